/*
 * Runs when a remove animation ends. It clears the animator listener and puts the view's
 * horizontal translation back to 0. It reports the remove finished for the holder, takes the
 * holder off the item animator's shared mRemoveAnimations list and then calls
 * dispatchFinishedWhenDone. Only translationX is reset, so alpha and translationY stay as the
 * animation left them.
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

public final class RemoveAnimationEndAction implements Function0 {
    public final ViewPropertyAnimator animator;
    public final View view;
    public final RecyclerView.ViewHolder holder;
    public final TopGiftItemAnimator itemAnimator;

    public RemoveAnimationEndAction(View view, ViewPropertyAnimator viewPropertyAnimator, RecyclerView.ViewHolder viewHolder, TopGiftItemAnimator topGiftItemAnimator) {
        this.animator = viewPropertyAnimator;
        this.view = view;
        this.itemAnimator = topGiftItemAnimator;
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke() {
        TraceLog.beginTrace("onAnimationEnd$lambda$0", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator$animateRemoveImpl$1");
        // The view's animator is reused by later animations, so the listener is dropped to keep
        // this action from running again.
        this.animator.setListener(null);
        // Resetting before dispatchRemoveFinished gives the holder back with no leftover
        // horizontal offset.
        this.view.setTranslationX(0.0f);
        this.itemAnimator.dispatchRemoveFinished(this.holder);
        TraceLog.beginTrace("getMRemoveAnimations", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator");
        ArrayList<RecyclerView.ViewHolder> removeAnimations = this.itemAnimator.mRemoveAnimations;
        TraceLog.endTrace("getMRemoveAnimations", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator");
        // Removal precedes dispatchFinishedWhenDone so that call no longer counts this holder; a
        // missing holder is ignored.
        removeAnimations.remove(this.holder);
        this.itemAnimator.dispatchFinishedWhenDone();
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("onAnimationEnd$lambda$0", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator$animateRemoveImpl$1");
        return unit;
    }
}
