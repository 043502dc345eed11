package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a personal sign item, holding its root and one text view.
 */
public final class ItemPersionalSignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView signText;

  public ItemPersionalSignBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView signText) {
    this.rootView = rootView;
    this.signText = signText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Begin and end calls are paired; keep them matched when editing.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemPersionalSignBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemPersionalSignBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemPersionalSignBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemPersionalSignBinding");
    return rootView;
  }
}
