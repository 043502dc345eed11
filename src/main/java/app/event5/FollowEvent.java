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

    /** The user a call's follow hint is about, and the hint shown for it (call screens). */
    private String targetUserId;
    private String content;

    public FollowEvent(String targetUserId, String content) {
        this(null, 0);
        this.targetUserId = targetUserId;
        this.content = content;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getContent() {
        return content;
    }

    public String getUid() {
        return uid;
    }

    public int getFollowed() {
        return followed;
    }
}
