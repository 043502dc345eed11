package app.adapter;

import androidx.activity.ActivityTaskRunnable;
import androidx.core.app.AppTaskRunnable;
import androidx.core.view.ScrollTopRunnable;
import androidx.media3.common.util.BackgroundThreadStateHandler;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.perf.util.Timer;
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment;
import com.talbetix.soulu.common.data.custommsg.GiftInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collection;

import transaction.TransactionEvent;
import concurrent.FutureTaskWrapper;
import metrics.TimerOwner;
import metricdata.TraceSpan;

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
            case 1:
                BackgroundThreadStateHandler.applyBackgroundState((BackgroundThreadStateHandler) this.f$0, (TransactionEvent) this.f$1);
                break;
            case 2:
                ActivityHandler.trackEventAsync((ActivityHandler) this.f$0, (AdjustEvent) this.f$1);
                break;
            case 3:
                TUIC2CChatFragment.showGift((GiftInfo) this.f$0, (TUIC2CChatFragment) this.f$1);
                break;
            // Records the failure on the wrapping future before rethrowing, so waiters see the
            // exception while the executor also sees it thrown.
            case 4: {
                Runnable runnable = (Runnable) this.f$0;
                FutureTaskWrapper wrapper = (FutureTaskWrapper) this.f$1;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    wrapper.this$0.setException(e);
                    throw e;
                }
            }
            case 5: {
                TimerOwner owner = (TimerOwner) this.f$0;
                Timer timer = (Timer) this.f$1;
                // A null span means no trace was created and nothing is recorded.
                TraceSpan span = owner.createTrace(timer);
                if (span != null) {
                    owner.traces.add(span);
                }
                break;
            }
            // Chooses one of three posted actions: refresh when a refresh is pending and there are
            // messages, otherwise retry while fewer than 10 attempts, otherwise the fallback. The
            // retry counter always resets afterwards.
            default: {
                RoomMsgFragment fragment = (RoomMsgFragment) this.f$0;
                Collection list = (ArrayList) this.f$1;
                if (fragment.getLantaRenViewModel().needsRefresh && !list.isEmpty()) {
                    fragment.getLantaRenViewModel().needsRefresh = false;
                    fragment.getBinding().msgList.post(new AppTaskRunnable(fragment, 18));
                } else if (fragment.getLantaRenViewModel().retryCount < 10) {
                    fragment.getBinding().msgList.post(new ActivityTaskRunnable(fragment, 12));
                } else {
                    fragment.getBinding().msgList.post(new ScrollTopRunnable(fragment, 17));
                }
                fragment.getLantaRenViewModel().retryCount = 0;
                break;
            }
        }
    }
}
