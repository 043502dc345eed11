/*
 * Binds the fragment_room_type_list layout, a FrameLayout root with one RecyclerView (type_list).
 * bind finds that child, throws naming type_list if it is absent, and otherwise wraps both views.
 * inflate creates the tree and forwards its root to bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRoomTypeListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView typeList;

  public FragmentRoomTypeListBinding(@NonNull FrameLayout rootLayout,
      @NonNull RecyclerView typeList) {
    this.rootLayout = rootLayout;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the FrameLayout given to the constructor.
    return rootLayout;
  }

  @NonNull
  public static FragmentRoomTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root; the parent only supplies layout
    // parameters and is added to separately.
    View root = inflater.inflate(R.layout.fragment_room_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentRoomTypeListBinding((FrameLayout) rootView, typeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
