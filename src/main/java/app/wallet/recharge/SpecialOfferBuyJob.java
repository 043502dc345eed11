/*
 * Coroutine body that shows the payment_fail string resource as a toast and finishes with Unit
 * without ever suspending.
 */
package app.wallet.recharge;

import app.util.ToastHelper;

import com.talbetix.soulu.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talbetix.wallet.viewmodel.SpecialOfferViewModel$buy$1", f = "SpecialOfferViewModel.kt", l = {}, m = "invokeSuspend")
public final class SpecialOfferBuyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public SpecialOfferBuyJob(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The 2 is the arity of the two-argument lambda. The incoming value is dropped, because
        // the body uses no captured input.
        return (Continuation) new SpecialOfferBuyJob(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh instance and runs its body at once, with Unit as the resume value.
        return ((SpecialOfferBuyJob) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object unit) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown here, before the toast, so no toast is
        // shown in that case.
        ResultKt.throwOnFailure(unit);
        ToastHelper.showStringResToast(R.string.payment_fail);
        return Unit.INSTANCE;
    }
}
