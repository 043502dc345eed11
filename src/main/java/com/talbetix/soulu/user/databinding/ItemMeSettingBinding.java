/*
 * Inflates or binds item_me_setting, a settings row whose root is kept as a plain View, with an
 * icon, title text, a text switcher, a value text, a gradient text view and a red point. bind
 * looks up six children in a fixed order. Unlike the ConstraintLayout-rooted bindings, it does not
 * cast the root, so a root of any view type is accepted. getRoot returns rootView between a single
 * begin/end trace pair.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.AdvanceGradientTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemMeSettingBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * Filled from R.id.image_view.
     */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final View settingDivider;

    /**
     * settingTitle comes from text_view and settingValue from text_view2; both are TextViews, so
     * only argument order keeps them apart.
     */
    @NonNull
    public final TextView settingTitle;

    /**
     * Filled from R.id.text_switcher; as a TextSwitcher it holds child views and changes text
     * through its own setText rather than as a single TextView.
     */
    @NonNull
    public final TextSwitcher settingSwitcher;

    @NonNull
    public final TextView settingValue;

    /**
     * Filled from R.id.advance_gradient_text_view.
     */
    @NonNull
    public final AdvanceGradientTextView settingGradientText;

    /** The row's red point. */
    @NonNull
    public final View view;

    public ItemMeSettingBinding(@NonNull View rootView, @NonNull ImageView ivIcon, @NonNull View settingDivider, @NonNull TextView settingTitle, @NonNull TextSwitcher settingSwitcher, @NonNull TextView settingValue, @NonNull AdvanceGradientTextView settingGradientText, @NonNull View redPointView) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.settingDivider = settingDivider;
        this.settingTitle = settingTitle;
        this.settingSwitcher = settingSwitcher;
        this.settingValue = settingValue;
        this.settingGradientText = settingGradientText;
        this.view = redPointView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // One begin/end pair around a direct field read, with no helper getter in between.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeSettingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeSettingBinding");
        return this.rootView;
    }

    @NonNull
    public static ItemMeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching; the caller adds the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching is done afterwards by addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_me_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if every child is missing, the message names image_view.
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_switcher;
            TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (textSwitcher == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.advance_gradient_text_view;
            AdvanceGradientTextView advanceGradientTextView = ViewBindings.findChildViewById(rootView, id);
            if (advanceGradientTextView == null) {
                break missingId;
            }

            // Checked last. If only view_red_point is missing, the other five lookups have already
            // succeeded and this id is the one reported.
            id = R.id.view_red_point;
            View redPointView = ViewBindings.findChildViewById(rootView, id);
            if (redPointView == null) {
                break missingId;
            }

            // The root is passed through uncast, so no ClassCastException can arise here whatever
            // the root's type.
            return new ItemMeSettingBinding(rootView, imageView, rootView, textView, textSwitcher, textView2, advanceGradientTextView, redPointView);
        }
        // Reached only through a break; id holds the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
