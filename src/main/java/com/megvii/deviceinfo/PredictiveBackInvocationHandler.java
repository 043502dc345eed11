/*
 * Answers calls made on a dynamic proxy that stands in for a back-gesture callback: onBackInvoked
 * runs the given BackCallback, and hashCode, equals and toString are answered by identity. The
 * callback is posted to the activity's decor view when it can be, so it runs on the UI thread
 * after pending work; otherwise, unless the activity is missing or finishing, it runs at once on
 * the calling thread.
 */
package com.megvii.deviceinfo;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PredictiveBackInvocationHandler implements InvocationHandler {

    public final BackCallback callback;
    public final Activity activity;

    public PredictiveBackInvocationHandler(Activity activity, BackCallback callback, PredictiveBackCompatAccess access) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // A null method is treated as unknown and falls through to return null.
        String methodName = method == null ? "" : method.getName();
        ActivityWindowHelper activityWindowHelper;
        if ("onBackInvoked".equals(methodName)) {
            BackCallback callback = this.callback;
            Activity activity = this.activity;
            boolean posted = true;
            activityWindowHelper = new ActivityWindowHelper(activity);
            if (callback != null) {
                BackCallbackRunnable runnable = new BackCallbackRunnable(callback);
                // Nothing runs when the activity is missing or finishing.
                if (activity != null && !activity.isFinishing()) {
                    if (activityWindowHelper.activity.getWindow() == null) {
                        posted = false;
                    } else {
                        View decorView = activityWindowHelper.activity.getWindow().getDecorView();
                        if (decorView == null) {
                            posted = false;
                        } else {
                            posted = decorView.post(new PostedBackRunnable(activityWindowHelper, runnable));
                        }
                    }
                }
                // With no window, no decor view, or a post that returns false, the callback runs
                // straight away rather than being lost.
                if (!posted) {
                    runnable.run();
                }
            }
        } else {
            if ("hashCode".equals(methodName)) {
                return System.identityHashCode(proxy);
            }
            if ("equals".equals(methodName)) {
                // Two proxies are equal only when they are the same object.
                return args != null && args.length > 0 && proxy == args[0];
            } else if ("toString".equals(methodName)) {
                // Identity hash 255, for example, gives "PredictiveBackCompatCallback@ff".
                return "PredictiveBackCompatCallback@" + Integer.toHexString(System.identityHashCode(proxy));
            }
        }

        return null;
    }
}
