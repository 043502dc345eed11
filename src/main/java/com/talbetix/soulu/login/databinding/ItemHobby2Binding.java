/*
 * Binds the item_hobby2 layout: an icon image and a name text view, with ids iv_icon and tv_1,
 * under a ConstraintLayout root. Both inflate methods end in bind. bind wraps its lookups in a
 * bind trace section and closes it on both the success and the failure path before returning or
 * throwing. getRoot reaches the root through getRootLayout, which returns it typed as
 * ConstraintLayout.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemHobby2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  public ItemHobby2Binding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView icon,
      @NonNull final TextView nameText) {
    this.rootView = rootView;
    this.icon = icon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/login/databinding/ItemHobby2Binding");
    // getRootLayout opens and closes its own section, nested inside the one getRoot opened.
    ConstraintLayout layout = getRootLayout();
    TraceLog.endTrace("getRoot", "com/haflla/soulu/login/databinding/ItemHobby2Binding");
    return layout;
  }

  /**
   * Returns the same root as getRoot, typed as ConstraintLayout for callers that need its layout
   * API.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/login/databinding/ItemHobby2Binding");
    TraceLog.endTrace("getRoot", "com/haflla/soulu/login/databinding/ItemHobby2Binding");
    return rootView;
  }

  @NonNull
  public static ItemHobby2Binding bind(@NonNull final View view) {
    // Opened once; each exit path below ends it exactly once.
    TraceLog.beginTrace("bind", "com/haflla/soulu/login/databinding/ItemHobby2Binding");
    int id;
    // id is set before each lookup, so if iv_icon is found but tv_1 is not, the break leaves id as
    // tv_1.
    missingId: {
      id = R.id.iv_icon;
      final ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_1;
      final TextView nameText = ViewBindings.findChildViewById(view, id);
      if (nameText == null) {
        break missingId;
      }

      // The view passed in must be a ConstraintLayout for this cast.
      final var binding = new ItemHobby2Binding((ConstraintLayout) view, icon, nameText);
      TraceLog.endTrace("bind", "com/haflla/soulu/login/databinding/ItemHobby2Binding");
      return binding;
    }
    // Reached only when a lookup breaks out; id is iv_icon or tv_1, whichever was missing first.
    String resourceName = view.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(resourceName));
    TraceLog.endTrace("bind", "com/haflla/soulu/login/databinding/ItemHobby2Binding");
    throw e;
  }

  @NonNull
  public static ItemHobby2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHobby2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hobby2, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
