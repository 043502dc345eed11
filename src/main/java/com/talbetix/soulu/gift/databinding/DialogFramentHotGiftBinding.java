/*
 * Gives typed access to the sixteen views of the dialog_frament_hot_gift layout, among them a
 * ViewPager2 with a CircleIndicator3, a RecyclerView, a MarqueeTextView, three ImageViews and a
 * ProgressButton. inflate creates the layout and passes its root to bind. bind resolves fifteen
 * children by id in a fixed order and constructs the binding; the first id that cannot be found
 * ends the lookup with a NullPointerException naming it. getRoot returns the ConstraintLayout
 * root.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Three ConstraintLayout fields exist: rootLayout is the inflated root itself, while contentLayout
 * and containerLayout are descendants found by id.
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
  public final TextView giftPrice;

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
   * Parameters arrive in bind's lookup order, not field order. A new view must be added both here
   * and at the matching position in bind's constructor call.
   */
  public DialogFramentHotGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeTextView marqueeTextView, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView titleText,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ProgressButton progressButton, @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView thirdImage, @NonNull FrameLayout overlayLayout,
      @NonNull CircleIndicator3 circleIndicator, @NonNull ViewPager2 viewPager,
      @NonNull TextView giftPrice) {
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
    this.giftPrice = giftPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFramentHotGiftBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFramentHotGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFramentHotGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFramentHotGiftBinding");
    // Returns the same object that bind cast from rootView.
    return rootLayout;
  }

  @NonNull
  public static DialogFramentHotGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFramentHotGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens on the next line when requested,
    // so the result is always the layout root.
    View root = inflater.inflate(R.layout.dialog_frament_hot_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFramentHotGiftBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so that when a lookup returns null and breaks out, id
    // names the view that was missing.
    missingId: {
      id = R.id.marquee_text_view;
      // findChildViewById searches below rootView, so a view must be a descendant of the root; the
      // root itself never matches.
      MarqueeTextView marqueeTextView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // RecyclerView fails with ClassCastException rather than returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.progress_button;
      ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      CircleIndicator3 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // view_pager must resolve to a ViewPager2 in this layout. The same id name is a RecyclerView
      // in fragment_gift, which does not clash because each lookup stays inside its own root.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.gift_price;
      TextView giftPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Swapping two views of the same
      // type, such as the three ImageViews, would compile but bind them to the wrong fields.
      return new DialogFramentHotGiftBinding((ConstraintLayout) rootView, marqueeTextView, frameLayout, recyclerView, contentLayout, linearLayout, titleText, firstImage, secondImage, progressButton, containerLayout, thirdImage, overlayLayout, circleIndicator, viewPager, giftPrice);
    }
    // Reached only after a break; getResourceName turns the numeric id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
