/*
 * Binds the conversation menu layout to typed fields for its delete, pin and read items and the
 * pin switch image. Callers either inflate the layout or pass an existing root to bind. bind
 * resolves the four children in declaration order under a FrameLayout root and constructs the
 * binding only if none is missing. A missing child raises a NullPointerException with that child's
 * resource name, so a partly filled binding is never returned.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class FragmentConversationMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemDelete;

  /**
   * Unlike the two text items, itemPin is a LinearLayout container.
   */
  @NonNull
  public final LinearLayout itemPin;

  @NonNull
  public final AppCompatTextView itemRead;

  @NonNull
  public final AppCompatImageView switchPin;

  private FragmentConversationMenuBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemDelete, @NonNull LinearLayout itemPin,
      @NonNull AppCompatTextView itemRead, @NonNull AppCompatImageView switchPin) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemPin = itemPin;
    this.itemRead = itemRead;
    this.switchPin = switchPin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag false keeps the returned view as the menu root. With attachToParent true, the root
    // is added to parent afterward, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_conversation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_delete;
      AppCompatTextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_pin;
      LinearLayout itemPin = ViewBindings.findChildViewById(rootView, id);
      if (itemPin == null) {
        break missingId;
      }

      id = R.id.item_read;
      AppCompatTextView itemRead = ViewBindings.findChildViewById(rootView, id);
      if (itemRead == null) {
        break missingId;
      }

      id = R.id.switch_pin;
      AppCompatImageView switchPin = ViewBindings.findChildViewById(rootView, id);
      if (switchPin == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout.
      return new FragmentConversationMenuBinding((FrameLayout) rootView, itemDelete, itemPin,
          itemRead, switchPin);
    }
    // Example: if item_delete, item_pin and item_read are found but switch_pin is absent, id is
    // left at switch_pin, and that is the name reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
