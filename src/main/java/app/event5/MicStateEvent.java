package app.event5;

import bus.EventHub;

/**
 * Event posted on EventHub when a mic's state changes, naming the room and the user when known.
 */
public final class MicStateEvent extends EventHub.Event {
    private final String trtcRoomId;
    private final String userId;

    public MicStateEvent() {
        this(null, null);
    }

    public MicStateEvent(String trtcRoomId, String userId) {
        this.trtcRoomId = trtcRoomId;
        this.userId = userId;
    }

    public String getTrtcRoomId() {
        return trtcRoomId;
    }

    public String getUserId() {
        return userId;
    }
}
