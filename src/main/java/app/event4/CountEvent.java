/*
 * Event carrying one int count, fixed when it is constructed.
 */
package app.event4;

import app.image.EventBus2.Event2;

/**
 * @noinspection ALL
 */
public final class CountEvent extends Event2 {
  public final int count;

  public CountEvent(int count) {
    this.count = count;
  }
}
