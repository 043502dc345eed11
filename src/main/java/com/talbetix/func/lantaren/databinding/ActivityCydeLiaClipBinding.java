/*
 * Binds the clip screen's layout to typed fields. bind looks up four required children under the
 * root and throws if any of them is absent. Both inflate overloads inflate the view detached and
 * end in bind. The result holds the root as a ConstraintLayout.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/** View binding of res/layout/activity_cyde_lia_clip.xml. */
public final class ActivityCydeLiaClipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final FrameLayout container;

  public ActivityCydeLiaClipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View titleBar,
      @NonNull TextView cancelButton,
      @NonNull TextView confirmButton,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCydeLiaClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCydeLiaClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cyde_lia_clip, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root as the inflated view rather than the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCydeLiaClipBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block is an early exit: any absent view breaks out to the throw, and only a full
    // set reaches the return.
    missingId: {
      id = R.id.title_bar;
      // The title bar is typed as a plain View, so any view class under that id is accepted.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Finding every child does not check the root; a root that is not a ConstraintLayout fails
      // this cast.
      return new ActivityCydeLiaClipBinding((ConstraintLayout) rootView, titleBar, cancelButton, confirmButton, container);
    }
    // Only the first absent id is named, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
