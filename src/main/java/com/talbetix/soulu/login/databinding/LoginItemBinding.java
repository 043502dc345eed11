/*
 * Gives typed, final references to the root FrameLayout of the login_item layout and four
 * children. inflate builds the tree and passes its root to bind. bind finds title, icon, fb_fl and
 * fb_refresh in order, then either wraps them in a binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LoginItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Holds the FrameLayout found under R.id.fb_fl.
   */
  @NonNull
  public final FrameLayout badgeLayout;

  /**
   * Holds the TextView found under R.id.fb_refresh, stored from the fbRefresh argument.
   */
  @NonNull
  public final TextView subtitleView;

  public LoginItemBinding(@NonNull FrameLayout rootView, @NonNull TextView title,
      @NonNull AppCompatImageView icon, @NonNull FrameLayout fbFl,
      @NonNull TextView fbRefresh) {
    this.rootView = rootView;
    this.titleView = title;
    this.iconView = icon;
    this.badgeLayout = fbFl;
    this.subtitleView = fbRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginItemBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginItemBinding");
    FrameLayout frameLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginItemBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginItemBinding");
    return frameLayout;
  }

  @NonNull
  public static LoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false, and addView below attaches only on request,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemBinding bind(@NonNull View rootView) {
    int id;
    // If R.id.title is missing, the very first check breaks out and no other id is searched for;
    // the message then names title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.fb_fl;
      FrameLayout fbFl = ViewBindings.findChildViewById(rootView, id);
      if (fbFl == null) {
        break missingId;
      }

      id = R.id.fb_refresh;
      TextView fbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fbRefresh == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new LoginItemBinding((FrameLayout) rootView, title, icon, fbFl, fbRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
