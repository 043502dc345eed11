package com.talbetix.soulu.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binding for R.layout.dialog_common_soul. Each field holds one child view, and the constructor
 * stores them without checking them, so the non-null rule is kept only when the instance comes
 * from inflate.
 */
public final class DialogCommonSoulBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final GradientColorTextView cancel;

    @NonNull
    public final GradientColorTextView cancel1;

    @NonNull
    public final FrameLayout customPanel;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout llActionsHorizontal;

    @NonNull
    public final LinearLayout llActionsVertical;

    @NonNull
    public final AppCompatEditText message;

    @NonNull
    public final ProgressButton ok;

    @NonNull
    public final ProgressButton ok1;

    @NonNull
    public final TextView title;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vDivider1;

    /**
     * Argument order is the field order in the assignments below, not the order of the
     * declarations above. Because many arguments share a type, swapping two of them would still
     * compile and would bind the wrong views.
     */
    public DialogCommonSoulBinding(@NonNull FrameLayout frameLayout, @NonNull GradientColorTextView gradientColorTextView, @NonNull GradientColorTextView gradientColorTextView2, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull AppCompatEditText appCompatEditText, @NonNull ProgressButton progressButton, @NonNull ProgressButton progressButton2, @NonNull TextView textView, @NonNull View view, @NonNull View view2) {
        this.root = frameLayout;
        this.cancel = gradientColorTextView;
        this.cancel1 = gradientColorTextView2;
        this.customPanel = frameLayout2;
        this.flContent = frameLayout3;
        this.ivClose = appCompatImageView;
        this.llActionsHorizontal = linearLayout;
        this.llActionsVertical = linearLayout2;
        this.message = appCompatEditText;
        this.ok = progressButton;
        this.ok1 = progressButton2;
        this.title = textView;
        this.vDivider = view;
        this.vDivider1 = view2;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the root to a
     * window or container itself. Every listed id must be present in the layout, or the call
     * throws.
     */
    @NonNull
    public static DialogCommonSoulBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The "inflate" trace is opened twice here and closed twice on success. Each begin needs a
        // matching end, so the pairs must be kept balanced.
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
        View inflate = layoutInflater.inflate(R.layout.dialog_common_soul, null, false);
        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
        // Before each lookup, i is set to the id being looked up. On failure it then names the
        // first missing view, which the exception message below reports.
        int i = R.Id.cancel;
        GradientColorTextView gradientColorTextView = (GradientColorTextView) ViewBindings.findChildViewById(inflate, R.Id.cancel);
        if (gradientColorTextView != null) {
            i = R.Id.cancel1;
            GradientColorTextView gradientColorTextView2 = (GradientColorTextView) ViewBindings.findChildViewById(inflate, R.Id.cancel1);
            if (gradientColorTextView2 != null) {
                i = R.Id.customPanel;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.Id.customPanel);
                if (frameLayout != null) {
                    i = R.Id.fl_content;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.Id.fl_content);
                    if (frameLayout2 != null) {
                        i = R.Id.iv_close;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.Id.iv_close);
                        if (appCompatImageView != null) {
                            i = R.Id.ll_actions_horizontal;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.Id.ll_actions_horizontal);
                            if (linearLayout != null) {
                                i = R.Id.ll_actions_vertical;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.Id.ll_actions_vertical);
                                if (linearLayout2 != null) {
                                    i = R.Id.message;
                                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.Id.message);
                                    if (appCompatEditText != null) {
                                        i = R.Id.ok;
                                        ProgressButton progressButton = (ProgressButton) ViewBindings.findChildViewById(inflate, R.Id.ok);
                                        if (progressButton != null) {
                                            i = R.Id.ok1;
                                            ProgressButton progressButton2 = (ProgressButton) ViewBindings.findChildViewById(inflate, R.Id.ok1);
                                            if (progressButton2 != null) {
                                                i = R.Id.title;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.Id.title);
                                                if (textView != null) {
                                                    i = R.Id.v_divider;
                                                    View findChildViewById = ViewBindings.findChildViewById(inflate, R.Id.v_divider);
                                                    if (findChildViewById != null) {
                                                        i = R.Id.v_divider1;
                                                        View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.Id.v_divider1);
                                                        if (findChildViewById2 != null) {
                                                            // The root is cast to FrameLayout, so the top
                                                            // element of the layout must stay a FrameLayout or
                                                            // this cast throws ClassCastException.
                                                            DialogCommonSoulBinding dialogCommonSoulBinding = new DialogCommonSoulBinding((FrameLayout) inflate, gradientColorTextView, gradientColorTextView2, frameLayout, frameLayout2, appCompatImageView, linearLayout, linearLayout2, appCompatEditText, progressButton, progressButton2, textView, findChildViewById, findChildViewById2);
                                                            TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
                                                            TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
                                                            TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
                                                            return dialogCommonSoulBinding;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first view that was not found
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // On the failure path only "bind" is closed, so both "inflate" traces stay open when the
        // exception is thrown.
        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
        throw nullPointerException;
    }

    /**
     * The trace calls here only record timing. The method always returns the root passed to the
     * constructor.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
        return this.root;
    }
}
