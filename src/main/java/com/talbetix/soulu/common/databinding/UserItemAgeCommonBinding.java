/*
 * Holds the sex icon, the gender-age LinearLayout and the age TextView of the user_item_age_common
 * layout under a FrameLayout root. The inflate overloads inflate the layout detached, optionally
 * attach it, and then call bind. bind resolves iv_sex, ll_gender_age and tv_age in that order, and
 * fails with a NullPointerException naming the first missing id. getRoot delegates to
 * getRootLayout, which returns the same root typed as FrameLayout. Both accessors, like bind,
 * record TraceLog begin and end calls.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class UserItemAgeCommonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivSex;

    @NonNull
    public final LinearLayout llGenderAge;

    @NonNull
    public final TextView tvAge;

    public UserItemAgeCommonBinding(@NonNull FrameLayout rootView,
                                     @NonNull AppCompatImageView ivSex,
                                     @NonNull LinearLayout llGenderAge,
                                     @NonNull TextView tvAge) {
        this.rootView = rootView;
        this.ivSex = ivSex;
        this.llGenderAge = llGenderAge;
        this.tvAge = tvAge;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/UserItemAgeCommonBinding");
        // Delegating makes the View-typed and FrameLayout-typed accessors return the same object.
        // The trace of getRootLayout nests inside this one.
        FrameLayout roots=getRootLayout();
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/UserItemAgeCommonBinding");
        return roots;
    }

    /**
     * Lets callers get the root as a FrameLayout without casting from View.
     */
    @NonNull
    public final FrameLayout getRootLayout() {
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/UserItemAgeCommonBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/UserItemAgeCommonBinding");
        return rootView;
    }

    
    @NonNull
    public static UserItemAgeCommonBinding bind(@NonNull View rootView) {
        TraceLog.beginTrace("bind","com/talbetix/soulu/common/databinding/UserItemAgeCommonBinding");
        int id;
        // id tracks the current lookup. For example, if iv_sex resolves but ll_gender_age does
        // not, the break leaves id at R.id.ll_gender_age and tv_age is never searched.
        missingId: {
            id = R.id.iv_sex;
            AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ll_gender_age;
            LinearLayout llGenderAge = ViewBindings.findChildViewById(rootView, id);
            if (llGenderAge == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            UserItemAgeCommonBinding binding = new UserItemAgeCommonBinding((FrameLayout) rootView,
                    ivSex, llGenderAge, tvAge);
            // Closes the bind trace on the success path before returning.
            TraceLog.endTrace("bind","com/talbetix/soulu/common/databinding/UserItemAgeCommonBinding");
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException eeEd=new NullPointerException("Missing required view with ID: ".concat(missingId));
        // Ends the trace before the throw, so a failed bind still closes what it began.
        TraceLog.endTrace("bind","com/talbetix/soulu/common/databinding/UserItemAgeCommonBinding");
        throw eeEd;
    }

    @NonNull
    public static UserItemAgeCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemAgeCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.user_item_age_common, parent, false);
        // When attachToParent is true, parent must be non-null for this addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
