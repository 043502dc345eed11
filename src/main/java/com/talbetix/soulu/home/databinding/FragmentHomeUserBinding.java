/*
 * Holds typed references to the views of the fragment_home_user layout, whose root is a
 * FixDragLayout containing a FrameLayout, a RecyclerView and a SmartRefreshLayout. Both inflate
 * overloads end in bind, and bind can also be handed a root that was inflated elsewhere. bind
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find, so a binding object exists only when every field is non-null.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.FixDragLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentHomeUserBinding implements ViewBinding {
  @NonNull
  public final FixDragLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentHomeUserBinding(@NonNull FixDragLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Opens two trace sections, each labelled with the method and the class path, and closes both
    // before returning, so the begin and end markers stay paired.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/FragmentHomeUserBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/FragmentHomeUserBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/FragmentHomeUserBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/FragmentHomeUserBinding");
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater with no ViewGroup to build layout params from, so the
    // root's layout_* attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only supplies layout params. When
    // attachToParent is true the root is added by hand below, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUserBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id keeps the
    // last id tried so the message names the view that was absent.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Requires the layout's root to be a FixDragLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeUserBinding((FixDragLayout) rootView, frameLayout, recyclerView, refreshLayout);
    }
    // getResourceName turns the int id into its full "package:type/entry" name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
