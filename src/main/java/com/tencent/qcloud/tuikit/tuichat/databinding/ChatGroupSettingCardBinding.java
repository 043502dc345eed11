/*
 * Wraps the chat_group_setting_card layout, a ConstraintLayout holding an image, a plain View and
 * two TextViews. inflate builds the tree and delegates to bind, which resolves the four children
 * by ID one after another. A missing child stops the search and raises a NullPointerException
 * naming that ID; otherwise a binding with every field set is returned.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatGroupSettingCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView checkFilter;

    /**
     * Declared as plain View, so any view class carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View lineFilter;

    @NonNull
    public final TextView tvDescFilter;

    @NonNull
    public final TextView tvTitleFilter;

    private ChatGroupSettingCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView checkFilter, @NonNull View lineFilter,
            @NonNull TextView tvDescFilter, @NonNull TextView tvTitleFilter) {
        this.rootView = rootView;
        this.checkFilter = checkFilter;
        this.lineFilter = lineFilter;
        this.tvDescFilter = tvDescFilter;
        this.tvTitleFilter = tvTitleFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatGroupSettingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatGroupSettingCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root's layout attributes be resolved against
        // it while the call still returns the layout root that bind casts.
        View root = inflater.inflate(R.layout.chat_group_setting_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatGroupSettingCardBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by resource name.
        int id;
        missingId: {
            // Lookups run in this order: check_filter, line_filter, tv_desc_filter,
            // tv_title_filter. Only the first missing one is reported, even when several are
            // absent.
            id = R.id.check_filter;
            AppCompatImageView checkFilter = ViewBindings.findChildViewById(rootView, id);
            if (checkFilter == null) {
                break missingId;
            }

            id = R.id.line_filter;
            View lineFilter = ViewBindings.findChildViewById(rootView, id);
            if (lineFilter == null) {
                break missingId;
            }

            id = R.id.tv_desc_filter;
            TextView tvDescFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvDescFilter == null) {
                break missingId;
            }

            id = R.id.tv_title_filter;
            TextView tvTitleFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFilter == null) {
                break missingId;
            }

            return new ChatGroupSettingCardBinding((ConstraintLayout) rootView, checkFilter,
                    lineFilter, tvDescFilter, tvTitleFilter);
        }
        // getResourceName returns the full package:id/name form, so the message reads like
        // "Missing required view with ID: <package>:id/tv_title_filter" when that view is the one
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
