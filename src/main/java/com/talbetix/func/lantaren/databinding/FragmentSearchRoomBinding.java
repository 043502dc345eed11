/*
 * Binds the fragment_search_room layout, a FrameLayout root with one RecyclerView found under id
 * rv_room_list and stored as resultList. bind throws naming rv_room_list when that child is
 * absent. inflate creates the tree and forwards its root to bind.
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

public final class FragmentSearchRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView resultList;

  public FragmentSearchRoomBinding(@NonNull FrameLayout rootLayout,
      @NonNull RecyclerView resultList) {
    this.rootLayout = rootLayout;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout's root gets no parent-derived layout parameters and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_room_list;
      // This is the only lookup, so rv_room_list is the only id the message can name.
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws.
      return new FragmentSearchRoomBinding((FrameLayout) rootView, resultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
