/*
 * Dispatches a click to one of two fragments chosen by an integer action. Action 0 dismisses a
 * room message manager fragment. Any other value treats the fragment as a room fragment that opens
 * the room create-or-edit screen. That second path is throttled through a static timestamp shared
 * by every instance.
 */
package app.lantaren.listeners;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomActivity;
import com.talbetix.func.lantaren.ui.room.fragment.MyRoomFragment;
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment;
import com.talbetix.soulu.common.report.ReportBuilder;

public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int action;

    public FragmentClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The fragment's runtime type must match the action, or the cast fails: 0 expects
        // RoomMessageManagerFragment and anything else expects MyRoomFragment.
        switch (action) {
            case 0:
                ((RoomMessageManagerFragment) this.fragment).dismissAllowingStateLoss();
                return;
            default:
                MyRoomFragment myRoomFragment = (MyRoomFragment) this.fragment;
                long l = SystemClock.uptimeMillis();
                // Ignore clicks within 1.5 s of the previous one
                if (Math.abs(l - MyRoomFragment.lastRefreshTime) < 1500L) {
                    // The timestamp is refreshed even on an ignored click, so steady tapping keeps
                    // extending the quiet window. After a click at 0 ms, taps at 1000 and 2000 ms
                    // are ignored, and a tap at 3600 ms goes through.
                    MyRoomFragment.lastRefreshTime = l;
                } else {
                    MyRoomFragment.lastRefreshTime = l;
                    // The screen opens only once room info is loaded and the fragment still has a
                    // context; otherwise the click is dropped silently.
                    if (myRoomFragment.getSingletonViewModel().getRoomInfo().getValue() != null) {
                        Context context = myRoomFragment.getContext();
                        if (context != null) {
                            new ReportBuilder().eventName("home_create_click").send();
                            CreateOrEditRoomActivity.ComponentHolder.start(
                                    context,
                                    LifecycleOwnerKt.getLifecycleScope(myRoomFragment));
                        }
                    }
                }
                return;
        }
    }
}
