/*
 * Marker subclass of EventHub.Event that carries no data of its own.
 */
package app.event5;

import bus.EventHub;

public final class ShutdownEvent extends EventHub.Event {}
