/*
 * Event carrying one RoomInfo reference, which may be null and is stored as passed.
 */
package app.event4;

import app.image.EventBus2.Event2;

import com.talbetix.func.lantaren.data.RoomInfo;

import org.jetbrains.annotations.Nullable;

/**
 * @noinspection ALL
 */
public final class RoomInfoEvent extends Event2 {
  @Nullable
  public final RoomInfo roomInfo;

  public RoomInfoEvent(@Nullable RoomInfo roomInfo) {
    this.roomInfo = roomInfo;
  }
}
