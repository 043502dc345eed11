/*
 * Binds the dialog_honor_fragment layout under a FrameLayout root. It holds a background image,
 * two texts, a LinearLayout, a RoundCornerFrameLayout holding a TextureView, and three
 * HonorCrownSubView slots. inflate inflates the layout and calls bind. bind looks up ten children
 * in a fixed order and throws on the first one missing. The field names differ from the IDs, so
 * the mapping in bind is the reference: for example, titleText is button_tv and descText is
 * close_time_tv.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogHonorFragmentBinding implements ViewBinding {

    /**
     * Holds the view with ID activity_bg_iv.
     */
    @NonNull
    public final ImageView backgroundImage;

    /**
     * Holds the LinearLayout with ID close_layout.
     */
    @NonNull
    public final LinearLayout crownContainer;

    /**
     * The three crown fields map to IDs as follows: crownViewOne, crownViewTwo and crownViewThree
     * are top1, top2 and top3.
     */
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

    /**
     * videoContainer is honor_bg and videoView is sv_bg. Both are looked up before the three crown
     * slots.
     */
    @NonNull
    public final RoundCornerFrameLayout videoContainer;

    @NonNull
    public final TextureView videoView;

    /**
     * The three HonorCrownSubView parameters share a type, as do the two TextViews, so a swap
     * within either group compiles. This order must match the call in bind.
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

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogHonorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHonorFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_honor_fragment, parent, false);
        // Calling with true and a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHonorFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.activity_bg_iv;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.button_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.close_layout;
            LinearLayout crownContainer = ViewBindings.findChildViewById(rootView, id);
            if (crownContainer == null) {
                break missingId;
            }

            id = R.id.close_time_tv;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.honor_bg;
            RoundCornerFrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            // The TextureView is found by ID like the other children. Getting a binding does not
            // create or touch its surface.
            id = R.id.sv_bg;
            TextureView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.top1;
            HonorCrownSubView crownViewOne = ViewBindings.findChildViewById(rootView, id);
            if (crownViewOne == null) {
                break missingId;
            }

            id = R.id.top2;
            HonorCrownSubView crownViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (crownViewTwo == null) {
                break missingId;
            }

            id = R.id.top3;
            HonorCrownSubView crownViewThree = ViewBindings.findChildViewById(rootView, id);
            if (crownViewThree == null) {
                break missingId;
            }

            // The root must be a FrameLayout; another root type throws ClassCastException after
            // all lookups have succeeded.
            return new DialogHonorFragmentBinding((FrameLayout) rootView, backgroundImage, titleText, crownContainer, descText, videoContainer, videoView, crownViewOne, crownViewTwo, crownViewThree);
        }
        // For example, if top2 is missing, top1 has already been found, top3 is never searched
        // for, and the message names top2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
