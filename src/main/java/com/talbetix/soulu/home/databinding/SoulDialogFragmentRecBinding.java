package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.soulu.common.widget.rvs.SweetSimpleRecyclerView;

/**
 * Binding for the rec dialog fragment. Its list is the project's SweetSimpleRecyclerView, and
 * gradientText is a GradientColorTextView separate from the plain textView.
 */
public final class SoulDialogFragmentRecBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SweetSimpleRecyclerView recyclerView;

  @NonNull
  public final GradientColorTextView gradientText;

  @NonNull
  public final TextView textView;

  /**
   * Stores references unchanged. gradientText and textView are different types, so the order of
   * these two parameters is fixed by the compiler.
   */
  public SoulDialogFragmentRecBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull SweetSimpleRecyclerView recyclerView,
      @NonNull GradientColorTextView gradientText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.gradientText = gradientText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Balanced nested trace pairs close before the root is returned.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/SoulDialogFragmentRecBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/SoulDialogFragmentRecBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/SoulDialogFragmentRecBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/SoulDialogFragmentRecBinding");
    return rootView;
  }
}
