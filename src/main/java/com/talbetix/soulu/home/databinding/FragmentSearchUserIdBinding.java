/*
 * Binds fragment_search_user_id: a ConstraintLayout root holding an AppCompatEditText, a
 * FrameLayout and a TextView. The inflate overloads create the root and pass it to bind, which
 * finds each child by id in turn and builds the binding only when all three exist. Otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentSearchUserIdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  public FragmentSearchUserIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull FrameLayout frameLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Records a pair of nested trace sections around returning the root.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchUserIdBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchUserIdBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchUserIdBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchUserIdBinding");
    return rootView;
  }

  @NonNull
  public static FragmentSearchUserIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the view and supply any
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_user_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserIdBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a missing text_view with edit_text and
    // frame_layout present reports text_view.
    missingId: {
      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentSearchUserIdBinding((ConstraintLayout) rootView, editText, frameLayout, textView);
    }
    // The resolved resource name is appended to a fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
