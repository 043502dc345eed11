/*
 * Binds the fragment_room_music layout, a FrameLayout root with two containers, seven image views,
 * a SeekBar, a MarqueeTextView and a TextView. bind looks up twelve children in a fixed order,
 * stops at the first id not found and throws with its resource name; otherwise it calls the
 * constructor. The constructor stores each view under a positional name, and five of them again
 * under a second name. inflate builds the tree from the layout and hands the root to bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.MarqueeTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRoomMusicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final FrameLayout coverContainer;

  /**
   * icon1 through icon7 hold, in order, the views with ids iv_close, iv_list, iv_logo, iv_mini,
   * iv_mute, iv_next and iv_play.
   */
  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final AppCompatImageView icon7;

  /**
   * bind passes the root FrameLayout itself for this parameter, so progressContainer and
   * rootLayout are the same view.
   */
  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final MarqueeTextView titleMarquee;

  /**
   * Filled from tv_volume; icon5 is the iv_mute view.
   */
  @NonNull
  public final TextView icon5Num;

  /**
   * Seven AppCompatImageView parameters, icon1 through icon7, arrive in order and are stored in
   * the same order. Reordering the arguments would bind icons to the wrong fields with no compile
   * error.
   */
  // The same views under the names their callers read them by.
  @NonNull
  public final ConstraintLayout containerBig;
  /**
   * Same instance as coverContainer, the container_small view.
   */
  @NonNull
  public final FrameLayout containerSmall;
  /**
   * Same as icon1, the iv_close view; ivPlay below is icon7, the iv_play view.
   */
  @NonNull
  public final AppCompatImageView ivClose;
  @NonNull
  public final AppCompatImageView ivPlay;
  /**
   * Same SeekBar as progressBar, found under id seekBar.
   */
  @NonNull
  public final SeekBar seekBar;

  public FragmentRoomMusicBinding(@NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout playerLayout, @NonNull FrameLayout coverContainer,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull AppCompatImageView icon5, @NonNull AppCompatImageView icon6,
      @NonNull AppCompatImageView icon7, @NonNull FrameLayout progressContainer,
      @NonNull SeekBar progressBar, @NonNull MarqueeTextView titleMarquee,
      @NonNull TextView icon5Num) {
    this.rootLayout = rootLayout;
    this.playerLayout = playerLayout;
    this.coverContainer = coverContainer;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.titleMarquee = titleMarquee;
    this.icon5Num = icon5Num;
    // These five aliases copy references already stored above, so each pair names one view; for
    // example, ivPlay and icon7 both refer to the iv_play view.
    this.containerBig = playerLayout;
    this.containerSmall = coverContainer;
    this.ivClose = icon1;
    this.ivPlay = icon7;
    this.seekBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same FrameLayout that is also held in progressContainer.
    return rootLayout;
  }

  @NonNull
  public static FragmentRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_room_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is container_big, container_small, the seven icons in id order, then seekBar,
      // tv_display_name and tv_volume; the first missing one is the one reported.
      id = R.id.container_big;
      ConstraintLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.container_small;
      FrameLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.iv_list;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.iv_mini;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      MarqueeTextView titleMarquee = ViewBindings.findChildViewById(rootView, id);
      if (titleMarquee == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView icon5Num = ViewBindings.findChildViewById(rootView, id);
      if (icon5Num == null) {
        break missingId;
      }

      // The root is passed twice, as rootLayout and as progressContainer, and must be a
      // FrameLayout for both casts.
      return new FragmentRoomMusicBinding((FrameLayout) rootView, playerLayout, coverContainer, icon1, icon2, icon3, icon4, icon5, icon6, icon7, (FrameLayout) rootView, progressBar, titleMarquee, icon5Num);
    }
    // Runs only after a break; id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
