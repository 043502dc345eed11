/*
 * Gives typed access to the views of layout_item_rec_family: a FrameLayout root holding an avatar,
 * two text views and two tag views. The inflate overloads create the view tree and pass it to
 * bind. bind resolves the five children in a fixed order and either returns a complete binding or
 * throws, naming the first ID it could not find.
 */
package com.talbetix.func.family.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.CustomTagView;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutItemRecFamilyBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final CustomTagView firstTagView;
    @NonNull
    public final CustomTagView secondTagView;
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Parameters arrive root first, then the children in the order bind finds them. All are stored
     * as given, without checks.
     */
    public LayoutItemRecFamilyBinding(@NonNull FrameLayout rootLayout, @NonNull CircleImageView avatarView, @NonNull TextView nameText, @NonNull TextView idText, @NonNull CustomTagView firstTagView, @NonNull CustomTagView secondTagView) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.idText = idText;
        this.firstTagView = firstTagView;
        this.secondTagView = secondTagView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutItemRecFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root without parent-derived layout params, so its
        // layout_ width and height attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemRecFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from it while
        // still returning the inflated root. When attachToParent is true the root is added
        // afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_item_rec_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemRecFamilyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id, then breaks out on null, so the thrown message
        // reports the first absent view. For example, a layout lacking id_text fails after
        // name_text succeeds, and the message names id_text.
        missingId: {
            id = R.id.avatar_view;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.id_text;
            TextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }

            id = R.id.first_tag_view;
            CustomTagView firstTagView = ViewBindings.findChildViewById(rootView, id);
            if (firstTagView == null) {
                break missingId;
            }

            id = R.id.second_tag_view;
            CustomTagView secondTagView = ViewBindings.findChildViewById(rootView, id);
            if (secondTagView == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout; for any other root type the cast throws
            // ClassCastException.
            return new LayoutItemRecFamilyBinding((FrameLayout) rootView, avatarView, nameText, idText, firstTagView, secondTagView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
