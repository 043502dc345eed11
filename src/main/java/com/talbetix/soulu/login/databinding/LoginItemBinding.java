package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binds a login item layout; the icon field takes the view passed as icon.
 */
public final class LoginItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final FrameLayout badgeLayout;

  @NonNull
  public final TextView subtitleView;

  public LoginItemBinding(@NonNull FrameLayout rootView, @NonNull TextView title,
      @NonNull AppCompatImageView icon, @NonNull FrameLayout fbFl,
      @NonNull TextView fbRefresh) {
    this.rootView = rootView;
    this.titleView = title;
    this.iconView = icon;
    // fbFl is exposed as badgeLayout and fbRefresh as subtitleView, so the field names differ from
    // the parameter names.
    this.badgeLayout = fbFl;
    this.subtitleView = fbRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Trace calls are nested in pairs, so each begin needs its matching end before returning.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginItemBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginItemBinding");
    FrameLayout frameLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginItemBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/LoginItemBinding");
    return frameLayout;
  }

}
