package app.animation;

import android.animation.ValueAnimator;
import android.support.v4.media.u5d2;

import app.trace.TraceLog;

import app.ui.click2.TurnAnimatorUpdateListener;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.app.fragment.task.TaskPopDialogLuckyDrawFragment;

public final class LuckyDrawProgressRunnable implements Runnable {
    public final TaskPopDialogLuckyDrawFragment fragment;
    public final int max;
    public final int progress;


    public LuckyDrawProgressRunnable(int progress, int max, TaskPopDialogLuckyDrawFragment fragment) {
        this.progress = progress;
        this.max = max;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        float f = (float) this.progress / this.max;
        try {
            f = Math.min(f, 1.0f);
        } catch (Exception unused) {
            f = 0.0f;
        }
        ValueAnimator animator = ValueAnimator.ofInt(
                this.fragment.getBinding().divider.getWidth(),
                (int) (f * u5d2.ב(4, this.fragment.getBinding().frameContainer.getWidth())));
        animator.setDuration(1000L);
        animator.addUpdateListener(new TurnAnimatorUpdateListener(this.fragment, 1));
        animator.start();
        this.fragment.animator = animator;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
    }
}
