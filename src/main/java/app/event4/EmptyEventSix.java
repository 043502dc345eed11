package app.event4;

import app.image.EventBus2.Event2;

/**
 * @noinspection ALL
 */
public final class EmptyEventSix extends Event2 {
}
