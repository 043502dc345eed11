package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorLightView;
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorView;
import com.talbetix.ui_component.widget.RadiusImageView;

/**
 * Binding for the main lucky pan fragment: the pan view, its light ring, a pointer, texts, the
 * reward row and a close button.
 */
public final class ValrilorFragmentBinding implements ViewBinding {

    @NonNull
    public final RadiusImageView avatarImage;

    @NonNull
    public final RadiusImageView backgroundImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ValriLorLightView lightView;

    @NonNull
    public final ValriLorView panView;

    @NonNull
    public final ImageView pointerImage;

    @NonNull
    public final TextView prizeText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout rewardLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Several parameters share a type. The two RadiusImageViews map to avatar then background. The
     * four TextViews map to title, prize, time, count. The two ImageViews map to pointer then
     * close. Passing them in any other order still compiles but wires the wrong views.
     */
    public ValrilorFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RadiusImageView radiusImageView, @NonNull RadiusImageView radiusImageView2, @NonNull LinearLayout linearLayout, @NonNull ValriLorLightView valriLorLightView, @NonNull ValriLorView valriLorView, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ImageView imageView2) {
        this.rootLayout = constraintLayout;
        this.avatarImage = radiusImageView;
        this.backgroundImage = radiusImageView2;
        this.rewardLayout = linearLayout;
        this.lightView = valriLorLightView;
        this.panView = valriLorView;
        this.titleText = textView;
        this.pointerImage = imageView;
        this.prizeText = textView2;
        this.timeText = textView3;
        this.countText = textView4;
        this.closeImage = imageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
