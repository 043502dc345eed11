/*
 * Binds the layout_item_mini_user_info view tree, a LinearLayout root with two plain views and
 * four text views. bind looks up six ids in a fixed order and throws a NullPointerException naming
 * the first one absent. Several field names differ from the ids they are bound to, so the mapping
 * in bind is the reference when editing the layout.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutItemMiniUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  /**
   * The argument order matches bind's lookup order, not the field declaration order.
   */
  public LayoutItemMiniUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull TextView ageText,
      @NonNull TextView idText, @NonNull TextView levelText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ageText = ageText;
    this.idText = idText;
    this.levelText = levelText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMiniUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMiniUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false. Attaching is done by addView, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_item_mini_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMiniUserInfoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the break path can report which id was missing.
    int id;
    missingId: {
      // dividerBottom holds the view with id red_point_followers, looked up as a plain View.
      id = R.id.red_point_followers;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // dividerTop holds the view with id red_point_visitors.
      id = R.id.red_point_visitors;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // ageText is the TextView with id tv_contributed_num. Likewise, idText is tv_following_num,
      // levelText is tv_follows_num and nameText is tv_received_num.
      id = R.id.tv_contributed_num;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.tv_following_num;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_follows_num;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_received_num;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException on this cast.
      return new LayoutItemMiniUserInfoBinding((LinearLayout) rootView, dividerBottom, dividerTop, ageText, idText, levelText, nameText);
    }
    // Only reached by a break. getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
