/*
 * Binds the item_visitor_hide layout: a ConstraintLayout root with one CircleImageView and five
 * text views. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * six children in a fixed order and builds the holder only if all are present. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemVisitorHideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    public ItemVisitorHideBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView avatarImage, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemVisitorHideBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemVisitorHideBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemVisitorHideBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemVisitorHideBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemVisitorHideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisitorHideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root; parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_visitor_hide, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVisitorHideBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it holding the first view not found, and
        // the later lookups are skipped. For example, if iv_header, tv_des and tv_times are found
        // but tv_title1 is absent, id equals R.id.tv_title1, and tv_title2 and tv_view are never
        // searched.
        missingId: {
            id = R.id.iv_header;
            // findChildViewById searches below rootView and returns null when no view has the id.
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_times;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_view;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded.
            return new ItemVisitorHideBinding((ConstraintLayout) rootView, avatarImage, textView1, textView2, textView3, textView4, textView5);
        }
        // getResourceName yields a package:id/entry name identifying the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
