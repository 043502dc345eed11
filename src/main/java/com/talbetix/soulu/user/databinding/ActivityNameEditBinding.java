package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binding for the name edit screen: an input field, an action icon, and a submit button.
 */
public final class ActivityNameEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ProgressButton submitButton;

  /**
   * All arguments are stored unchanged. No view is looked up or checked here, so a null passed in
   * stays null despite the annotations.
   */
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
    // Each beginTrace has a matching endTrace with the same name and class string.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding");
    final ConstraintLayout result = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding");
    return result;
  }

}
