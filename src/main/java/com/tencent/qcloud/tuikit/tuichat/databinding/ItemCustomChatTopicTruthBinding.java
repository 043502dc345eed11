/*
 * Binds the item_custom_chat_topic_truth layout and exposes an image view and a text view under a
 * LinearLayout root. inflate produces the root and passes it to bind. bind requires both children,
 * then casts the root to LinearLayout.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemCustomChatTopicTruthBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view given to bind, narrowed to LinearLayout, so binding a
     * root of another type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final TextView tv;

    private ItemCustomChatTopicTruthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon2,
                                           @NonNull TextView tv) {
        this.rootView = rootView;
        this.ivIcon2 = ivIcon2;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomChatTopicTruthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomChatTopicTruthBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the next step decides about attaching. A true flag with a
        // null parent fails in addView.
        View root = inflater.inflate(R.layout.item_custom_chat_topic_truth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomChatTopicTruthBinding bind(@NonNull View rootView) {
        int id;
        // iv_icon2 is checked before tv. If both are absent, id still equals iv_icon2 at the
        // break, and only that ID is reported.
        missingId: {
            id = R.id.iv_icon2;
            ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon2 == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Both lookups succeeded here, so the only remaining failure is the LinearLayout cast.
            return new ItemCustomChatTopicTruthBinding((LinearLayout) rootView, ivIcon2, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
