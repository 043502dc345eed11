/*
 * Holds typed references to the views of the dialog_common_soul layout: a root FrameLayout plus a
 * title, an editable message, two cancel texts, two progress-button oks, a close icon, horizontal
 * and vertical action rows, two content frames and two dividers. Callers get an instance from one
 * of the two inflate methods, or from bind on a view that is already inflated. Every path looks up
 * the thirteen child ids in one fixed order and builds the object only when all of them are found.
 * If a lookup returns null, the work stops at that view and a NullPointerException names its
 * resource.
 */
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
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * Every field is final and is set once in the constructor. Adding a view to the layout therefore
 * needs a new field, a new constructor parameter and a new lookup in both inflate(LayoutInflater)
 * and bind, all kept in the same order.
 */
public final class DialogCommonSoulBinding implements ViewBinding {

    /**
     * Top-level view of the layout, returned by getRoot. Both inflate(LayoutInflater) and bind
     * cast the inflated view to FrameLayout, so a layout with another root type fails with a
     * ClassCastException.
     */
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
     * Stores the given views without checking them. The lookups in inflate and bind are what make
     * every argument non-null.
     */
    public DialogCommonSoulBinding(@NonNull FrameLayout root, @NonNull GradientColorTextView cancel, @NonNull GradientColorTextView cancel1, @NonNull FrameLayout customPanel, @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llActionsHorizontal, @NonNull LinearLayout llActionsVertical, @NonNull AppCompatEditText message, @NonNull ProgressButton ok, @NonNull ProgressButton ok1, @NonNull TextView title, @NonNull View vDivider, @NonNull View vDivider1) {
        this.root = root;
        this.cancel = cancel;
        this.cancel1 = cancel1;
        this.customPanel = customPanel;
        this.flContent = flContent;
        this.ivClose = ivClose;
        this.llActionsHorizontal = llActionsHorizontal;
        this.llActionsVertical = llActionsVertical;
        this.message = message;
        this.ok = ok;
        this.ok1 = ok1;
        this.title = title;
        this.vDivider = vDivider;
        this.vDivider1 = vDivider1;
    }

    @NonNull
    public static DialogCommonSoulBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Opens two inflate trace markers, then a bind marker once the view is inflated. On
        // success all three are closed in reverse order before the method returns.
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
        // Inflates with no parent, so the root gets no layout params from a container, and nothing
        // attaches it here.
        View inflate = layoutInflater.inflate(R.layout.dialog_common_soul, null, false);
        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
        // Before each lookup, id is set to the id being looked up. On failure it then names the
        // first missing view, which the exception message below reports.
        int id = R.id.cancel;
        GradientColorTextView gradientColorTextView = (GradientColorTextView) ViewBindings.findChildViewById(inflate, R.id.cancel);
        if (gradientColorTextView != null) {
            id = R.id.cancel1;
            GradientColorTextView gradientColorTextView2 = (GradientColorTextView) ViewBindings.findChildViewById(inflate, R.id.cancel1);
            if (gradientColorTextView2 != null) {
                id = R.id.customPanel;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.customPanel);
                if (frameLayout != null) {
                    id = R.id.fl_content;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_content);
                    if (frameLayout2 != null) {
                        id = R.id.iv_close;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
                        if (appCompatImageView != null) {
                            id = R.id.ll_actions_horizontal;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_actions_horizontal);
                            if (linearLayout != null) {
                                id = R.id.ll_actions_vertical;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_actions_vertical);
                                if (linearLayout2 != null) {
                                    id = R.id.message;
                                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.message);
                                    if (appCompatEditText != null) {
                                        id = R.id.ok;
                                        ProgressButton progressButton = (ProgressButton) ViewBindings.findChildViewById(inflate, R.id.ok);
                                        if (progressButton != null) {
                                            id = R.id.ok1;
                                            ProgressButton progressButton2 = (ProgressButton) ViewBindings.findChildViewById(inflate, R.id.ok1);
                                            if (progressButton2 != null) {
                                                id = R.id.title;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                if (textView != null) {
                                                    id = R.id.v_divider;
                                                    View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.v_divider);
                                                    if (findChildViewById != null) {
                                                        id = R.id.v_divider1;
                                                        View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.v_divider1);
                                                        if (findChildViewById2 != null) {
                                                            // Reached only when all thirteen lookups succeed. A
                                                            // failure at any level of the nested ifs falls
                                                            // through to the exception below.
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
        // id holds the view id of the first view that was not found
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/DialogCommonSoulBinding");
        throw nullPointerException;
    }

    /**
     * Returns the same root FrameLayout on every call. The trace calls around it do not affect the
     * result.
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

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params. The view is then
     * added by addView only when attachToParent is true, which means a true flag needs a non-null
     * parent.
     */
    @NonNull
    public static DialogCommonSoulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_common_soul, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the same thirteen ids in the same order as inflate(LayoutInflater), but makes no
     * trace calls. Each failed lookup breaks out of the labeled block missingId with id still
     * holding the id it was looking for.
     */
    @NonNull
    public static DialogCommonSoulBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: if cancel and cancel1 are found but customPanel is absent, id is
            // R.id.customPanel at the break, and the message ends with that resource's name.
            id = R.id.cancel;
            GradientColorTextView gradientColorTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientColorTextView == null) {
                break missingId;
            }

            id = R.id.cancel1;
            GradientColorTextView gradientColorTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (gradientColorTextView2 == null) {
                break missingId;
            }

            id = R.id.customPanel;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout3 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.ll_actions_horizontal;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_actions_vertical;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatEditText appCompatEditText = ViewBindings.findChildViewById(rootView, id);
            if (appCompatEditText == null) {
                break missingId;
            }

            id = R.id.ok;
            ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }

            id = R.id.ok1;
            ProgressButton progressButton2 = ViewBindings.findChildViewById(rootView, id);
            if (progressButton2 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.v_divider1;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The unchecked cast requires rootView to be a FrameLayout.
            return new DialogCommonSoulBinding((FrameLayout) rootView, gradientColorTextView, gradientColorTextView2, frameLayout2, frameLayout3, appCompatImageView, linearLayout, linearLayout2, appCompatEditText, progressButton, progressButton2, textView, view, view2);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
