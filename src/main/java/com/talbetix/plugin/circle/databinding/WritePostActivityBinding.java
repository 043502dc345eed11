/*
 * Holds typed references to the views of the write_post_activity layout, so callers reach them
 * without repeated ID searches. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind looks up thirteen children by ID in a fixed order and constructs the
 * holder from them, with the root cast to FrameLayout. If any lookup returns null, the search
 * stops there and a NullPointerException naming that resource ID is thrown. As a result, a binding
 * returned by bind has every child field non-null. All fields are final, so a binding stays tied
 * to the one tree it was built from.
 */
package com.talbetix.plugin.circle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.caipiao.circle.emojicon.EmojiconEditText;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class WritePostActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView imageView;

    /**
     * The four frames are separate IDs, and each must exist in the layout for bind to succeed.
     * bind does not treat any of them as optional.
     */
    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final FrameLayout frameFour;

    @NonNull
    public final CardView cardView;

    /**
     * The declared type means the layout's content_edit_text element must be an EmojiconEditText
     * or a subclass. The generic result of findChildViewById is cast when it is assigned, and a
     * mismatch throws ClassCastException.
     */
    @NonNull
    public final EmojiconEditText contentEditText;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView counterText;

    /**
     * Stores each view exactly as given and checks none of them. bind is where every child is
     * confirmed present before this constructor is called.
     */
    public WritePostActivityBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull CircleImageView avatarImage,
            @NonNull ImageView imageView,
            @NonNull FrameLayout frameOne,
            @NonNull FrameLayout frameTwo,
            @NonNull FrameLayout frameThree,
            @NonNull FrameLayout frameFour,
            @NonNull CardView cardView,
            @NonNull EmojiconEditText contentEditText,
            @NonNull CircleImageView userAvatar,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView titleText,
            @NonNull TextView hintText,
            @NonNull TextView counterText
    ) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.imageView = imageView;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.cardView = cardView;
        this.contentEditText = contentEditText;
        this.userAvatar = userAvatar;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.hintText = hintText;
        this.counterText = counterText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WritePostActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WritePostActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to inflate lets a non-null parent supply layout parameters without
        // attaching the view; addView then attaches it only on request. A true attachToParent
        // requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.write_post_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WritePostActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view that was not found.
        // For example, if avatar_image through card_view are present but content_edit_text is
        // absent, seven lookups pass and the message names content_edit_text.
        missingId: {
            id = R.id.avatar_image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.frame_one;
            FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
            if (frameOne == null) {
                break missingId;
            }

            id = R.id.frame_two;
            FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
            if (frameTwo == null) {
                break missingId;
            }

            id = R.id.frame_three;
            FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
            if (frameThree == null) {
                break missingId;
            }

            id = R.id.frame_four;
            FrameLayout frameFour = ViewBindings.findChildViewById(rootView, id);
            if (frameFour == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.content_edit_text;
            EmojiconEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
            if (contentEditText == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.counter_text;
            TextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned views. The root must itself be a
            // FrameLayout, or the cast throws ClassCastException.
            return new WritePostActivityBinding((FrameLayout) rootView, avatarImage, imageView, frameOne, frameTwo, frameThree, frameFour, cardView, contentEditText, userAvatar, footerLayout, titleText, hintText, counterText);
        }
        // Converts the failing numeric ID into its full resource name for the exception text. This
        // line runs only after a break from the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
