/*
 * Gives typed access to the views of the fragment_bottom_dialog_tag_select layout: two
 * LinearLayoutCompat tag columns and a ProgressButton. bind finds tag_list_left, tag_list_right
 * and confirm_button in that order. It throws naming the first absent one, and otherwise builds
 * the binding with one field per view.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentBottomDialogTagSelectBinding implements ViewBinding {
  @NonNull
  public final ProgressButton confirmButton;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat tagListLeft;

  @NonNull
  public final LinearLayoutCompat tagListRight;

  /**
   * The constructor only stores its arguments and checks nothing, so bind is where the views are
   * guaranteed to exist.
   */
  public FragmentBottomDialogTagSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat tagListLeft, @NonNull LinearLayoutCompat tagListRight,
      @NonNull ProgressButton confirmButton) {
    this.rootView = rootView;
    this.tagListLeft = tagListLeft;
    this.tagListRight = tagListRight;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentBottomDialogTagSelectBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentBottomDialogTagSelectBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentBottomDialogTagSelectBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentBottomDialogTagSelectBinding");
    return rootView;
  }

  @NonNull
  public static FragmentBottomDialogTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDialogTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. The view is added below only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_dialog_tag_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDialogTagSelectBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the failing lookup, for example R.id.confirm_button if no
    // ProgressButton is found, and its resource name goes into the message.
    missingId: {
      id = R.id.tag_list_left;
      LinearLayoutCompat tagListLeft = ViewBindings.findChildViewById(rootView, id);
      if (tagListLeft == null) {
        break missingId;
      }

      id = R.id.tag_list_right;
      LinearLayoutCompat tagListRight = ViewBindings.findChildViewById(rootView, id);
      if (tagListRight == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // The view under confirm_button must be a ProgressButton or the assignment cast throws
      // ClassCastException.
      ProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentBottomDialogTagSelectBinding((ConstraintLayout) rootView, tagListLeft, tagListRight, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
