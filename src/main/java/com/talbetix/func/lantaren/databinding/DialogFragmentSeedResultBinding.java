/*
 * Binds the dialog_fragment_seed_result layout: two ImageViews and two TextViews under a
 * ConstraintLayout root. bind stores the view with ID iv_close as resultImage, iv_right as
 * bgImage, tv_confirm as titleText and tv_text as descText. inflate always passes the new root
 * through bind, which throws on the first ID that is missing.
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

public final class DialogFragmentSeedResultBinding implements ViewBinding {

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view with ID iv_close.
     */
    @NonNull
    public final ImageView resultImage;

    @NonNull
    public final TextView titleText;

    /**
     * The parameters come in two same-typed pairs, two ImageViews and then two TextViews. A swap
     * within a pair compiles, so keep this order matching bind.
     */
    public DialogFragmentSeedResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView resultImage, @NonNull ImageView bgImage, @NonNull TextView titleText, @NonNull TextView descText) {
        this.rootView = rootView;
        this.resultImage = resultImage;
        this.bgImage = bgImage;
        this.titleText = titleText;
        this.descText = descText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentSeedResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentSeedResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached; the parent, when given, only resolves layout params.
        View root = inflater.inflate(R.layout.dialog_fragment_seed_result, parent, false);
        // Passing true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentSeedResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
            if (resultImage == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast even after all four children
            // are found.
            return new DialogFragmentSeedResultBinding((ConstraintLayout) rootView, resultImage, bgImage, titleText, descText);
        }
        // For example, if iv_right is missing, id holds the iv_right ID and the message carries
        // that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
