package com.talbetix.soulu.app;

import app.trace.TraceLog;
import app.util.ThreadUtils;
import app.util.ToastHelper;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.google.android.gms.internal.play_billing.u69f_2;

import unnamed.CommonHelper;

@Interceptor(name = "MainRouterInterceptor", priority = 2)
public class MainRouterInterceptor implements IInterceptor {
    static final String TAG = "com.talbetix.soulu.app.MainRouterInterceptor";

    private static void toastNow(String message) {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        ToastHelper.showDebugToast();
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
    }

    private void toast(String message) {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        ThreadUtils.execute(new androidx.room.u5d2(message, 4));
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
    }

    public static void showToast(String message) {
        toastNow(message);
    }

    @Override
    public void init(Context context) {
        TraceLog.endTrace(CommonHelper.lookupString("", "",
                u69f_2.א("", ""), "", ""),
                u69f_2.א("", ""));
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback interceptorCallback) {
        // the comparison result is not used; every route continues
        CommonHelper.lookupString("", "",
                u69f_2.א("", ""), "", "")
                .equals(postcard.getPath());
        interceptorCallback.onContinue(postcard);
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
    }
}
