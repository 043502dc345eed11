/*
 * Kotlin coroutine continuation for the suspending emit of InitAdapterCollector. When a suspended
 * emit resumes, invokeSuspend stores the resumed value and re-enters emit with this same object,
 * so the collector's state machine carries on where it stopped.
 */
package app.user.ui;

import app.trace.TraceLog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @noinspection unchecked, rawtypes
 */
@DebugMetadata(c = "com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment$initAdapter$2$4", f = "UserFriendFragment.kt", l = {341}, m = "emit")
public final class InitAdapterEmitContinuation extends ContinuationImpl {
    // Slots the collector's emit fills to keep its locals across a suspension; label records the
    // resume point.
    public InitAdapterCollector collector;
    public Object value;
    public int label;
    public final InitAdapterCollector<Object> outerCollector;

    public InitAdapterEmitContinuation(InitAdapterCollector<Object> collector, Continuation<? super InitAdapterEmitContinuation> continuation2) {
        super((Continuation) continuation2);
        this.outerCollector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment$initAdapter$2$4$emit$1");
        this.value = obj;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The result is emit's final value, or the coroutine-suspended marker if emit suspends
        // again.
        Object result = this.outerCollector.emit(this);
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment$initAdapter$2$4$emit$1");
        return result;
    }
}
