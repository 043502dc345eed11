package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.clearscreen.ClearScreenLayout;
import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.common.widget.SweetImageView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.MarqueeTextView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;

/**
 * Holds one final reference per bound view of the main voice room screen, all set once in the
 * constructor. Every field is marked non-null, so views that exist only in some layout variants
 * cannot be represented here.
 */
public final class TrtcvoiceroomActivityMainBinding implements ViewBinding {
    @NonNull
    public final ClearScreenLayout rootView;
    @NonNull
    public final AppCompatImageView icon1;
    @NonNull
    public final AppCompatImageView icon2;
    @NonNull
    public final SvgaView svgaEffect1;
    @NonNull
    public final SvgaView svgaEffect2;
    @NonNull
    public final AppCompatImageView icon3;
    @NonNull
    public final AppCompatImageView icon4;
    @NonNull
    public final AppCompatImageView icon5;
    @NonNull
    public final LinearLayout linearContainer1;
    @NonNull
    public final SweetImageView sweetAvatar;
    @NonNull
    public final FrameLayout frameContainer1;
    @NonNull
    public final ConstraintLayout constraintContainer1;
    @NonNull
    public final ClearScreenLayout clearScreenLayout;
    @NonNull
    public final FrameLayout frameContainer2;
    @NonNull
    public final View childView1;
    @NonNull
    public final FrameLayout frameContainer3;
    @NonNull
    public final FrameLayout frameContainer4;
    @NonNull
    public final FrameLayout frameContainer5;
    @NonNull
    public final FrameLayout frameContainer6;
    @NonNull
    public final FrameLayout frameContainer7;
    @NonNull
    public final ConstraintLayout constraintContainer2;
    @NonNull
    public final ImageView imageCover;
    @NonNull
    public final LinearLayout linearContainer2;
    @NonNull
    public final FrameLayout frameContainer8;
    @NonNull
    public final AppCompatImageView icon6;
    @NonNull
    public final FrameLayout frameContainer9;
    @NonNull
    public final FrameLayout frameContainer10;
    @NonNull
    public final FrameLayout frameContainer11;
    @NonNull
    public final ViewStub viewStub1;
    @NonNull
    public final FrameLayout frameContainer12;
    @NonNull
    public final FrameLayout frameContainer13;
    @NonNull
    public final FrameLayout frameContainer14;
    @NonNull
    public final FrameLayout frameContainer15;
    @NonNull
    public final FrameLayout frameContainer16;
    @NonNull
    public final AppCompatImageView icon7;
    @NonNull
    public final FrameLayout frameContainer17;
    @NonNull
    public final LinearLayout linearContainer3;
    @NonNull
    public final CircleImageView avatarView1;
    @NonNull
    public final CircleImageView avatarView2;
    @NonNull
    public final CircleImageView avatarView3;
    @NonNull
    public final CircleImageView avatarView4;
    @NonNull
    public final AppCompatImageView icon8;
    @NonNull
    public final AppCompatImageView icon9;
    @NonNull
    public final AppCompatImageView icon10;
    @NonNull
    public final AppCompatImageView icon11;
    @NonNull
    public final CircleImageView avatarView5;
    @NonNull
    public final LayoutActiveLlBinding activeLlBinding;
    @NonNull
    public final LinearLayout linearContainer4;
    @NonNull
    public final LinearLayout linearContainer5;
    @NonNull
    public final FrameLayout frameContainer18;
    @NonNull
    public final FrameLayout frameContainer19;
    @NonNull
    public final View childView2;
    @NonNull
    public final FrameLayout frameContainer20;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final AppCompatImageView icon12;
    @NonNull
    public final ConstraintLayout constraintContainer3;
    @NonNull
    public final ViewStub viewStub2;
    @NonNull
    public final ViewStub viewStub3;
    @NonNull
    public final ViewStub viewStub4;
    @NonNull
    public final ViewStub viewStub5;
    @NonNull
    public final ViewStub viewStub6;
    @NonNull
    public final ViewStub viewStub7;
    @NonNull
    public final SvgaView svgaEffect3;
    @NonNull
    public final SvgaView svgaEffect4;
    @NonNull
    public final SvgaView svgaEffect5;
    @NonNull
    public final SvgaView svgaEffect6;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final MarqueeTextView marqueeText1;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final MarqueeTextView marqueeText2;
    @NonNull
    public final UnreadCountTextView unreadCountText;
    @NonNull
    public final View childView3;
    @NonNull
    public final View childView4;
    @NonNull
    public final View childView5;
    @NonNull
    public final View childView6;
    @NonNull
    public final View childView7;
    @NonNull
    public final TextView textView5;

    /**
     * Arguments are assigned strictly by position. Several neighbours share a type, such as the
     * runs of FrameLayout, ViewStub and SvgaView, so swapping two of them still compiles but wires
     * the wrong views. Keep the call site's order in step with this list.
     */
    public TrtcvoiceroomActivityMainBinding(@NonNull ClearScreenLayout rootView, @NonNull AppCompatImageView icon1,
            @NonNull AppCompatImageView icon2, @NonNull SvgaView svgaEffect1, @NonNull SvgaView svgaEffect2,
            @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4, @NonNull AppCompatImageView icon5,
            @NonNull LinearLayout linearContainer1, @NonNull SweetImageView sweetAvatar,
            @NonNull FrameLayout frameContainer1, @NonNull ConstraintLayout constraintContainer1,
            @NonNull ClearScreenLayout clearScreenLayout, @NonNull FrameLayout frameContainer2,
            @NonNull View childView1, @NonNull FrameLayout frameContainer3, @NonNull FrameLayout frameContainer4,
            @NonNull FrameLayout frameContainer5, @NonNull FrameLayout frameContainer6,
            @NonNull FrameLayout frameContainer7, @NonNull ConstraintLayout constraintContainer2,
            @NonNull ImageView imageCover, @NonNull LinearLayout linearContainer2,
            @NonNull FrameLayout frameContainer8, @NonNull AppCompatImageView icon6,
            @NonNull FrameLayout frameContainer9, @NonNull FrameLayout frameContainer10,
            @NonNull FrameLayout frameContainer11, @NonNull ViewStub viewStub1,
            @NonNull FrameLayout frameContainer12, @NonNull FrameLayout frameContainer13,
            @NonNull FrameLayout frameContainer14, @NonNull FrameLayout frameContainer15,
            @NonNull FrameLayout frameContainer16, @NonNull AppCompatImageView icon7,
            @NonNull FrameLayout frameContainer17, @NonNull LinearLayout linearContainer3,
            @NonNull CircleImageView avatarView1, @NonNull CircleImageView avatarView2,
            @NonNull CircleImageView avatarView3, @NonNull CircleImageView avatarView4,
            @NonNull AppCompatImageView icon8, @NonNull AppCompatImageView icon9, @NonNull AppCompatImageView icon10,
            @NonNull AppCompatImageView icon11, @NonNull CircleImageView avatarView5,
            @NonNull LayoutActiveLlBinding activeLlBinding, @NonNull LinearLayout linearContainer4,
            @NonNull LinearLayout linearContainer5, @NonNull FrameLayout frameContainer18,
            @NonNull FrameLayout frameContainer19, @NonNull View childView2, @NonNull FrameLayout frameContainer20,
            @NonNull TextView textView1, @NonNull AppCompatImageView icon12,
            @NonNull ConstraintLayout constraintContainer3, @NonNull ViewStub viewStub2,
            @NonNull ViewStub viewStub3, @NonNull ViewStub viewStub4, @NonNull ViewStub viewStub5,
            @NonNull ViewStub viewStub6, @NonNull ViewStub viewStub7, @NonNull SvgaView svgaEffect3,
            @NonNull SvgaView svgaEffect4, @NonNull SvgaView svgaEffect5, @NonNull SvgaView svgaEffect6,
            @NonNull TextView textView2, @NonNull MarqueeTextView marqueeText1, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull MarqueeTextView marqueeText2,
            @NonNull UnreadCountTextView unreadCountText, @NonNull View childView3, @NonNull View childView4,
            @NonNull View childView5, @NonNull View childView6, @NonNull View childView7,
            @NonNull TextView textView5) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.svgaEffect1 = svgaEffect1;
        this.svgaEffect2 = svgaEffect2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.linearContainer1 = linearContainer1;
        this.sweetAvatar = sweetAvatar;
        this.frameContainer1 = frameContainer1;
        this.constraintContainer1 = constraintContainer1;
        this.clearScreenLayout = clearScreenLayout;
        this.frameContainer2 = frameContainer2;
        this.childView1 = childView1;
        this.frameContainer3 = frameContainer3;
        this.frameContainer4 = frameContainer4;
        this.frameContainer5 = frameContainer5;
        this.frameContainer6 = frameContainer6;
        this.frameContainer7 = frameContainer7;
        this.constraintContainer2 = constraintContainer2;
        this.imageCover = imageCover;
        this.linearContainer2 = linearContainer2;
        this.frameContainer8 = frameContainer8;
        this.icon6 = icon6;
        this.frameContainer9 = frameContainer9;
        this.frameContainer10 = frameContainer10;
        this.frameContainer11 = frameContainer11;
        this.viewStub1 = viewStub1;
        this.frameContainer12 = frameContainer12;
        this.frameContainer13 = frameContainer13;
        this.frameContainer14 = frameContainer14;
        this.frameContainer15 = frameContainer15;
        this.frameContainer16 = frameContainer16;
        this.icon7 = icon7;
        this.frameContainer17 = frameContainer17;
        this.linearContainer3 = linearContainer3;
        this.avatarView1 = avatarView1;
        this.avatarView2 = avatarView2;
        this.avatarView3 = avatarView3;
        this.avatarView4 = avatarView4;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.icon11 = icon11;
        this.avatarView5 = avatarView5;
        this.activeLlBinding = activeLlBinding;
        this.linearContainer4 = linearContainer4;
        this.linearContainer5 = linearContainer5;
        this.frameContainer18 = frameContainer18;
        this.frameContainer19 = frameContainer19;
        this.childView2 = childView2;
        this.frameContainer20 = frameContainer20;
        this.textView1 = textView1;
        this.icon12 = icon12;
        this.constraintContainer3 = constraintContainer3;
        this.viewStub2 = viewStub2;
        this.viewStub3 = viewStub3;
        this.viewStub4 = viewStub4;
        this.viewStub5 = viewStub5;
        this.viewStub6 = viewStub6;
        this.viewStub7 = viewStub7;
        this.svgaEffect3 = svgaEffect3;
        this.svgaEffect4 = svgaEffect4;
        this.svgaEffect5 = svgaEffect5;
        this.svgaEffect6 = svgaEffect6;
        this.textView2 = textView2;
        this.marqueeText1 = marqueeText1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.marqueeText2 = marqueeText2;
        this.unreadCountText = unreadCountText;
        this.childView3 = childView3;
        this.childView4 = childView4;
        this.childView5 = childView5;
        this.childView6 = childView6;
        this.childView7 = childView7;
        this.textView5 = textView5;
    }

    /**
     * Returns the same ClearScreenLayout passed as the first constructor argument, so callers that
     * set content from the binding use that view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
