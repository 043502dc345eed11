/*
 * Binds the layout_cyde_lia_item view tree to typed, final fields. bind looks up each required
 * child by id under a ConstraintLayout root and passes them to the constructor. Both inflate
 * overloads inflate the layout and then go through bind. Lookups run in a fixed order, and the
 * first child found missing aborts with a NullPointerException naming its id, so bind never
 * returns a partly filled holder.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LayoutCydeLiaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton buyButton;

  @NonNull
  public final AppCompatImageView currencyIcon;

  @NonNull
  public final CircleImageView picImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  /**
   * Stores the views as given. Callers other than bind must supply views from one inflated layout
   * themselves, because nothing here checks that they belong together.
   */
  public LayoutCydeLiaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton buyButton, @NonNull AppCompatImageView currencyIcon,
      @NonNull CircleImageView picImage, @NonNull TextView priceText,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.currencyIcon = currencyIcon;
    this.picImage = picImage;
    this.priceText = priceText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCydeLiaItemBinding bind(@NonNull View rootView) {
    // Each step assigns the id before its lookup. On a break out of the labelled block, id
    // therefore still names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_buy;
      ProgressButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      // fl_info is only a presence check. bind fails without it, yet no field or constructor
      // argument keeps the view.
      id = R.id.fl_info;
      LinearLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      AppCompatImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CircleImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new LayoutCydeLiaItemBinding((ConstraintLayout) rootView, buyButton, currencyIcon,
          picImage, priceText, tagText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCydeLiaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCydeLiaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. parent only supplies layout params, and
    // attaching happens through addView afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cyde_lia_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
