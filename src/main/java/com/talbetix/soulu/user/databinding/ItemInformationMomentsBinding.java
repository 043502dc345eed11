/*
 * Inflates or binds the item_information_moments layout and exposes its arrow image, list and
 * title text as final fields on a ConstraintLayout root. A caller can use inflate, which builds
 * the view tree and hands it to bind, or call bind directly on a root it already has. bind looks
 * up each required child by id in a fixed order and throws on the first one it cannot find.
 * getRoot delegates to getRootLayout, and both wrap the field read in begin/end trace calls.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemInformationMomentsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.app_compat_image_view during bind.
     */
    @NonNull
    public final AppCompatImageView ivArrow;

    /**
     * Filled from R.id.recycler_view; the binding only holds the reference and sets no adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * Filled from R.id.text_view.
     */
    @NonNull
    public final TextView tvTitle;

    public ItemInformationMomentsBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ivArrow, @NonNull RecyclerView list, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.ivArrow = ivArrow;
        this.list = list;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // getRoot and getRootLayout each open a trace section named getRoot, so one getRoot call
        // produces two nested begin/end pairs with the same label and class path.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsBinding");
        ConstraintLayout rootLayout2 = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsBinding");
        return rootLayout2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationMomentsBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemInformationMomentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with no attaching, so the root is built without layout params from
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInformationMomentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build layout params and is always told not to
        // attach; attaching, when requested, is done by the explicit addView below. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_information_moments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInformationMomentsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path; id still holds
        // the id that failed, so the message names the first missing view.
        missingId: {
            id = R.id.app_compat_image_view;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself,
            // and returns null when nothing matches.
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose root has another type throws
            // ClassCastException here.
            return new ItemInformationMomentsBinding((ConstraintLayout) rootView, appCompatImageView, recyclerView, textView);
        }
        // Reached only through a break; turns the failing id into its full resource name
        // (package:id/name) for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
