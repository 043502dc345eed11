/*
 * EventBus2 event with no data; receivers can react only to its type.
 */
package app.event3;

import app.image.EventBus2;

public final class PlainEvent extends EventBus2.Event2 {}
