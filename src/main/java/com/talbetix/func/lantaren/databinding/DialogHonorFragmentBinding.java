package com.talbetix.func.lantaren.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.widget.HonorCrownSubView;
import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerFrameLayout;

/**
 * Holds the honor dialog: background, title, description, a video area and three crown sub views
 * in one container.
 */
public final class DialogHonorFragmentBinding implements ViewBinding {

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout crownContainer;

    @NonNull
    public final HonorCrownSubView crownViewOne;

    @NonNull
    public final HonorCrownSubView crownViewThree;

    @NonNull
    public final HonorCrownSubView crownViewTwo;

    @NonNull
    public final TextView descText;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RoundCornerFrameLayout videoContainer;

    /**
     * A TextureView, so any frames drawn into it need its surface to be available first.
     */
    @NonNull
    public final TextureView videoView;

    /**
     * The three HonorCrownSubView parameters are one, two, three in that order; a misordered call
     * compiles and shows crowns in the wrong slots.
     */
    public DialogHonorFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage, @NonNull TextView titleText, @NonNull LinearLayout crownContainer, @NonNull TextView descText, @NonNull RoundCornerFrameLayout videoContainer, 
    @NonNull TextureView videoView, @NonNull HonorCrownSubView crownViewOne, @NonNull HonorCrownSubView crownViewTwo, @NonNull HonorCrownSubView crownViewThree) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.titleText = titleText;
        this.crownContainer = crownContainer;
        this.descText = descText;
        this.videoContainer = videoContainer;
        this.videoView = videoView;
        this.crownViewOne = crownViewOne;
        this.crownViewTwo = crownViewTwo;
        this.crownViewThree = crownViewThree;
    }

    /**
     * Returns the FrameLayout passed in as rootView.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
