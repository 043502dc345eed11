/*
 * Binds a ConstraintLayout root plus one image view and one text view as a ViewBinding. Both
 * inflate overloads funnel into bind, which looks up icon and then label, and throws a
 * NullPointerException naming the first absent ID. getRoot returns the root stored by the
 * constructor inside two nested trace sections.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutItemLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView label;

    public LayoutItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon, @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemLanguageBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemLanguageBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemLanguageBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemLanguageBinding");
        // Returns the field directly; the two trace pairs before it close innermost first and do
        // not affect the result.
        return this.rootView;
    }

    @NonNull
    public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated with no parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true, the separate addView
        // attaches the view and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id on the absent ID. Example: icon present and label absent leaves id
        // at R.id.label, and the message names label.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new LayoutItemLanguageBinding((ConstraintLayout) rootView, icon, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
