/*
 * Stand-in for the NetEase data-collection SDK's dispatcher (dispatch.ThreadDispatcher): keeps the app's
 * current mode (foreground or background) and hands each dispatched mode to every ThreadHandler, whose
 * listeners get it on that handler's thread.
 */
package dispatch;

public final class ThreadDispatcher {

    private static volatile ThreadMode mode = ThreadMode.BACK_GROUND;

    private ThreadDispatcher() {
    }

    public static ThreadMode getMode() {
        return mode;
    }

    /** Records the new mode and dispatches it. */
    public static void setMode(ThreadMode newMode) {
        mode = newMode;
        dispatch(newMode);
    }

    public static void dispatch(ThreadMode mode, Object... payloads) {
        for (ThreadHandler threadHandler : ThreadHandler.values()) {
            threadHandler.handler.dispatch(mode, payloads);
        }
    }
}
