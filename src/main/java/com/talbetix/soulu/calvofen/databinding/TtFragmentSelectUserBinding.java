/*
 * Binds the select-user fragment layout: a ConstraintLayout root, five children that bind
 * requires, and two more that the constructor looks up itself, shadow and tvBtn. Those two lookups
 * run in the constructor and are not checked, so a layout without them still binds, and the
 * matching field then holds null. The inflate overloads inflate the root without attaching it,
 * optionally add it to a parent, and call bind.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class TtFragmentSelectUserBinding implements ViewBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Not a constructor parameter. It is filled inside the constructor from R.id.shadow, so
     * callers cannot supply it.
     */
    @NonNull
    public final View shadow;

    /**
     * Filled inside the constructor from R.id.tv_btn. Its absence raises no missing-view
     * exception.
     */
    @NonNull
    public final TextView tvBtn;

    /**
     * The parameter order follows bind's lookup order, not the field order. The two View and two
     * TextView parameters are positional, so swapping them compiles but fills the wrong fields.
     */
    public TtFragmentSelectUserBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull View view, @NonNull View view2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.view = view;
        this.view2 = view2;
        this.textView = textView;
        this.textView2 = textView2;
        // Both searches run on the root passed in, so a direct constructor call gets shadow and
        // tvBtn from that root, independent of the other arguments.
        this.shadow = ViewBindings.findChildViewById(constraintLayout, R.id.shadow);
        this.tvBtn = ViewBindings.findChildViewById(constraintLayout, R.id.tv_btn);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentSelectUserBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentSelectUserBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentSelectUserBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentSelectUserBinding");
        return constraintLayout;
    }

    @NonNull
    public static TtFragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtFragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tt_fragment_select_user, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or addView throws
            // NullPointerException before bind is reached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtFragmentSelectUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run as recycler_view, view, view2, text_view, text_view2, and the first
            // one absent stops the chain with id set to it.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            // The root is cast unchecked to ConstraintLayout. The constructor then performs the
            // two extra lookups on it.
            return new TtFragmentSelectUserBinding((ConstraintLayout) rootView, recyclerView, view, view2, textView, textView2);
        }
        // getResourceName yields the package:type/entry name of the missing id. An id unknown to
        // the resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
