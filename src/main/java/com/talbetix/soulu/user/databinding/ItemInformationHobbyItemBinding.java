/*
 * Binds the item_information_hobby_item layout, a ConstraintLayout root holding two ImageViews and
 * a TextView. The views are resolved by the ids iv, iv_add and tv_1, with tv_1 stored as tvLabel.
 * The two-argument inflate does this inline inside inflate and bind trace spans, while the other
 * overloads inflate and then call bind without spans. Both paths use the same order. The first
 * missing view triggers a NullPointerException naming its resource. getRoot reaches the root
 * through getRootLayout, so each call records nested getRoot spans.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;

public final class ItemInformationHobbyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView iv;
  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final TextView tvLabel;

  /**
   * The root is the last parameter, after the three child views. ivIcon is stored in the field iv.
   */
  public ItemInformationHobbyItemBinding(@NonNull ImageView ivIcon, @NonNull ImageView ivAdd,
      @NonNull TextView tvLabel, @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootView;
    this.iv = ivIcon;
    this.ivAdd = ivAdd;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Delegates to getRootLayout inside a getRoot span, so the inner span of the same name is
    // nested within this one.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationHobbyItemBinding");
    ConstraintLayout ret = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationHobbyItemBinding");
    return ret;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    // The span opens and closes before the field is read and times no work.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationHobbyItemBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationHobbyItemBinding");
    return rootLayout;
  }

  @NonNull
  public static ItemInformationHobbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ItemInformationHobbyItemBinding");
    // attachToParent is false. parent, possibly null, only provides layout parameters.
    View rootView = inflater.inflate(R.layout.item_information_hobby_item, parent, false);
    TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/ItemInformationHobbyItemBinding");

    // id of the view being looked up, reported if it is missing
    int id;
    // Lookups run iv, iv_add, tv_1. A break leaves id on the first view not found, for example
    // iv_add when only that one is absent.
    missingId: {
      id = R.id.iv;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is passed last and must be a ConstraintLayout for the cast to succeed. Both trace
      // spans close before the successful return.
      ItemInformationHobbyItemBinding ret = new ItemInformationHobbyItemBinding(ivIcon, ivAdd, tvLabel,
          (ConstraintLayout) rootView);
      TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ItemInformationHobbyItemBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ItemInformationHobbyItemBinding");
      return ret;
    }

    // The missing id's resource name goes into the message, and the bind span is closed before the
    // throw.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException ex = new NullPointerException("Missing required view with ID: ".concat(missingId));
    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ItemInformationHobbyItemBinding");
    throw ex;
  }

  @NonNull
  public static ItemInformationHobbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment: the item is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationHobbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_information_hobby_item, parent, false);
    // Attaching after inflation keeps the return value as the item root. The flag requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationHobbyItemBinding bind(@NonNull View rootView) {
    int id;
    // Same three ids in the same order as the inline path, so both report the same missing view.
    missingId: {
      id = R.id.iv;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the three child views, matching the constructor's
      // parameter order.
      return new ItemInformationHobbyItemBinding(ivIcon, ivAdd, tvLabel, (ConstraintLayout) rootView);
    }
    // Reports the failing view by resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
