/*
 * Keeps direct references to the views of the item_gift_series layout: a LinearLayout root, the
 * gift ImageView and the name TextView. Both inflate paths inflate the layout and then look up the
 * two child views by id in a fixed order, iv_gift then tv_name. The first lookup that comes back
 * null stops the search and throws a NullPointerException naming that id's resource. Once built,
 * the instance holds only final fields. getRoot and getRootLayout hand back the same root object,
 * and each records a TraceLog span.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;

public final class ItemGiftSeriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView ivGift;
  @NonNull
  public final TextView tvName;

  public ItemGiftSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGift, @NonNull TextView tvName) {
    this.rootLayout = rootView;
    this.ivGift = ivGift;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemGiftSeriesBinding");
    LinearLayout ret = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemGiftSeriesBinding");
    return ret;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    // Begin and end are recorded back to back under the name getRoot, so this span covers no work.
    // The field is read only after the span closes.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemGiftSeriesBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemGiftSeriesBinding");
    return rootLayout;
  }

  @NonNull
  public static ItemGiftSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ItemGiftSeriesBinding");
    // Inflates with attachToParent false, so parent, which may be null, only supplies layout
    // parameters. This overload never adds the view to parent.
    View rootView = inflater.inflate(R.layout.item_gift_series, parent, false);
    TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/ItemGiftSeriesBinding");

    // id of the view being looked up, reported if it is missing
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id of the view that was not found. Reaching the return inside the block means both
    // views were found.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with a ClassCastException.
      ItemGiftSeriesBinding ret = new ItemGiftSeriesBinding((LinearLayout) rootView, ivGift, tvName);
      TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ItemGiftSeriesBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ItemGiftSeriesBinding");
      return ret;
    }

    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message names the missing view, for example one ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException ex = new NullPointerException("Missing required view with ID: ".concat(missingId));
    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ItemGiftSeriesBinding");
    throw ex;
  }

  @NonNull
  public static ItemGiftSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_series, parent, false);
    // Adding the view after inflation keeps the returned root as the item itself rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Same lookup order and error path as the two-argument inflate, but records no trace spans.
    // ViewBindings.findChildViewById searches only below rootView, not rootView itself.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGiftSeriesBinding((LinearLayout) rootView, ivGift, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
