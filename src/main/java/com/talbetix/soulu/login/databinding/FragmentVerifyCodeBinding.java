/*
 * Binds the fragment_verify_code layout: a countdown progress button, an SMS input view, a loading
 * FrameLayout and several text views under a ConstraintLayout root. Two paths build a binding. The
 * single-argument inflate inflates and looks up the views itself, inside nested trace sections.
 * The three-argument inflate and bind share the plain lookup path. Every lookup on either path
 * records its id before searching, so a failure throws a NullPointerException naming the first
 * view not found.
 */
package com.talbetix.soulu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.ProgressButton;
import com.talbetix.ui_component.widget.SmsInputView;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class FragmentVerifyCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this from the view with id countdown_btn.
   */
  @NonNull
  public final ProgressButton countdownButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * bind fills this from the view with id number.
   */
  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final SmsInputView smsInput;

  /**
   * bind fills this from the view with id tv_sub_title.
   */
  @NonNull
  public final TextView subtitleText;

  public FragmentVerifyCodeBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ProgressButton countdownButton,
      @NonNull final TextView errorText,
      @NonNull final FrameLayout loadingLayout,
      @NonNull final TextView numberText,
      @NonNull final TextView skipText,
      @NonNull final SmsInputView smsInput,
      @NonNull final TextView subtitleText) {
    this.rootView = rootView;
    this.countdownButton = countdownButton;
    this.errorText = errorText;
    this.loadingLayout = loadingLayout;
    this.numberText = numberText;
    this.skipText = skipText;
    this.smsInput = smsInput;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentVerifyCodeBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentVerifyCodeBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentVerifyCodeBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/FragmentVerifyCodeBinding");
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull final LayoutInflater inflater) {
    // Two inflate sections are opened before inflating, and a bind section before the lookups. On
    // the success path they are ended in reverse order.
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentVerifyCodeBinding");
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentVerifyCodeBinding");
    // Inflated with no parent, so the root has no container layout params and is never attached.
    // Callers that need a parent use the three-argument inflate.
    final var root = inflater.inflate(R.layout.fragment_verify_code, null, false);
    TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/FragmentVerifyCodeBinding");
    int id;
    // As in bind, id is set just before each lookup, so breaking out reports the first missing
    // view.
    missingId: {
      id = R.id.countdown_btn;
      ProgressButton countdownButton = ViewBindings.findChildViewById(root, id);
      if (countdownButton == null) {
        break missingId;
      }

      id = R.id.error;
      TextView errorText = ViewBindings.findChildViewById(root, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(root, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.number;
      TextView numberText = ViewBindings.findChildViewById(root, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skipText = ViewBindings.findChildViewById(root, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.sms;
      SmsInputView smsInput = ViewBindings.findChildViewById(root, id);
      if (smsInput == null) {
        break missingId;
      }

      // This path also requires title_bar, and below it tv_code and tv_verification, none of which
      // bind checks. A layout lacking any of the three throws here but not from bind.
      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(root, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(root, id);
      if (tvVerification == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      final var rootBinding = new FragmentVerifyCodeBinding((ConstraintLayout) root, countdownButton,
          errorText, loadingLayout, numberText, skipText, smsInput, subtitleText);
      TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/FragmentVerifyCodeBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentVerifyCodeBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentVerifyCodeBinding");
      return rootBinding;
    }
    // Reached only through a break; the id of the first view not found is resolved to its resource
    // name for the message.
    String resourceName = root.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(resourceName));
    // The bind section is ended before the exception leaves the method.
    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/FragmentVerifyCodeBinding");
    throw e;
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly below, so the
    // returned view is the inflated root.
    View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Seven ids are checked in field order, from countdown_btn to tv_sub_title. For example, a
    // layout without sms fails with a message naming sms after the first five lookups succeed.
    missingId: {
      id = R.id.countdown_btn;
      ProgressButton countdownButton = ViewBindings.findChildViewById(rootView, id);
      if (countdownButton == null) {
        break missingId;
      }

      id = R.id.error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.sms;
      SmsInputView smsInput = ViewBindings.findChildViewById(rootView, id);
      if (smsInput == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new FragmentVerifyCodeBinding((ConstraintLayout) rootView, countdownButton, errorText, loadingLayout, numberText, skipText, smsInput, subtitleText);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
