/*
 * Binds the dialog_gift_game_user_guide layout: a close image and three step images. bind looks
 * the four up below the given root in a fixed order and builds the binding only when every one is
 * found. A caller holding an instance can therefore use step1 to step3 without null checks. The
 * first absent view aborts with an exception that names it.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/** Views of layout dialog_gift_game_user_guide. */
public final class DialogGiftGameUserGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView step1;

    @NonNull
    public final ImageView step2;

    @NonNull
    public final ImageView step3;

    public DialogGiftGameUserGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView step1, @NonNull ImageView step2, @NonNull ImageView step3) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftGameUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and never attaches, so the returned root is not yet part of any view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftGameUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_gift_game_user_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftGameUserGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.step1;
            ImageView step1 = ViewBindings.findChildViewById(rootView, id);
            if (step1 == null) {
                break missingId;
            }

            // If step2 is missing, the break leaves id = R.id.step2 and the message names step2.
            // step3 is never searched, even when it is also missing.
            id = R.id.step2;
            ImageView step2 = ViewBindings.findChildViewById(rootView, id);
            if (step2 == null) {
                break missingId;
            }

            id = R.id.step3;
            ImageView step3 = ViewBindings.findChildViewById(rootView, id);
            if (step3 == null) {
                break missingId;
            }

            return new DialogGiftGameUserGuideBinding((ConstraintLayout) rootView, closeButton, step1, step2, step3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
