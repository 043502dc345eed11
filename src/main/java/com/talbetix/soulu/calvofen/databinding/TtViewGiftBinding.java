/*
 * Binds the gift view layout, whose root is a GiftView containing fourteen required child views:
 * images, text views, marquee text views, a FrameLayout and a ConstraintLayout. The inflate
 * overloads inflate the layout unattached, add it to the parent only when asked, and then call
 * bind. bind checks the children in a fixed sequence and returns a binding holding all fifteen
 * views. It throws an exception naming the first ID it cannot find. getRoot returns the stored
 * GiftView after one TraceLog enter and exit pair.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
     * The parameters follow the same order as bind's lookups, with the GiftView root first. Each
     * one is stored in the field of the same position, so callers must keep this order to avoid
     * mixing views of the same type.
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
        // Unlike the empty bindings, this getRoot logs a single enter and exit pair.
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtViewGiftBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtViewGiftBinding");
        return this.rootView;
    }

    @NonNull
    public static TtViewGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtViewGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout parameters. addView
        // does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tt_view_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtViewGiftBinding bind(@NonNull View rootView) {
        int id;
        // The fourteen lookups run top to bottom, and id is reassigned before each one. For
        // example, if marquee_text_view and image_view6 are both missing, the third lookup breaks
        // out first, so the message names marquee_text_view.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.marquee_text_view;
            MarqueeTextView marqueeTextView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeTextView == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.image_view2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.image_view3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.image_view4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.image_view5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            // The ConstraintLayout child is looked up by ID like every other child. It is required
            // here even though it is a container, not the root.
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.image_view6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.marquee_text_view2;
            MarqueeTextView marqueeTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (marqueeTextView2 == null) {
                break missingId;
            }

            id = R.id.text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // The root must be a GiftView, or this cast throws ClassCastException after all
            // fourteen lookups have succeeded.
            return new TtViewGiftBinding((GiftView) rootView, imageView, textView, marqueeTextView, frameLayout, imageView2, imageView3, textView2, textView3, imageView4, imageView5, constraintLayout, imageView6, marqueeTextView2, textView4);
        }
        // id still holds the failing ID, so getResourceName produces the full name of the first
        // missing child for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
