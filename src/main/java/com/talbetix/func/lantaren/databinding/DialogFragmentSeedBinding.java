/*
 * Binds the dialog_fragment_seed layout: an ImageView and two TextViews under a ConstraintLayout
 * root. bind looks up seed_image, title_text and count_text in order and throws on the first one
 * missing. The constructor takes the root last. It stores each child twice, once under its primary
 * field and once under an alias, and both fields refer to the same object.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogFragmentSeedBinding implements ViewBinding {

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView seedImage;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * rootView is the last parameter here, and titleText comes before countText; a swap of the two
     * TextViews would compile.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final ImageView ivClose;
    /**
     * tvConfirm is titleText, from title_text.
     */
    @NonNull
    public final TextView tvConfirm;
    /**
     * tvText is countText, from count_text.
     */
    @NonNull
    public final TextView tvText;

    /**
     * Each alias is copied from the same argument as its primary field, so the pair can never
     * point at different views.
     */
    public DialogFragmentSeedBinding(@NonNull ImageView seedImage, @NonNull TextView titleText, @NonNull TextView countText, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.seedImage = seedImage;
        this.titleText = titleText;
        this.countText = countText;
        // ivClose is set to seedImage, from seed_image, so both names reach one ImageView.
        this.ivClose = seedImage;
        this.tvConfirm = titleText;
        this.tvText = countText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentSeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentSeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; a non-null parent supplies only layout params.
        View root = inflater.inflate(R.layout.dialog_fragment_seed, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentSeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.seed_image;
            ImageView seedImage = ViewBindings.findChildViewById(rootView, id);
            if (seedImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The root is passed last and cast to ConstraintLayout, which matches the
            // constructor's parameter order.
            return new DialogFragmentSeedBinding(seedImage, titleText, countText, (ConstraintLayout) rootView);
        }
        // For example, if title_text is absent, count_text is not searched for and the message
        // names title_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
