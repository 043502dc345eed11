/*
 * Binds the dialog_honor_crown_view layout under a LinearLayout root: a crown image, a
 * CircleImageView avatar inside a FrameLayout container, and name and level texts. inflate
 * inflates the layout and hands the root to bind. bind resolves crown_image, avatar_image,
 * name_text, level_text and avatar_container in that order and constructs the binding only when
 * all five exist. Otherwise it throws NullPointerException naming the first ID that is absent.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogHonorCrownViewBinding implements ViewBinding {

    /**
     * The avatar has the type CircleImageView, so the avatar_image element must be that class, or
     * an assignment-compatible one.
     */
    @NonNull
    public final CircleImageView avatarImage;

    /**
     * Holds the FrameLayout with ID avatar_container. It is the last lookup in bind.
     */
    @NonNull
    public final FrameLayout avatarContainer;

    @NonNull
    public final ImageView crownImage;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout rootView;

    /**
     * nameText and levelText are both TextView, and a swap between them would compile. The other
     * parameters have distinct types.
     */
    public DialogHonorCrownViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView crownImage, @NonNull CircleImageView avatarImage, @NonNull TextView nameText, @NonNull TextView levelText, @NonNull FrameLayout avatarContainer) {
        this.rootView = rootView;
        this.crownImage = crownImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.avatarContainer = avatarContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogHonorCrownViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHonorCrownViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; the explicit addView below attaches the root when asked to.
        View root = inflater.inflate(R.layout.dialog_honor_crown_view, parent, false);
        // A true attachToParent with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHonorCrownViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.crown_image;
            ImageView crownImage = ViewBindings.findChildViewById(rootView, id);
            if (crownImage == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.level_text;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.avatar_container;
            FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (avatarContainer == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a different root type throws ClassCastException.
            return new DialogHonorCrownViewBinding((LinearLayout) rootView, crownImage, avatarImage, nameText, levelText, avatarContainer);
        }
        // For example, if level_text is absent, avatar_container is never searched for and the
        // message names level_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
