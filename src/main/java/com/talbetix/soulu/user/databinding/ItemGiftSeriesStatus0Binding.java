/*
 * Wraps the item_gift_series_status_0 layout: a CardView root holding a question ImageView, a
 * gifts RecyclerView, and progress and series-name TextViews. Inflating and binding resolve these
 * four views by id in the fixed order iv_question, rv_gifts, tv_progress, tv_series_name. The
 * first missing view aborts construction with a NullPointerException naming it, so a binding only
 * exists when all four are present. The two-argument inflate does the inflate and bind inline with
 * trace spans. The other overloads inflate and then call bind, which records no spans.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;

public final class ItemGiftSeriesStatus0Binding implements ViewBinding {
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

  public ItemGiftSeriesStatus0Binding(@NonNull CardView rootView,
      @NonNull ImageView ivQuestion, @NonNull RecyclerView rvGifts,
      @NonNull TextView tvProgress, @NonNull TextView tvSeriesName) {
    this.rootCard = rootView;
    this.ivQuestion = ivQuestion;
    this.rvGifts = rvGifts;
    this.tvProgress = tvProgress;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Opens two nested getRoot spans and closes both before returning. Because the root is read
    // from the final field, the spans do not affect the result.
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus0Binding");
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus0Binding");
    TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus0Binding");
    TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus0Binding");
    return rootCard;
  }

  @NonNull
  public static ItemGiftSeriesStatus0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    TraceLog.beginTrace("inflate", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus0Binding");
    // attachToParent is false here. Any parent passed in is used only for layout parameters, and a
    // null parent is accepted.
    View rootView = inflater.inflate(R.layout.item_gift_series_status_0, parent, false);
    TraceLog.beginTrace("bind", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus0Binding");

    // id of the view being looked up, reported if it is missing
    int id;
    // Each lookup overwrites id before it runs, so on a break id names the first view that was
    // absent. For example, if rv_gifts and tv_progress are both missing, only rv_gifts is reported
    // because the search stops there.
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

      // Casting the root to CardView ties this binding to a layout whose top element is a
      // CardView. Otherwise a ClassCastException is thrown.
      ItemGiftSeriesStatus0Binding ret = new ItemGiftSeriesStatus0Binding((CardView) rootView, ivQuestion,
          rvGifts, tvProgress, tvSeriesName);
      TraceLog.endTrace("bind", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus0Binding");
      TraceLog.endTrace("inflate", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus0Binding");
      return ret;
    }

    // Builds the message from the resource name of the id that failed. The exception is created
    // before the bind span ends and thrown after it.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException ex = new NullPointerException("Missing required view with ID: ".concat(missingId));
    TraceLog.endTrace("bind", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus0Binding");
    throw ex;
  }

  @NonNull
  public static ItemGiftSeriesStatus0Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the item is inflated without a parent's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftSeriesStatus0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_series_status_0, parent, false);
    // The view is added to parent only after inflation, so the returned root is the item rather
    // than the parent. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftSeriesStatus0Binding bind(@NonNull View rootView) {
    int id;
    // Uses the same four ids in the same order as the inline path. It can bind any view tree that
    // contains them below a CardView root.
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

      return new ItemGiftSeriesStatus0Binding((CardView) rootView, ivQuestion, rvGifts, tvProgress, tvSeriesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
