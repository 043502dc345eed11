/*
 * Binds the item_reward_gift layout: a LinearLayout root holding one image and one text view. Both
 * inflate overloads inflate that layout and pass its root to bind. bind finds the two children by
 * id and either builds the holder or throws a NullPointerException naming the missing id.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemRewardGiftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivReward;

    @NonNull
    public final TextView tvName;

    public ItemRewardGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReward,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivReward = ivReward;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemRewardGiftBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemRewardGiftBinding");
        LinearLayout linearLayout = rootView;
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemRewardGiftBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemRewardGiftBinding");
        return linearLayout;
    }

    @NonNull
    public static ItemRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root that bind casts; parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.item_reward_gift, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRewardGiftBinding bind(@NonNull View rootView) {
        int id;
        // id records the current lookup, so a break leaves it naming the view that was not found.
        // For example, a layout without text_view leaves id equal to R.id.text_view.
        missingId: {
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

            return new ItemRewardGiftBinding((LinearLayout) rootView, imageView, textView);
        }
        // The name has the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
