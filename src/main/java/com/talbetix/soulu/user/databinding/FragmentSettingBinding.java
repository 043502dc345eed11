/*
 * Binds the fragment_setting layout, whose root is a LinearLayout, to two LinearLayout sections
 * and four TextViews. inflate creates the view tree and passes its root to bind. bind resolves the
 * six children by id and builds the binding only if all of them are present; otherwise it throws
 * with the name of the first absent id.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Filled from ll_setting_area_second; secondItem below is filled from ll_setting_area_top.
     */
    @NonNull
    public final LinearLayout firstItem;

    @NonNull
    public final LinearLayout secondItem;

    /**
     * bind fills the four TextViews from tv_delete_account_title, tv_me_setting_about4,
     * tv_privacy_policy and tv_terms_of_service, in that order.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Stores the views as passed; bind is the only shown caller and supplies them in the lookup
     * order.
     */
    public FragmentSettingBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout firstItem,
            @NonNull LinearLayout secondItem,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText) {
        this.root = root;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingBinding");
        return root;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params but not attached; addView below attaches only
        // when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so after a break the shared id variable
        // identifies the failing view.
        missingId: {
            id = R.id.ll_setting_area_second;
            LinearLayout firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }

            id = R.id.ll_setting_area_top;
            LinearLayout secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }

            id = R.id.tv_delete_account_title;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_me_setting_about4;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.tv_terms_of_service;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child lookup, so a missing child
            // is reported before a wrong root type.
            return new FragmentSettingBinding((LinearLayout) rootView, firstItem, secondItem, firstText, secondText, thirdText, fourthText);
        }
        // Example: with the first three views present and tv_me_setting_about4 absent, the fourth
        // break leaves id at that id and the message ends in its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
