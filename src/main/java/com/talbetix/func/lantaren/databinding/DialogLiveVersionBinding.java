package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Keeps seven of the fourteen views it is given as fields.
 */
public final class DialogLiveVersionBinding implements ViewBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView versionText;

    /**
     * The constraint layouts, three circle images, the linear layout and textViewOne are accepted
     * but not stored, so they are not reachable from this binding.
     */
    public DialogLiveVersionBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull ConstraintLayout constraintLayoutOne, 
    @NonNull CircleImageView circleImageOne, @NonNull CircleImageView circleImageTwo, @NonNull CircleImageView circleImageThree, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView versionText, @NonNull ConstraintLayout constraintLayoutTwo, 
    @NonNull TextView nameText, @NonNull TextView descText, @NonNull TextView textViewOne, @NonNull View dividerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.versionText = versionText;
        this.nameText = nameText;
        this.descText = descText;
        this.dividerView = dividerView;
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
