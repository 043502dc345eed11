/*
 * Binds the fragment_cyde_lia_main layout, whose LinearLayout root holds a CustomTabLayout and a
 * ViewPager2. inflate creates the tree, optionally adds it to a parent and calls bind. bind looks
 * up tab_layout, then content_pager, and either builds the binding or throws naming the first id
 * it did not find.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.CustomTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentCydeLiaMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * The tab layout comes before the pager, matching bind's lookup order; the two have different
   * types, so a swapped call would not compile.
   */
  public FragmentCydeLiaMainBinding(@NonNull LinearLayout rootLayout,
      @NonNull CustomTabLayout tabLayout, @NonNull ViewPager2 contentPager) {
    this.rootLayout = rootLayout;
    this.contentPager = contentPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCydeLiaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCydeLiaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cyde_lia_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCydeLiaMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.content_pager;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentCydeLiaMainBinding((LinearLayout) rootView, tabLayout, contentPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
