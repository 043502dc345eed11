/*
 * Maps a layout whose root is the custom HorizontalScrollContainer onto typed fields and exposes
 * the single RecyclerView it holds. inflate inflates the layout and defers to bind. bind throws
 * NullPointerException if horizontal_recycler_view cannot be found under the root.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.HorizontalScrollContainer;

public final class LayoutHorizontalScrollItemBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollContainer rootView;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  private LayoutHorizontalScrollItemBinding(@NonNull HorizontalScrollContainer rootView,
      @NonNull RecyclerView horizontalRecyclerView) {
    this.rootView = rootView;
    this.horizontalRecyclerView = horizontalRecyclerView;
  }

  @Override
  @NonNull
  public HorizontalScrollContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_horizontal_scroll_item, parent, false);
    // When attaching, parent must not be null; addView places the root after parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalScrollItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.horizontal_recycler_view;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a HorizontalScrollContainer, or
      // ClassCastException is thrown.
      return new LayoutHorizontalScrollItemBinding((HorizontalScrollContainer) rootView,
          horizontalRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
