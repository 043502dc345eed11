/*
 * Coroutine body that checks Google Play services availability for the application against a
 * required version and logs the status as a "gms_available" payment event. create builds a fresh
 * instance bound to the given continuation, and invoke runs that instance's invokeSuspend with
 * Unit. The body has no suspension point, so it runs straight through to Unit in one call.
 */
package payment;

import android.app.Application;

import result.ResultKt;

import com.talbetix.pay.GooglePayApi;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import gms.GoogleApiAvailability;
import gms.PlayServicesConfig;

import app.coroutine.state.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import status.NoCloneHelper;

import scopes.CoroutineScope;

@DebugMetadata(c = "com.talbetix.pay.GooglePayApi$1", f = "GooglePayApi.kt", l = {}, m = "invokeSuspend")
public final class GmsAvailabilityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final GooglePayApi api;

    public GmsAvailabilityCheck(Application application, GooglePayApi googlePayApi, coroutines.Continuation<? super GmsAvailabilityCheck> continuation) {
        super(2, (coroutines.Continuation) continuation);
        this.application = application;
        this.api = googlePayApi;
    }

    @Override
    public final coroutines.Continuation<Unit> create(Object obj, coroutines.Continuation<?> continuation) {
        return (coroutines.Continuation<Unit>) (coroutines.Continuation) new GmsAvailabilityCheck(this.application, this.api, (coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GmsAvailabilityCheck) (Object) create((CoroutineScope) obj, (coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            int iIsGooglePlayServicesAvailable = GoogleApiAvailability.instance.isGooglePlayServicesAvailable(this.application, PlayServicesConfig.REQUIRED_VERSION);
            // The status code goes into the product id slot and its error string into the error
            // code slot. Mask 248 nulls every later argument.
            PayLogger.logDefaults(this.api.analytics, "gms_available", String.valueOf(iIsGooglePlayServicesAvailable), NoCloneHelper.getErrorString(iIsGooglePlayServicesAvailable), null, null, null, null, null, 248);
            return Unit.INSTANCE;
        } catch (Exception unused) {
            return Unit.INSTANCE;
        }
    }
}
