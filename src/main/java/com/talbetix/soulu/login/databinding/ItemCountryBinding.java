/*
 * Binds the item_country layout: a flag image and three text views (name, code, extra) under a
 * ConstraintLayout root. Both inflate methods end in bind. bind looks the four views up in the
 * order flag_image, name_text, code_text, extra_text and passes them, with the root, to the
 * constructor. It throws a NullPointerException naming the first missing id.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView extraText;

  /**
   * The image comes first and the root last. Fields are assigned by name, so the parameter order
   * matters only to bind's call.
   */
  public ItemCountryBinding(@NonNull final ImageView flagImage, @NonNull final TextView nameText,
      @NonNull final TextView codeText,
      @NonNull final TextView extraText, @NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.codeText = codeText;
    this.flagImage = flagImage;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The paired begin and end calls both close before the root is returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemCountryBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemCountryBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemCountryBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemCountryBinding");
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    // When name_text is missing, flag_image has already been found, but id is name_text at the
    // break, so that is the name reported.
    missingId: {
      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, image first and root last.
      return new ItemCountryBinding(flagImage, nameText, codeText, extraText, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
