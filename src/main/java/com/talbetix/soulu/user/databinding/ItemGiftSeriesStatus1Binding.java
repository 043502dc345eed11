/*
 * Binds the item_gift_series_status1 layout: a CardView root, a question ImageView, a gifts
 * RecyclerView, and progress, series-name and extra TextViews. Both inflate overloads go through
 * bind, which resolves the five child views by id in a fixed order. The first view not found stops
 * the search with a NullPointerException naming its resource, so a constructed binding always has
 * every field set. getRoot returns the stored root inside trace spans.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemGiftSeriesStatus1Binding implements ViewBinding {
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
  @NonNull
  public final TextView extraText;

  public ItemGiftSeriesStatus1Binding(@NonNull CardView rootView,
      @NonNull ImageView ivQuestion, @NonNull RecyclerView rvGifts,
      @NonNull TextView tvProgress, @NonNull TextView tvSeriesName,
      @NonNull TextView extraText) {
    this.rootCard = rootView;
    this.ivQuestion = ivQuestion;
    this.rvGifts = rvGifts;
    this.tvProgress = tvProgress;
    this.tvSeriesName = tvSeriesName;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Two nested getRoot spans are opened and closed with no work between them. Then the CardView
    // field is returned.
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus1Binding");
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus1Binding");
    TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus1Binding");
    TraceLog.endTrace("getRoot", "com/haflla/soulu/user/databinding/ItemGiftSeriesStatus1Binding");
    return rootCard;
  }

  @NonNull
  public static ItemGiftSeriesStatus1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftSeriesStatus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_gift_series_status1, with no underscore before the 1, using attachToParent
    // false. It attaches afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_gift_series_status1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftSeriesStatus1Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_question, rv_gifts, tv_progress, tv_series_name, extra_text. id is
    // reassigned before each lookup so the error path reports exactly the first view that was
    // absent.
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

      // extra_text is checked last, so it is reported only when the four earlier views all exist.
      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemGiftSeriesStatus1Binding((CardView) rootView, ivQuestion, rvGifts, tvProgress, tvSeriesName, extraText);
    }
    // The resource name of the failing id, rather than its number, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
