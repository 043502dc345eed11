/*
 * Binds the activity_certification_container layout. inflate builds the tree, and bind finds the
 * frame_layout and text children under the root and stores them with the root in final fields.
 * getRoot returns that root, and bind throws a NullPointerException naming the first required id
 * it cannot find.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityCertificationContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.frame_layout. bind checks it before text, so when both are absent the error
   * names frame_layout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView text;

  public ActivityCertificationContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Trace begins and ends are nested in pairs with the same method name and class path around
    // the field read.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityCertificationContainerBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityCertificationContainerBinding");
    final ConstraintLayout result = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityCertificationContainerBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityCertificationContainerBinding");
    return result;
  }

  @NonNull
  public static ActivityCertificationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. Attaching is
    // done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_certification_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityCertificationContainerBinding((ConstraintLayout) rootView, frameLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
