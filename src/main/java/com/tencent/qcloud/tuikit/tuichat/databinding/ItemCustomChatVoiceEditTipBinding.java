/*
 * Wraps the item_custom_chat_voice_edit_tip layout. Its root is a ConstraintLayout and it exposes
 * no child views, so the binding holds only that root. Callers either inflate the layout with one
 * of the two inflate methods or wrap an existing view with bind, then read the view back through
 * getRoot.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemCustomChatVoiceEditTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCustomChatVoiceEditTipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatVoiceEditTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatVoiceEditTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while still
    // returning the inflated view itself rather than the parent. Attaching is done separately
    // below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_chat_voice_edit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatVoiceEditTipBinding bind(@NonNull View rootView) {
    // This explicit check reports a null argument by name. A view that is not a ConstraintLayout
    // fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCustomChatVoiceEditTipBinding((ConstraintLayout) rootView);
  }
}
