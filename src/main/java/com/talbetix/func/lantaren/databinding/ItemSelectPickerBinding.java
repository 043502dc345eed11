/*
 * Binds the select-picker item layout: a LinearLayout root containing a choice image, an inner
 * LinearLayout container and a choice label. Inflation goes through bind, which looks up the three
 * children by id and throws a NullPointerException naming the first one absent.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemSelectPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView choiceImage;

  @NonNull
  public final LinearLayout choiceContainer;

  @NonNull
  public final TextView choiceText;

  /**
   * Stores the views as given; bind is the path that checks each was found.
   */
  public ItemSelectPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView choiceImage,
      @NonNull LinearLayout choiceContainer, @NonNull TextView choiceText) {
    this.rootView = rootView;
    this.choiceImage = choiceImage;
    this.choiceContainer = choiceContainer;
    this.choiceText = choiceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPickerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id naming that view. For example, a missing
    // choice_text is reported after the image and container were found.
    missingId: {
      id = R.id.choice_image;
      ImageView choiceImage = ViewBindings.findChildViewById(rootView, id);
      if (choiceImage == null) {
        break missingId;
      }

      // choiceContainer is a LinearLayout found below the root, so it is a separate object from
      // rootView even though both have the same type.
      id = R.id.choice_container;
      LinearLayout choiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceContainer == null) {
        break missingId;
      }

      id = R.id.choice_text;
      TextView choiceText = ViewBindings.findChildViewById(rootView, id);
      if (choiceText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemSelectPickerBinding((LinearLayout) rootView, choiceImage, choiceContainer, choiceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
