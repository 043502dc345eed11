/*
 * Binds the activity_empty_holder layout, a FrameLayout root with one required fl_content child.
 * The one-argument inflate runs the bind steps inline between trace calls, while the
 * three-argument inflate delegates to bind. Both paths look up fl_content, build the binding, and
 * throw a NullPointerException naming fl_content if it is absent. getRoot returns the stored root.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ActivityEmptyHolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  public ActivityEmptyHolderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityEmptyHolderBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityEmptyHolderBinding");
    final FrameLayout result = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityEmptyHolderBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityEmptyHolderBinding");
    return result;
  }

  @NonNull
  public static ActivityEmptyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace calls nest: two inflate begins, then a bind begin, closed on success in reverse order
    // as bind, inflate, inflate.
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityEmptyHolderBinding");
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityEmptyHolderBinding");
    // No parent, so the root is created unattached and without parent layout params.
    View root = inflater.inflate(R.layout.activity_empty_holder, null, false);
    TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/ActivityEmptyHolderBinding");

    int id;
    missingId: {
      id = R.id.fl_content;
      // Repeats bind's lookup inside the bind trace span.
      FrameLayout contentFrame = ViewBindings.findChildViewById(root, id);
      if (contentFrame == null) {
        break missingId;
      }

      ActivityEmptyHolderBinding result = new ActivityEmptyHolderBinding((FrameLayout) root,
          contentFrame);
      TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ActivityEmptyHolderBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityEmptyHolderBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityEmptyHolderBinding");
      return result;
    }
    String missingId = root.getResources().getResourceName(id);
    // On failure the exception is built first, then the bind trace is ended, and only then is it
    // thrown.
    NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(missingId));
    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ActivityEmptyHolderBinding");
    throw npe;
  }

  @NonNull
  public static ActivityEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root itself for bind. addView attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_empty_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityEmptyHolderBinding((FrameLayout) rootView, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
