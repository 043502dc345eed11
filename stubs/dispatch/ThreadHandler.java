/*
 * Stand-in for the NetEase data-collection SDK's dispatch threads (dispatch.ThreadHandler): each entry is
 * a thread with a handler that hands the dispatched modes to the listeners registered on it, on that
 * thread: MAIN on the main looper, WORKER on a background looper of its own.
 */
package dispatch;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public enum ThreadHandler {
    MAIN(Looper.getMainLooper()),
    WORKER(worker());

    /** Told each mode dispatched, with its payloads. */
    public interface Listener {
        void onDispatch(ThreadMode mode, Object[] payloads);
    }

    public final ModeHandler handler;

    ThreadHandler(Looper looper) {
        handler = new ModeHandler(looper);
    }

    private static Looper worker() {
        HandlerThread thread = new HandlerThread("dcsdk-dispatch");
        thread.start();
        return thread.getLooper();
    }

    /** Runs the listeners on its looper's thread. */
    public static final class ModeHandler extends Handler {
        private final List<Listener> listeners = new CopyOnWriteArrayList<>();

        ModeHandler(Looper looper) {
            super(looper);
        }

        public void addListener(Listener listener) {
            if (listener != null) listeners.add(listener);
        }

        public void removeListener(Listener listener) {
            listeners.remove(listener);
        }

        public void dispatch(ThreadMode mode, Object[] payloads) {
            if (listeners.isEmpty()) return;
            obtainMessage(mode.ordinal(), payloads == null ? new Object[0] : payloads).sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            ThreadMode mode = ThreadMode.values()[msg.what];
            for (Listener listener : listeners) {
                listener.onDispatch(mode, (Object[]) msg.obj);
            }
        }
    }
}
