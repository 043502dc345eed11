/*
 * Binds the views of the message_adapter_truth_topic layout to typed fields, so callers avoid
 * repeated id lookups. Both inflate overloads lead to bind, which finds each required child and
 * throws if one is absent; otherwise it builds the holder. getRoot then returns the inflated
 * LinearLayout.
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

public final class MessageAdapterTruthTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCallContainer;

  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final TextView tvTitle1;

  private MessageAdapterTruthTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCallContainer, @NonNull LinearLayout llOpt,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.llCallContainer = llCallContainer;
    this.llOpt = llOpt;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterTruthTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterTruthTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params for the root, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.message_adapter_truth_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterTruthTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      // The root itself serves as llCallContainer, so no lookup is needed. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llCallContainer = (LinearLayout) rootView;

      id = R.id.ll_opt;
      LinearLayout llOpt = ViewBindings.findChildViewById(rootView, id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new MessageAdapterTruthTopicBinding((LinearLayout) rootView, llCallContainer, llOpt,
          tvTitle1);
    }
    // id still holds the lookup that failed, so the message names that resource; for example, a
    // missing tv_title_1 yields its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
