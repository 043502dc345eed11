/*
 * Gives typed access to the layout_option resource, a ConstraintLayout root with a single
 * TextView. inflate builds the tree and passes its root to bind. bind can also be called on a root
 * inflated elsewhere, and it throws NullPointerException naming text_view when that child is
 * absent.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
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

public final class LayoutOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  public LayoutOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutOptionBinding");
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutOptionBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutOptionBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutOptionBinding");
    return rootView;
  }

  @NonNull
  public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type passes the id check and then fails
      // this cast with ClassCastException.
      return new LayoutOptionBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
