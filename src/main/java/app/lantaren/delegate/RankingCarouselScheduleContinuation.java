/*
 * Holds the progress of RankingCarouselHelper.scheduleNextCarouselSwitch across suspensions. Each
 * resume stores the delivered value, flags label and calls that method again on the helper given
 * at construction, passing itself so the method picks up its saved state.
 */
package app.lantaren.delegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of RankingCarouselDelegate.scheduleNextCarouselSwitch;
 * re-enters the suspend method when resumed.
 */
@DebugMetadata(
    c = "com.talbetix.func.lantaren.ui.room.helper.RankingCarouselDelegate",
    f = "RankingCarouselDelegate.kt",
    l = {148,159,163},
    m = "scheduleNextCarouselSwitch"
)
public final class RankingCarouselScheduleContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public RankingCarouselHelper carouselRef;
    public final RankingCarouselHelper delegate;

    public RankingCarouselScheduleContinuation(RankingCarouselHelper outer, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = outer;
    }

    @Override
    @Nullable
    public Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so label turns negative while its
        // lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return delegate.scheduleNextCarouselSwitch(this);
    }
}
