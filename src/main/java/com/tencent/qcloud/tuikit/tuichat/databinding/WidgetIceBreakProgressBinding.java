/*
 * Holds typed references to the six child views of the widget_ice_break_progress layout, whose
 * root is a ConstraintLayout. Both inflate methods end in bind, and bind can also take a root view
 * that already exists. bind looks up each child by id in a fixed order and throws on the first one
 * it cannot find, so any binding it returns has every field set.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class WidgetIceBreakProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flBg;
    @NonNull
    public final AppCompatImageView ivFg;
    @NonNull
    public final AppCompatImageView ivThumb;
    @NonNull
    public final AppCompatTextView tvFloat;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvValue;

    private WidgetIceBreakProgressBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBg,
            @NonNull AppCompatImageView ivFg, @NonNull AppCompatImageView ivThumb,
            @NonNull AppCompatTextView tvFloat, @NonNull TextView tvInfo, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.flBg = flBg;
        this.ivFg = ivFg;
        this.ivThumb = ivThumb;
        this.tvFloat = tvFloat;
        this.tvInfo = tvInfo;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetIceBreakProgressBinding bind(@NonNull View view) {
        // id always holds the last id tried, so after a break it names the child that was not
        // found.
        int id;
        // Each lookup breaks out of this labeled block on null; the return inside it runs only
        // when all six lookups succeed, and every other path falls through to the throw below.
        missingId: {
            id = R.id.fl_bg;
            FrameLayout flBg = ViewBindings.findChildViewById(view, id);
            if (flBg == null) {
                break missingId;
            }
            id = R.id.iv_fg;
            AppCompatImageView ivFg = ViewBindings.findChildViewById(view, id);
            if (ivFg == null) {
                break missingId;
            }
            id = R.id.iv_thumb;
            AppCompatImageView ivThumb = ViewBindings.findChildViewById(view, id);
            if (ivThumb == null) {
                break missingId;
            }
            id = R.id.tv_float;
            AppCompatTextView tvFloat = ViewBindings.findChildViewById(view, id);
            if (tvFloat == null) {
                break missingId;
            }
            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(view, id);
            if (tvInfo == null) {
                break missingId;
            }
            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(view, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast assumes the passed view is the layout root, a ConstraintLayout; any other
            // root type throws ClassCastException here.
            return new WidgetIceBreakProgressBinding((ConstraintLayout) view, flBg, ivFg, ivThumb, tvFloat, tvInfo,
                    tvValue);
        }
        // getResourceName turns the numeric id of the first missing child into its full resource
        // name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetIceBreakProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetIceBreakProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, because attaching during inflation would return the
        // parent instead of the inflated root, and bind needs that root for its lookups and its
        // cast.
        View root = inflater.inflate(R.layout.widget_ice_break_progress, parent, false);
        // parent must be non-null when attachToParent is true, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
