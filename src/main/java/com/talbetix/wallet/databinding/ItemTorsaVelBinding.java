/*
 * Binds item_torsa_vel: a LinearLayout root holding an ImageView and a TextView. inflate creates
 * the tree detached, optionally adds it to a parent, and calls bind. bind finds both children by
 * id and throws NullPointerException naming the first one missing.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemTorsaVelBinding implements ViewBinding {
    /**
     * The root and what getRoot returns; bind casts the given view to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    public ItemTorsaVelBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTorsaVelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave the root detached for the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTorsaVelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; a given parent only supplies layout params, and addView below
        // attaches the root if asked.
        View root = inflater.inflate(R.layout.item_torsa_vel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTorsaVelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // image_view is checked before text_view, so when both are absent the message names
            // image_view.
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

            // The root cast comes after both children are found, so a missing child is reported
            // before a wrong root type.
            return new ItemTorsaVelBinding((LinearLayout) rootView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
