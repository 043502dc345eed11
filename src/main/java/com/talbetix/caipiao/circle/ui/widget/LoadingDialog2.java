package com.talbetix.caipiao.circle.ui.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinner with a message ("handling...") shown while a circle request runs.
 */
public class LoadingDialog2 extends ProgressDialog {

    public LoadingDialog2(Context context) {
        super(context);
        setIndeterminate(true);
        setProgressStyle(STYLE_SPINNER);
    }
}
