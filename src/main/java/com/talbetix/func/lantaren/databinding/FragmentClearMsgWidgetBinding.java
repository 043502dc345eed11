/*
 * Inflates or wraps the fragment_clear_msg_widget layout and exposes only its LinearLayout root;
 * there are no child views to look up.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentClearMsgWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentClearMsgWidgetBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentClearMsgWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; nothing is added to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClearMsgWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_clear_msg_widget, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClearMsgWidgetBinding bind(@NonNull View rootView) {
        // With no required children there is no missing-ID path. The only failure left is a
        // ClassCastException if rootView is not a LinearLayout.
        return new FragmentClearMsgWidgetBinding((LinearLayout) rootView);
    }
}
