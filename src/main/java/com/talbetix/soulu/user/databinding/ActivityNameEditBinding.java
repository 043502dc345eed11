/*
 * Binds the activity_name_edit layout. inflate builds it, and bind resolves the et, iv_clear and
 * tv_save children below the root into nameEdit, actionIcon and submitButton. getRoot returns the
 * root ConstraintLayout, and a missing child stops bind with a NullPointerException that names it.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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

public final class ActivityNameEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView actionIcon;

  /**
   * Bound to R.id.tv_save but typed as ProgressButton, so the view with that id in the layout must
   * be that class or the assignment in bind fails.
   */
  @NonNull
  public final ProgressButton submitButton;

  public ActivityNameEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText nameEdit,
      @NonNull ImageView actionIcon, @NonNull ProgressButton submitButton) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.actionIcon = actionIcon;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding");
    final ConstraintLayout result = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding");
    return result;
  }

  @NonNull
  public static ActivityNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. addView attaches it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order et, iv_clear, tv_save. id always holds the one being tried, so
      // the error after the block names it.
      id = R.id.et;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityNameEditBinding((ConstraintLayout) rootView, nameEdit, actionIcon, submitButton);
    }
    // getResourceName maps the failing id to its full resource name, for example one ending in
    // id/iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
