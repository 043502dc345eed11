/*
 * Runs when a move animation ends. It clears the animator listener and reports the move finished
 * for the holder. It then removes the holder from the item animator's shared mMoveAnimations list
 * and calls dispatchFinishedWhenDone. Unlike the remove and change end actions, it resets no view
 * properties.
 */
package app.gift.animation;

import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.trace.TraceLog;

import com.talbetix.soulu.calvofen.fragment.TopGiftItemAnimator;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoveAnimationEndAction implements Function0 {
    public final ViewPropertyAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final TopGiftItemAnimator itemAnimator;

    public MoveAnimationEndAction(ViewPropertyAnimator viewPropertyAnimator, TopGiftItemAnimator topGiftItemAnimator, RecyclerView.ViewHolder viewHolder) {
        this.animator = viewPropertyAnimator;
        this.itemAnimator = topGiftItemAnimator;
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke() {
        TraceLog.beginTrace("onAnimationEnd$lambda$0", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator$animateMoveImpl$1");
        // The view's animator is reused by later animations, so the listener is cleared to keep
        // this action from firing again for them.
        this.animator.setListener(null);
        this.itemAnimator.dispatchMoveFinished(this.holder);
        TraceLog.beginTrace("getMMoveAnimations", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator");
        ArrayList<RecyclerView.ViewHolder> moveAnimations = this.itemAnimator.mMoveAnimations;
        TraceLog.endTrace("getMMoveAnimations", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator");
        // Removing before dispatchFinishedWhenDone means that call no longer counts this holder;
        // removing a missing holder does nothing.
        moveAnimations.remove(this.holder);
        this.itemAnimator.dispatchFinishedWhenDone();
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("onAnimationEnd$lambda$0", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator$animateMoveImpl$1");
        return unit;
    }
}
