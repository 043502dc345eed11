/*
 * Inflates or wraps the dialog_room_type_star_user layout and holds nine required child views
 * beneath a ConstraintLayout root: an image, two LinearLayouts, an inner ConstraintLayout, an
 * EditText and four TextViews. bind resolves each one by an ID that matches its field name in
 * snake case, in a fixed order. It then passes them to the constructor in that same order. A
 * missing view ends the search at once and surfaces as a NullPointerException carrying that view's
 * resource name.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogRoomTypeStarUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * A nested ConstraintLayout, distinct from rootLayout. Both have the same type, so only
     * argument position separates them in the constructor.
     */
    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final EditText nameInput;

    /**
     * titleText, subtitleText, confirmText and cancelText share one type, so swapping their
     * arguments in the constructor would still compile but bind the wrong views.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final LinearLayout footerLayout;

    public DialogRoomTypeStarUserBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView avatarImage, @NonNull LinearLayout infoLayout,
            @NonNull ConstraintLayout inputLayout, @NonNull EditText nameInput,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView confirmText, @NonNull TextView cancelText,
            @NonNull LinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.inputLayout = inputLayout;
        this.nameInput = nameInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogRoomTypeStarUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomTypeStarUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_type_star_user, parent, false);
        // Attaching happens only after inflation, so the returned root is the layout's own view.
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomTypeStarUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Nine lookups run in sequence. For example, a layout lacking only confirm_text passes
            // the first six checks and breaks at the seventh with id = R.id.confirm_text; it never
            // looks for cancel_text or footer_layout.
            id = R.id.avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.input_layout;
            ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.name_input;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The arguments follow the lookup order exactly. The cast of the root to
            // ConstraintLayout comes last and throws ClassCastException if the root is some other
            // view type.
            return new DialogRoomTypeStarUserBinding((ConstraintLayout) rootView, avatarImage, infoLayout, inputLayout, nameInput, titleText, subtitleText, confirmText, cancelText, footerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
