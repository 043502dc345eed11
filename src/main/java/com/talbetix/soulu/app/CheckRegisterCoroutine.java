package com.talbetix.soulu.app;

import android.support.v4.media.u5d1_2;

import app.config.RemoteConfig;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.network2.ApiProvider;
import app.network2.UserApi;
import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.talbetix.soulu.app.MainActivity$checkRegister$1", f = "MainActivity.kt", l = 646, m = "invokeSuspend")
public final class CheckRegisterCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    // Not usable: always throws.
    public CheckRegisterCoroutine() {
        super(0);
        throw null;
    }

    public CheckRegisterCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        CheckRegisterCoroutine checkRegisterCoroutine = new CheckRegisterCoroutine(2, continuation);
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return (Continuation<Unit>) (Continuation) checkRegisterCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        CheckRegisterCoroutine checkRegisterCoroutine = (CheckRegisterCoroutine) (Object) create(scope, continuation);
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        Object outcome = checkRegisterCoroutine.invokeSuspend(Unit.INSTANCE);
        TraceLog.endTrace(u5d1_2.ה("", "", u69f_2.א("", ""), "", ""), u69f_2.א("", ""));
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                IllegalStateException illegalStateException = new IllegalStateException(u69f_2.א("", ""));
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
                throw illegalStateException;
            }
            // A failed register task is ignored.
            try {
                ResultKt.throwOnFailure(result);
            } catch (Exception unused) {
            }
        } else {
            ResultKt.throwOnFailure(result);
            boolean suspended = false;
            try {
                UserApi userApi = ApiProvider.createService(UserApi.class);
                this.label = 1;
                if (userApi.finishRegisterTask(this) == coroutineSingletons) {
                    suspended = true;
                }
            } catch (Exception unused) {
            }
            if (suspended) {
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
                return coroutineSingletons;
            }
        }
        RemoteConfig.INSTANCE.setRegister(false);
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return Unit.INSTANCE;
    }
}
