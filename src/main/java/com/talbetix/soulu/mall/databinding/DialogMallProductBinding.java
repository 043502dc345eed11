package com.talbetix.soulu.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.soulu.common.widget.ShimmerImageView;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binds the product dialog, whose root is a CardView; the fields are assigned from the parameters
 * in declaration order.
 */
public final class DialogMallProductBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView markImage;

  @NonNull
  public final ShimmerImageView shimmerImage;

  @NonNull
  public final LightTextViewV2 nameText;

  @NonNull
  public final ProgressButton buyButton;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView oldPriceText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView stockText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView descText;

  public DialogMallProductBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView cover, @NonNull AppCompatImageView demo,
      @NonNull AppCompatImageView front, @NonNull AppCompatImageView mark,
      @NonNull ShimmerImageView mask, @NonNull LightTextViewV2 name,
      @NonNull ProgressButton ok, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView priceOld, @NonNull AppCompatTextView sale,
      @NonNull AppCompatTextView stock, @NonNull AppCompatTextView tag,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.coverImage = cover;
    // Several parameters are stored under different names: demo becomes badgeImage, front becomes
    // iconImage and mask becomes shimmerImage.
    this.badgeImage = demo;
    this.iconImage = front;
    this.markImage = mark;
    this.shimmerImage = mask;
    this.nameText = name;
    // ok is stored as buyButton, sale as discountText and time as descText, so follow the fields
    // rather than the parameter names.
    this.buyButton = ok;
    this.priceText = price;
    this.oldPriceText = priceOld;
    this.discountText = sale;
    this.stockText = stock;
    this.tagText = tag;
    this.descText = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Trace calls are nested in pairs, so each begin needs its matching end before the root is
    // returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding");
    CardView cardView = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding");
    return cardView;
  }

}
