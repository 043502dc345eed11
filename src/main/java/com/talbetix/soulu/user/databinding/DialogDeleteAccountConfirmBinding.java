/*
 * Binds R.layout.dialog_delete_account_confirm around its LinearLayout root. bind insists that
 * first_text and second_text exist, throwing a NullPointerException with the first missing ID's
 * resource name. The resulting object exposes only the root field.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogDeleteAccountConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  // Only the root layout is kept; the text views are accepted but not stored.
  public DialogDeleteAccountConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogDeleteAccountConfirmBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogDeleteAccountConfirmBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogDeleteAccountConfirmBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/DialogDeleteAccountConfirmBinding");
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call. A true attachToParent adds the view
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static DialogDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_account_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks first_text before second_text, so when both are absent the message names first_text.
   * The root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static DialogDeleteAccountConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is set ahead of each lookup, leaving the failing ID in place when a break exits this
    // block.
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

      return new DialogDeleteAccountConfirmBinding((LinearLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
