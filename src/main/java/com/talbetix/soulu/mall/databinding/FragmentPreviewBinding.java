package com.talbetix.soulu.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binds the preview fragment layout.
 */
public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EffectsHeaderView headerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LightTextViewV2 descText;

  @NonNull
  public final ProgressButton actionButton;

  public FragmentPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull EffectsHeaderView normalLayout, @NonNull TextView price,
      @NonNull LightTextViewV2 id, @NonNull ProgressButton ok) {
    this.rootView = rootView;
    this.imageView = image;
    // normalLayout is stored as headerView, price as titleText, id as descText and ok as
    // actionButton.
    this.headerView = normalLayout;
    this.titleText = price;
    this.descText = id;
    this.actionButton = ok;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Trace calls are nested in pairs, so each begin needs its matching end before the root is
    // returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding");
    FrameLayout frameLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding");
    return frameLayout;
  }

}
