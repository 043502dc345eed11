/*
 * Binds the custom_tag layout: a ConstraintLayout root with an icon and a text view, both found by
 * id in bind. getRoot delegates to getRootLayout, which returns the same root typed as
 * ConstraintLayout.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class CustomTagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView tagIcon;

    @NonNull
    public final AppCompatTextView tagText;

    public CustomTagBinding(@NonNull ConstraintLayout rootView,
                            @NonNull AppCompatImageView tagIcon,
                            @NonNull AppCompatTextView tagText) {
        this.rootView = rootView;
        this.tagIcon = tagIcon;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The section opened here wraps the one opened by getRootLayout, which uses the same
        // label, so one getRoot call records two nested getRoot sections.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/CustomTagBinding");
        ConstraintLayout layout = getRootLayout();
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/CustomTagBinding");
        return layout;
    }

    /**
     * Gives callers the root as a ConstraintLayout without casting getRoot's View result; calling
     * it directly records only one trace section.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/CustomTagBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/CustomTagBinding");
        return rootView;
    }

    @NonNull
    public static CustomTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching needs attachToParent true and a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.custom_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTagBinding bind(@NonNull View rootView) {
        int id;
        // tag_icon is checked before tag_text, so a layout missing both reports tag_icon.
        missingId: {
            id = R.id.tag_icon;
            AppCompatImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
            if (tagIcon == null) {
                break missingId;
            }

            id = R.id.tag_text;
            AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after both children are found.
            return new CustomTagBinding((ConstraintLayout) rootView, tagIcon, tagText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
