package app.event5;

import bus.EventHub;

/**
 * Event posted on EventHub when a follow changes, naming the user and whether they are now
 * followed (1) when known.
 */
public final class FollowEvent extends EventHub.Event {
    private final String uid;
    private final int followed;

    public FollowEvent() {
        this(null, 0);
    }

    public FollowEvent(String uid, int followed) {
        this.uid = uid;
        this.followed = followed;
    }

    public String getUid() {
        return uid;
    }

    public int getFollowed() {
        return followed;
    }
}
