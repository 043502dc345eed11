/*
 * Binds the tip message layout, a LinearLayout root that contains one required TextView, tvTips.
 * inflate creates the layout and passes its root to bind, which finds the text view under the root
 * and either returns a binding or throws naming the missing ID.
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

public final class MessageAdapterContentTipMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  private MessageAdapterContentTipMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentTipMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters, while the returned
    // root is the new view itself and can be passed to bind.
    View root = inflater.inflate(R.layout.message_adapter_content_tip_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTipMsgBinding bind(@NonNull View rootView) {
    // The ID is stored first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup, so a root of another type fails
      // with ClassCastException once tv_tips has been found.
      return new MessageAdapterContentTipMsgBinding((LinearLayout) rootView, tvTips);
    }
    // Reached only when tv_tips is absent; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
