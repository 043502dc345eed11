/*
 * Packs three deferred actions behind one Runnable, picked by kind: reporting a save failure to
 * Flutter, showing a gift in a chat fragment, and, for every other kind, deciding how a room's
 * message list follows up. The default branch reads and resets fields on the fragment's view model
 * and posts one follow-up Runnable to the message RecyclerView, so it must run while that view
 * model and binding are valid.
 */
package app.adapter;

import androidx.activity.u5d8_2;
import androidx.core.app.u5d0_2;
import androidx.core.view.u620_2;

import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment;
import com.talbetix.soulu.common.data.custommsg.GiftInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collection;


/**
 * Single Runnable shared by several call sites; kind picks the action and first/second hold its
 * two captured values. The cast types per case must match what the constructor was given.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MethodChannel.Result) this.first).error("SaveToGallery", ((Exception) this.second).getMessage(), null);
                break;
            case 3:
                TUIC2CChatFragment.showGift((GiftInfo) this.first, (TUIC2CChatFragment) this.second);
                break;
            default: {
                RoomMsgFragment fragment = (RoomMsgFragment) this.first;
                Collection list = (ArrayList) this.second;
                // A pending refresh with a non-empty list wins, and the flag is cleared first so
                // the next run does not repeat it; otherwise retryCount picks between the two
                // other follow-ups, e.g. 9 takes the middle branch and 10 the last.
                if (fragment.getLantaRenViewModel().needsRefresh && !list.isEmpty()) {
                    fragment.getLantaRenViewModel().needsRefresh = false;
                    fragment.getBinding().rvImMsg.post(new u5d0_2(fragment, 18));
                } else if (fragment.getLantaRenViewModel().retryCount < 10) {
                    fragment.getBinding().rvImMsg.post(new u5d8_2(fragment, 12));
                } else {
                    fragment.getBinding().rvImMsg.post(new u620_2(fragment, 17));
                }
                // Reset after whichever branch ran, so the limit of 10 starts again from zero on
                // the next run.
                fragment.getLantaRenViewModel().retryCount = 0;
                break;
            }
        }
    }
}
