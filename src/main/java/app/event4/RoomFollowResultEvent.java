/*
 * Value-style event reporting a room id and whether that room is now followed; equals, hashCode
 * and toString all use exactly these two fields.
 */
package app.event4;

import app.image.EventBus2.Event2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @noinspection ALL
 */
public final class RoomFollowResultEvent extends Event2 {
  public final boolean followed;
  public final long roomId;

  public RoomFollowResultEvent(long roomId, boolean followed) {
    this.roomId = roomId;
    this.followed = followed;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    // The same reference skips the field check and is equal; otherwise null or any other type is
    // unequal, and both fields must match.
    if (this != other) {
      if (!(other instanceof RoomFollowResultEvent)) {
        return false;
      }
      RoomFollowResultEvent roomFollowResultEvent = (RoomFollowResultEvent) other;
      if (this.roomId != roomFollowResultEvent.roomId || this.followed != roomFollowResultEvent.followed) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the fields as roomId hash times 31 plus the flag hash; for example, roomId 5 and
    // followed true gives 5 * 31 + 1231 = 1386.
    return Boolean.hashCode(this.followed) + (Long.hashCode(this.roomId) * 31);
  }

  @Override
  @NotNull
  public final String toString() {
    StringBuilder sb = new StringBuilder("RoomFollowResultEvent(roomId=");
    sb.append(this.roomId);
    sb.append(", followed=");
    sb.append(this.followed);
    sb.append(")");
    return sb.toString();
  }
}
