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

/**
 * Binds the purchase fragment, holding three image views, an avatar, texts and a buy button.
 */
public final class FragmentPurchaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LightTextViewV2 descText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ProgressButton buyButton;

  public FragmentPurchaseBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView type, @NonNull ImageView check,
      @NonNull CircleImageView header, @NonNull TextView id,
      @NonNull LightTextViewV2 userCost, @NonNull TextView code,
      @NonNull ProgressButton buy) {
    this.rootView = rootView;
    this.iconView = icon;
    // The parameter names do not match the fields: type becomes badgeView and header becomes
    // avatarView.
    this.badgeView = type;
    this.checkView = check;
    this.avatarView = header;
    // id is stored as titleText, userCost as descText and code as priceText.
    this.titleText = id;
    this.descText = userCost;
    this.priceText = code;
    this.buyButton = buy;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Trace calls are nested in pairs, so each begin needs its matching end before the root is
    // returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding");
    FrameLayout frameLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding");
    return frameLayout;
  }

}
