package com.talbetix.soulu.gift.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.talbetix.ui_component.circleindicator.CircleIndicator3;
import com.talbetix.ui_component.widget.MarqueeTextView;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Holds the views of the hot-gift dialog layout, with rootLayout as the root that getRoot returns.
 */
public final class DialogFramentHotGiftBinding implements ViewBinding {
  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MarqueeTextView marqueeTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * There are fifteen parameters and several share a type: three ConstraintLayouts, two
   * FrameLayouts, three ImageViews. Swapping two of the same type still compiles, so the order
   * here has to match the order callers pass.
   */
  public DialogFramentHotGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeTextView marqueeTextView, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView titleText,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ProgressButton progressButton, @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView thirdImage, @NonNull FrameLayout overlayLayout,
      @NonNull CircleIndicator3 circleIndicator, @NonNull ViewPager2 viewPager) {
    // rootLayout is the view passed as rootView, not contentLayout or containerLayout.
    this.rootLayout = rootView;
    this.marqueeTextView = marqueeTextView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.progressButton = progressButton;
    this.containerLayout = containerLayout;
    this.thirdImage = thirdImage;
    this.overlayLayout = overlayLayout;
    this.circleIndicator = circleIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFramentHotGiftBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFramentHotGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFramentHotGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFramentHotGiftBinding");
    return rootLayout;
  }
}
