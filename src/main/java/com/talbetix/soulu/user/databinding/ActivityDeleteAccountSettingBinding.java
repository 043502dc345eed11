/*
 * Binds the activity_delete_account_setting layout. inflate inflates it, bind resolves six
 * required children below the root in declaration order and constructs the binding, and getRoot
 * returns the root ConstraintLayout. Lookup stops at the first missing child and throws a
 * NullPointerException whose message gives that child's resource name, so later ids are never
 * checked. The binding only stores the views; it sets no listeners or content.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityDeleteAccountSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nextText;

  /**
   * Parameters follow bind's lookup order: progress bar, recycler view, then the four text views.
   */
  public ActivityDeleteAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView titleText, @NonNull TextView nextText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.titleText = titleText;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityDeleteAccountSettingBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityDeleteAccountSettingBinding");
    final ConstraintLayout result = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityDeleteAccountSettingBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityDeleteAccountSettingBinding");
    return result;
  }

  @NonNull
  public static ActivityDeleteAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. When attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_delete_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes id before searching, so a break leaves id equal to the missing view's id.
      // For example, if progress_bar is found but recycler_view is not, id is R.id.recycler_view
      // when the block exits.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityDeleteAccountSettingBinding((ConstraintLayout) rootView, progressBar, recyclerView, firstText, secondText, titleText, nextText);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
