/*
 * A two-argument suspend lambda run as a state machine. invoke makes a fresh copy bound to the
 * caller's continuation and starts it, and invokeSuspend picks its step by label. Step 0 calls
 * refreshUserInfoContinuation and returns the suspended marker if that call suspends; the later
 * resume lands in step 1, and either path ends with Unit.
 */
package user;

import app.session.RefreshUserInfoContinuationKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that UserInfoService's refresh launches in the app-wide scope: it reloads the
 * user's info and then the account state (refreshUserInfoContinuation).
 */
public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied into each new instance by create; invokeSuspend does not read it.
     */
    public final int kind;
    /**
     * Step of the state machine: 0 before the first run, 1 once the refresh has been started.
     */
    public int label;

    public RefreshSuspendLambda(int kind, Continuation<? super RefreshSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RefreshSuspendLambda(this.kind, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshSuspendLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // Set before the call, so a resume after suspension enters case 1 instead of
                // starting the refresh again.
                this.label = 1;
                Object outcome = RefreshUserInfoContinuationKt.refreshUserInfoContinuation(this);
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure delivered by resume, such as an exception the refresh ended
                // with.
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
