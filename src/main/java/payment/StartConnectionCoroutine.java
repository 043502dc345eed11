/*
 * Coroutine body that starts the api's billing client connection and passes the api itself as the
 * connection callback. create returns a fresh instance on the given continuation, and invoke runs
 * it at once with Unit. The body has no suspension point and finishes in a single call.
 */
package payment;

import result.ResultKt;

import com.talbetix.pay.GooglePayApi;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import app.coroutine.state.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scopes.CoroutineScope;

@DebugMetadata(c = "com.talbetix.pay.GooglePayApi$startConnection$1", f = "GooglePayApi.kt", l = {}, m = "invokeSuspend")
public final class StartConnectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GooglePayApi api;

    public StartConnectionCoroutine(GooglePayApi googlePayApi, coroutines.Continuation<? super StartConnectionCoroutine> continuation) {
        super(2, (coroutines.Continuation) continuation);
        this.api = googlePayApi;
    }

    @Override
    public final coroutines.Continuation<Unit> create(Object obj, coroutines.Continuation<?> continuation) {
        return (coroutines.Continuation<Unit>) (coroutines.Continuation) new StartConnectionCoroutine(this.api, (coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartConnectionCoroutine) (Object) create((CoroutineScope) obj, (coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No try block surrounds this call, unlike the availability check, so an exception from
        // getBillingClient or startConnection propagates out of invokeSuspend.
        this.api.getBillingClient().startConnection(this.api);
        return Unit.INSTANCE;
    }
}
