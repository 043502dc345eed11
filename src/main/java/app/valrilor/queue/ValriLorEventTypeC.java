/*
 * Marker event with no fields; receivers react to its type alone.
 */
package app.valrilor.queue;

import app.image.EventBus2;

public final class ValriLorEventTypeC extends EventBus2.Event2 {}
