/*
 * Binds item_home_user_data, a FrameLayout row that mixes direct views (a HomeUserItemButtonView,
 * an EffectsHeaderView, a LightTextViewV2 and an ImageView) with three included sub-layouts, each
 * held through its own binding. For each include, bind first finds the include's root by id and
 * then calls that layout's bind on it. That nested call runs before any later id is looked up, so
 * an error inside an include stops the outer bind early. Callers reach the inner views through the
 * nested fields, for example bottomBinding.nameText, with no second lookup.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.databinding.AutoItemMarkAllBinding;
import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.soulu.home.homeuser.HomeUserItemButtonView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemHomeUserDataBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HomeUserItemButtonView buttonView;

  @NonNull
  public final EffectsHeaderView headerView;

  /**
   * Nested binding for the view with id mark_all_binding; its inner views are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final AutoItemMarkAllBinding markAllBinding;

  /**
   * Nested binding for the view with id mark_all_tt_binding, resolved the same way as
   * markAllBinding.
   */
  @NonNull
  public final AutoItemMarkAllTtBinding markAllTtBinding;

  @NonNull
  public final LightTextViewV2 lightTextView;

  /**
   * Nested binding for the view with id bottom_binding, which gives access to the bottom section's
   * avatars, icons, SVGA views and texts.
   */
  @NonNull
  public final SoulItemHomeUserDataBottomBinding bottomBinding;

  @NonNull
  public final ImageView imageView;

  public ItemHomeUserDataBinding(@NonNull FrameLayout rootView,
      @NonNull HomeUserItemButtonView buttonView, @NonNull EffectsHeaderView headerView,
      @NonNull AutoItemMarkAllBinding markAllBinding,
      @NonNull AutoItemMarkAllTtBinding markAllTtBinding,
      @NonNull LightTextViewV2 lightTextView,
      @NonNull SoulItemHomeUserDataBottomBinding bottomBinding,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.headerView = headerView;
    this.markAllBinding = markAllBinding;
    this.markAllTtBinding = markAllTtBinding;
    this.lightTextView = lightTextView;
    this.bottomBinding = bottomBinding;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Emits two begin and two end trace markers, then returns the stored root.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeUserDataBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeUserDataBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeUserDataBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/ItemHomeUserDataBinding");
    return rootView;
  }

  @NonNull
  public static ItemHomeUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's XML layout params are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below handles attachToParent and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeUserDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_view;
      HomeUserItemButtonView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.header_view;
      EffectsHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.mark_all_binding;
      // Only the include's root is checked at this point; its inner views are checked by the
      // nested bind on the next statement.
      View markAllBindingRoot = ViewBindings.findChildViewById(rootView, id);
      if (markAllBindingRoot == null) {
        break missingId;
      }
      // Runs the included layout's own bind on the found root, so any failure from it propagates
      // as is.
      AutoItemMarkAllBinding markAllBinding = AutoItemMarkAllBinding.bind(markAllBindingRoot);

      id = R.id.mark_all_tt_binding;
      View markAllTtBindingRoot = ViewBindings.findChildViewById(rootView, id);
      if (markAllTtBindingRoot == null) {
        break missingId;
      }
      AutoItemMarkAllTtBinding markAllTtBinding = AutoItemMarkAllTtBinding.bind(markAllTtBindingRoot);

      id = R.id.light_text_view;
      LightTextViewV2 lightTextView = ViewBindings.findChildViewById(rootView, id);
      if (lightTextView == null) {
        break missingId;
      }

      id = R.id.bottom_binding;
      // If the bottom_binding view exists but lacks an inner child, the nested bind throws with
      // the inner id, such as name_text, rather than bottom_binding.
      View bottomBindingRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomBindingRoot == null) {
        break missingId;
      }
      // SoulItemHomeUserDataBottomBinding.bind also casts the found view to ConstraintLayout, so
      // the included layout must have that root type.
      SoulItemHomeUserDataBottomBinding bottomBinding = SoulItemHomeUserDataBottomBinding.bind(bottomBindingRoot);

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The outer root must be a FrameLayout for this cast to succeed.
      return new ItemHomeUserDataBinding((FrameLayout) rootView, buttonView, headerView, markAllBinding, markAllTtBinding, lightTextView, bottomBinding, imageView);
    }
    // Only ids looked up directly in this method reach this line; exceptions from the nested bind
    // calls pass through instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
