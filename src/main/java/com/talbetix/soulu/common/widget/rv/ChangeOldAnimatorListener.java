/*
 * Mirrors the new-side listener for the outgoing view of an item change: the start and end of its
 * property animation are reported to CustomDefaultItemAnimator with oldHolder and the flag true.
 * On end it detaches itself, returns the view to full alpha and zero translation, dispatches the
 * finish, removes oldHolder from changeAnimations and lets the animator check for overall
 * completion.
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

public final class ChangeOldAnimatorListener extends AnimatorListenerAdapter {
  public final CustomDefaultItemAnimator.ChangeInfo changeInfo;
  public final CustomDefaultItemAnimator animator;
  public final ViewPropertyAnimator viewAnimator;
  public final View view;

  public ChangeOldAnimatorListener(CustomDefaultItemAnimator animator, CustomDefaultItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator viewAnimator, View view) {
    super();
    this.animator = animator;
    this.changeInfo = changeInfo;
    this.viewAnimator = viewAnimator;
    this.view = view;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    CustomDefaultItemAnimator.ChangeInfo info = changeInfo;
    final CustomDefaultItemAnimator animator$1 = this.animator;
    TraceLog.beginTrace("onAnimationEnd", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$7");
    this.viewAnimator.setListener(null);
    // Whatever the animation changed, alpha goes back to 1 and both translations to 0, so the view
    // is left unanimated.
    this.view.setAlpha(1.0f);
    this.view.setTranslationX(0.0f);
    this.view.setTranslationY(0.0f);
    // Failures in the finish dispatch are swallowed after logging and reporting, which keeps the
    // removal and completion check below reachable.
    try {
      animator$1.dispatchChangeFinished(info.oldHolder, true);
    } catch (Throwable e) {
      Log.e("DefaultItemAnimator", e.getMessage());
      CrashReporter.getInstance().reportException(e);
    }
    // Runs before dispatchFinishedWhenDone, so that call sees changeAnimations without oldHolder.
    animator$1.changeAnimations.remove(info.oldHolder);
    animator$1.dispatchFinishedWhenDone();
    TraceLog.endTrace("onAnimationEnd", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$7");
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    TraceLog.beginTrace("onAnimationStart", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$7");
    RecyclerView.ViewHolder holder = this.changeInfo.oldHolder;
    this.animator.dispatchChangeStarting(holder, true);
    TraceLog.endTrace("onAnimationStart", "com/talbetix/soulu/common/widget/rv/CustomDefaultItemAnimator$7");
  }
}
