/*
 * Binds the select-mode popup layout, whose root is a LinearLayout holding three TextViews and two
 * plain Views. The inflate overloads inflate the layout without attaching it, attach it by addView
 * when asked, and pass the root to bind. bind looks up the five children in a fixed order. It
 * stops at the first one it cannot find and throws an exception naming that ID; otherwise it
 * builds the binding. getRoot returns the stored LinearLayout after logging two nested TraceLog
 * enter and exit pairs.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class TtPopupSelectModeBinding implements ViewBinding {

    @NonNull
    public final View firstView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View secondView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * The argument order differs from the field order: the three TextViews come first, and the
     * last two Views go to firstView (the view ID) and secondView (the view2 ID). Callers must
     * keep to this order, or the two Views end up swapped.
     */
    public TtPopupSelectModeBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view, @NonNull View view2) {
        this.rootView = linearLayout;
        this.firstView = view;
        this.secondView = view2;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectModeBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectModeBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectModeBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectModeBinding");
        return this.rootView;
    }

    @NonNull
    public static TtPopupSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the view unattached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtPopupSelectModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is true only with a non-null parent, because addView is then called on it
        // directly.
        View root = inflater.inflate(R.layout.tt_popup_select_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtPopupSelectModeBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order text_view, text_view2, text_view3, view, view2. If both
        // text_view2 and view are missing, the exception names text_view2, because it is checked
        // first.
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException before any
            // binding is returned.
            return new TtPopupSelectModeBinding((LinearLayout) rootView, textView, textView2, textView3, view, view2);
        }
        // id still holds the failing ID here, so the message names exactly the first missing
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
