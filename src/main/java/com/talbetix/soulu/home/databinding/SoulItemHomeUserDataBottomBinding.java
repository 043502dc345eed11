package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for the bottom strip of a home user item. Its views come in fixed slots: four avatars,
 * two icons and two SVGA views. Code that fills them by index must stay within these counts.
 */
public final class SoulItemHomeUserDataBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CircleImageView avatarFirst;

  @NonNull
  public final CircleImageView avatarSecond;

  @NonNull
  public final CircleImageView avatarThird;

  @NonNull
  public final CircleImageView avatarFourth;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final SVGAImageView svgaFirst;

  @NonNull
  public final SVGAImageView svgaSecond;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  /**
   * Twelve positional parameters, many of them sharing a type. Same-typed neighbours such as
   * avatarFirst to avatarFourth, iconFirst/iconSecond and svgaFirst/svgaSecond can be swapped
   * without a compile error, so match the order carefully.
   */
  public SoulItemHomeUserDataBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull CircleImageView avatarFirst,
      @NonNull CircleImageView avatarSecond, @NonNull CircleImageView avatarThird,
      @NonNull CircleImageView avatarFourth, @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond, @NonNull SVGAImageView svgaFirst,
      @NonNull SVGAImageView svgaSecond, @NonNull TextView levelText,
      @NonNull TextView nameText) {
    // rootView and bottomLayout are both ConstraintLayout and hold distinct references. Only
    // rootView is returned by getRoot().
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.avatarFirst = avatarFirst;
    this.avatarSecond = avatarSecond;
    this.avatarThird = avatarThird;
    this.avatarFourth = avatarFourth;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.svgaFirst = svgaFirst;
    this.svgaSecond = svgaSecond;
    this.levelText = levelText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Two begins are closed by two ends in reverse order. Keep the pairing when editing.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/SoulItemHomeUserDataBottomBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/SoulItemHomeUserDataBottomBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/SoulItemHomeUserDataBottomBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/SoulItemHomeUserDataBottomBinding");
    return rootView;
  }
}
