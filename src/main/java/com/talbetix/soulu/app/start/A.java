package com.talbetix.soulu.app.start;

import android.content.Context;

import app.trace.TraceLog;

import loader.SoLoader;

public class A {

    public static boolean initialized = false;

    public static void initialize(Context context) {
        TraceLog.beginTrace("d", "com/talbetix/soulu/app/start/A");
        try {
            if (!initialized) {
                new SoLoader().init(context, "soulu", null);
            }
            initialized = true;
            b(context);
        } catch (final Throwable e) {
            e.printStackTrace();
        }
        TraceLog.endTrace("d", "com/talbetix/soulu/app/start/A");
    }

    private static native void b(Context context);
}
