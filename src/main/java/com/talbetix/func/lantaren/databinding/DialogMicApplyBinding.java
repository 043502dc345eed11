/*
 * Inflates the dialog_mic_apply layout, or wraps a root that is already inflated, and exposes its
 * ConstraintLayout root and its single ViewPager2 child. Both inflate paths end in bind. bind
 * looks the pager up by R.id.view_pager and throws a NullPointerException naming that ID if it is
 * absent.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogMicApplyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public DialogMicApplyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogMicApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMicApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached. Passing parent only lets the inflater build
        // LayoutParams for the root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_mic_apply, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMicApplyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds. A root that is not a ConstraintLayout
            // therefore fails with ClassCastException rather than with the missing-ID message.
            return new DialogMicApplyBinding((ConstraintLayout) rootView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
