package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the gift reward dialog's title, introduction, head image, list and close text.
 */
public final class DialogGiftRewardBinding implements ViewBinding {
  @NonNull
  public final TextView closeText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * The arguments are ordered differently from the fields; each is assigned by name, so reordering
   * the call can swap two text views silently.
   */
  public DialogGiftRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeText,
      @NonNull ImageView headImage, @NonNull RecyclerView listView,
      @NonNull TextView introduceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.headImage = headImage;
    this.introduceText = introduceText;
    this.listView = listView;
    this.titleText = titleText;
  }

  /**
   * Returns the relative layout root; the two begins are closed by two ends.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogGiftRewardBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogGiftRewardBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogGiftRewardBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogGiftRewardBinding");
    return rootView;
  }
}
