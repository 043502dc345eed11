/*
 * Event carrying one boolean flag; the no-argument constructor sets it to true.
 */
package app.event4;

import app.image.EventBus2.Event2;

/**
 * @noinspection ALL
 */
public final class FlagEvent extends Event2 {
  public final boolean enabled;

  public FlagEvent() {
    this(true);
  }

  public FlagEvent(boolean enabled) {
    this.enabled = enabled;
  }
}
