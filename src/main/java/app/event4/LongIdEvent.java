/*
 * Event carrying one Long id; null is accepted and stored as given.
 */
package app.event4;

import app.image.EventBus2.Event2;

import org.jetbrains.annotations.Nullable;

/**
 * @noinspection ALL
 */
public final class LongIdEvent extends Event2 {

  @Nullable
  public final Long id;

  public LongIdEvent(@Nullable Long id) {
    this.id = id;
  }
}
