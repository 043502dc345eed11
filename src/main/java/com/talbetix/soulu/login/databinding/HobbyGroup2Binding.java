package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for the second hobby group layout with three linear lists and a title. Unlike most
 * bindings here, the constructor takes the root view last.
 */
public final class HobbyGroup2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstList;

  @NonNull
  public final LinearLayout secondList;

  @NonNull
  public final LinearLayout thirdList;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order differs from field order; callers must pass the lists first, then the title,
   * then the root.
   */
  public HobbyGroup2Binding(@NonNull final LinearLayout firstList,
      @NonNull final LinearLayout secondList,
      @NonNull final LinearLayout thirdList,
      @NonNull final TextView titleText, @NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/login/databinding/HobbyGroup2Binding");
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/login/databinding/HobbyGroup2Binding");
    TraceLog.endTrace("getRoot", "com/haflla/soulu/login/databinding/HobbyGroup2Binding");
    TraceLog.endTrace("getRoot", "com/haflla/soulu/login/databinding/HobbyGroup2Binding");
    return rootView;
  }
}
