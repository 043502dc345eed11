/*
 * Binds the load-error layout, whose root is a FrameLayout holding a LinearLayout, a description
 * TextView and a reload TextView. inflate builds the view tree and hands the root to bind. bind
 * looks up each child by id and either returns the finished binding or throws, naming the first id
 * it could not find.
 */
package com.talbetix.soulu.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;

/**
 * Binding of the load-error block (included as error_layout): its frame, the description text and
 * the reload button.
 */
public final class LayoutErrorLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout errorLoadingLayout;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView reload;

    public LayoutErrorLoadingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout errorLoadingLayout,
            @NonNull TextView descText, @NonNull TextView reload) {
        this.rootView = rootView;
        this.errorLoadingLayout = errorLoadingLayout;
        this.descText = descText;
        this.reload = reload;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the layout's own view and not the
        // parent. The parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_error_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of this block leaves id
        // pointing at the view that was missing.
        missingId: {
            id = R.id.error_loading_layout;
            LinearLayout errorLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLoadingLayout == null) {
                break missingId;
            }
            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }
            id = R.id.reload;
            TextView reload = ViewBindings.findChildViewById(rootView, id);
            if (reload == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new LayoutErrorLoadingBinding((FrameLayout) rootView, errorLoadingLayout, descText, reload);
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
