/*
 * Binds R.layout.dialog_gift_reward. inflate builds the tree, and bind finds six required children
 * in order: close_text, head_image, list_view, introduce_text, title_text and iv_close. It then
 * hands them, with the RelativeLayout root, to the constructor. A missing ID ends binding with a
 * NullPointerException naming the first one not found. The fields are public and final, so callers
 * use the views directly once bind returns.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogGiftRewardBinding implements ViewBinding {
  @NonNull
  public final TextView closeText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rootView;

    /**
     * Filled from R.id.iv_close, the last ID bind checks. A layout missing both this and an
     * earlier required ID reports the earlier one.
     */
    @NonNull
    public final ImageView ivClose;
  /**
   * Argument order puts listView before introduceText, unlike the field order. Three TextView
   * arguments sit in this list, so swapping closeText, introduceText or titleText still compiles.
   */
  public DialogGiftRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeText,
      @NonNull ImageView headImage, @NonNull RecyclerView listView,
      @NonNull TextView introduceText, @NonNull TextView titleText, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.headImage = headImage;
    this.introduceText = introduceText;
    this.listView = listView;
    this.titleText = titleText;
        this.ivClose = ivClose;
    }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogGiftRewardBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogGiftRewardBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogGiftRewardBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogGiftRewardBinding");
    return rootView;
  }

  @NonNull
  public static DialogGiftRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, because the view is inflated
   * unattached and then added with addView.
   */
  @NonNull
  public static DialogGiftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID so that, after any break, the code below can report exactly
    // which view was missing.
    missingId: {
      id = R.id.close_text;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.introduce_text;
      TextView introduceText = ViewBindings.findChildViewById(rootView, id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
          break missingId;
      }

      return new DialogGiftRewardBinding((RelativeLayout) rootView, closeText, headImage, listView, introduceText, titleText, ivClose);
    }
    // getResourceName yields the full package:id/name form. For example, the message ends in
    // id/list_view when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
