/*
 * Gives typed, final references to the root FrameLayout and the cancel, ok and v_divider children
 * of the login_dialog_phone layout. The two inflate overloads reach a binding by different paths.
 * The one-argument overload inflates and checks children inline, and it requires seven ids. The
 * three-argument overload hands the root to bind, which requires only the three ids it stores.
 * Both paths throw a NullPointerException naming the first missing id, so a layout can pass bind
 * yet fail the one-argument inflate.
 */
package com.talbetix.soulu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LoginDialogPhoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final ProgressButton okButton;

  /**
   * Holds the view under R.id.v_divider; cancelView and okButton above hold the views under
   * R.id.cancel and R.id.ok.
   */
  @NonNull
  public final View dividerView;

  public LoginDialogPhoneBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull ProgressButton ok, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cancelView = cancel;
    this.okButton = ok;
    this.dividerView = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogPhoneBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogPhoneBinding");
    FrameLayout frameLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogPhoneBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginDialogPhoneBinding");
    return frameLayout;
  }

  @NonNull
  public static LoginDialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload does not call bind; it repeats the lookups itself, with extra trace markers
    // for the inflate and bind phases.
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/LoginDialogPhoneBinding");
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/LoginDialogPhoneBinding");
    // With a null parent and no attaching, the root is returned detached.
    View root = inflater.inflate(R.layout.login_dialog_phone, null, false);
    TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/LoginDialogPhoneBinding");
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(root, id);
      if (cancel == null) {
        break missingId;
      }

      // ivClose, llActions, message and title are looked up only to confirm that they exist. They
      // are never stored, so a layout missing any of them fails here.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(root, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatEditText message = ViewBindings.findChildViewById(root, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      ProgressButton ok = ViewBindings.findChildViewById(root, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(root, id);
      if (vDivider == null) {
        break missingId;
      }

      // Only cancel, ok and vDivider reach the constructor; the other four lookups served purely
      // as presence checks.
      LoginDialogPhoneBinding binding = new LoginDialogPhoneBinding((FrameLayout) root, cancel,
          ok, vDivider);
      TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/LoginDialogPhoneBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/LoginDialogPhoneBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/LoginDialogPhoneBinding");
      return binding;
    }
    String missingId = root.getResources().getResourceName(id);
    // The exception is built first, and the bind trace is closed before it is thrown.
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/LoginDialogPhoneBinding");
    throw nullPointerException;
  }

  @NonNull
  public static LoginDialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.login_dialog_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Only cancel, ok and v_divider are required here. For example, a layout lacking R.id.title
    // passes this method but makes the one-argument inflate throw.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      ProgressButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new LoginDialogPhoneBinding((FrameLayout) rootView, cancel, ok, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
