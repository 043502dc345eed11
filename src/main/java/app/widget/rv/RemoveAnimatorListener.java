/*
 * Listener for one item's remove animation, run on the item's ViewPropertyAnimator. On start it
 * reports the removal as begun. On end it detaches itself and restores full opacity. It then
 * reports the removal as finished, drops the holder from pendingRemovals and asks the item
 * animator to finish once nothing is left.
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

public final class RemoveAnimatorListener extends AnimatorListenerAdapter {
    public final CustomDefaultItemAnimator itemAnimator;
    public final RecyclerView.ViewHolder viewHolder;
    public final ViewPropertyAnimator propertyAnimator;
    public final View itemView;

    public RemoveAnimatorListener(View view, ViewPropertyAnimator animator, RecyclerView.ViewHolder holder, CustomDefaultItemAnimator animator1) {
        super();
        this.itemAnimator = animator1;
        this.viewHolder = holder;
        this.propertyAnimator = animator;
        this.itemView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CustomDefaultItemAnimator animator2 = this.itemAnimator;
        RecyclerView.ViewHolder holder = this.viewHolder;
        TraceLog.beginTrace("onAnimationEnd", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$4");
        // The view's property animator is reused later, so this listener is removed to keep it
        // from firing for other animations.
        this.propertyAnimator.setListener(null);
        // The remove animation fades the view out, so alpha is reset here so the view is not left
        // invisible after the animation.
        itemView.setAlpha(1.0f);
        // An exception from dispatchRemoveFinished is logged and reported instead of thrown, so
        // the cleanup below still runs.
        try {
            animator2.dispatchRemoveFinished(holder);
        } catch (Throwable e) {
            Log.e("DefaultItemAnimator", e.getMessage());
            CrashReporter.getInstance().reportException(e);
        }
        // The holder is removed before dispatchFinishedWhenDone runs, so that call no longer sees
        // this item as pending.
        animator2.pendingRemovals.remove(holder);
        animator2.dispatchFinishedWhenDone();

        TraceLog.endTrace("onAnimationEnd", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$4");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TraceLog.beginTrace("onAnimationStart", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$4");
        this.itemAnimator.dispatchRemoveStarting(this.viewHolder);
        TraceLog.endTrace("onAnimationStart", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$4");
    }
}
