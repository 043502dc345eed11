/*
 * Binds one item of the select-people list, a ConstraintLayout root holding a plain View and a
 * TextView. The inflate overloads inflate and optionally attach the layout, then pass it to bind.
 * bind finds the two children in order and throws an exception naming the first one missing.
 * getRoot returns the root through getRootLayout, which gives callers the root already typed as
 * ConstraintLayout.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class TtPopupSelectPeopleItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View itemView;

    @NonNull
    public final TextView textView;

    /**
     * The root comes last in this constructor, unlike in the other bindings here. Callers pass the
     * plain View, then the TextView, then the layout.
     */
    public TtPopupSelectPeopleItemBinding(@NonNull View view, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.itemView = view;
        this.textView = textView;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // The trace records this typed getter under the name getRoot.
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleItemBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleItemBinding");
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleItemBinding");
        // Delegating means a single getRoot call logs its own enter and exit around the pair
        // logged by getRootLayout.
        ConstraintLayout layout = getRootLayout();
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleItemBinding");
        return layout;
    }

    @NonNull
    public static TtPopupSelectPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtPopupSelectPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attachment, so the parent only supplies layout parameters.
        // addView then attaches it when asked, which fails if parent is null.
        View root = inflater.inflate(R.layout.tt_popup_select_people_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtPopupSelectPeopleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The plain view is checked before text_view. If both are missing, the message names
            // the view ID.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new TtPopupSelectPeopleItemBinding(view, textView, (ConstraintLayout) rootView);
        }
        // id is the last ID tried, so the message reports the first missing child, not every one
        // that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
