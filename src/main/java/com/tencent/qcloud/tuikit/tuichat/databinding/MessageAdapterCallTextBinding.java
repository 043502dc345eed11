/*
 * Binds the message_adapter_call_text layout, a LinearLayout root holding an image view with ID
 * iv_call and a text view with ID msg_body_tv. The root doubles as llCallContainer. inflate builds
 * the tree and hands it to bind, which looks up the two children, fails on the first one missing,
 * and returns a binding whose fields do not change afterwards.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterCallTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCall;

  /**
   * Same object as rootView, since bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout llCallContainer;

  @NonNull
  public final TextView msgBodyTv;

  private MessageAdapterCallTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCall, @NonNull LinearLayout llCallContainer,
      @NonNull TextView msgBodyTv) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.llCallContainer = llCallContainer;
    this.msgBodyTv = msgBodyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterCallTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterCallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching applies the parent's layout parameters and returns the new view.
    // Attaching is done below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.message_adapter_call_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterCallTextBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block with id set to the missing child's ID, so the exception
    // after the block can name it.
    missingId: {
      id = R.id.iv_call;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      // Taken from the root between the two lookups, so its only failure is a ClassCastException
      // if the root is not a LinearLayout; it never changes id.
      LinearLayout llCallContainer = (LinearLayout) rootView;

      id = R.id.msg_body_tv;
      TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      return new MessageAdapterCallTextBinding((LinearLayout) rootView, ivCall, llCallContainer,
          msgBodyTv);
    }
    // For example, if iv_call is found but msg_body_tv is not, id holds R.id.msg_body_tv and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
