/*
 * Coroutine body that shows the payment_fail string resource as a toast and completes with Unit
 * without suspending.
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

@DebugMetadata(c = "com.talbetix.wallet.viewmodel.WalletRechargeViewModel$checkGoogleCanPurchase$1", f = "WalletRechargeViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckGooglePurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public CheckGooglePurchaseJob(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The 2 is the arity of the two-argument lambda. The value passed in is not stored,
        // because the body reads no input.
        return (Continuation) new CheckGooglePurchaseJob(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs a fresh instance immediately, with Unit as the resume value.
        return ((CheckGooglePurchaseJob) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object unit) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown here, so the toast is skipped in that case.
        ResultKt.throwOnFailure(unit);
        ToastHelper.showStringResToast(R.string.payment_fail);
        return Unit.INSTANCE;
    }
}
