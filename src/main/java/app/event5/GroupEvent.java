package app.event5;

import bus.EventHub;

/**
 * Event posted on EventHub with no payload.
 */
public class GroupEvent extends EventHub.Event {

    /** The home feed was asked to scroll back to its top (a re-tap of its tab). */
    public static final class HomeFeedScrollTop extends GroupEvent {}
}
