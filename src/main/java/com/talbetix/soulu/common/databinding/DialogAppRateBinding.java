package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.appscore.AppRateBar;
import com.talbetix.soulu.common.widget.SvgaView;

/**
 * View binding for the app rating dialog: a rating bar, an SVGA top animation, a feedback input
 * with its label, title, subtitle, a divider and a submit button.
 */
public final class DialogAppRateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final AppCompatEditText edtFeedback;

    @NonNull
    public final AppRateBar happy;

    @NonNull
    public final SvgaView ivTopAnim;

    @NonNull
    public final TextView txtFeedbackLabel;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final View viewLine;

    /**
     * The root comes first, and the children follow in field order. Because eight children share
     * few distinct types, with four of them TextViews, a swapped argument still compiles, so the
     * order must be checked by hand.
     */
    public DialogAppRateBinding(@NonNull ConstraintLayout rootView,
                                @NonNull TextView btnSubmit,
                                @NonNull TextView txtSubtitle,
                                @NonNull AppCompatEditText edtFeedback,
                                @NonNull AppRateBar happy,
                                @NonNull SvgaView ivTopAnim,
                                @NonNull TextView txtFeedbackLabel,
                                @NonNull TextView txtTitle,
                                @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.txtSubtitle = txtSubtitle;
        this.edtFeedback = edtFeedback;
        this.happy = happy;
        this.ivTopAnim = ivTopAnim;
        this.txtFeedbackLabel = txtFeedbackLabel;
        this.txtTitle = txtTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested begin/end trace pairs close in reverse order before the root is returned.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAppRateBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAppRateBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAppRateBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAppRateBinding");
        return rootView;
    }
}
