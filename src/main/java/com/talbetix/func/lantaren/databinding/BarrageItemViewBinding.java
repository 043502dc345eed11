/*
 * Binds the barrage item layout. inflate builds the view tree and can add it to a parent; bind
 * then looks up the header, nickname and bullet-text children by id and passes them, with the
 * LinearLayout root, to the constructor. Callers reach each child through the public final fields,
 * which are set once.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.EffectsHeaderView;

/** View binding of res/layout/barrage_item_view.xml. */
public final class BarrageItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EffectsHeaderView header;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView bulletText;

  public BarrageItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull EffectsHeaderView header,
      @NonNull TextView nickname,
      @NonNull TextView bulletText) {
    this.rootView = rootView;
    this.header = header;
    this.nickname = nickname;
    this.bulletText = bulletText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarrageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarrageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the layout's root params be resolved against the
    // parent while still returning the layout root (inflating with attach true would return the
    // parent), so bind always receives the root.
    View root = inflater.inflate(R.layout.barrage_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarrageItemViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first missing child. For
    // example, if header is found but nickname is not, the message reports the nickname id.
    int id;
    missingId: {
      id = R.id.header;
      EffectsHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.bullet_text;
      TextView bulletText = ViewBindings.findChildViewById(rootView, id);
      if (bulletText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BarrageItemViewBinding((LinearLayout) rootView, header, nickname, bulletText);
    }
    // getResourceName turns the int id into its readable "package:type/name" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
