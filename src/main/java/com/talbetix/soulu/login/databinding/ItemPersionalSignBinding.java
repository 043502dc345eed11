/*
 * Binds the item_persional_sign layout: a ConstraintLayout root with one text view with id
 * sign_text. Both inflate methods end in bind, which returns the binding or throws a
 * NullPointerException naming sign_text.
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

public final class ItemPersionalSignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView signText;

  public ItemPersionalSignBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView signText) {
    this.rootView = rootView;
    this.signText = signText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The paired begin and end calls both close before the root is returned.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemPersionalSignBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemPersionalSignBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemPersionalSignBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ItemPersionalSignBinding");
    return rootView;
  }

  @NonNull
  public static ItemPersionalSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersionalSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_persional_sign, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersionalSignBinding bind(@NonNull View rootView) {
    int id;
    // The only way out of this block without returning is a missing sign_text.
    missingId: {
      id = R.id.sign_text;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemPersionalSignBinding((ConstraintLayout) rootView, signText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
