package com.talbetix.func.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Typed holder for a text message's content: icon, body text and time.
 */
public final class ItemContentAudioChatMsgTextBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final AppCompatTextView contentText;
    @NonNull public final AppCompatTextView timeText;

    /**
     * contentText and timeText share a type, so keep them in this order.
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

}
