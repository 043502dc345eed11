/*
 * Runnable whose two constructors each fix the tag: the handler and deeplink constructor sets 0,
 * and the time, string and context constructor sets 1. run casts the shared fields back according
 * to that tag and calls the matching static method.
 */
package com.adjust.sdk;

import android.content.Context;

import com.facebook.appevents.internal.ActivityLifecycleTracker;

public final class u5e0_2 implements Runnable {
    public final int type;
    public final Object target;
    /**
     * Holds the deeplink for tag 0 or the Context for tag 1.
     */
    public final Object context;
    /**
     * Passed as the last argument on both paths.
     */
    public final long time;

    public u5e0_2(long time, String slug, Context appContext) {
        type = 1;
        this.time = time;
        target = slug;
        context = appContext;
    }

    public u5e0_2(ActivityHandler handler, AdjustDeeplink deeplink, long time) {
        type = 0;
        target = handler;
        context = deeplink;
        this.time = time;
    }

    @Override
    public final void run() {
        // type 0 processes a deeplink, type 1 forwards to the Facebook lifecycle tracker
        switch (type) {
            case 0:
                ActivityHandler handler = (ActivityHandler) target;
                ActivityHandler.ת(handler, (AdjustDeeplink) context, time);
                return;
            default:
                String slug = (String) target;
                Context appContext = (Context) context;
                ActivityLifecycleTracker.א(time, slug, appContext);
                return;
        }
    }
}
