/*
 * Gives typed access to the four views of the layout_admob_task_dialog layout, created by inflate,
 * which inflates the layout and passes the root to bind, or by calling bind on an existing root.
 */
package com.talbetix.admob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutAdmobTaskDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final LinearLayout taskListLayout;

  /**
   * taskListLayout and footerLayout are adjacent LinearLayout parameters, so swapping them
   * compiles silently; bind passes them in its lookup order.
   */
  public LayoutAdmobTaskDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayout taskListLayout,
      @NonNull LinearLayout footerLayout, @NonNull TextView rewardText) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.rewardText = rewardText;
    this.taskListLayout = taskListLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdmobTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdmobTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent, when given, only supplies layout params, and it
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_admob_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdmobTaskDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path with id set to that view's ID, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.task_list_layout;
      LinearLayout taskListLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskListLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new LayoutAdmobTaskDialogBinding((ConstraintLayout) rootView, iconImage, taskListLayout, footerLayout, rewardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
