/*
 * Gives typed, final references to the root FrameLayout of the fragment_purchase layout and eight
 * children. inflate builds the tree and calls bind. bind looks up close, currency, img, img_round,
 * name, nickname, price and purchase in that order. It returns a binding once all eight are found,
 * or throws a NullPointerException naming the first missing id.
 */
package com.talbetix.soulu.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentPurchaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the ImageView found under R.id.close, passed in as icon.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView currency;

  /**
   * Holds the ImageView found under R.id.img, passed in as check.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final CircleImageView imgRound;

  @NonNull
  public final TextView name;

  @NonNull
  public final LightTextViewV2 nickname;

  @NonNull
  public final TextView price;

  /**
   * Holds the ProgressButton found under R.id.purchase, passed in as buy.
   */
  @NonNull
  public final ProgressButton purchase;

  /**
   * Parameters follow bind's lookup order, and each field receives the view whose id matches its
   * name.
   */
  public FragmentPurchaseBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView type, @NonNull ImageView check,
      @NonNull CircleImageView header, @NonNull TextView id,
      @NonNull LightTextViewV2 userCost, @NonNull TextView code,
      @NonNull ProgressButton buy) {
    this.rootView = rootView;
    this.close = icon;
    // The parameter names do not match the fields: type becomes currency and header becomes
    // imgRound.
    this.currency = type;
    this.img = check;
    this.imgRound = header;
    // id is stored as name, userCost as nickname and code as price.
    this.name = id;
    this.nickname = userCost;
    this.price = code;
    this.purchase = buy;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding");
    FrameLayout frameLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding");
    return frameLayout;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // The search ends at the first gap. For example, with the first four views present and
    // R.id.name absent, the exception names name, and the remaining three ids are not checked.
    missingId: {
      id = R.id.close;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.currency;
      ImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img_round;
      CircleImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      // Named idView because id is the int holding the resource id being tried.
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.nickname;
      LightTextViewV2 userCost = ViewBindings.findChildViewById(rootView, id);
      if (userCost == null) {
        break missingId;
      }

      id = R.id.price;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.purchase;
      ProgressButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentPurchaseBinding((FrameLayout) rootView, icon, type, check, header, idView, userCost, code, buy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
