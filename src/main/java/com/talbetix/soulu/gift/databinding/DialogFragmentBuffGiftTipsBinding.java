/*
 * Gives typed access to the views of the dialog_fragment_buff_gift_tips layout: a ConstraintLayout
 * root holding a FrameLayout, a TextView and a ProgressButton. Both inflate overloads end in bind.
 * bind finds each child by id and builds the binding, or throws NullPointerException naming the
 * first id it could not find. getRoot hands back the root.
 */
package com.talbetix.soulu.gift.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogFragmentBuffGiftTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final TextView textView;

  /**
   * Takes the views in lookup order, which differs from the field order; rootView is stored as
   * rootLayout.
   */
  public DialogFragmentBuffGiftTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView textView,
      @NonNull ProgressButton progressButton) {
    this.rootLayout = rootView;
    this.frameLayout = frameLayout;
    this.textView = textView;
    this.progressButton = progressButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding");
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentBuffGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, since no container
    // generates its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBuffGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the call returns the layout root rather than the parent.
    // Attaching is done by hand afterwards, so bind always receives the root.
    View root = inflater.inflate(R.layout.dialog_fragment_buff_gift_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBuffGiftTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view; for
    // example, a missing ok_bt leaves id as R.id.ok_bt for the message below.
    missingId: {
      id = R.id.buff_container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.greet_tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new DialogFragmentBuffGiftTipsBinding((ConstraintLayout) rootView, frameLayout, textView, progressButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
