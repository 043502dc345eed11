/*
 * Binds the hobby_group2 layout: three LinearLayout lists and a title text view under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds first_list,
 * second_list, third_list and title_text in that order and constructs the binding. It throws a
 * NullPointerException naming the first id not found.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class HobbyGroup2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstList;

  @NonNull
  public final LinearLayout secondList;

  @NonNull
  public final LinearLayout thirdList;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters are the three lists, then the title, then the root. bind passes arguments in
   * this order, so any change to it must be matched there.
   */
  public HobbyGroup2Binding(@NonNull final LinearLayout firstList,
      @NonNull final LinearLayout secondList,
      @NonNull final LinearLayout thirdList,
      @NonNull final TextView titleText, @NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The begin and end calls are paired with the same name and path, and both sections close
    // before the root is returned.
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/login/databinding/HobbyGroup2Binding");
    TraceLog.beginTrace("getRoot", "com/haflla/soulu/login/databinding/HobbyGroup2Binding");
    TraceLog.endTrace("getRoot", "com/haflla/soulu/login/databinding/HobbyGroup2Binding");
    TraceLog.endTrace("getRoot", "com/haflla/soulu/login/databinding/HobbyGroup2Binding");
    return rootView;
  }

  @NonNull
  public static HobbyGroup2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params. The root is attached only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.hobby_group2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyGroup2Binding bind(@NonNull View rootView) {
    int id;
    // If first_list and second_list exist but third_list does not, id is third_list at the break
    // and the message names it.
    missingId: {
      id = R.id.first_list;
      LinearLayout firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      LinearLayout secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.third_list;
      LinearLayout thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed last and must be a ConstraintLayout for the cast.
      return new HobbyGroup2Binding(firstList, secondList, thirdList, titleText, (ConstraintLayout) rootView);
    }
    // The numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
