/*
 * Watches a session's view on every global layout pass. It reports the height to the session
 * callback only when it differs from the last recorded height.
 */
package app.tip.layout;

import android.view.ViewTreeObserver;

public final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ChatCallSession tracker;

    public LayoutHeightListener(ChatCallSession session) {
        this.tracker = session;
    }

    @Override
    public final void onGlobalLayout() {
        ChatCallSession session = this.tracker;
        int newHeight = session.view.getHeight();
        if (session.lastHeight != newHeight) {
            // The height is recorded even when there is no callback, so a callback added later
            // hears only later changes.
            session.lastHeight = newHeight;
            if (session.callback != null) {
                session.callback.onHeightChanged(newHeight);
            }
        }
    }
}
