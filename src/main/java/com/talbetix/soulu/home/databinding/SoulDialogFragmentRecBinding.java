/*
 * Binds soul_dialog_fragment_rec: a ConstraintLayout root holding an ImageView, a
 * SweetSimpleRecyclerView, a GradientColorTextView and a TextView. Both inflate overloads end in
 * bind. bind finds the four children in order and builds the binding only if all exist; otherwise
 * it throws, naming the first id that was absent.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
    // Returns the stored root after two balanced begin and end trace pairs.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/SoulDialogFragmentRecBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/SoulDialogFragmentRecBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/SoulDialogFragmentRecBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/SoulDialogFragmentRecBinding");
    return rootView;
  }

  @NonNull
  public static SoulDialogFragmentRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoulDialogFragmentRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it, and a null parent
    // then fails.
    View root = inflater.inflate(R.layout.soul_dialog_fragment_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoulDialogFragmentRecBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path can report image_view, recycler_view,
    // gradient_text or text_view.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup's generic result is cast on assignment, so a plain RecyclerView with this id
      // throws ClassCastException rather than reaching the missing-view branch.
      SweetSimpleRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.gradient_text;
      // gradient_text must be a GradientColorTextView, and the same cast rule applies.
      GradientColorTextView gradientText = ViewBindings.findChildViewById(rootView, id);
      if (gradientText == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Succeeds only for a ConstraintLayout root.
      return new SoulDialogFragmentRecBinding((ConstraintLayout) rootView, imageView, recyclerView, gradientText, textView);
    }
    // The exception text joins the fixed prefix with the resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
