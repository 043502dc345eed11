package com.talbetix.soulu.app;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;

import game.engine.update.FinishCallback;

public final class FinishLogger implements FinishCallback {
    @Override
    public void onFinish() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א(""
                , ""));
        u69f_2.א("", "");
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
    }

    @Override // game.engine.update.FinishCallback
    public void onCancel() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א(""
                , ""));
        u69f_2.א("", "");
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א(""
                , ""));
    }

    // Alternates the characters of both strings; the first may be at most one longer.
    public static String interleave(String s, String s2) {
        int length = s.length() - s2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(s2.length() + s.length());
        for (int i = 0; i < s.length(); i++) {
            sb.append(s.charAt(i));
            if (s2.length() > i) {
                sb.append(s2.charAt(i));
            }
        }
        return sb.toString();
    }
}
