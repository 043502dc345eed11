package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.databinding.AutoItemMarkAllBinding;
import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.soulu.home.homeuser.HomeUserItemButtonView;

/**
 * Binding for a home user data item. markAllBinding, markAllTtBinding and bottomBinding are nested
 * bindings rather than views. Reach their views through their own fields or getRoot(), not through
 * this root.
 */
public final class ItemHomeUserDataBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HomeUserItemButtonView buttonView;

  @NonNull
  public final EffectsHeaderView headerView;

  @NonNull
  public final AutoItemMarkAllBinding markAllBinding;

  @NonNull
  public final AutoItemMarkAllTtBinding markAllTtBinding;

  @NonNull
  public final LightTextViewV2 lightTextView;

  @NonNull
  public final SoulItemHomeUserDataBottomBinding bottomBinding;

  @NonNull
  public final ImageView imageView;

  /**
   * Nested bindings are stored as given. Their roots must already be children of rootView for the
   * layout to be consistent, but nothing here checks that.
   */
  public ItemHomeUserDataBinding(@NonNull FrameLayout rootView,
      @NonNull HomeUserItemButtonView buttonView, @NonNull EffectsHeaderView headerView,
      @NonNull AutoItemMarkAllBinding markAllBinding,
      @NonNull AutoItemMarkAllTtBinding markAllTtBinding,
      @NonNull LightTextViewV2 lightTextView,
      @NonNull SoulItemHomeUserDataBottomBinding bottomBinding,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.headerView = headerView;
    this.markAllBinding = markAllBinding;
    this.markAllTtBinding = markAllTtBinding;
    this.lightTextView = lightTextView;
    this.bottomBinding = bottomBinding;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Balanced nested trace pairs. Every begin needs its end before the return.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeUserDataBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeUserDataBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeUserDataBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeUserDataBinding");
    return rootView;
  }
}
