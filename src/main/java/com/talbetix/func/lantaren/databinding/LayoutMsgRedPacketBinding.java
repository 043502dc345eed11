package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a red-packet message: a FrameLayout root holding one text view for the message text.
 */
public final class LayoutMsgRedPacketBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  public LayoutMsgRedPacketBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
