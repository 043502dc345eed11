package com.talbetix.inappupdate;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import checks.NullChecks;

import com.google.android.play.core.install.InstallState;

import component.ComponentBuilder;

import kotlin.jvm.functions.Function2;

import listener.InstallStateListener;

import module.ContextModule;

import provider.LazyProvider;

import kotlin.Unit;

import update.UpdateComponent;
import update.UpdateManager;
import update.UpdateManagerFactory;

import updatecheck.UpdateInfoSuccessListener;

public final class InAppUpdate {
    public final AppCompatActivity activity;
    public final UpdateManager appUpdateManager;
    public final InstallStateListener installStateListener;
    public Func2<? super Boolean, ? super String, VoidResult> resultCallback;

    public InAppUpdate(AppCompatActivity context, Func2<? super Boolean, ? super String, VoidResult> resultCallback) {
        NullChecks.checkParameterNotNull(context, "context");
        this.activity = context;
        this.resultCallback = resultCallback;
        Context applicationContext = context.getApplicationContext();
        UpdateComponent updateComponent;
        synchronized (UpdateManagerFactory.class) {
            if (UpdateManagerFactory.component == null) {
                ComponentBuilder componentBuilder = new ComponentBuilder(2, null);
                Context applicationContext2 = applicationContext.getApplicationContext();
                if (applicationContext2 != null) {
                    applicationContext = applicationContext2;
                }
                ContextModule contextModule = new ContextModule(applicationContext, 1);
                componentBuilder.contextModule = contextModule;
                UpdateManagerFactory.component = new UpdateComponent(contextModule);
            }
            updateComponent = UpdateManagerFactory.component;
        }
        UpdateManager updateManager = (UpdateManager) ((LazyProvider) updateComponent.managerProvider).get();
        NullChecks.checkValueNotNull(updateManager, "create(context.applicationContext)");
        this.appUpdateManager = updateManager;
        this.installStateListener = new InstallStateListener() {
            @Override
            public void onStateUpdate(Object obj) {
                InstallState state = (InstallState) obj;
                NullChecks.checkParameterNotNull(state, "state");
                state.installStatus();
                state.ב();
                // 2: downloading
                if (state.installStatus() == 2) {
                    state.א();
                    state.ה();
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
        this.appUpdateManager.requestUpdateInfo().addOnSuccessListener(new UpdateInfoSuccessListener(this));
    }
}
