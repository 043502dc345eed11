/*
 * Binds the guild invite layout, a LinearLayout root holding four AppCompatTextView children, to
 * final public fields. Both inflate overloads end in bind, which resolves the four children by id
 * in order. The binding is built only when none of them is absent. Callers read the fields
 * afterwards and cannot construct the class directly.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentGuildInviteBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tv7DaysRefuse;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvRefuse;

  private MessageAdapterContentGuildInviteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tv7DaysRefuse, @NonNull AppCompatTextView tvAgree,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvRefuse) {
    this.rootView = rootView;
    this.tv7DaysRefuse = tv7DaysRefuse;
    this.tvAgree = tvAgree;
    this.tvInfo = tvInfo;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentGuildInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentGuildInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root rather than the parent;
    // attaching is done separately.
    View root = inflater.inflate(R.layout.message_adapter_content_guild_invite, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentGuildInviteBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv7_days_refuse;
      // All four children share the same type, so only the id decides which field each view is
      // stored in.
      AppCompatTextView tv7DaysRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tv7DaysRefuse == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      AppCompatTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new MessageAdapterContentGuildInviteBinding((LinearLayout) rootView, tv7DaysRefuse,
          tvAgree, tvInfo, tvRefuse);
    }
    // With tv7_days_refuse and tv_agree present but tv_info absent, id holds tv_info. The message
    // names it, and tv_refuse is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
