/*
 * EventBus2 event with no fields, posted as a bare signal.
 */
package app.event3;

import app.image.EventBus2;

public final class ConfigEvent extends EventBus2.Event2 {}
