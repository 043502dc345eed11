/*
 * Binds the create-room layout without looking up any child: the root FrameLayout fills both the
 * root and the container field. inflate inflates the view detached, adds the root to the parent
 * when asked, then binds it.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.talbetix.soulu.R;

/**
 * View binding of res/layout/activity_create_room.xml: the root FrameLayout is itself the
 * fragment container (R.id.fragment_container) the create/edit fragment is put into.
 */
public final class ActivityCreateRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View fragmentContainer;

  public ActivityCreateRoomBinding(@NonNull FrameLayout rootView, @NonNull View fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the root itself; adding it by hand keeps that
    // root as the result, where attach true would return the parent.
    View root = inflater.inflate(R.layout.activity_create_room, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRoomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with ClassCastException if the root is not a FrameLayout.
    return new ActivityCreateRoomBinding((FrameLayout) rootView, rootView);
  }
}
