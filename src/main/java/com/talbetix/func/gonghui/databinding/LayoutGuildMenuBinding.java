/*
 * Binds the guild menu layout. bind finds four required children under the inflated root (two text
 * entries, a divider and a red-point view) and stores them in public final fields via the
 * constructor. The inflate overloads end in bind, so any missing child throws a
 * NullPointerException naming the first absent id, and the root must be a LinearLayout.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutGuildMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView officialGroupText;

    @NonNull
    public final TextView editText;

    /**
     * Typed as plain View, so any widget class under divider_view satisfies the lookup; only its
     * absence fails.
     */
    @NonNull
    public final View dividerView;

    /**
     * Also plain View; bind requires it to exist but does not restrict its class.
     */
    @NonNull
    public final View viewRedPoint;

    public LayoutGuildMenuBinding(@NonNull LinearLayout rootView,
            @NonNull TextView officialGroupText, @NonNull TextView editText,
            @NonNull View dividerView, @NonNull View viewRedPoint) {
        this.rootView = rootView;
        this.officialGroupText = officialGroupText;
        this.editText = editText;
        this.dividerView = dividerView;
        this.viewRedPoint = viewRedPoint;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuildMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container at inflate
        // time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuildMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_guild_menu, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuildMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.official_group_text;
            TextView officialGroupText = ViewBindings.findChildViewById(rootView, id);
            if (officialGroupText == null) {
                break missingId;
            }

            id = R.id.edit_text;
            TextView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.view_red_point;
            View viewRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewRedPoint == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all four lookups succeed.
            return new LayoutGuildMenuBinding((LinearLayout) rootView, officialGroupText, editText, dividerView, viewRedPoint);
        }
        // id holds the failed lookup; with edit_text absent, the message names edit_text even if
        // later ids are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
