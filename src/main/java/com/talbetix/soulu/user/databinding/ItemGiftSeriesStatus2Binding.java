/*
 * Wraps the item_gift_series_status_2 layout: a FrameLayout root with a question ImageView, a
 * gifts RecyclerView, and progress and series-name TextViews. The two-argument inflate performs
 * the lookups inline inside inflate and bind trace spans. The other overloads inflate and then
 * call bind, which does the same lookups without tracing. The lookups run in the order
 * iv_question, rv_gifts, tv_progress, tv_series_name. The first missing view ends the process with
 * a NullPointerException naming it. getRoot and getRootFrame both return the stored FrameLayout.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;

public final class ItemGiftSeriesStatus2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;
  @NonNull
  public final ImageView ivQuestion;
  @NonNull
  public final RecyclerView rvGifts;
  @NonNull
  public final TextView tvProgress;
  @NonNull
  public final TextView tvSeriesName;

  public ItemGiftSeriesStatus2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivQuestion, @NonNull RecyclerView rvGifts,
      @NonNull TextView tvProgress, @NonNull TextView tvSeriesName) {
    this.rootFrame = rootView;
    this.ivQuestion = ivQuestion;
    this.rvGifts = rvGifts;
    this.tvProgress = tvProgress;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Calls getRootFrame inside its own getRoot span, so one getRoot span nests inside another for
    // each call.
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus2Binding");
    FrameLayout ret = getRootFrame();
    TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus2Binding");
    return ret;
  }

  @NonNull
  public final FrameLayout getRootFrame() {
    // This span opens and closes immediately, before the field is read, so it marks the call
    // without timing anything.
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus2Binding");
    TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus2Binding");
    return rootFrame;
  }

  @NonNull
  public static ItemGiftSeriesStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    TraceLog.beginTrace("inflate", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus2Binding");
    // Inflates with attachToParent false. parent may be null and, when given, contributes only
    // layout parameters.
    View rootView = inflater.inflate(R.layout.item_gift_series_status_2, parent, false);
    TraceLog.beginTrace("bind", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus2Binding");

    // id of the view being looked up, reported if it is missing
    int id;
    // A break from any failed lookup lands after the block, with id holding the id just tried. For
    // example, a layout lacking only tv_progress yields a message naming tv_progress.
    missingId: {
      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rv_gifts;
      RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, id);
      if (rvGifts == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      // The FrameLayout cast requires that exact root type in the layout. The bind and inflate
      // spans are closed just before the successful return.
      ItemGiftSeriesStatus2Binding ret = new ItemGiftSeriesStatus2Binding((FrameLayout) rootView, ivQuestion,
          rvGifts, tvProgress, tvSeriesName);
      TraceLog.endTrace("bind", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus2Binding");
      TraceLog.endTrace("inflate", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus2Binding");
      return ret;
    }

    // The error message carries the resource name of the missing id. The bind span is closed
    // before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException ex = new NullPointerException("Missing required view with ID: ".concat(missingId));
    TraceLog.endTrace("bind", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus2Binding");
    throw ex;
  }

  @NonNull
  public static ItemGiftSeriesStatus2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftSeriesStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_series_status_2, parent, false);
    // Attaching after inflation returns the item's own root rather than the parent. A true flag
    // with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftSeriesStatus2Binding bind(@NonNull View rootView) {
    int id;
    // Same ids and order as the inline path, so both report the same missing view for a given
    // layout.
    missingId: {
      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rv_gifts;
      RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, id);
      if (rvGifts == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root element is a FrameLayout; another root type
      // throws ClassCastException.
      return new ItemGiftSeriesStatus2Binding((FrameLayout) rootView, ivQuestion, rvGifts, tvProgress, tvSeriesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
