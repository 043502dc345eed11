package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.calvofen.widght.GiftView;
import com.talbetix.ui_component.widget.MarqueeTextView;

/**
 * Binds the fifteen views of a gift cell, with a GiftView as root. Fields are numbered by type
 * (imageView to imageView6, textView to textView4, two MarqueeTextViews), so the numbers do not
 * show which widget each one is.
 */
public final class TtViewGiftBinding implements ViewBinding {

    @NonNull
    public final GiftView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MarqueeTextView marqueeText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final MarqueeTextView marqueeText2;

    @NonNull
    public final TextView textView4;

    /**
     * Parameters are assigned one-to-one in the order given. Callers must pass the views in
     * exactly this sequence, because several parameters share a type and a mix-up compiles but
     * binds the wrong widget.
     */
    public TtViewGiftBinding(@NonNull GiftView giftView, @NonNull ImageView imageView, @NonNull TextView textView,
            @NonNull MarqueeTextView marqueeTextView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView4,
            @NonNull ImageView imageView5, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView6,
            @NonNull MarqueeTextView marqueeTextView2, @NonNull TextView textView4) {
        this.rootView = giftView;
        this.imageView = imageView;
        this.textView = textView;
        this.marqueeText = marqueeTextView;
        this.frameLayout = frameLayout;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.constraintLayout = constraintLayout;
        this.imageView6 = imageView6;
        this.marqueeText2 = marqueeTextView2;
        this.textView4 = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Logs a single enter/exit pair and returns the GiftView as the root.
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtViewGiftBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtViewGiftBinding");
        return this.rootView;
    }
}
