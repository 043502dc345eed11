package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.CustomTabLayout;
import com.talbetix.soulu.common.widget.CustomTagView;
import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Holds the views of the room info dialog; rootLayout is what getRoot returns and so what the
 * dialog attaches.
 */
public final class FragmentRoomInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final com.talbetix.soulu.common.widget.CustomTagView tagView;

  /**
   * The parameter order differs from the field order, with tabLayout and tagView second and third.
   * Callers must pass arguments by this signature, or two views of the same type, such as
   * imageFirst and imageSecond, could silently swap.
   */
  public FragmentRoomInfoDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomTabLayout tabLayout, @NonNull CustomTagView tagView,
      @NonNull CircleImageView avatarImage, @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatImageView imageSecond, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ViewPager2 contentPager) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentPager = contentPager;
    this.tabLayout = tabLayout;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
