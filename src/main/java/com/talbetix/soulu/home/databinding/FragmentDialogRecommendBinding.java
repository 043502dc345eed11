/*
 * Gives typed access to the recommendation dialog layout: six required views, including a
 * RecyclerView, and one optional text view. inflate builds the tree and calls bind; bind resolves
 * button, close, content_desc, iv_online, recycle_view and user_name in that order and throws on
 * the first one that is absent. The optional popup_label view is looked up separately in the
 * constructor and never causes a failure.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogRecommendBinding implements ViewBinding {

    @NonNull
    public final ImageView closeImage;

    /**
     * Filled from id user_name.
     */
    @NonNull
    public final TextView emptyText;

    /**
     * Filled from id iv_online.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled from id content_desc.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Filled from id button.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Not passed in; the constructor looks it up, so it is null whenever the root has no
     * popup_label child.
     */
    @NonNull
    public final TextView popupLabel;

    public FragmentDialogRecommendBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull ImageView closeImage, @NonNull TextView subtitleText, @NonNull ImageView iconImage, @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        // This lookup runs on every construction and is unchecked: a missing view leaves the field
        // null, while a view of another class under popup_label throws ClassCastException here.
        this.popupLabel = ViewBindings.findChildViewById(rootLayout, R.id.popup_label);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the root between two nested begin/end trace pairs that share one label.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/FragmentDialogRecommendBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/FragmentDialogRecommendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/FragmentDialogRecommendBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/FragmentDialogRecommendBinding");
        return constraintLayout;
    }

    @NonNull
    public static FragmentDialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the flag is applied by addView below.
        View root = inflater.inflate(R.layout.fragment_dialog_recommend, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogRecommendBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first; with recycle_view absent, the four views already found
        // are dropped, id equals recycle_view, and user_name is never checked.
        missingId: {
            id = R.id.button;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.content_desc;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.iv_online;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            // The result is cast to RecyclerView on assignment, so a view of another class under
            // recycle_view throws ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // popupLabel is not among the arguments; the constructor fills it from the cast root.
            return new FragmentDialogRecommendBinding((ConstraintLayout) rootView, titleText, closeImage, subtitleText, iconImage, recyclerView, emptyText);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
