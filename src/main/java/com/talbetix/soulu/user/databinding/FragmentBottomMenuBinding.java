/*
 * Binds R.layout.fragment_bottom_menu around its LinearLayout root and one required TextView,
 * looked up under R.id.title and exposed as menuText. If that ID is not found among the root's
 * children, bind throws a NullPointerException with its resource name. inflate builds the tree and
 * delegates to bind.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentBottomMenuBinding implements ViewBinding {
  @NonNull
  public final TextView menuText;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The single TextView arrives as itemText and is stored under menuText.
   */
  public FragmentBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.menuText = itemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBottomMenuBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBottomMenuBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBottomMenuBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentBottomMenuBinding");
    return rootView;
  }

  @NonNull
  public static FragmentBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it after an
   * unattached inflate.
   */
  @NonNull
  public static FragmentBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can hold nothing but R.id.title when the block is exited by break.
    missingId: {
      id = R.id.title;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new FragmentBottomMenuBinding((LinearLayout) rootView, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
