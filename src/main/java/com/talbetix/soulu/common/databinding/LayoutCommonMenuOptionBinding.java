/*
 * Binds a menu option layout whose ConstraintLayout root contains an image view and a text view,
 * but exposes only the root as a field. Both inflate overloads load
 * R.layout.layout_common_menu_option and go through bind. bind still requires image_view and
 * text_view to exist and throws a NullPointerException naming the first one missing.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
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

public final class LayoutCommonMenuOptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The image and text views are received but only rootView is stored, so the binding keeps no
     * direct reference to either child.
     */
    public LayoutCommonMenuOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Records a getRoot span nested inside another getRoot span.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCommonMenuOptionBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCommonMenuOptionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCommonMenuOptionBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/LayoutCommonMenuOptionBinding");
        return this.rootView;
    }

    @NonNull
    public static LayoutCommonMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_common_menu_option, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonMenuOptionBinding bind(@NonNull View rootView) {
        int id;
        // Breaking from the block skips the constructor and lands on the throw, with id naming the
        // failed lookup.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other type throws ClassCastException.
            return new LayoutCommonMenuOptionBinding((ConstraintLayout) rootView, imageView, textView);
        }
        // If image_view exists but text_view does not, id is R.id.text_view and the message names
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
