/*
 * Binds the layout_item_truth_item layout, whose whole content is a single TextView, so the root
 * and tvItem are the same view. bind does no child lookup: it only checks for null and casts, and
 * the inflate methods build the view and then call bind.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class LayoutItemTruthItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; callers may use either this field or getRoot.
   */
  @NonNull
  public final TextView tvItem;

  private LayoutItemTruthItemBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTruthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTruthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for layout parameters but added to it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_truth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTruthItemBinding bind(@NonNull View rootView) {
    // A null argument fails here with a named NullPointerException. A view of another type fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItem = (TextView) rootView;

    return new LayoutItemTruthItemBinding((TextView) rootView, tvItem);
  }
}
