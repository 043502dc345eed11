/*
 * Binds the fragment_sign_bottom layout: a LinearLayoutCompat root and two text views found by the
 * ids tv_c and tv_next. Both inflate methods build the view tree and pass it to bind, which is
 * also the entry point for a root inflated elsewhere. A missing child makes bind throw a
 * NullPointerException naming that id.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentSignBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public FragmentSignBottomBinding(@NonNull final LinearLayoutCompat rootView, @NonNull final TextView firstText,
      @NonNull final TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding");
    return rootView;
  }

  @NonNull
  public static FragmentSignBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_bottom, parent, false);
    // A true flag with a null parent fails at addView; parent may be null only when the flag is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignBottomBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run tv_c first, then tv_next, and stop at the first miss, so only one missing id
    // is reported even when both are absent.
    missingId: {
      id = R.id.tv_c;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new FragmentSignBottomBinding((LinearLayoutCompat) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
