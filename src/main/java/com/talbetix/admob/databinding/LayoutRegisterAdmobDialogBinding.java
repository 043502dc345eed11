/*
 * Gives typed access to the three views of the layout_register_admob_dialog layout, either through
 * inflate, which inflates and then calls bind, or through bind on a root inflated elsewhere.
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

public final class LayoutRegisterAdmobDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Unlike the field order, rootView is the last parameter. agreeText and titleText are both
   * TextView, so swapping them still compiles.
   */
  public LayoutRegisterAdmobDialogBinding(@NonNull LinearLayout contentLayout,
      @NonNull TextView agreeText, @NonNull TextView titleText,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterAdmobDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterAdmobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added by hand rather than by
    // the inflater.
    View root = inflater.inflate(R.layout.layout_register_admob_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterAdmobDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is found under rewardedAd_button, agreeText under recharge and titleText
      // under tv_content_desc. The first missing one stops the lookups, and its ID is named in the
      // exception.
      id = R.id.rewardedAd_button;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutRegisterAdmobDialogBinding(contentLayout, agreeText, titleText, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
