package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a record dialog. It holds both a list and an empty-state layout, so callers can
 * switch between them on an empty result.
 */
public final class DialogRocketRecordBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recordList;

    @NonNull
    public final TextView titleText;

    /**
     * Both FrameLayout parameters share a type. Passing them in the wrong order compiles but swaps
     * the root and the content frame.
     */
    public DialogRocketRecordBinding(@NonNull FrameLayout rootLayout,
            @NonNull FrameLayout contentFrame, @NonNull AppCompatImageView closeImage,
            @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recordList,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.closeImage = closeImage;
        this.emptyLayout = emptyLayout;
        this.recordList = recordList;
        this.titleText = titleText;
    }

    /**
     * Returns the outer frame that is attached to the window, not contentFrame.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
