/*
 * Binds the fragment_search_filter layout: a FrameLayout root that holds a close image (id
 * iv_close), a HomeTabLayout, a ViewPager2 and a plain View with id view_status. Both inflate
 * overloads produce the root and pass it to bind, which resolves the four children in a fixed
 * order. bind throws on the first child it cannot find, so a constructed binding never carries a
 * null field. The binding stores the tab layout and the pager side by side but does no wiring
 * between them.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.HomeTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentSearchFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from id iv_close; here the field names differ from the layout ids.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final HomeTabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Bound from id view_status and typed only as View, so callers must cast it to reach any subtype
   * methods.
   */
  @NonNull
  public final View anchorView;

  public FragmentSearchFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull HomeTabLayout tabLayout,
      @NonNull ViewPager2 pager, @NonNull View anchorView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.anchorView = anchorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Two nested trace sections are opened and closed before the stored root is returned.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding");
    return rootView;
  }

  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params apply. attachToParent
    // true then calls addView on the parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_close, tab_layout, view_pager, view_status, and the first null
    // among them decides which id the exception reports.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      HomeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.view_status;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root and throws ClassCastException for any other root type.
      return new FragmentSearchFilterBinding((FrameLayout) rootView, imageView, tabLayout, pager, anchorView);
    }
    // The stored id is turned into its resource name so the message shows a readable identifier
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
