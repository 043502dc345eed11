/*
 * Binds item_rocket_small, a LinearLayout root with an ImageView and a TextView. inflate creates
 * the tree and calls bind, which finds both children by id and builds the binding or throws naming
 * the missing id. The root is kept in a field called rootView, which getRoot returns.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of the views its callers read; the first constructor argument is the root.
 */
public final class ItemRocketSmallBinding implements ViewBinding {
    /**
     * The field has the same name as bind's parameter, but bind is static, so inside it rootView
     * always means the parameter, an untyped View.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvText;

    public ItemRocketSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvText = tvText;
    }


    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRocketSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRocketSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent given here only provides layout params; attachToParent true requires a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.item_rocket_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRocketSmallBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it at the failing one. If only tv_text
        // is missing, the message names tv_text.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ItemRocketSmallBinding((LinearLayout) rootView, ivImg, tvText);
        }
        // Only a break reaches this line; getResourceName expands the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
