/*
 * Event pairing a nullable name with a primitive long time, both taken as passed.
 */
package app.event4;

import app.image.EventBus2.Event2;

import org.jetbrains.annotations.Nullable;

/**
 * @noinspection ALL
 */
public final class NamedTimeEvent extends Event2 {
  @Nullable
  public final String name;

  public final long time;

  public NamedTimeEvent(@Nullable String name, long time) {
    this.name = name;
    this.time = time;
  }
}
