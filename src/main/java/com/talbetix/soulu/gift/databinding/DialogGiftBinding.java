/*
 * Gives typed access to the views of the dialog_gift layout: a ConstraintLayout root with, among
 * others, a balance TextView, a CircleImageView, a CustomTabLayout over a ViewPager2, a
 * ProgressButton, a Guideline and a loading View. inflate creates the layout, and bind looks up
 * its twelve children by id in field order. bind constructs the binding once all are found, or
 * throws NullPointerException with the name of the first missing id.
 */
package com.talbetix.soulu.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;
import com.talbetix.soulu.common.widget.CustomTabLayout;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of the views its callers read; the code that builds it inline names the ids.
 */
public final class DialogGiftBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so bind requires the inflated root to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceCoin;

  @NonNull
  public final CircleImageView bg;

  @NonNull
  public final LinearLayout coin;

  /**
   * A Guideline is a layout aid that draws nothing. It is still a required lookup, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCoin;

  /**
   * Typed as plain View, so any view class may carry the loading id.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout numLl;

  @NonNull
  public final ProgressButton send;

  @NonNull
  public final CustomTabLayout tab;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the field order, with the root first.
   */
  public DialogGiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balanceCoin, @NonNull CircleImageView bg, @NonNull LinearLayout coin, @NonNull Guideline guideline, @NonNull ImageView ivCoin, @NonNull View loading, @NonNull TextView num, @NonNull LinearLayout numLl, @NonNull ProgressButton send, @NonNull CustomTabLayout tab, @NonNull ImageView tipImage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.balanceCoin = balanceCoin;
    this.bg = bg;
    this.coin = coin;
    this.guideline = guideline;
    this.ivCoin = ivCoin;
    this.loading = loading;
    this.num = num;
    this.numLl = numLl;
    this.send = send;
    this.tab = tab;
    this.tipImage = tipImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogGiftBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogGiftBinding");
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the returned root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    // Inflating with attachToRoot false and adding the view by hand afterwards keeps the returned
    // view the layout root, which bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out here with id naming the missing view; for example, a layout
    // without num_ll leaves id at R.id.num_ll.
    missingId: {
      id = R.id.balance_coin;
      TextView balanceCoin = ViewBindings.findChildViewById(rootView, id);
      if (balanceCoin == null) {
        break missingId;
      }

      id = R.id.bg;
      CircleImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.coin;
      LinearLayout coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num_ll;
      LinearLayout numLl = ViewBindings.findChildViewById(rootView, id);
      if (numLl == null) {
        break missingId;
      }

      id = R.id.send;
      ProgressButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tab;
      // CustomTabLayout is resolved like any other view; a view of another class under this id
      // would fail the implicit cast instead of returning null.
      CustomTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tip_image;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all twelve children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogGiftBinding((ConstraintLayout) rootView, balanceCoin, bg, coin, guideline, ivCoin, loading, num, numLl, send, tab, tipImage, viewPager);
    }
    // The resource name puts a readable package:type/name in the exception text instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
