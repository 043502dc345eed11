/*
 * Binds the message_adapter_coin_buy layout, whose root is a single TextView. inflate creates the
 * view, optionally adds it to a parent, and passes it to bind, which wraps it in a binding;
 * getRoot and tvHello both return that same TextView.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterCoinBuyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHello;

  private MessageAdapterCoinBuyBinding(@NonNull TextView rootView, @NonNull TextView tvHello) {
    this.rootView = rootView;
    this.tvHello = tvHello;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterCoinBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterCoinBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, because attachToRoot is false; attaching happens in
    // the branch below, so a null parent works while attachToParent is false.
    View root = inflater.inflate(R.layout.message_adapter_coin_buy, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterCoinBuyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView, or this cast throws ClassCastException; that one view is
    // stored both as root and as tvHello.
    TextView tvHello = (TextView) rootView;

    return new MessageAdapterCoinBuyBinding((TextView) rootView, tvHello);
  }
}
