package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.CustomTagView;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Holds the relation and family section; the ViewPager2 and header view are exposed directly so
 * callers can drive paging and header effects.
 */
public final class HomepageMeRelationFamilyBinding implements ViewBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final CustomTagView tagView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EffectsHeaderView headerView;

    /**
     * Argument order differs from field declaration order, so callers must pass views positionally
     * as listed here, not as the fields are declared.
     */
    public HomepageMeRelationFamilyBinding(@NonNull LinearLayout rootView, @NonNull EffectsHeaderView headerView, @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout, @NonNull Space spacer, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText, @NonNull CustomTagView tagView, @NonNull View dividerView, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.tagView = tagView;
        this.dividerView = dividerView;
        this.pager = pager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Begin and end trace calls are paired, so getRoot leaves the trace depth where it found
        // it.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeRelationFamilyBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeRelationFamilyBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeRelationFamilyBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HomepageMeRelationFamilyBinding");
        return rootView;
    }

    @NonNull
    public static HomepageMeRelationFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomepageMeRelationFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.homepage_me_relation_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomepageMeRelationFamilyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header_view;
            EffectsHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.left_layout;
            ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.right_layout;
            ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tag_view;
            CustomTagView tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            return new HomepageMeRelationFamilyBinding((LinearLayout) rootView, headerView, leftLayout, rightLayout, spacer, titleText, subtitleText, countText, tagView, dividerView, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
