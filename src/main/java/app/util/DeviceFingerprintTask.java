/*
 * Runs one fingerprint lookup as a resumable coroutine body. invoke builds a fresh copy through
 * create and starts it, and invokeSuspend moves by label: 0 sends the request and 1 takes the
 * result it resumes with. Both paths reach one check of the response before anything is saved.
 */
package app.util;

import com.talbetix.soulu.common.data.HTDeviceFinger;
import com.talbetix.soulu.common.data.ResponseEntity;

import app.network2.ApiProvider;
import app.network2.UserApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that HTProtectHelper's asyncGenerateDeviceFingerprint launches once it holds an
 * HTProtect token: it asks the server for this device's fingerprint id for that token and stores
 * the id it gets (HTProtectHelper.saveFingerprint). A failed request leaves the stored id as it is.
 */
public final class DeviceFingerprintTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The HTProtect token sent to the server as the lookup key.
     */
    public final String token;
    public final boolean fromCache;
    public final long timestamp;
    /**
     * Resume point: 0 before the request, 1 after the request has suspended. Any higher value is
     * rejected.
     */
    public int label;

    public DeviceFingerprintTask(String token, boolean fromCache, long timestamp, Continuation<? super DeviceFingerprintTask> continuation) {
        super(2, (Continuation) continuation);
        this.token = token;
        this.fromCache = fromCache;
        this.timestamp = timestamp;
    }

    /**
     * Each start gets a new instance with the same captured values, so the label of one run never
     * carries into another.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeviceFingerprintTask(this.token, this.fromCache, this.timestamp, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Casts the scope, builds the fresh copy and runs it from label 0, with Unit as the first
        // value.
        return ((DeviceFingerprintTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The marker a suspending call returns when it will resume this object later instead of
        // answering now.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object response;
        if (this.label > 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(value);
                    // Set before the call, so a later resume goes to the default branch.
                    this.label = 1;
                    response = ApiProvider.createService(UserApi.class).queryDeviceFingerId(this.token, this);
                    // When suspended, the request later calls invokeSuspend again with the
                    // response as value.
                    if (response == suspended) {
                        return suspended;
                    }
                    break;
                default:
                    ResultKt.throwOnFailure(value);
                    // After a resume, value is the response itself. A failure result is rethrown
                    // by the line above.
                    response = value;
                    break;
            }
        } catch (Exception e) {
            // A thrown request and a failure result both end here with Unit, before the save.
            return Unit.INSTANCE;
        }
        ResponseEntity entity = (ResponseEntity) response;
        // Saves only a successful entity that has a body. saveFingerprint also ignores a null or
        // empty id.
        if (entity != null && entity.isSuccess() && entity.body != null) {
            HTProtectHelper.saveFingerprint(((HTDeviceFinger) entity.body).getDeviceFingerId());
        }
        return Unit.INSTANCE;
    }
}
