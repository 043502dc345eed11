/*
 * View binding of network_state_item. inflate builds the row, and bind finds the progress bar, the
 * retry button and the end-of-pagination text among the root's children. All three are required,
 * and a missing one stops bind with its resource name. The root must be a FrameLayout.
 */
package com.talbetix.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;

/** The load-state footer row: a spinner while loading, a retry button after an error. */
public final class NetworkStateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final TextView endOfPaginationView;

  public NetworkStateItemBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView retryButton, @NonNull TextView endOfPaginationView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.endOfPaginationView = endOfPaginationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for its layout params, and attached by hand only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.network_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStateItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order progress_bar, retry_button, end_of_pagination_view. The first
    // one not found breaks out with id set to it, so only that one is named in the error.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.end_of_pagination_view;
      TextView endOfPaginationView = ViewBindings.findChildViewById(rootView, id);
      if (endOfPaginationView == null) {
        break missingId;
      }

      // This line is reached only when all three views were found.
      return new NetworkStateItemBinding((FrameLayout) rootView, progressBar, retryButton, endOfPaginationView);
    }
    // For example, a row without the retry button reports its full resource name,
    // package:id/retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
