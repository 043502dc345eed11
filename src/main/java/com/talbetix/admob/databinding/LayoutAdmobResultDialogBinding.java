/*
 * Gives typed access to the three views of the layout_admob_result_dialog layout, built either by
 * inflate, which inflates the layout and passes its root to bind, or by bind alone on a root
 * inflated elsewhere.
 */
package com.talbetix.admob.databinding;

import android.view.View;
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

public final class LayoutAdmobResultDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView resultText;

  public LayoutAdmobResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdmobResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdmobResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A non-null parent still supplies its layout params,
    // and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_admob_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdmobResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path below. id still holds the ID just
    // tried, so the exception names the first missing view.
    missingId: {
      // contentLayout comes from rewardedAd_button and resultText from tv_content_icon, so
      // renaming those IDs in the layout makes bind throw.
      id = R.id.rewardedAd_button;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_icon;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutAdmobResultDialogBinding((ConstraintLayout) rootView, contentLayout, resultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
