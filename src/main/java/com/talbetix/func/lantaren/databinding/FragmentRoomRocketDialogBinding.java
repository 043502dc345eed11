package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.func.lantaren.rocket.RocketProgressView;
import com.talbetix.soulu.common.widget.SvgaView;

/**
 * Holds the views of the rocket dialog; it has the most fields here, twenty-one including the
 * root, and getRoot returns the FrameLayout rootLayout.
 */
public final class FragmentRoomRocketDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final RecyclerView listSecond;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RocketProgressView rocketProgress;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final SvgaView effectView;

  /**
   * The argument order is unrelated to the field order: dividerView, topContainer and
   * bottomContainer come right after the root, and pager comes last. Several parameters share a
   * type, such as two RecyclerViews, two ImageViews, three AppCompatImageViews, three TextViews,
   * two AppCompatTextViews and two plain Views. A positional mistake among them compiles but wires
   * the wrong view.
   */
  public FragmentRoomRocketDialogBinding(@NonNull FrameLayout rootLayout,
      @NonNull View dividerView, @NonNull FrameLayout topContainer,
      @NonNull FrameLayout bottomContainer, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull AppCompatImageView iconFirst,
      @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView iconThird,
      @NonNull SvgaView effectView, @NonNull LinearLayout rankLayout,
      @NonNull RocketProgressView rocketProgress, @NonNull RecyclerView listFirst,
      @NonNull RecyclerView listSecond, @NonNull TextView labelFirst,
      @NonNull AppCompatTextView textFirst, @NonNull AppCompatTextView textSecond,
      @NonNull TextView labelSecond, @NonNull TextView labelThird,
      @NonNull View dividerSecond, @NonNull ViewPager2 pager) {
    this.rootLayout = rootLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.listFirst = listFirst;
    this.labelFirst = labelFirst;
    this.listSecond = listSecond;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.pager = pager;
    this.rocketProgress = rocketProgress;
    this.rankLayout = rankLayout;
    this.dividerView = dividerView;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.dividerSecond = dividerSecond;
    this.effectView = effectView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
