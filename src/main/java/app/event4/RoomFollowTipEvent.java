/*
 * Value-style event pairing a room id with a long type code; equals, hashCode and toString all use
 * exactly these two fields.
 */
package app.event4;

import app.image.EventBus2.Event2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @noinspection ALL
 */
public final class RoomFollowTipEvent extends Event2 {
  public final long type;
  public final long roomId;

  public RoomFollowTipEvent(long roomId, long type) {
    this.roomId = roomId;
    this.type = type;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    // Null and other types fail this instanceof test, so they compare unequal.
    if (!(other instanceof RoomFollowTipEvent)) {
      return false;
    }
    RoomFollowTipEvent roomFollowTipEvent = (RoomFollowTipEvent) other;
    return this.roomId == roomFollowTipEvent.roomId && this.type == roomFollowTipEvent.type;
  }

  @Override
  public final int hashCode() {
    // Computed as roomId hash times 31 plus type hash; for example, roomId 2 and type 3 gives 2 *
    // 31 + 3 = 65.
    return Long.hashCode(this.type) + (Long.hashCode(this.roomId) * 31);
  }

  @Override
  @NotNull
  public final String toString() {
    StringBuilder sb = new StringBuilder("RoomFollowTipEvent(roomId=");
    sb.append(this.roomId);
    sb.append(", type=");
    sb.append(this.type);
    sb.append(")");
    return sb.toString();
  }
}
