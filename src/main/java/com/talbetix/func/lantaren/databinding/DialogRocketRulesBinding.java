/*
 * Wraps the dialog_rocket_rules layout: a FrameLayout root with a close image, a LinearLayout, a
 * NestedScrollView and a TextView, all required. Callers either inflate through one of the two
 * inflate overloads or pass an existing root to bind. Every route ends in the same four lookups
 * and the same positional constructor call.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogRocketRulesBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The scroll view and the content LinearLayout are looked up independently by ID, so nothing
     * here checks how they nest.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView rulesText;

    public DialogRocketRulesBinding(@NonNull FrameLayout rootLayout,
            @NonNull AppCompatImageView closeImage, @NonNull LinearLayout contentLayout,
            @NonNull NestedScrollView scrollView, @NonNull TextView rulesText) {
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.rulesText = rulesText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogRocketRulesBinding inflate(@NonNull LayoutInflater inflater) {
        // Use this when the caller places the root itself, since nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRocketRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so inflate returns the layout's own root rather
        // than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.dialog_rocket_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRocketRulesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id always holds the ID just searched for, which is why it is assigned before the
            // call instead of being inlined.
            id = R.id.close_image;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.rules_text;
            TextView rulesText = ViewBindings.findChildViewById(rootView, id);
            if (rulesText == null) {
                break missingId;
            }

            return new DialogRocketRulesBinding((FrameLayout) rootView, closeImage, contentLayout, scrollView, rulesText);
        }
        // The resource-name lookup runs only on the failure path, so a successful bind does no
        // string work.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
