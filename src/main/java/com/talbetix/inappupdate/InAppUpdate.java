package com.talbetix.inappupdate;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import checks.NullChecks;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import updatecheck.UpdateInfoSuccessListener;

public final class InAppUpdate {
    public final AppCompatActivity activity;
    public final AppUpdateManager appUpdateManager;
    public final InstallStateUpdatedListener installStateListener;
    public Function2<? super Boolean, ? super String, Unit> resultCallback;

    public InAppUpdate(AppCompatActivity context, Function2<? super Boolean, ? super String, Unit> resultCallback) {
        NullChecks.checkParameterNotNull(context, "context");
        this.activity = context;
        this.resultCallback = resultCallback;
        Context applicationContext = context.getApplicationContext();
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(applicationContext);
        NullChecks.checkValueNotNull(updateManager, "create(context.applicationContext)");
        this.appUpdateManager = updateManager;
        this.installStateListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                NullChecks.checkParameterNotNull(state, "state");
                state.installStatus();
                state.installErrorCode();
                // 2: downloading
                if (state.installStatus() == 2) {
                    state.bytesDownloaded();
                    state.totalBytesToDownload();
                }
                // 11: downloaded
                if (state.installStatus() == 11) {
                    InAppUpdate.this.resultCallback.invoke(Boolean.TRUE, "");
                }
            }
        };
        context.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override // androidx.lifecycle.LifecycleEventObserver
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                NullChecks.checkParameterNotNull(source, "source");
                NullChecks.checkParameterNotNull(event, "event");
                if (event == Lifecycle.Event.ON_DESTROY) {
                    InAppUpdate.this.appUpdateManager.unregisterListener(InAppUpdate.this.installStateListener);
                }
            }
        });
        this.appUpdateManager.registerListener(this.installStateListener);
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoSuccessListener(this));
    }
}
