/*
 * Binds the gift record layout: a ConstraintLayout root holding one ViewPager2. Both inflate forms
 * end in bind, which finds the pager by id view_pager2 and throws if it is absent.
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

public final class FragmentGiftRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentGiftRecordBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ViewPager2 viewPager2) {
        this.container = constraintLayout;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }

    @NonNull
    public static FragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the root itself; the parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_gift_record, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_pager2;
            // Searches the root's descendants; the root itself is not matched even if it carried
            // this id.
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentGiftRecordBinding((ConstraintLayout) rootView, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
