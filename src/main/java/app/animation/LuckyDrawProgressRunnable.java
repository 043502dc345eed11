package app.animation;

import android.animation.ValueAnimator;
import android.support.v4.media.u5d2;

import app.trace.TraceLog;

import app.ui.click2.TurnAnimatorUpdateListener;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.app.fragment.task.TaskPopDialogLuckyDrawFragment;

public final class LuckyDrawProgressRunnable implements Runnable {
    public final TaskPopDialogLuckyDrawFragment this$0;
    public final int value$max;
    public final int value$progress;


    public LuckyDrawProgressRunnable(int i, int i2, TaskPopDialogLuckyDrawFragment taskPopDialogLuckyDrawFragment) {
        this.value$progress = i;
        this.value$max = i2;
        this.this$0 = taskPopDialogLuckyDrawFragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        String tag = TaskPopDialogLuckyDrawFragment.TAG;
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        float f = (float) this.value$progress / this.value$max;
        try {
            f = Math.min(f, 1.0f);
        } catch (Exception unused) {
            f = 0.0f;
        }
        ValueAnimator animator = ValueAnimator.ofInt(
                this.this$0.getBinding().divider.getWidth(),
                (int) (f * u5d2.ב(4, this.this$0.getBinding().frameContainer.getWidth())));
        animator.setDuration(1000L);
        animator.addUpdateListener(new TurnAnimatorUpdateListener(this.this$0, 1));
        animator.start();
        this.this$0.animator = animator;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
    }
}
