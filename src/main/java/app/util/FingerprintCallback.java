/*
 * Three-argument callback that takes the outcome of a token request and decides whether to start
 * device fingerprint work. When the token was obtained and user info exists, it launches a
 * DeviceFingerprintTask on the IO dispatcher in the scope from ScopeProvider and returns at once.
 * In every other case it only logs and returns Unit. The timestamp given at construction is handed
 * unchanged to the task.
 */
package app.util;

import app.trace.TraceLog;
import app.session.UserInfoService;

import com.tencent.mars.xlog.Log;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutine.ScopeProvider;
import functions.TriFunction;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class FingerprintCallback implements TriFunction {
    /**
     * Set once in the constructor and copied into the task built in invoke.
     */
    public final long timestamp;

    public FingerprintCallback(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive untyped: a Boolean gate, the token String, then a second Boolean
        // passed on as fromCache. A wrong type throws ClassCastException, and a null Boolean
        // throws NullPointerException when unboxed.
        boolean tokenFetched = ((Boolean) obj).booleanValue();
        String token = (String) obj2;
        boolean fromCache = ((Boolean) obj3).booleanValue();
        TraceLog.beginTrace("asyncGenerateDeviceFingerprint$lambda$5", "com/talbetix/soulu/common/utils/HTProtectHelper");
        Unit unit;
        if (tokenFetched) {
            // Without user info no task is started, even when a token arrived.
            if (UserInfoService.getUserInfo() != null) {
                CoroutineScope scope = ScopeProvider.getScope();
                CoroutineDispatcher context = CoroutineDispatchers.ioContext;
                DeviceFingerprintTask task = new DeviceFingerprintTask(token, fromCache, this.timestamp, null);
                unit = null;
                // The work is queued on the IO dispatcher, so invoke returns before the task runs
                // and never sees its result.
                CoroutineLauncher.launch(scope, context, null, task, 2);
            } else {
                Log.i("HTProtectHelper", "asyncGenerateDeviceFingerprint\uff1anot login");
                unit = Unit.INSTANCE;
            }
        } else {
            Log.i("HTProtectHelper", "asyncGenerateDeviceFingerprint get token failed");
            unit = Unit.INSTANCE;
        }
        TraceLog.endTrace("asyncGenerateDeviceFingerprint$lambda$5", "com/talbetix/soulu/common/utils/HTProtectHelper");
        return unit;
    }
}
