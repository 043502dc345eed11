/*
 * Binds the item_base_tag layout: a ConstraintLayout root with one text view with id tag_text.
 * getRoot returns the root through getRootLayout, which gives the same object typed as
 * ConstraintLayout. The inflate methods end in bind, which throws a NullPointerException naming
 * tag_text if it is absent.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemBaseTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tagText;

  public ItemBaseTagBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemBaseTagBinding");
    // getRootLayout opens and closes its own section, so this call nests one section inside the
    // one getRoot opened.
    ConstraintLayout layout = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemBaseTagBinding");
    return layout;
  }

  /**
   * Returns the same object as getRoot but typed as ConstraintLayout, so callers can use its
   * layout API without a cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemBaseTagBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemBaseTagBinding");
    return rootView;
  }

  @NonNull
  public static ItemBaseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_tag, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseTagBinding bind(@NonNull View rootView) {
    int id;
    // With one view, the labeled block either returns or breaks with id set to tag_text.
    missingId: {
      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new ItemBaseTagBinding((ConstraintLayout) rootView, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
