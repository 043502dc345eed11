/*
 * Listener for one item's add animation, run by a ViewPropertyAnimator on the item's view. On
 * start it reports the add as begun to the item animator. On end it detaches itself and reports
 * the add as finished. It then drops the holder from pendingAdditions and asks the item animator
 * to finish once nothing is left. A cancel restores full opacity, and Android still calls
 * onAnimationEnd after a cancel, so the end steps run either way.
 */
package app.widget.rv;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.trace.TraceLog;
import com.talbetix.soulu.common.widget.rv.CustomDefaultItemAnimator;
import com.tencent.mars.xlog.Log;

import crash.CrashReporter;

public final class AddAnimatorListener extends AnimatorListenerAdapter {

    public final CustomDefaultItemAnimator itemAnimator;
    public final RecyclerView.ViewHolder viewHolder;
    public final View itemView;
    /**
     * The per-view animator whose listener is cleared when the animation ends.
     */
    public final ViewPropertyAnimator propertyAnimator;

    public AddAnimatorListener(View view, ViewPropertyAnimator animator, RecyclerView.ViewHolder holder, CustomDefaultItemAnimator animator1) {
        super();
        this.itemAnimator = animator1;
        this.viewHolder = holder;
        this.itemView = view;
        this.propertyAnimator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        TraceLog.beginTrace("onAnimationCancel", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$5");
        // A cancelled fade-in can leave the view partly transparent, so alpha is forced back to
        // fully visible.
        itemView.setAlpha(1.0f);

        TraceLog.endTrace("onAnimationCancel", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$5");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CustomDefaultItemAnimator animator2 = this.itemAnimator;
        RecyclerView.ViewHolder holder = this.viewHolder;
        TraceLog.beginTrace("onAnimationEnd", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$5");
        // A view's property animator is reused for later animations, so this listener is removed
        // to keep it from firing for them.
        this.propertyAnimator.setListener(null);
        // A failure in dispatchAddFinished is logged and reported but not rethrown, so the holder
        // is still removed from pendingAdditions and the finish check still runs.
        try {
            animator2.dispatchAddFinished(holder);
        } catch (Throwable e) {
            Log.e("DefaultItemAnimator", e.getMessage());
            CrashReporter.getInstance().reportException(e);
        }
        // The holder is removed before dispatchFinishedWhenDone runs, so that call sees the
        // pending list without this item.
        animator2.pendingAdditions.remove(holder);
        animator2.dispatchFinishedWhenDone();

        TraceLog.endTrace("onAnimationEnd", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$5");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TraceLog.beginTrace("onAnimationStart", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$5");
        this.itemAnimator.dispatchAddStarting(this.viewHolder);
        TraceLog.endTrace("onAnimationStart", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$5");
    }
}
