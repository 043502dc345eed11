/*
 * Stand-in for the NetEase data-collection SDK's dispatch modes (imported as dispatch.ThreadMode,
 * lifecycle.ThreadMode and mode.ThreadMode): what the SDK tells its handlers of, the app's move to the
 * foreground or background and an event added to the queue (with the queue size as payload).
 */
package dispatch;

public enum ThreadMode {
    FORE_GROUND,
    BACK_GROUND,
    ADD_EVENT
}
