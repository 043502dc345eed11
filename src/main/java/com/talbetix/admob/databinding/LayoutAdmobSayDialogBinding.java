/*
 * Gives typed access to the eight views of the layout_admob_say_dialog layout. Either inflate
 * overload inflates the layout and hands its root to bind, which finds each child by ID and builds
 * the binding, or throws naming the first one missing.
 */
package com.talbetix.admob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.SweetImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
   * Parameter order differs from field order, with iconImage second and titleText last. Several
   * neighbours share a type (TextView or ImageView), so a swapped argument still compiles and
   * binds the wrong view.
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

  @NonNull
  public static LayoutAdmobSayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdmobSayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only supplies layout params, and the view is added
    // by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_admob_say_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdmobSayDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, icon_image first and title_text last. id keeps the ID last
    // tried, so a break reaches the error path with the first absent view.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      // The found view is cast to SweetImageView on assignment, so a different view type under
      // avatar_image throws ClassCastException.
      SweetImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout.
      return new LayoutAdmobSayDialogBinding((ConstraintLayout) rootView, iconImage, confirmText, avatarImage, closeImage, nameText, messageText, buttonLayout, titleText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
