/*
 * Binds the fragment_room_msg layout: a FrameLayout root holding a ConstraintLayout, two image
 * views, a LinearLayout, a RecyclerView and three text views. bind finds the eight children in a
 * fixed order and fails with the first id not found. Otherwise it passes them to the constructor,
 * which also exposes the RecyclerView as rvImMsg. inflate builds the tree from the layout and
 * forwards its root to bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRoomMsgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Filled from the view with id cl_tab_bar.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView messageList;

  /**
   * textFirst, textSecond and textThird come from tv_content, tv_tab_all and tv_tab_chat
   * respectively, so the field names do not show which layout element each holds.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Three TextViews and two AppCompatImageViews share types, so the compiler cannot catch swapped
   * arguments; the order here must match the fields they are meant to fill.
   */
  // The same views under the names their callers read them by.
  @NonNull
  public final RecyclerView rvImMsg;

  /**
   * rvImMsg receives the same RecyclerView as messageList.
   */
  public FragmentRoomMsgBinding(@NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatImageView imageSecond, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView messageList, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull TextView textThird) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.bottomLayout = bottomLayout;
    this.messageList = messageList;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.rvImMsg = messageList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the FrameLayout given to the constructor, which bind takes from rootView.
    return rootLayout;
  }

  @NonNull
  public static FragmentRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_tab_bar is checked first. For example, with cl_tab_bar present and tv_tab_all missing,
      // the block breaks at that lookup and the message names tv_tab_all.
      id = R.id.cl_tab_bar;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image_first;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      // tv_content fills textFirst. Keeping this pairing matters because all three text lookups
      // return TextView, so a mix-up would compile.
      id = R.id.tv_content;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.tv_tab_all;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.tv_tab_chat;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a FrameLayout or the
      // cast throws.
      return new FragmentRoomMsgBinding((FrameLayout) rootView, contentLayout, imageFirst, imageSecond, bottomLayout, messageList, textFirst, textSecond, textThird);
    }
    // id still holds the lookup that returned null, and getResourceName gives its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
