/*
 * Gives access to the layout_report_room_menu resource through its LinearLayout root. inflate
 * builds the tree and delegates to bind. bind requires two TextViews with ids first_item and
 * second_item under the root, and throws NullPointerException with the first missing resource name
 * before constructing the binding.
 */
package com.talbetix.soulu.common.databinding;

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

public final class LayoutReportRoomMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutReportRoomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstItem, @NonNull TextView secondItem) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding");
    TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding");
    TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/LayoutReportRoomMenuBinding");
    return rootView;
  }

  @NonNull
  public static LayoutReportRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params. The root is
    // added by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_report_room_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportRoomMenuBinding bind(@NonNull View rootView) {
    int id;
    // first_item is checked before second_item, so when both are absent the message names
    // first_item.
    missingId: {
      id = R.id.first_item;
      TextView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.second_item;
      TextView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new LayoutReportRoomMenuBinding((LinearLayout) rootView, firstItem, secondItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
