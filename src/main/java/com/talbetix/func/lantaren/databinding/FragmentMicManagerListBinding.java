/*
 * Binds the mic manager list layout: a LinearLayout root with an EffectsHeaderView, an inner
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout, a GradientColorTextView, a TextView and an
 * AppCompatTextView. bind resolves all seven by id in a fixed order and throws on the first absent
 * one. The constructor stores each view under its main field, then copies several into extra
 * fields. As a result, ivHeader, swipeRefresh, tvCancel, listFragMicManagerList and refresh each
 * point at a view already held by another field.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.GradientColorTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentMicManagerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Holds the view with id tv_my_status.
     */
    @NonNull
    public final TextView countText;

    /**
     * Holds the view with id app_compat_text_view.
     */
    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final EffectsHeaderView headerView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * swipeRefresh and refresh both point at this same SwipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Holds the view with id gradient_color_text_view; tvCancel refers to the same object.
     */
    @NonNull
    public final GradientColorTextView titleText;

    /**
     * Two LinearLayouts come first and second: the root, then the inner content layout. Swapping
     * them would make getRoot return the inner column.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final EffectsHeaderView ivHeader;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final GradientColorTextView tvCancel;

    // The same views under the names their callers read them by.
    @NonNull
    public final RecyclerView listFragMicManagerList;
    @NonNull
    public final SwipeRefreshLayout refresh;

    public FragmentMicManagerListBinding(@NonNull LinearLayout linearLayout, @NonNull EffectsHeaderView effectsHeaderView, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull GradientColorTextView gradientColorTextView, @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView) {
        this.container = linearLayout;
        this.headerView = effectsHeaderView;
        this.contentLayout = linearLayout2;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.titleText = gradientColorTextView;
        this.countText = textView;
        this.hintText = appCompatTextView;
        // These copies read fields assigned above, so each must follow its source field's
        // assignment; read earlier, a blank final would not compile.
        this.ivHeader = headerView;
        this.swipeRefresh = refreshLayout;
        this.tvCancel = titleText;
        // recyclerView here resolves to the constructor parameter, which shadows the field, so
        // this line does not rely on the earlier assignment; both give the same object.
        this.listFragMicManagerList = recyclerView;
        this.refresh = refreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }

    @NonNull
    public static FragmentMicManagerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMicManagerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the root LinearLayout, not the parent.
        View root = inflater.inflate(R.layout.fragment_mic_manager_list, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMicManagerListBinding bind(@NonNull View rootView) {
        int id;
        // With recycler_view and tv_my_status both absent, id is R.id.recycler_view at the break,
        // so that is the name in the message.
        missingId: {
            id = R.id.iv_header;
            EffectsHeaderView effectsHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (effectsHeaderView == null) {
                break missingId;
            }

            id = R.id.linear_layout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.gradient_color_text_view;
            GradientColorTextView gradientColorTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientColorTextView == null) {
                break missingId;
            }

            id = R.id.tv_my_status;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.app_compat_text_view;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentMicManagerListBinding((LinearLayout) rootView, effectsHeaderView, linearLayout2, recyclerView, swipeRefreshLayout, gradientColorTextView, textView, appCompatTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
