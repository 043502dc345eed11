/*
 * Binds the emoji message layout, a FrameLayout root, to seven typed child views held in final
 * public fields. inflate builds the tree without attaching it, adds it to the parent on request,
 * and passes the root to bind. bind looks up all seven children by id in a fixed order and calls
 * the private constructor only when every one is found. A binding therefore exists only for a tree
 * that contains all seven views.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.common.widget.NumTextView;
import com.talbetix.soulu.common.widget.SvgaView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentEmojiBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to FrameLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerEmoji;

  @NonNull
  public final FrameLayout containerHudong;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatImageView ivHudong;

  @NonNull
  public final SvgaView svgaEmoji;

  @NonNull
  public final SvgaView svgaHudong;

  @NonNull
  public final NumTextView tvNumber;

  private MessageAdapterContentEmojiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerEmoji, @NonNull FrameLayout containerHudong,
      @NonNull AppCompatImageView ivEmoji, @NonNull AppCompatImageView ivHudong,
      @NonNull SvgaView svgaEmoji, @NonNull SvgaView svgaHudong, @NonNull NumTextView tvNumber) {
    this.rootView = rootView;
    this.containerEmoji = containerEmoji;
    this.containerHudong = containerHudong;
    this.ivEmoji = ivEmoji;
    this.ivHudong = ivHudong;
    this.svgaEmoji = svgaEmoji;
    this.svgaHudong = svgaHudong;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated root and not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.message_adapter_content_emoji, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentEmojiBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container_emoji;
      // findChildViewById is generic, so this assignment casts to FrameLayout. A view found under
      // this id with a different type fails with ClassCastException, not the missing-view message.
      FrameLayout containerEmoji = ViewBindings.findChildViewById(rootView, id);
      if (containerEmoji == null) {
        break missingId;
      }

      id = R.id.container_hudong;
      FrameLayout containerHudong = ViewBindings.findChildViewById(rootView, id);
      if (containerHudong == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_hudong;
      AppCompatImageView ivHudong = ViewBindings.findChildViewById(rootView, id);
      if (ivHudong == null) {
        break missingId;
      }

      // Both SvgaView lookups come after the image views. The first absent id in this order is the
      // only one reported, even if later ones are missing too.
      id = R.id.svga_emoji;
      SvgaView svgaEmoji = ViewBindings.findChildViewById(rootView, id);
      if (svgaEmoji == null) {
        break missingId;
      }

      id = R.id.svga_hudong;
      SvgaView svgaHudong = ViewBindings.findChildViewById(rootView, id);
      if (svgaHudong == null) {
        break missingId;
      }

      id = R.id.tv_number;
      NumTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new MessageAdapterContentEmojiBinding((FrameLayout) rootView, containerEmoji,
          containerHudong, ivEmoji, ivHudong, svgaEmoji, svgaHudong, tvNumber);
    }
    // For example, if container_emoji exists but container_hudong does not, id holds
    // container_hudong's value when the break happens. The message then ends with that resource's
    // name, and the remaining five ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
