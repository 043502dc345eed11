/*
 * Reacts to the property animation of the incoming view in an item change and reports it to the
 * owning CustomDefaultItemAnimator. On start it dispatches a change-starting event for newHolder.
 * On end it detaches itself, resets the view's alpha and translation, dispatches the finish,
 * removes newHolder from the animator's changeAnimations and then lets the animator check whether
 * all its work is done.
 */
package com.talbetix.soulu.common.widget.rv;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mars.xlog.Log;

import crash.CrashReporter;
import app.trace.TraceLog;

public final class ChangeNewAnimatorListener extends AnimatorListenerAdapter {
    public final CustomDefaultItemAnimator animator;
    public final CustomDefaultItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;

    public ChangeNewAnimatorListener(CustomDefaultItemAnimator animator, CustomDefaultItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator viewAnimator, View view) {
        this.animator = animator;
        this.changeInfo = changeInfo;
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CustomDefaultItemAnimator.ChangeInfo info = changeInfo;
        final CustomDefaultItemAnimator animator$1 = this.animator;
        TraceLog.beginTrace("onAnimationEnd", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$8");
        // Clearing the listener first stops this object from receiving callbacks from later
        // animations run through the same view's ViewPropertyAnimator.
        this.viewAnimator.setListener(null);
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        // A throw from the finish dispatch is logged and reported, not rethrown, so the cleanup
        // below still runs.
        try {
            animator$1.dispatchChangeFinished(info.newHolder, false);
        } catch (Throwable e) {
            Log.e("DefaultItemAnimator", e.getMessage());
            CrashReporter.getInstance().reportException(e);
        }
        // The holder leaves changeAnimations before dispatchFinishedWhenDone runs, so that call
        // sees the list without this change.
        animator$1.changeAnimations.remove(info.newHolder);
        animator$1.dispatchFinishedWhenDone();
        TraceLog.endTrace("onAnimationEnd", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$8");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TraceLog.beginTrace("onAnimationStart", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$8");
        RecyclerView.ViewHolder holder = this.changeInfo.newHolder;
        // false marks the new side of the change; the old-side listener passes true together with
        // oldHolder.
        this.animator.dispatchChangeStarting(holder, false);
        TraceLog.endTrace("onAnimationStart", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$8");
    }
}
