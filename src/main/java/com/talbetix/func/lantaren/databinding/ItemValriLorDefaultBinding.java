/*
 * Wraps item_valri_lor_default, whose root is itself a TextView with no children to look up.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemValriLorDefaultBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemValriLorDefaultBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemValriLorDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemValriLorDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params; addView below attaches the root when asked.
        View root = inflater.inflate(R.layout.item_valri_lor_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemValriLorDefaultBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-view NullPointerException path; the only check
        // is this cast, which throws ClassCastException if the root is not a TextView.
        return new ItemValriLorDefaultBinding((TextView) rootView);
    }
}
