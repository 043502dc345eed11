/*
 * Maps the mic-manager filter menu layout onto four TextView fields under a LinearLayout root.
 * bind finds each entry by id, and both inflate overloads end in bind. The first absent id stops
 * binding with a NullPointerException that names it. Field names and ids differ: each filter field
 * is fed from an ordinal-named text view, so bind's mapping is what ties menu items to fields.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding for the mic-manager filter menu: its root and the four filter entries.
 */
public final class LayoutMicManagerFilterMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView filterAll;

  @NonNull
  public final TextView filterGuizu;

  @NonNull
  public final TextView filterMember;

  @NonNull
  public final TextView filterVip;

  /**
   * The parameters are positional. The first argument, fourthText, becomes filterAll, while
   * firstText, secondText and thirdText become filterGuizu, filterMember and filterVip.
   */
  public LayoutMicManagerFilterMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fourthText, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.filterAll = fourthText;
    this.filterGuizu = firstText;
    this.filterMember = secondText;
    this.filterVip = thirdText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMicManagerFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicManagerFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only provides layout params. addView attaches it when requested
    // and throws if parent is null at that point.
    View root = inflater.inflate(R.layout.layout_mic_manager_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicManagerFilterMenuBinding bind(@NonNull View rootView) {
    // Set before each lookup so the break path reports the missing id. fourth_text is searched
    // first, so it is the one named if every entry is absent.
    int id;
    missingId: {
      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, beginning with fourthText. Requires a
      // LinearLayout root, otherwise the cast throws ClassCastException.
      return new LayoutMicManagerFilterMenuBinding((LinearLayout) rootView, fourthText, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
