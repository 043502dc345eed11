/*
 * Maps the task pop-up item layout onto typed fields: a LinearLayout root holding a gift icon, a
 * BgTextView count and a day label. Both inflate overloads inflate the layout and then hand its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind looks up the three
 * child ids in order and builds an instance only if all of them are found, so every public field
 * is non-null once an instance exists.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.ui_component.widget.BgTextView;
import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ItemConverTaskPopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGiftIc;

  @NonNull
  public final BgTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDay;

  private ItemConverTaskPopItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGiftIc, @NonNull BgTextView tvCount,
      @NonNull AppCompatTextView tvDay) {
    this.rootView = rootView;
    this.ivGiftIc = ivGiftIc;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConverTaskPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConverTaskPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes resolve against
    // parent, yet inflate still returns the new root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_conver_task_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConverTaskPopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_gift_ic;
      AppCompatImageView ivGiftIc = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIc == null) {
        break missingId;
      }

      id = R.id.tv_count;
      BgTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemConverTaskPopItemBinding((LinearLayout) rootView, ivGiftIc, tvCount, tvDay);
    }
    // Example: if tv_count is absent, the break leaves id at R.id.tv_count, so the message carries
    // the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
