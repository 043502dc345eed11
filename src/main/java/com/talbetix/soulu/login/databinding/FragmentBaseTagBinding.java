/*
 * Binds the fragment_base_tag layout: a ConstraintLayout root, an ImageView, a RecyclerView and a
 * GradientColorTextView. Inflating passes the new tree to bind, which resolves icon_view, tag_list
 * and title_text in turn and builds the binding only when all three are present. A missing id
 * aborts binding with an exception naming it.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentBaseTagBinding implements ViewBinding {

    /**
     * Found by id tag_list; this holds the RecyclerView itself, and no adapter is set on it here.
     */
    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GradientColorTextView titleText;

    /**
     * Parameter order is root, icon, list, title, which differs from the field declaration order;
     * callers must follow the signature.
     */
    public FragmentBaseTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView, @NonNull RecyclerView tagList, @NonNull GradientColorTextView titleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.tagList = tagList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace begins and ends are paired around returning the root.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentBaseTagBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentBaseTagBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentBaseTagBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentBaseTagBinding");
        return rootView;
    }

    @NonNull
    public static FragmentBaseTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when it is given; attaching happens separately and needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_base_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which id is reported: with icon_view and title_text both
            // absent, only icon_view is named.
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tag_list;
            RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
                break missingId;
            }

            id = R.id.title_text;
            GradientColorTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; other roots throw ClassCastException.
            return new FragmentBaseTagBinding((ConstraintLayout) rootView, iconView, tagList, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
