/*
 * Binds the valri_lor_dialog_his_fragment layout: a ConstraintLayout root with an image under
 * iv_close and a ViewPager2 under vp2. Both inflate overloads inflate the layout and call bind.
 * bind either returns a binding holding all three views or throws a NullPointerException naming
 * the first child it could not find.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ValriLorDialogHisFragmentBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * icon receives the iv_close image and viewPager receives the vp2 pager. The two child
     * parameters have unrelated types, so the compiler enforces bind's argument order.
     */
    public ValriLorDialogHisFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ViewPager2 viewPager2) {
        this.rootLayout = constraintLayout;
        this.icon = appCompatImageView;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ValriLorDialogHisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValriLorDialogHisFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout params here. addView runs afterwards when
        // attachToParent is true, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.valri_lor_dialog_his_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValriLorDialogHisFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            // Reached only when iv_close was found; if vp2 is absent, id keeps vp2 and the message
            // names it.
            id = R.id.vp2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            return new ValriLorDialogHisFragmentBinding((ConstraintLayout) rootView, appCompatImageView, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
