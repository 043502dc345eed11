/*
 * Binds the item_hobby layout: an image with id icon and a text view with id name_text under a
 * ConstraintLayout root. Inflation ends in bind, which checks icon, then name_text, and throws a
 * NullPointerException naming the first missing id. getRoot and getRootLayout return the same
 * root, the latter typed as ConstraintLayout.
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

public final class ItemHobbyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  public ItemHobbyBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView icon,
      @NonNull final TextView nameText) {
    this.rootView = rootView;
    this.icon = icon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemHobbyBinding");
    // This call opens a second section nested inside the one getRoot opened.
    ConstraintLayout layout = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemHobbyBinding");
    return layout;
  }

  /**
   * Gives the root typed as ConstraintLayout, so callers avoid a cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemHobbyBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemHobbyBinding");
    return rootView;
  }

  @NonNull
  public static ItemHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hobby, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHobbyBinding bind(@NonNull View rootView) {
    int id;
    // If icon is absent, the block breaks before name_text is searched, so only icon is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new ItemHobbyBinding((ConstraintLayout) rootView, icon, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
