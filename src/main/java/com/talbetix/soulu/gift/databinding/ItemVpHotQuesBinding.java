package com.talbetix.soulu.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of one question item. The root is a LinearLayout, stored in the field named
 * rootView.
 */
public final class ItemVpHotQuesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView questionText;

  /**
   * questionText comes before arrowImage here, although the fields are declared in a different
   * order.
   */
  public ItemVpHotQuesBinding(@NonNull LinearLayout rootView, @NonNull TextView answerText,
      @NonNull TextView questionText, @NonNull ImageView arrowImage) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.questionText = questionText;
    this.arrowImage = arrowImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemVpHotQuesBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemVpHotQuesBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemVpHotQuesBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemVpHotQuesBinding");
    return rootView;
  }
}
