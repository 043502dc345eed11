/*
 * Binds the item_information_gift_item layout, a ConstraintLayout root with an ImageView, a
 * FrameLayout container and two TextViews. Both inflate overloads delegate to bind, which resolves
 * iv_icon, fl_container, tv_title and tv_subtitle in that order. The first one missing throws a
 * NullPointerException carrying its resource name. Field names differ from the ids: tv_title fills
 * tvName and tv_subtitle fills tvCount.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemInformationGiftItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView iv;
  @NonNull
  public final FrameLayout flContainer;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvCount;

  /**
   * ivIcon is stored in iv, tvTitle in tvName and tvSubtitle in tvCount, so the field names do not
   * match the layout ids they hold.
   */
  public ItemInformationGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull FrameLayout flContainer, @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle) {
    this.rootLayout = rootView;
    this.iv = ivIcon;
    this.flContainer = flContainer;
    this.tvName = tvTitle;
    this.tvCount = tvSubtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Records two nested getRoot spans with nothing between them, then returns the root field.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationGiftItemBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationGiftItemBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationGiftItemBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationGiftItemBinding");
    return rootLayout;
  }

  @NonNull
  public static ItemInformationGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout parameters are taken from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout parameters during inflation. It receives the view only
    // when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.item_information_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error path always names the first of the four views
    // that was not found below rootView.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that root type in the layout.
      return new ItemInformationGiftItemBinding((ConstraintLayout) rootView, ivIcon, flContainer, tvTitle, tvSubtitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
