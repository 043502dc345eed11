/*
 * Binds the layout_room_type_item view tree: a label, two AppCompatImageViews and a
 * LinearGradientTextView title under a ConstraintLayout root. bind looks up four ids in order and
 * aborts with a NullPointerException naming the first one missing. Both inflate overloads inflate
 * the layout and return through bind, so callers always get either a fully filled binding or an
 * exception.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.LinearGradientTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutRoomTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView extraIcon;

  @NonNull
  public final LinearGradientTextView titleText;

  /**
   * The argument order matches both the field declaration and bind's lookup order.
   */
  public LayoutRoomTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelText, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView extraIcon, @NonNull LinearGradientTextView titleText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.icon = icon;
    this.extraIcon = extraIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false. When attachToParent is true, the view is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomTypeItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break leaves it pointing at the missing view, for
    // example title_text if only that one is absent.
    int id;
    missingId: {
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // icon and extra_icon are separate required views, both AppCompatImageView. A layout with
      // only one of them fails here.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.extra_icon;
      AppCompatImageView extraIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      LinearGradientTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new LayoutRoomTypeItemBinding((ConstraintLayout) rootView, labelText, icon, extraIcon, titleText);
    }
    // Only reached by a break. It turns the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
