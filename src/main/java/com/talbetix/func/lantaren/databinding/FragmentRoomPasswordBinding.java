/*
 * Binds the fragment_room_password layout: a ConstraintLayout root with a ProgressButton
 * (btn_next), an ImageView (iv_close) and an SmsInputView (sms). bind finds these in that order
 * and constructs the binding, or throws naming the first id that is absent. inflate builds the
 * tree and forwards its root to bind. The ImageView is reachable under two names.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ProgressButton;
import com.talbetix.ui_component.widget.SmsInputView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRoomPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Declared with its fully qualified name, the same SmsInputView type the constructor imports; it
   * holds the view with id sms.
   */
  @NonNull
  public final com.talbetix.ui_component.widget.SmsInputView codeInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressButton submitButton;

  /**
   * Arguments come as root, submitButton, imageView, then codeInput, which is not the field order;
   * callers must follow this signature.
   */
  // The same views under the names their callers read them by.
  @NonNull
  public final ImageView ivClose;

  public FragmentRoomPasswordBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ProgressButton submitButton, @NonNull ImageView imageView,
      @NonNull SmsInputView codeInput) {
    this.rootLayout = rootLayout;
    this.codeInput = codeInput;
    this.imageView = imageView;
    this.submitButton = submitButton;
    // ivClose is assigned the same ImageView as imageView, the iv_close child.
    this.ivClose = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRoomPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_password, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_next is searched first; if both btn_next and sms are missing, the message names
      // btn_next.
      id = R.id.btn_next;
      ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sms;
      SmsInputView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new FragmentRoomPasswordBinding((ConstraintLayout) rootView, submitButton, imageView, codeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
