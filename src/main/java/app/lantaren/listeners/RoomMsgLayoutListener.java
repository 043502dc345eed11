/*
 * Recomputes the room message fragment's chat visibility whenever the view tree it is registered
 * with finishes a global layout pass.
 */
package app.lantaren.listeners;

import android.view.ViewTreeObserver;

import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment;

public final class RoomMsgLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RoomMsgFragment fragment;

    public RoomMsgLayoutListener(RoomMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        final RoomMsgFragment roomMsgFragment = this.fragment;
        // This runs on every layout pass, so the work it triggers should stay cheap.
        roomMsgFragment.updateChatVisibility();
    }
}
