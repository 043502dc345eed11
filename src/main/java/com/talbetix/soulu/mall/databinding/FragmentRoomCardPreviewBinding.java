/*
 * Gives typed, final references to the root ConstraintLayout of the fragment_room_card_preview
 * layout and seven children. inflate builds the tree and calls bind. bind finds cover, frame, ok,
 * effect, name, level and id in that order, then either returns a binding or throws a
 * NullPointerException naming the first id not found. getRoot and getRootLayout return the same
 * root object, one typed as View and the other as ConstraintLayout.
 */
package com.talbetix.soulu.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.common.widget.SweetSvgaView;
import com.talbetix.ui_component.widget.ProgressButton;
import com.talbetix.ui_component.widget.RadiusImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRoomCardPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView coverImage;

  /**
   * Holds the SweetSvgaView found under R.id.frame.
   */
  @NonNull
  public final SweetSvgaView svgaView;

  @NonNull
  public final ProgressButton actionButton;

  /**
   * Holds the SvgaView found under R.id.effect.
   */
  @NonNull
  public final SvgaView effectView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  /**
   * Holds the TextView found under R.id.id.
   */
  @NonNull
  public final TextView countText;

  public FragmentRoomCardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView cover, @NonNull SweetSvgaView frame,
      @NonNull ProgressButton ok, @NonNull SvgaView effect,
      @NonNull TextView name, @NonNull TextView level, @NonNull TextView id) {
    this.rootView = rootView;
    this.coverImage = cover;
    this.svgaView = frame;
    this.actionButton = ok;
    this.effectView = effect;
    this.nameText = name;
    this.levelText = level;
    this.countText = id;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot delegates to getRootLayout, so both return rootView; the nested trace calls use the
    // same getRoot label.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentRoomCardPreviewBinding");
    ConstraintLayout rootLayout = getRootLayout();
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentRoomCardPreviewBinding");
    return rootLayout;
  }

  /**
   * Returns the root already typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentRoomCardPreviewBinding");
    ConstraintLayout constraintLayout = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/mall/databinding/FragmentRoomCardPreviewBinding");
    return constraintLayout;
  }

  @NonNull
  public static FragmentRoomCardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, and addView below attaches on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_card_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomCardPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matches the constructor's parameters rather than the order of the id names.
    // A missing effect, for example, is reported after cover, frame and ok were found, and name,
    // level and id are not searched for.
    missingId: {
      id = R.id.cover;
      RadiusImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.frame;
      SweetSvgaView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ok;
      ProgressButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.effect;
      SvgaView effect = ViewBindings.findChildViewById(rootView, id);
      if (effect == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.id;
      // Named idView because id is already the int holding the resource id under test.
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentRoomCardPreviewBinding((ConstraintLayout) rootView, cover, frame, ok, effect, name, level, idView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
