/*
 * Exposes an AccountAuthenticator to the system account manager. onCreate builds one authenticator
 * for each service instance, and onBind returns that authenticator's binder.
 */
package com.talbetix.soulu.common.account.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import account.sync.AccountAuthenticator;

import app.trace.TraceLog;

// 提供账户认证器的服务
public class AuthService extends Service {
    public AccountAuthenticator authenticator;

    @Override
    public final void onCreate() {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/common/account/sync/AuthService");
        super.onCreate();
        // Built with this service as its context. The framework calls onCreate before onBind,
        // which reads this field without a null check.
        authenticator = new AccountAuthenticator(this);
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/account/sync/AuthService");
    }

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        TraceLog.beginTrace("onBind", "com/talbetix/soulu/common/account/sync/AuthService");
        IBinder iBinder = authenticator.getIBinder();
        TraceLog.endTrace("onBind", "com/talbetix/soulu/common/account/sync/AuthService");
        return iBinder;
    }
}
