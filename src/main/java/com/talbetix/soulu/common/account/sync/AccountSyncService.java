/*
 * Hosts a sync adapter for the Android account sync framework. onCreate lazily builds one shared
 * SyncAdapter under a class-wide lock, and onBind hands that adapter's binder to the system. The
 * adapter's onPerformSync moves no data and only writes trace begin and end markers, so each sync
 * request finishes at once and leaves its SyncResult untouched.
 */
package com.talbetix.soulu.common.account.sync;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.trace.TraceLog;

// 提供账户同步适配器的服务
public class AccountSyncService extends Service {
    /**
     * Monitor that guards creation of syncAdapter; it is static, so every instance of this service
     * shares it.
     */
    public static final Object lock = new Object();
    /**
     * Static, so the adapter outlives a single service instance; it is written once in onCreate
     * and read in onBind.
     */
    public static SyncAdapter syncAdapter;

    @Override
    public final void onCreate() {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/common/account/sync/AccountSyncService");
        super.onCreate();
        try {
            synchronized (lock) {
                // The null check sits inside the lock, so a later onCreate reuses the existing
                // adapter instead of building a second one.
                if (syncAdapter == null) {
                    // Gets the application context rather than this service. autoInitialize true
                    // lets the framework initialize the adapter for an authority that is not yet
                    // initialized.
                    syncAdapter = new SyncAdapter(getApplicationContext(), true);
                }
            }
        } finally {
            // Runs in finally, so the end marker is written even when building the adapter throws.
            TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/account/sync/AccountSyncService");
        }
    }

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        TraceLog.beginTrace("onBind", "com/talbetix/soulu/common/account/sync/AccountSyncService");
        // Has no null check and depends on onCreate having set the static adapter; the service
        // lifecycle runs onCreate before onBind.
        IBinder syncAdapterBinder = syncAdapter.getSyncAdapterBinder();
        TraceLog.endTrace("onBind", "com/talbetix/soulu/common/account/sync/AccountSyncService");
        return syncAdapterBinder;
    }

    public static final class SyncAdapter extends AbstractThreadedSyncAdapter {

        public SyncAdapter(Context context, boolean autoInitialize) {
            super(context, autoInitialize);
        }

        @Override
        public final void onPerformSync(Account account, Bundle extras,
                                  String authority, ContentProviderClient provider,
                                  SyncResult syncResult) {
            // Every parameter is ignored, and the SyncResult reports no errors or changes.
            TraceLog.beginTrace("onPerformSync", "com/talbetix/soulu/common/account/sync/AccountSyncService$SyncAdapter");
            // 不同步任何数据
            TraceLog.endTrace("onPerformSync", "com/talbetix/soulu/common/account/sync/AccountSyncService$SyncAdapter");
        }
    }
}
