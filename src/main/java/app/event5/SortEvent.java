/*
 * Payload-free EventHub event; subscribers tell it apart only by its class.
 */
package app.event5;

import bus.EventHub;

public final class SortEvent extends EventHub.Event {}
