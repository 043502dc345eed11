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
 * Single Runnable shared by several call sites; $r8$classId picks the action and f$0/f$1 hold its
 * two captured values. The cast types per case must match what the constructor was given.
 */
public final class DispatchRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ DispatchRunnable(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            // Reports a save failure back to Flutter under the "SaveToGallery" error code.
            case 0:
                ((MethodChannel.Result) this.f$0).error("SaveToGallery", ((Exception) this.f$1).getMessage(), null);
                break;
            case 3:
                TUIC2CChatFragment.showGift((GiftInfo) this.f$0, (TUIC2CChatFragment) this.f$1);
                break;
            // Chooses one of three posted actions: refresh when a refresh is pending and there are
            // messages, otherwise retry while fewer than 10 attempts, otherwise the fallback. The
            // retry counter always resets afterwards.
            default: {
                RoomMsgFragment fragment = (RoomMsgFragment) this.f$0;
                Collection list = (ArrayList) this.f$1;
                if (fragment.getLantaRenViewModel().needsRefresh && !list.isEmpty()) {
                    fragment.getLantaRenViewModel().needsRefresh = false;
                    fragment.getBinding().rvImMsg.post(new u5d0_2(fragment, 18));
                } else if (fragment.getLantaRenViewModel().retryCount < 10) {
                    fragment.getBinding().rvImMsg.post(new u5d8_2(fragment, 12));
                } else {
                    fragment.getBinding().rvImMsg.post(new u620_2(fragment, 17));
                }
                fragment.getLantaRenViewModel().retryCount = 0;
                break;
            }
        }
    }
}
