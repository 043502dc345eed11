package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SweetImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Holds a nested RecyclerView inside each item alongside two image views and two labels.
 */
public final class ItemPayChannelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SweetImageView sweetImageView;

    @NonNull
    public final TextView textView1, textView2;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * recyclerView is passed between textView1 and textView2; both labels are TextViews, so
     * swapping them would compile.
     */
    public ItemPayChannelBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView, @NonNull SweetImageView sweetImageView, @NonNull TextView textView1, @NonNull RecyclerView recyclerView, @NonNull TextView textView2) {
        this.rootLayout = rootLayout; this.contentLayout=contentLayout;this.imageView=imageView;this.sweetImageView=sweetImageView;this.textView1=textView1;this.recyclerView=recyclerView;this.textView2=textView2;
    }

    @Override
    @NonNull
    public final View getRoot() { return rootLayout; }

    @NonNull
    public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pay_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.sweet_image_view;
            SweetImageView sweetImageView = ViewBindings.findChildViewById(rootView, id);
            if (sweetImageView == null) {
                break missingId;
            }

            id = R.id.text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            return new ItemPayChannelBinding((ConstraintLayout) rootView, contentLayout, imageView, sweetImageView, textView1, recyclerView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
