package com.talbetix.admob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SweetImageView;

/**
 * Holds the views of the ad "say" dialog layout. avatarImage is a SweetImageView rather than a
 * plain ImageView.
 */
public final class LayoutAdmobSayDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final SweetImageView avatarImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order. Callers must pass the views positionally, in
   * exactly this order: icon, confirm, avatar, close, name, message, buttons, title.
   */
  public LayoutAdmobSayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView confirmText,
      @NonNull SweetImageView avatarImage, @NonNull ImageView closeImage,
      @NonNull TextView nameText, @NonNull TextView messageText, @NonNull LinearLayout buttonLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.confirmText = confirmText;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.nameText = nameText;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
