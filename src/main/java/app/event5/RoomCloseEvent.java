package app.event5;

import android.os.Parcelable;
import bus.EventHub;

/**
 * Event posted on EventHub when a room closes, with the closed room when known.
 */
public final class RoomCloseEvent extends EventHub.Event {
    private final Parcelable roomInfo;

    public RoomCloseEvent() {
        this(null);
    }

    public RoomCloseEvent(Parcelable roomInfo) {
        this.roomInfo = roomInfo;
    }

    public Parcelable getRoomInfo() {
        return roomInfo;
    }
}
