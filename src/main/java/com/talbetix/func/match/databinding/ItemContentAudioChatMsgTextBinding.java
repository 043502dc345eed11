/*
 * Binds the item_content_audio_chat_msg_text layout, exposing its ConstraintLayout root and three
 * child views named after their ids. inflate creates the layout and hands the root to bind. bind
 * finds icon_image, content_text and time_text in that order and constructs the binding only when
 * all three exist. Otherwise it throws, naming the first missing id.
 */
package com.talbetix.func.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemContentAudioChatMsgTextBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final AppCompatTextView contentText;
    @NonNull public final AppCompatTextView timeText;

    /**
     * Stores the views without checks. contentText and timeText share a type, so swapping them
     * would still compile.
     */
    public ItemContentAudioChatMsgTextBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView iconImage,
        @NonNull AppCompatTextView contentText,
        @NonNull AppCompatTextView timeText
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.contentText = contentText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentAudioChatMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentAudioChatMsgTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here. Any requested attachment is done below.
        View root = inflater.inflate(R.layout.item_content_audio_chat_msg_text, parent, false);
        // parent must be non-null when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentAudioChatMsgTextBinding bind(@NonNull View rootView) {
        int id;
        // If icon_image exists but content_text does not, the block exits with id equal to
        // R.id.content_text, and that id is the one reported.
        missingId: {
            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.content_text;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.time_text;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemContentAudioChatMsgTextBinding((ConstraintLayout) rootView, iconImage, contentText, timeText);
        }
        // Runs only after a break and names the id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
