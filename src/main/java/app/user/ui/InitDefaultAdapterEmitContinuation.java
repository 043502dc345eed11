/*
 * Kotlin coroutine continuation for the suspending emit of ScrollToTopCollector. On resumption,
 * invokeSuspend records the value, marks the label, and calls emit again with this object, which
 * lets the collector's state machine resume at its saved point rather than start over.
 */
package app.user.ui;

import app.trace.TraceLog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @noinspection unchecked, rawtypes
 */
@DebugMetadata(c = "com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment$initDefaultAdapter$3$4", f = "UserFriendFragment.kt", l = {270}, m = "emit")
public final class InitDefaultAdapterEmitContinuation extends ContinuationImpl {
    // Slots the collector's emit fills to carry its locals across suspension; label holds which
    // resume point to jump to.
    public ScrollToTopCollector collector;
    public Object value;
    public int label;
    public final ScrollToTopCollector<Object> outerCollector;

    public InitDefaultAdapterEmitContinuation(ScrollToTopCollector<Object> collector, Continuation<? super InitDefaultAdapterEmitContinuation> continuation2) {
        super((Continuation) continuation2);
        this.outerCollector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment$initDefaultAdapter$3$4$emit$1");
        this.value = obj;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The return is either emit's finished result or the coroutine-suspended marker when emit
        // suspends once more.
        Object result = this.outerCollector.emit(this);
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment$initDefaultAdapter$3$4$emit$1");
        return result;
    }
}
