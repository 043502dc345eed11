/*
 * Binds the fragment_me_relation layout: a ConstraintLayout root holding two CircleImageViews, an
 * inner ConstraintLayout, a RecyclerView and four TextViews. bind looks up eight generic ids in a
 * fixed order and throws at the first absent one. Which field receives which id is fixed only by
 * argument position in the constructor call. getRoot returns the outer root for the host.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentMeRelationBinding implements ViewBinding {
    /**
     * Filled from circle_image_view, the first lookup.
     */
    @NonNull
    public final CircleImageView ivCpLeft;
    @NonNull
    public final TextView tvCpScore;
    @NonNull
    public final TextView tvCpInvite;
    /**
     * Filled from circle_image_view2.
     */
    @NonNull
    public final CircleImageView ivCpRight;
    /**
     * Filled from constraint_layout2, a ConstraintLayout found below the root and distinct from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout relationContainer;
    @NonNull
    public final RecyclerView relationList;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from text_view3.
     */
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tvCpDays;

    /**
     * bind passes text_view, text_view2, text_view3 and text_view4 as tvCpInvite, tvCpDays,
     * statusText and tvCpScore. All four are TextViews, so swapping parameters here would still
     * compile but bind the wrong views.
     */
    public FragmentMeRelationBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivCpLeft, @NonNull CircleImageView ivCpRight, @NonNull ConstraintLayout relationContainer, @NonNull RecyclerView relationList, @NonNull TextView tvCpInvite, @NonNull TextView tvCpDays, @NonNull TextView statusText, @NonNull TextView tvCpScore) {
        this.rootView = rootView;
        this.ivCpLeft = ivCpLeft;
        this.ivCpRight = ivCpRight;
        this.relationContainer = relationContainer;
        this.relationList = relationList;
        this.tvCpInvite = tvCpInvite;
        this.tvCpDays = tvCpDays;
        this.statusText = statusText;
        this.tvCpScore = tvCpScore;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested trace pairs close in reverse order around the field read.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeRelationBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeRelationBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeRelationBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeRelationBinding");
        return constraintLayout;
    }

    @NonNull
    public static FragmentMeRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeRelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflate makes the call return the layout root for bind. addView
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_me_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeRelationBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each of the eight searches, so after a break it names the first
        // missing view. For example, if only text_view2 is absent, five lookups succeed and the
        // message names text_view2.
        missingId: {
            id = R.id.circle_image_view;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.circle_image_view2;
            CircleImageView circleImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView2 == null) {
                break missingId;
            }

            id = R.id.constraint_layout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The four TextView lookups use generic ids, and their mapping to named fields happens
            // in the constructor call below.
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // The outer root is cast to ConstraintLayout, so a different root type throws
            // ClassCastException after all children are found.
            return new FragmentMeRelationBinding((ConstraintLayout) rootView, circleImageView, circleImageView2, constraintLayout2, recyclerView, textView, textView2, textView3, textView4);
        }
        // Reached only by break. The message carries the missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
