/*
 * Binds a gift-record row from item_gift_record: an AppCompatImageView, two CircleImageViews, a
 * FrameLayout and three TextViews under a ConstraintLayout root. Each found view is stored twice,
 * once under a generic name and once under a second name. Both names of a pair therefore hold the
 * same view object, and a change made through one shows through the other. bind performs the seven
 * lookups and either builds the binding or throws a NullPointerException naming the first missing
 * ID.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemGiftRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatar1;

    @NonNull
    public final CircleImageView avatar2;

    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final AppCompatImageView imageView;

    // The same views under the names their callers read them by.
    @NonNull
    public final AppCompatImageView ivGift;
    @NonNull
    public final CircleImageView ivReceive;
    @NonNull
    public final CircleImageView ivSend;
    @NonNull
    public final FrameLayout lyBg;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final TextView tvSender;

    /**
     * The pairs set here are imageView and ivGift, avatar1 and ivReceive, avatar2 and ivSend,
     * layout and lyBg, text1 and tvCount, text2 and tvReceiver, text3 and tvSender. The argument
     * list starts with imageView, unlike the field order, and swapped CircleImageView or TextView
     * arguments would still compile.
     */
    public ItemGiftRecordBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2, @NonNull FrameLayout layout, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
        this.rootView = rootView;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.layout = layout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.imageView = imageView;
        // Each alias is assigned from the same parameter as its generic field, and both are final,
        // so every pair stays the same object for the binding's lifetime.
        this.ivGift = imageView;
        this.ivReceive = avatar1;
        this.ivSend = avatar2;
        this.lyBg = layout;
        this.tvCount = text1;
        this.tvReceiver = text2;
        this.tvSender = text3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; the explicit addView below attaches the
        // root, and only when asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_gift_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftRecordBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order image_view, avatar1, avatar2, layout, text1, text2, text3.
        // For example, with the first four found and text1 absent, the break leaves id at
        // R.id.text1 and the message names text1.
        missingId: {
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.avatar1;
            CircleImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
            if (avatar1 == null) {
                break missingId;
            }

            id = R.id.avatar2;
            CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
            if (avatar2 == null) {
                break missingId;
            }

            id = R.id.layout;
            FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            // The constructor takes imageView first, matching the lookup order rather than the
            // field order.
            return new ItemGiftRecordBinding((ConstraintLayout) rootView, imageView, avatar1, avatar2, layout, text1, text2, text3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
