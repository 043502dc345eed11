package com.talbetix.soulu.app;

import android.view.View;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;

import unnamed.CommonHelper;

public final class LongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        TraceLog.endTrace(CommonHelper.lookupString("", "", u69f_2.א("", ""), "", ""), u69f_2.א("", ""));
        return true;
    }
}
