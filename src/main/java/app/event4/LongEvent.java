/*
 * Event carrying one boxed Long value, which may be null and is fixed at construction.
 */
package app.event4;

import app.image.EventBus2.Event2;

import org.jetbrains.annotations.Nullable;

/**
 * @noinspection ALL
 */
public final class LongEvent extends Event2 {
  @Nullable
  public final Long value;

  public LongEvent(@Nullable Long value) {
    this.value = value;
  }
}
