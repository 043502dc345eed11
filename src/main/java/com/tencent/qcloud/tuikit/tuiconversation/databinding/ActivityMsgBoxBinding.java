/*
 * Binds the views of the activity_msg_box layout to typed final fields, so callers reach them
 * without repeated id lookups. Either inflate overload inflates the layout, attaches it to a
 * parent if asked, and passes the root to bind. bind looks up each required child by id in a fixed
 * order. The first child it cannot find stops the search and raises a NullPointerException naming
 * that id. Otherwise the root is cast to ConstraintLayout and every field is set once in the
 * private constructor.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ActivityMsgBoxBinding implements ViewBinding {
    /**
     * Layout root, returned by getRoot; every public field below is a descendant found by bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivClean;

    @NonNull
    public final AppCompatImageView ivCleanRedPoint;

    @NonNull
    public final TextView title;

    @NonNull
    public final View viewStatus;

    private ActivityMsgBoxBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
                                  @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClean,
                                  @NonNull AppCompatImageView ivCleanRedPoint, @NonNull TextView title,
                                  @NonNull View viewStatus) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivBack = ivBack;
        this.ivClean = ivClean;
        this.ivCleanRedPoint = ivCleanRedPoint;
        this.title = title;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given layout params from a parent.
     */
    @NonNull
    public static ActivityMsgBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMsgBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is passed as false so that LayoutInflater returns the layout root itself,
        // not the parent. Attaching by hand afterwards keeps the binding rooted at the inflated
        // view.
        View root = inflater.inflate(R.layout.activity_msg_box, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgBoxBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any break leaves this block with id still set to the failed lookup and falls through to
        // the throw below; only the success path returns from inside.
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            AppCompatImageView ivClean = ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.iv_clean_red_point;
            AppCompatImageView ivCleanRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivCleanRedPoint == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_status;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type gives a ClassCastException, not
            // the missing-view error.
            return new ActivityMsgBoxBinding((ConstraintLayout) rootView, flContent, ivBack, ivClean,
                ivCleanRedPoint, title, viewStatus);
        }
        // Example: if iv_clean is absent, id still equals R.id.iv_clean here, so the message
        // carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
        throw e;
    }
}
