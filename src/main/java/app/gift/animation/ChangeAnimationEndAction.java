/*
 * Runs when the old holder's change animation ends. It clears the animator listener and puts the
 * view back to alpha 1 with zero translation. It reports the change finished for the old holder
 * and removes that holder from the item animator's shared mChangeAnimations list. Then it calls
 * dispatchFinishedWhenDone. The view is reset before completion is dispatched, so the holder is
 * handed back with neutral alpha and offsets.
 */
package app.gift.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.trace.TraceLog;

import com.talbetix.soulu.calvofen.fragment.TopGiftItemAnimator;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangeAnimationEndAction implements Function0 {
    public final ViewPropertyAnimator animator;
    public final View view;
    public final TopGiftItemAnimator.ChangeInfo pendingChange;
    public final TopGiftItemAnimator itemAnimator;

    public ChangeAnimationEndAction(View view, ViewPropertyAnimator viewPropertyAnimator, TopGiftItemAnimator.ChangeInfo changeInfo, TopGiftItemAnimator topGiftItemAnimator) {
        this.animator = viewPropertyAnimator;
        this.view = view;
        this.itemAnimator = topGiftItemAnimator;
        this.pendingChange = changeInfo;
    }

    @Override
    public final Object invoke() {
        TraceLog.beginTrace("onAnimationEnd$lambda$0", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator$animateChangeImpl$1");
        this.animator.setListener(null);
        // Alpha and both translations return to their resting values whatever the animation left
        // them at.
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        // True marks the old item of the pair; OldChangeAnimationEndAction passes the new holder
        // with false.
        this.itemAnimator.dispatchChangeFinished(this.pendingChange.getOldHolder(), true);
        TraceLog.beginTrace("getMChangeAnimations", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator");
        ArrayList<RecyclerView.ViewHolder> changeAnimations = this.itemAnimator.mChangeAnimations;
        TraceLog.endTrace("getMChangeAnimations", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator");
        // Removing before dispatchFinishedWhenDone means that call no longer counts this holder as
        // running.
        changeAnimations.remove(this.pendingChange.getOldHolder());
        this.itemAnimator.dispatchFinishedWhenDone();
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("onAnimationEnd$lambda$0", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator$animateChangeImpl$1");
        return unit;
    }
}
