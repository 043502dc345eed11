package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a rules dialog. The rules text sits inside a NestedScrollView, so long text scrolls
 * instead of being clipped.
 */
public final class DialogRocketRulesBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView rulesText;

    /**
     * All five views are required and stored as given. No view is looked up or created here.
     */
    public DialogRocketRulesBinding(@NonNull FrameLayout rootLayout,
            @NonNull AppCompatImageView closeImage, @NonNull LinearLayout contentLayout,
            @NonNull NestedScrollView scrollView, @NonNull TextView rulesText) {
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.rulesText = rulesText;
    }

    /**
     * Returns the root FrameLayout, which also contains the close image.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
