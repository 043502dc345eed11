/*
 * Runs when a RecyclerView add animation ends and reports that end to the item animator. It first
 * clears the animator's listener, then calls dispatchAddFinished for the holder. It then removes
 * the holder from the item animator's shared mAddAnimations list and calls
 * dispatchFinishedWhenDone. Finally it lets a gift-adapter holder run its own hook. The removal
 * comes before dispatchFinishedWhenDone, so that call sees the list without this holder.
 */
package app.gift.animation;

import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.trace.TraceLog;

import com.talbetix.soulu.calvofen.fragment.GiftAdapter;
import com.talbetix.soulu.calvofen.fragment.TopGiftItemAnimator;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddAnimationEndAction implements Function0 {
    /**
     * Animator of the holder's view; its listener is cleared when this action runs.
     */
    public final ViewPropertyAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final TopGiftItemAnimator itemAnimator;

    public AddAnimationEndAction(ViewPropertyAnimator viewPropertyAnimator, TopGiftItemAnimator topGiftItemAnimator, RecyclerView.ViewHolder viewHolder) {
        this.animator = viewPropertyAnimator;
        this.itemAnimator = topGiftItemAnimator;
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke() {
        TraceLog.beginTrace("onAnimationEnd$lambda$0", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator$animateAddImpl$1");
        // A view's ViewPropertyAnimator is reused by later animations on that view, so clearing
        // the listener stops this end action from firing for them.
        this.animator.setListener(null);
        this.itemAnimator.dispatchAddFinished(this.holder);
        TraceLog.beginTrace("getMAddAnimations", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator");
        ArrayList<RecyclerView.ViewHolder> addAnimations = this.itemAnimator.mAddAnimations;
        TraceLog.endTrace("getMAddAnimations", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator");
        // ArrayList.remove by object drops the first equal entry and does nothing if the holder is
        // already gone, so a second call is harmless here.
        addAnimations.remove(this.holder);
        this.itemAnimator.dispatchFinishedWhenDone();
        RecyclerView.ViewHolder viewHolder = this.holder;
        // The instanceof test is false for null and for other holder types, so only gift-adapter
        // holders get the extra dispatchAddFinished call.
        GiftAdapter.ViewHolder viewHolder2 = null;
        if (viewHolder instanceof GiftAdapter.ViewHolder) {
            viewHolder2 = (GiftAdapter.ViewHolder) viewHolder;
        }
        if (viewHolder2 != null) {
            viewHolder2.dispatchAddFinished();
        }
        // Function0 must return a value, so Unit stands in for no result.
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("onAnimationEnd$lambda$0", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator$animateAddImpl$1");
        return unit;
    }
}
