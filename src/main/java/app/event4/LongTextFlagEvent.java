/*
 * Event pairing a nullable Long id with a nullable label, stored as passed. The only constructor
 * sets enabled to true, so no instance carries false.
 */
package app.event4;

import app.image.EventBus2.Event2;

import org.jetbrains.annotations.Nullable;

/**
 * @noinspection ALL
 */
public final class LongTextFlagEvent extends Event2 {
  @Nullable
  public final Long id;

  @Nullable
  public final String label;

  public final boolean enabled;

  public LongTextFlagEvent(@Nullable Long id, @Nullable String label) {
    this.id = id;
    this.label = label;
    this.enabled = true;
  }
}
