/*
 * Gives typed access to the fragment_gift layout, a FrameLayout root holding one list. bind looks
 * up that single child and builds the binding, throwing NullPointerException with its resource
 * name if it is absent.
 */
package com.talbetix.soulu.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding of the views its callers read; the first constructor argument is the root.
 */
public final class FragmentGiftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Despite its name this is a RecyclerView; the view under R.id.view_pager in this layout must be
   * one, or the lookup's cast fails.
   */
  @NonNull
  public final RecyclerView viewPager;

  public FragmentGiftBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftBinding");
    return rootView;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the code after this block always means view_pager was not
    // found.
    missingId: {
      id = R.id.view_pager;
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the layout's top element to be one.
      return new FragmentGiftBinding((FrameLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
