package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorMarqueeTextView;

/**
 * Binding for the program monitor: a LinearLayout root with a top marquee text, plus a bottom
 * layout that holds a second marquee.
 */
public final class LayoutProgramMonitorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final GradientColorMarqueeTextView bottomMarqueeText;

  @NonNull
  public final GradientColorMarqueeTextView topMarqueeText;

  /**
   * The arguments run top to bottom: top marquee, bottom layout, bottom marquee. Keep this order
   * when calling.
   */
  public LayoutProgramMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull GradientColorMarqueeTextView topMarqueeText,
      @NonNull LinearLayout bottomLayout,
      @NonNull GradientColorMarqueeTextView bottomMarqueeText) {
    this.rootView = rootView;
    this.topMarqueeText = topMarqueeText;
    this.bottomLayout = bottomLayout;
    this.bottomMarqueeText = bottomMarqueeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
