/*
 * Binds R.layout.fragment_custom_chat_voice_edit, rooted at a LinearLayout, to a ConstraintLayout,
 * a FrameLayout, a RecyclerView, two TextViews and a nested LayoutTitleBarHolderWhiteBinding for
 * the title_bar view. bind resolves the children in a fixed order. The title_bar view is turned
 * into its own binding before the remaining two TextViews are looked up. Any missing id stops the
 * sequence and raises a NullPointerException that names it.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.ui_component.databinding.LayoutTitleBarHolderWhiteBinding;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class FragmentCustomChatVoiceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Holds a binding object, not a view; it is built by LayoutTitleBarHolderWhiteBinding.bind from
   * the view whose id is title_bar.
   */
  @NonNull
  public final LayoutTitleBarHolderWhiteBinding titleBar;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTips;

  private FragmentCustomChatVoiceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flAdd,
      @NonNull RecyclerView recycleView, @NonNull LayoutTitleBarHolderWhiteBinding titleBar,
      @NonNull TextView tvRecord, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flAdd = flAdd;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
    this.tvRecord = tvRecord;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomChatVoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomChatVoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_custom_chat_voice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomChatVoiceEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is only passed to the nested bind call below and is
      // never stored itself.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. It runs
      // before tv_record and tv_tips are checked, so it executes even when one of those later
      // turns out to be missing.
      LayoutTitleBarHolderWhiteBinding binding_titleBar = LayoutTitleBarHolderWhiteBinding.bind(titleBar);

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // class.
      return new FragmentCustomChatVoiceEditBinding((LinearLayout) rootView, clContent, flAdd,
          recycleView, binding_titleBar, tvRecord, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
