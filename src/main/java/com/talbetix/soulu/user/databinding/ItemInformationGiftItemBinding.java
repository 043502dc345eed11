package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a gift row with a ConstraintLayout root, an icon, a FrameLayout container, and title
 * and subtitle texts. It is built only through the constructor.
 */
public final class ItemInformationGiftItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final FrameLayout flContainer;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvSubtitle;

  public ItemInformationGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull FrameLayout flContainer, @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle) {
    this.rootLayout = rootView;
    this.ivIcon = ivIcon;
    this.flContainer = flContainer;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The two begins are closed by two ends with the same label before rootLayout is returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationGiftItemBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationGiftItemBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationGiftItemBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationGiftItemBinding");
    return rootLayout;
  }

}
