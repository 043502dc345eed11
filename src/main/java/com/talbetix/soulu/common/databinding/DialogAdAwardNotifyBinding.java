package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding for the ad award notice: gold image and amount text in a container on a
 * ConstraintLayout root.
 */
public final class DialogAdAwardNotifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView imgGold;

    @NonNull
    public final TextView txtGoldNum;

    /**
     * The parameter order is image, container, text, root, which differs from the field order;
     * callers must follow it exactly.
     */
    public DialogAdAwardNotifyBinding(@NonNull ImageView imgGold,
                                      @NonNull LinearLayout container,
                                      @NonNull TextView txtGoldNum,
                                      @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.container = container;
        this.imgGold = imgGold;
        this.txtGoldNum = txtGoldNum;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The nested trace pairs stay balanced around the return.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAdAwardNotifyBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAdAwardNotifyBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAdAwardNotifyBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAdAwardNotifyBinding");
        return rootView;
    }
}
