/*
 * Gives typed access to the single text view of the fragment_common_bottom_menu layout. bind looks
 * it up under R.id.title, throws naming that id when it is absent, and casts the root to
 * LinearLayout.
 */
package com.talbetix.soulu.common.databinding;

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

public final class FragmentCommonBottomMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView menuText;

  public FragmentCommonBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentCommonBottomMenuBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentCommonBottomMenuBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentCommonBottomMenuBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentCommonBottomMenuBinding");
    return rootView;
  }

  @NonNull
  public static FragmentCommonBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params, then attached by hand only when asked; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_common_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view is found under the id title but kept as menuText; the layout must keep that id
      // for the lookup to succeed.
      id = R.id.title;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentCommonBottomMenuBinding((LinearLayout) rootView, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
