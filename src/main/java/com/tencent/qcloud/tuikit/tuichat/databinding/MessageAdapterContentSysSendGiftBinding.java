/*
 * Holds typed references to the views of the gift message row layout, built in one of two ways:
 * inflate creates the layout and hands it to bind, while bind takes an already inflated tree and
 * looks up each required child by ID. The root RelativeLayout serves both as the binding root and
 * as accostContentLayout, so those two fields point at the same object. bind checks the children
 * in a fixed order and stops at the first one that is absent, throwing with that ID's resource
 * name. A caller therefore gets either a binding whose fields are all non-null or an exception,
 * never a partly filled binding.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.SweetImageView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentSysSendGiftBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the constructor receives this same object
   * again as accostContentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID: bind fills it by casting the root itself, so it is the same RelativeLayout as
   * rootView and not a child of it.
   */
  @NonNull
  public final RelativeLayout accostContentLayout;

  @NonNull
  public final UnreadCountTextView audioUnread;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final FrameLayout flBubble;

  @NonNull
  public final ConstraintLayout flMsgContentLay;

  @NonNull
  public final ImageView isReadTv;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout ivLogoLayout;

  @NonNull
  public final SweetImageView ivPlay;

  @NonNull
  public final EffectsHeaderView leftUserIconView;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final AppCompatTextView msgBodyTv;

  @NonNull
  public final LinearLayout msgContentCl;

  @NonNull
  public final ConstraintLayout msgContentClGift;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final View msgPlusLine;

  @NonNull
  public final RelativeLayout rightGroupLayout;

  @NonNull
  public final EffectsHeaderView rightUserIconView;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final TextView sendGiftTitle;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvX;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances come only from bind, which has already checked that each child was
   * found; the constructor only stores references and checks nothing itself.
   */
  private MessageAdapterContentSysSendGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accostContentLayout, @NonNull UnreadCountTextView audioUnread,
      @NonNull TextView chatTimeTv, @NonNull FrameLayout flBubble,
      @NonNull ConstraintLayout flMsgContentLay, @NonNull ImageView isReadTv,
      @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout ivLogoLayout,
      @NonNull SweetImageView ivPlay, @NonNull EffectsHeaderView leftUserIconView,
      @NonNull ProgressBar messageSendingPb, @NonNull ImageView messageStatusIv,
      @NonNull AppCompatTextView msgBodyTv, @NonNull LinearLayout msgContentCl,
      @NonNull ConstraintLayout msgContentClGift, @NonNull LinearLayout msgContentLl,
      @NonNull View msgPlusLine, @NonNull RelativeLayout rightGroupLayout,
      @NonNull EffectsHeaderView rightUserIconView, @NonNull CheckBox selectCheckbox,
      @NonNull TextView sendGiftTitle, @NonNull TextView tvContinue, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvX, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.accostContentLayout = accostContentLayout;
    this.audioUnread = audioUnread;
    this.chatTimeTv = chatTimeTv;
    this.flBubble = flBubble;
    this.flMsgContentLay = flMsgContentLay;
    this.isReadTv = isReadTv;
    this.ivLogo = ivLogo;
    this.ivLogoLayout = ivLogoLayout;
    this.ivPlay = ivPlay;
    this.leftUserIconView = leftUserIconView;
    this.messageSendingPb = messageSendingPb;
    this.messageStatusIv = messageStatusIv;
    this.msgBodyTv = msgBodyTv;
    this.msgContentCl = msgContentCl;
    this.msgContentClGift = msgContentClGift;
    this.msgContentLl = msgContentLl;
    this.msgPlusLine = msgPlusLine;
    this.rightGroupLayout = rightGroupLayout;
    this.rightUserIconView = rightUserIconView;
    this.selectCheckbox = selectCheckbox;
    this.sendGiftTitle = sendGiftTitle;
    this.tvContinue = tvContinue;
    this.tvNum = tvNum;
    this.tvX = tvX;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Every other field is a view inside this root, except accostContentLayout, which is this same
    // view.
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentSysSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not resolved against any
    // container and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentSysSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent create the root's layout parameters
    // while the inflater still returns the new root instead of the parent.
    View root = inflater.inflate(R.layout.message_adapter_content_sys_send_gift, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the inflated view; letting the
      // inflater attach would make it return parent, which bind could not use.
      parent.addView(root);
    }
    // Both inflate paths end here, so the same checks run however the root was produced.
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentSysSendGiftBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with a plain break
    // instead of repeating the throw.
    missingId: {
      // This cast throws ClassCastException if bind is given a view that is not a RelativeLayout,
      // before any child lookup runs.
      RelativeLayout accostContentLayout = (RelativeLayout) rootView;

      id = R.id.audio_unread;
      // findChildViewById searches beneath the root; a null result breaks out of the block with id
      // still naming the view that was not found.
      UnreadCountTextView audioUnread = ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

      id = R.id.chat_time_tv;
      TextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.fl_bubble;
      FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      id = R.id.fl_msg_content_lay;
      ConstraintLayout flMsgContentLay = ViewBindings.findChildViewById(rootView, id);
      if (flMsgContentLay == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      ImageView isReadTv = ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_layout;
      ConstraintLayout ivLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoLayout == null) {
        break missingId;
      }

      id = R.id.iv_play;
      SweetImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      EffectsHeaderView leftUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.msg_body_tv;
      AppCompatTextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      id = R.id.msg_content_cl;
      LinearLayout msgContentCl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentCl == null) {
        break missingId;
      }

      id = R.id.msg_content_cl_gift;
      ConstraintLayout msgContentClGift = ViewBindings.findChildViewById(rootView, id);
      if (msgContentClGift == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.msg_plus_line;
      View msgPlusLine = ViewBindings.findChildViewById(rootView, id);
      if (msgPlusLine == null) {
        break missingId;
      }

      id = R.id.right_group_layout;
      RelativeLayout rightGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightGroupLayout == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      EffectsHeaderView rightUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.send_gift_title;
      TextView sendGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_x;
      AppCompatTextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // giving the same object as accostContentLayout.
      return new MessageAdapterContentSysSendGiftBinding((RelativeLayout) rootView,
          accostContentLayout, audioUnread, chatTimeTv, flBubble, flMsgContentLay, isReadTv,
          ivLogo, ivLogoLayout, ivPlay, leftUserIconView, messageSendingPb, messageStatusIv,
          msgBodyTv, msgContentCl, msgContentClGift, msgContentLl, msgPlusLine, rightGroupLayout,
          rightUserIconView, selectCheckbox, sendGiftTitle, tvContinue, tvNum, tvX, userNameTv);
    }
    // id holds whichever lookup failed first; for example, if tv_num were absent, all earlier
    // lookups would have passed, tv_x and user_name_tv would never be checked, and the message
    // would name tv_num's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's result and on every
    // field of the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
