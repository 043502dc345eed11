/*
 * Wraps the item_information_hobby layout, a ConstraintLayout root holding a RecyclerView and a
 * title TextView. The two-argument inflate does its own lookups inside inflate and bind trace
 * spans. The other overloads inflate and call bind, which records no spans. The two paths check
 * the same two ids in opposite orders, so when both views are missing they report different ids.
 * Any failed lookup throws a NullPointerException naming the id, and a successful one yields a
 * binding with all three fields set.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;

public final class ItemInformationHobbyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView hobbyList;
  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is title, root, list, unlike the field order. Callers must pass tvTitle
   * first and the root second.
   */
  public ItemInformationHobbyBinding(@NonNull TextView tvTitle, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list) {
    this.rootLayout = rootView;
    this.hobbyList = list;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Opens and closes two nested getRoot spans before returning the root field.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationHobbyBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationHobbyBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationHobbyBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationHobbyBinding");
    return rootLayout;
  }

  @NonNull
  public static ItemInformationHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ItemInformationHobbyBinding");
    // Inflates with attachToParent false, so a null parent is accepted and a given parent only
    // supplies layout parameters.
    View rootView = inflater.inflate(R.layout.item_information_hobby, parent, false);
    TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/ItemInformationHobbyBinding");

    // id of the view being looked up, reported if it is missing
    int id;
    // This path checks list before tv_title. For example, if both are absent the message names
    // list.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's title, root, list order. The root cast requires a
      // ConstraintLayout.
      ItemInformationHobbyBinding ret = new ItemInformationHobbyBinding(tvTitle, (ConstraintLayout) rootView,
          list);
      TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ItemInformationHobbyBinding");
      TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ItemInformationHobbyBinding");
      return ret;
    }

    // The bind span is closed before the exception built from the missing id's resource name is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException ex = new NullPointerException("Missing required view with ID: ".concat(missingId));
    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ItemInformationHobbyBinding");
    throw ex;
  }

  @NonNull
  public static ItemInformationHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_information_hobby, parent, false);
    // Adding after inflation makes the item, not the parent, the returned root. parent must be
    // non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationHobbyBinding bind(@NonNull View rootView) {
    int id;
    // bind checks tv_title first and list second, the reverse of the inline path. With both
    // missing, this path reports tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The constructor takes the title first, with the root cast to ConstraintLayout in the
      // middle.
      return new ItemInformationHobbyBinding(tvTitle, (ConstraintLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
