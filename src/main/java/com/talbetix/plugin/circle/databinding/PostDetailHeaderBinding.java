/*
 * Gives typed access to the views of the post_detail_header layout. inflate builds the view tree
 * from that layout resource and hands its root to bind. bind looks up six child views by ID and
 * stores them in a holder whose fields are all final, so each binding stays tied to one inflated
 * tree. The root must itself be a LinearLayout, because bind casts it. Lookups stop at the first
 * ID that is not found, and a NullPointerException naming that resource is thrown instead of
 * returning a binding with some fields unset.
 */
package com.talbetix.plugin.circle.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class PostDetailHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Assigns the given views directly and checks none of them. bind is the path that confirms
     * each child is present before this constructor runs.
     */
    public PostDetailHeaderBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CardView cardView,
            @NonNull LinearLayout contentLayout,
            @NonNull CircleImageView avatarImage,
            @NonNull LinearLayout infoLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets a non-null parent supply layout parameters
        // without adding the view. The view is then added separately, only on request. When
        // attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.post_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostDetailHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the ID that was not
        // found. For example, if info_layout is absent, the card_view, content_layout and
        // avatar_image lookups succeed and the error names info_layout.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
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

            // Reached only when all six lookups return views. If the layout's top element is not a
            // LinearLayout, the cast throws ClassCastException.
            return new PostDetailHeaderBinding((LinearLayout) rootView, cardView, contentLayout, avatarImage, infoLayout, titleText, subtitleText);
        }
        // getResourceName turns the numeric ID into its full package:type/name form for the
        // exception message. This runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
