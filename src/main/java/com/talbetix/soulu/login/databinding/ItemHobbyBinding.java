package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a hobby item with an icon and a name; getRoot and getRootLayout return the same
 * root.
 */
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
    // This produces nested "getRoot" traces, because getRootLayout traces itself as well.
    ConstraintLayout layout = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemHobbyBinding");
    return layout;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemHobbyBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemHobbyBinding");
    return rootView;
  }
}
