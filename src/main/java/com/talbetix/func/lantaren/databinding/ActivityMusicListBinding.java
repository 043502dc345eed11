/*
 * Binds the music list layout. bind looks up twelve children under a ConstraintLayout root in a
 * fixed order and throws on the first id it cannot find; inflate inflates the view detached,
 * attaches it on request and binds it. Several fields are named apart from their ids (btnClear is
 * delete, btnAction is delete_action, rvMusic is list, btnUpload is local, btnPcUpload is
 * pc_upload). When editing the layout, search for the id, not the field name.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.GradientTextView;

/** View binding of res/layout/activity_music_list.xml. */
public final class ActivityMusicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ConstraintLayout deleteBottom;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llTopBtn;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final GradientTextView btnPcUpload;

  @NonNull
  public final FrameLayout playerFragment;

  @NonNull
  public final CheckBox selectAllCheckbox;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView btnBack;

  /**
   * Takes the views in field order and checks none of them; bind is what supplies non-null views.
   */
  public ActivityMusicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClear,
      @NonNull TextView btnAction,
      @NonNull ConstraintLayout deleteBottom,
      @NonNull RecyclerView rvMusic,
      @NonNull LinearLayout llSelectAll,
      @NonNull LinearLayout llTopBtn,
      @NonNull TextView btnUpload,
      @NonNull GradientTextView btnPcUpload,
      @NonNull FrameLayout playerFragment,
      @NonNull CheckBox selectAllCheckbox,
      @NonNull TextView total,
      @NonNull ImageView btnBack) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnAction = btnAction;
    this.deleteBottom = deleteBottom;
    this.rvMusic = rvMusic;
    this.llSelectAll = llSelectAll;
    this.llTopBtn = llTopBtn;
    this.btnUpload = btnUpload;
    this.btnPcUpload = btnPcUpload;
    this.playerFragment = playerFragment;
    this.selectAllCheckbox = selectAllCheckbox;
    this.total = total;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_music_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the throw reports the one that failed.
    int id;
    missingId: {
      // btnClear is bound to R.id.delete, not to an id named after the field.
      id = R.id.delete;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // btnAction comes from R.id.delete_action.
      id = R.id.delete_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.delete_bottom;
      // deleteBottom must be a ConstraintLayout in the layout, or this assignment throws
      // ClassCastException.
      ConstraintLayout deleteBottom = ViewBindings.findChildViewById(rootView, id);
      if (deleteBottom == null) {
        break missingId;
      }

      // The list comes from R.id.list and is bound as rvMusic.
      id = R.id.list;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_top_btn;
      LinearLayout llTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (llTopBtn == null) {
        break missingId;
      }

      // btnUpload is the view with id local.
      id = R.id.local;
      TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.pc_upload;
      // Needs a GradientTextView or a subclass under pc_upload; a plain TextView there fails the
      // cast.
      GradientTextView btnPcUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnPcUpload == null) {
        break missingId;
      }

      id = R.id.player_fragment;
      FrameLayout playerFragment = ViewBindings.findChildViewById(rootView, id);
      if (playerFragment == null) {
        break missingId;
      }

      id = R.id.select_all_checkbox;
      // The select-all box must be a CheckBox, or the assignment throws ClassCastException.
      CheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The back button is looked up last, so an absent btn_back is reported only when all eleven
      // earlier views were found.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and is checked only after every child is found.
      return new ActivityMusicListBinding((ConstraintLayout) rootView, btnClear, btnAction, deleteBottom, rvMusic, llSelectAll, llTopBtn, btnUpload, btnPcUpload, playerFragment, selectAllCheckbox, total, btnBack);
    }
    // getResourceName turns the id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
