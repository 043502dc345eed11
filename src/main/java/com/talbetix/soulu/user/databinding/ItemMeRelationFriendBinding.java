/*
 * Inflates or binds item_me_relation_friend, a ConstraintLayout root holding an avatar image and
 * two text views for level and days. inflate always finishes through bind, which checks the three
 * children in order and builds the binding only when all are present. Otherwise it throws
 * NullPointerException naming the first missing id. getRoot goes through getRootLayout, and both
 * are traced.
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

public final class ItemMeRelationFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.circle_image_view.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    /**
     * Filled from R.id.text_view.
     */
    @NonNull
    public final TextView tvLevel;

    /**
     * Filled from R.id.text_view2.
     */
    @NonNull
    public final TextView tvDays;

    public ItemMeRelationFriendBinding(@NonNull ConstraintLayout rootLayout, @NonNull CircleImageView ivAvatar, @NonNull TextView tvLevel, @NonNull TextView tvDays) {
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.tvLevel = tvLevel;
        this.tvDays = tvDays;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeRelationFriendBinding");
        // getRootLayout opens its own getRoot trace section, so this call nests two sections with
        // the same label.
        ConstraintLayout rootLayout2 = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeRelationFriendBinding");
        return rootLayout2;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeRelationFriendBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeRelationFriendBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemMeRelationFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching; the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeRelationFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds to parent only on request; attachToParent true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_me_relation_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeRelationFriendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first. For example, if text_view2 alone is missing, the avatar and text_view
            // lookups succeed and the break happens at text_view2.
            id = R.id.circle_image_view;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // tvLevel and tvDays are both TextViews, so their order here is the only thing that
            // assigns level and days correctly.
            return new ItemMeRelationFriendBinding((ConstraintLayout) rootView, circleImageView, textView, textView2);
        }
        // Reached only through a break, with id holding the first id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
