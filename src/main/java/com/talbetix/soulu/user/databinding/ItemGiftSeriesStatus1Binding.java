package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding with the same views as the status 0 card plus extraText. It has only the constructor and
 * no inflate, so callers must supply every non-null view.
 */
public final class ItemGiftSeriesStatus1Binding implements ViewBinding {
  @NonNull
  public final CardView rootCard;
  @NonNull
  public final ImageView ivQuestion;
  @NonNull
  public final RecyclerView rvGifts;
  @NonNull
  public final TextView tvProgress;
  @NonNull
  public final TextView tvSeriesName;
  @NonNull
  public final TextView extraText;

  public ItemGiftSeriesStatus1Binding(@NonNull CardView rootView,
      @NonNull ImageView ivQuestion, @NonNull RecyclerView rvGifts,
      @NonNull TextView tvProgress, @NonNull TextView tvSeriesName,
      @NonNull TextView extraText) {
    this.rootCard = rootView;
    this.ivQuestion = ivQuestion;
    this.rvGifts = rvGifts;
    this.tvProgress = tvProgress;
    this.tvSeriesName = tvSeriesName;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both begins are matched by ends with the same label before rootCard is returned.
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus1Binding");
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus1Binding");
    TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus1Binding");
    TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus1Binding");
    return rootCard;
  }

}
