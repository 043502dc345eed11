/*
 * Gives typed access to the three text views of the dialog_video_card_tip layout, one field per
 * view with no aliases. The inflate overloads build the layout and pass the root to bind. bind
 * finds first_text, second_text and tip_text in that order and throws naming the first one absent.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogVideoCardTipBinding implements ViewBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tipText;

  public DialogVideoCardTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull AppCompatTextView tipText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogVideoCardTipBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogVideoCardTipBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogVideoCardTipBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogVideoCardTipBinding");
    return rootView;
  }

  @NonNull
  public static DialogVideoCardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching. The view is added below
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_video_card_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCardTipBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that, after a break, it names the missing view.
    // With tip_text absent, the message carries the resource name of R.id.tip_text.
    int id;
    missingId: {
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      // tip_text must be an AppCompatTextView; a plain TextView there fails the assignment cast.
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new DialogVideoCardTipBinding((ConstraintLayout) rootView, firstText, secondText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
