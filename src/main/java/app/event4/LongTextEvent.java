/*
 * Event pairing a nullable Long id with a nullable label; enabled is always true because the only
 * constructor hard-codes it.
 */
package app.event4;

import app.image.EventBus2.Event2;

import org.jetbrains.annotations.Nullable;

/**
 * @noinspection ALL
 */
public final class LongTextEvent extends Event2 {
  @Nullable
  public final Long id;

  @Nullable
  public final String label;

  public final boolean enabled;

  public LongTextEvent(@Nullable Long id, @Nullable String label) {
    this.id = id;
    this.label = label;
    this.enabled = true;
  }
}
