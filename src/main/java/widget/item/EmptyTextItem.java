/*
 * Event type with no payload, derived from EventBus2.Event2.
 */
package widget.item;

import app.image.EventBus2;

public final class EmptyTextItem extends EventBus2.Event2 {
}
