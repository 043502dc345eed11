/*
 * Hands a multi-seat end animation to the fragment's queue. It raises the play count to at least 1
 * and wraps key, list, count and callback in an EndAnimaTask. If the task has seat targets, it
 * appends the task to the fragment's shared endAnimaTasks deque and calls
 * tryScheduleEndAnimaQueue. If not, nothing is queued and the task's onComplete, if set, runs at
 * once. Both return paths close the three trace sections opened along the way.
 */
package app.gift.animation;

import app.trace.TraceLog;

import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GiftEndAnimaRunner implements Runnable {
    public final GiftPlayerFragment fragment;
    public final String key;
    /**
     * Handed to the task unchanged; whether the task reports any seat targets decides whether
     * anything is queued.
     */
    public final ArrayList list;
    public final int count;
    public final Function0 callback;

    public GiftEndAnimaRunner(GiftPlayerFragment fragment, String key, ArrayList list, int count, Function0 callback) {
        this.fragment = fragment;
        this.key = key;
        this.list = list;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TraceLog.beginTrace("smallGiftEffectQueue_delegate$lambda$37$lambda$31$lambda$30$lambda$29", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
        int count = this.count;
        // Zero or negative counts become 1: count 0 plays once, while count 3 stays 3.
        if (count < 1) {
            count = 1;
        }
        TraceLog.beginTrace("enqueueMultiSeatEndAnima", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
        // Already clamped above, so this always equals count; playCount is never below 1 here.
        int playCount = count >= 1 ? count : 1;
        GiftPlayerFragment.EndAnimaTask endAnimaTask = new GiftPlayerFragment.EndAnimaTask(this.key, this.list, true, playCount, this.callback);
        TraceLog.beginTrace("enqueueEndAnimaTask", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
        // An empty seat-target list skips the queue and falls through to immediate completion.
        if (!endAnimaTask.getSeatTargets().isEmpty()) {
            TraceLog.beginTrace("getRemainingPlayCount", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$EndAnimaTask");
            TraceLog.endTrace("getRemainingPlayCount", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment$EndAnimaTask");
            if (playCount > 0) {
                // addLast keeps tasks in arrival order, and tryScheduleEndAnimaQueue runs after
                // the append so the new task is already in the deque it looks at.
                this.fragment.endAnimaTasks.addLast(endAnimaTask);
                this.fragment.tryScheduleEndAnimaQueue();
                // The early return closes the same three sections as the fall-through path below,
                // in reverse order of opening.
                TraceLog.endTrace("enqueueEndAnimaTask", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
                TraceLog.endTrace("enqueueMultiSeatEndAnima", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
                TraceLog.endTrace("smallGiftEffectQueue_delegate$lambda$37$lambda$31$lambda$30$lambda$29", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
                return;
            }
        }
        // Nothing to play: complete right away.
        Function0<Unit> onComplete = endAnimaTask.getOnComplete();
        // With no onComplete set, the task finishes silently.
        if (onComplete != null) {
            onComplete.invoke();
        }
        TraceLog.endTrace("enqueueEndAnimaTask", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
        TraceLog.endTrace("enqueueMultiSeatEndAnima", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
        TraceLog.endTrace("smallGiftEffectQueue_delegate$lambda$37$lambda$31$lambda$30$lambda$29", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
    }
}
