/*
 * Gives typed, final references to the root CardView of the dialog_mall_product layout and
 * thirteen children. inflate builds the tree and calls bind, which looks up each child by id from
 * iv_close through tv_time. When all thirteen are found, bind passes them to the constructor in
 * that same order. If any is absent it throws a NullPointerException naming the first id it could
 * not find.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogMallProductBinding implements ViewBinding {
  /**
   * The root is held as a CardView, so the layout's top element must be one for bind's cast to
   * succeed.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final ShimmerImageView ivShimmer;

  @NonNull
  public final LightTextViewV2 nickname;

  @NonNull
  public final ProgressButton tvBtn1;

  @NonNull
  public final AppCompatTextView tvBtn2;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvGetFrom;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Parameters arrive in bind's lookup order. Each field ends up holding the view whose id matches
   * the field's name, for example ivClose holding the view under iv_close.
   */
  public DialogMallProductBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView cover, @NonNull AppCompatImageView demo,
      @NonNull AppCompatImageView front, @NonNull AppCompatImageView mark,
      @NonNull ShimmerImageView mask, @NonNull LightTextViewV2 name,
      @NonNull ProgressButton ok, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView priceOld, @NonNull AppCompatTextView sale,
      @NonNull AppCompatTextView stock, @NonNull AppCompatTextView tag,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.ivClose = cover;
    // Several parameters are stored under different names: demo becomes ivCoin, front becomes
    // ivIcon and mask becomes ivShimmer.
    this.ivCoin = demo;
    this.ivIcon = front;
    // mark, found under R.id.iv_preview, becomes ivPreview, and name, found under R.id.nickname,
    // becomes nickname.
    this.ivPreview = mark;
    this.ivShimmer = mask;
    this.nickname = name;
    // ok is stored as tvBtn1, sale as tvGetFrom and time as tvTime, so follow the fields
    // rather than the parameter names.
    this.tvBtn1 = ok;
    // price, priceOld, stock and tag hold the views under tv_btn2, tv_des, tv_name and tv_price,
    // and go into the fields named after those ids.
    this.tvBtn2 = price;
    this.tvDes = priceOld;
    this.tvGetFrom = sale;
    this.tvName = stock;
    this.tvPrice = tag;
    this.tvTime = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding");
    CardView cardView = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding");
    return cardView;
  }

  @NonNull
  public static DialogMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mall_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallProductBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen ids are checked in a fixed order, and the first missing one ends the search. For
    // example, if the first twelve are found and tv_time is not, id holds R.id.tv_time and the
    // exception names it.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.iv_shimmer;
      // The view under iv_shimmer must be a ShimmerImageView. A view of another class fails this
      // assignment with ClassCastException rather than the missing-id exception.
      ShimmerImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.nickname;
      LightTextViewV2 name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      ProgressButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView priceOld = ViewBindings.findChildViewById(rootView, id);
      if (priceOld == null) {
        break missingId;
      }

      id = R.id.tv_get_from;
      AppCompatTextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException.
      return new DialogMallProductBinding((CardView) rootView, cover, demo, front, mark, mask, name, ok, price, priceOld, sale, stock, tag, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
