/*
 * Binds the fragment_relation_invite layout to eleven typed child views under a FrameLayout root.
 * inflate creates the tree and passes its root to bind, which looks up each child by id in a fixed
 * order and builds the binding only once all of them are found. The first absent id aborts with a
 * NullPointerException that names it. The fields are public and final, so callers reach the views
 * directly for the binding's whole life.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.material.tabs.TabLayout;
import com.talbetix.soulu.common.widget.SweetImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRelationInviteBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it is given to FrameLayout, so a root of any
     * other type fails there.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * Filled in bind from the view with id layout_search.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Filled in bind from the view with id layout_switch.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled in bind from the view with id switch_popup.
     */
    @NonNull
    public final SweetImageView sweetImageView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Filled in bind from tv_popup_status.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Filled in bind from tv_search_action.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Stores the views as given and checks none of them; bind is the path that guarantees each one
     * is non-null.
     */
    public FragmentRelationInviteBinding(
            @NonNull FrameLayout root,
            @NonNull EditText inputText,
            @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SweetImageView sweetImageView,
            @NonNull TabLayout tabLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.inputText = inputText;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.sweetImageView = sweetImageView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding");
        return root;
    }

    @NonNull
    public static FragmentRelationInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRelationInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but not attaching lets the root get layout params from parent.
        // addView then attaches it only on request, and a null parent with attachToParent true
        // fails there.
        View root = inflater.inflate(R.layout.fragment_relation_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRelationInviteBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id, looks the view up beneath rootView and breaks out on null, so id
        // holds the id of the lookup that failed.
        missingId: {
            id = R.id.et_search;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.fl_list_container;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layout_search;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.layout_switch;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ll_content_container;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.switch_popup;
            SweetImageView sweetImageView = ViewBindings.findChildViewById(rootView, id);
            if (sweetImageView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_popup_status;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_search_action;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The argument order must match the
            // constructor's parameter order, because several arguments share a type and a swap
            // would still compile.
            return new FragmentRelationInviteBinding((FrameLayout) rootView, inputText, frameLayout, imageView, headerLayout, contentLayout, linearLayout, recyclerView, sweetImageView, tabLayout, titleText, subtitleText);
        }
        // Example: if et_search and fl_list_container are found but iv_back is not, id holds
        // R.id.iv_back and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
