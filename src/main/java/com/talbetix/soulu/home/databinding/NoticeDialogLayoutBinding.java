/*
 * Binds notice_dialog_layout: a ConstraintLayout root holding a BannerViewPager, a close_button
 * image kept as imageView, and a content_layout ConstraintLayout kept as secondaryLayout. getRoot
 * forwards to getRootLayout, which returns the same root typed as ConstraintLayout. Both methods
 * trace under the "getRoot" label, so one getRoot call produces one section nested inside another.
 * bind and inflate follow the lookup-then-throw pattern, failing on the first missing id.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.zhpan.bannerview.BannerViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class NoticeDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  public NoticeDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerPager, @NonNull ImageView imageView,
      @NonNull ConstraintLayout secondaryLayout) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.imageView = imageView;
    this.secondaryLayout = secondaryLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/NoticeDialogLayoutBinding");
    // The nested call opens and closes its own "getRoot" section inside this one, so the markers
    // stay balanced.
    ConstraintLayout layout = getRootLayout();
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/NoticeDialogLayoutBinding");
    return layout;
  }

  /**
   * Gives callers the root with its ConstraintLayout type, and no cast is needed; it traces under
   * the same label as getRoot, so the two calls cannot be told apart in the trace.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/NoticeDialogLayoutBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/NoticeDialogLayoutBinding");
    return rootView;
  }

  @NonNull
  public static NoticeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.notice_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_pager;
      BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      // The view with id close_button is stored in the field imageView.
      id = R.id.close_button;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The view with id content_layout is stored as secondaryLayout and must be a
      // ConstraintLayout.
      id = R.id.content_layout;
      ConstraintLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new NoticeDialogLayoutBinding((ConstraintLayout) rootView, bannerPager, imageView, secondaryLayout);
    }
    // The message names the first of banner_pager, close_button or content_layout that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
