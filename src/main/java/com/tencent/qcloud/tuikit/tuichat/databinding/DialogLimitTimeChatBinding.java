/*
 * Binds the dialog_limit_time_chat layout, a LinearLayout root with three required text views, to
 * a typed holder. Both inflate overloads end in bind. bind finds tv_des, tv_refuse and tv_talk in
 * that order and builds the holder only if all three exist, otherwise it throws naming the first
 * id that was not found.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogLimitTimeChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTalk;

  /**
   * Private, so instances exist only through bind, after all three views passed their null checks.
   */
  private DialogLimitTimeChatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvRefuse, @NonNull TextView tvTalk) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvRefuse = tvRefuse;
    this.tvTalk = tvTalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitTimeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored by the inflater, and the
    // caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitTimeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still yields LayoutParams suited to that parent.
    // addView then attaches the root only when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.dialog_limit_time_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitTimeChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // A missing tv_refuse breaks out with id still set to R.id.tv_refuse, so tv_talk is never
    // checked and the message names tv_refuse.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new DialogLimitTimeChatBinding((LinearLayout) rootView, tvDes, tvRefuse, tvTalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
