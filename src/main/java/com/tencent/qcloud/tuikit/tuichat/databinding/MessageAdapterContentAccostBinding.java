/*
 * Binds the message_adapter_content_accost layout, whose RelativeLayout root holds avatars, name
 * and time labels, progress bars, status icons, content containers and a checkbox; several ids
 * come in pairs with and without a 2 suffix, and each is bound on its own. inflate creates the
 * view tree, optionally adds it to a parent and passes it to bind. bind checks 43 child ids in a
 * fixed order, stops at the first one not found and throws with that id's resource name, and
 * otherwise hands every view to the private constructor. A binding therefore exists only when all
 * 43 lookups succeeded, and its view fields are final.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Only bind creates instances, because the constructor is private, so each public field is
 * guaranteed non-null once a binding exists.
 */
public final class MessageAdapterContentAccostBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as accostContentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself to RelativeLayout and stores it here.
   */
  @NonNull
  public final RelativeLayout accostContentLayout;

  @NonNull
  public final UnreadCountTextView audioUnread;

  @NonNull
  public final UnreadCountTextView audioUnread2;

  @NonNull
  public final TextView btnSetSayHi;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final FrameLayout flBubble;

  @NonNull
  public final FrameLayout flBubble2;

  @NonNull
  public final FrameLayout flInParty;

  @NonNull
  public final FrameLayout flInParty2;

  @NonNull
  public final ConstraintLayout flMsgContentLay;

  @NonNull
  public final ConstraintLayout flMsgContentLay2;

  @NonNull
  public final SVGAImageView inPartySvga;

  @NonNull
  public final SVGAImageView inPartySvga2;

  @NonNull
  public final ImageView isReadTv;

  @NonNull
  public final ImageView isReadTv2;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout ivLogoLayout;

  @NonNull
  public final SweetImageView ivPlay;

  @NonNull
  public final EffectsHeaderView leftUserIconView;

  @NonNull
  public final EffectsHeaderView leftUserIconView2;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final ProgressBar messageSendingPb2;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final ImageView messageStatusIv2;

  /**
   * Typed as plain View, so any widget class placed at msg_accost_plus_line in the layout
   * satisfies bind.
   */
  @NonNull
  public final View msgAccostPlusLine;

  @NonNull
  public final AppCompatTextView msgAccostPlusTv;

  @NonNull
  public final TextView msgBodyTv;

  @NonNull
  public final LinearLayout msgContentCl;

  @NonNull
  public final ConstraintLayout msgContentClGift;

  @NonNull
  public final LinearLayout msgContentFl2;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final LinearLayout msgContentLl2;

  /**
   * Typed as plain View like msgAccostPlusLine, so bind accepts any widget class at msg_plus_line.
   */
  @NonNull
  public final View msgPlusLine;

  @NonNull
  public final AppCompatTextView msgPlusTv;

  @NonNull
  public final RelativeLayout rightGroupLayout;

  @NonNull
  public final RelativeLayout rightGroupLayout2;

  @NonNull
  public final EffectsHeaderView rightUserIconView;

  @NonNull
  public final EffectsHeaderView rightUserIconView2;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvX;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userNameTv2;

  /**
   * Receives views that bind has already checked for null. Many parameters share a type, such as
   * TextView, FrameLayout or EffectsHeaderView, so a swap in the argument order would still
   * compile and would bind the wrong views; the order must match the call in bind.
   */
  private MessageAdapterContentAccostBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accostContentLayout, @NonNull UnreadCountTextView audioUnread,
      @NonNull UnreadCountTextView audioUnread2, @NonNull TextView btnSetSayHi,
      @NonNull TextView chatTimeTv, @NonNull FrameLayout flBubble, @NonNull FrameLayout flBubble2,
      @NonNull FrameLayout flInParty, @NonNull FrameLayout flInParty2,
      @NonNull ConstraintLayout flMsgContentLay, @NonNull ConstraintLayout flMsgContentLay2,
      @NonNull SVGAImageView inPartySvga, @NonNull SVGAImageView inPartySvga2,
      @NonNull ImageView isReadTv, @NonNull ImageView isReadTv2, @NonNull AppCompatImageView ivLogo,
      @NonNull ConstraintLayout ivLogoLayout, @NonNull SweetImageView ivPlay,
      @NonNull EffectsHeaderView leftUserIconView, @NonNull EffectsHeaderView leftUserIconView2,
      @NonNull ProgressBar messageSendingPb, @NonNull ProgressBar messageSendingPb2,
      @NonNull ImageView messageStatusIv, @NonNull ImageView messageStatusIv2,
      @NonNull View msgAccostPlusLine, @NonNull AppCompatTextView msgAccostPlusTv,
      @NonNull TextView msgBodyTv, @NonNull LinearLayout msgContentCl,
      @NonNull ConstraintLayout msgContentClGift, @NonNull LinearLayout msgContentFl2,
      @NonNull LinearLayout msgContentLl, @NonNull LinearLayout msgContentLl2,
      @NonNull View msgPlusLine, @NonNull AppCompatTextView msgPlusTv,
      @NonNull RelativeLayout rightGroupLayout, @NonNull RelativeLayout rightGroupLayout2,
      @NonNull EffectsHeaderView rightUserIconView, @NonNull EffectsHeaderView rightUserIconView2,
      @NonNull CheckBox selectCheckbox, @NonNull TextView tvContinue,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvX,
      @NonNull TextView userNameTv, @NonNull TextView userNameTv2) {
    this.rootView = rootView;
    this.accostContentLayout = accostContentLayout;
    this.audioUnread = audioUnread;
    this.audioUnread2 = audioUnread2;
    this.btnSetSayHi = btnSetSayHi;
    this.chatTimeTv = chatTimeTv;
    this.flBubble = flBubble;
    this.flBubble2 = flBubble2;
    this.flInParty = flInParty;
    this.flInParty2 = flInParty2;
    this.flMsgContentLay = flMsgContentLay;
    this.flMsgContentLay2 = flMsgContentLay2;
    this.inPartySvga = inPartySvga;
    this.inPartySvga2 = inPartySvga2;
    this.isReadTv = isReadTv;
    this.isReadTv2 = isReadTv2;
    this.ivLogo = ivLogo;
    this.ivLogoLayout = ivLogoLayout;
    this.ivPlay = ivPlay;
    this.leftUserIconView = leftUserIconView;
    this.leftUserIconView2 = leftUserIconView2;
    this.messageSendingPb = messageSendingPb;
    this.messageSendingPb2 = messageSendingPb2;
    this.messageStatusIv = messageStatusIv;
    this.messageStatusIv2 = messageStatusIv2;
    this.msgAccostPlusLine = msgAccostPlusLine;
    this.msgAccostPlusTv = msgAccostPlusTv;
    this.msgBodyTv = msgBodyTv;
    this.msgContentCl = msgContentCl;
    this.msgContentClGift = msgContentClGift;
    this.msgContentFl2 = msgContentFl2;
    this.msgContentLl = msgContentLl;
    this.msgContentLl2 = msgContentLl2;
    this.msgPlusLine = msgPlusLine;
    this.msgPlusTv = msgPlusTv;
    this.rightGroupLayout = rightGroupLayout;
    this.rightGroupLayout2 = rightGroupLayout2;
    this.rightUserIconView = rightUserIconView;
    this.rightUserIconView2 = rightUserIconView2;
    this.selectCheckbox = selectCheckbox;
    this.tvContinue = tvContinue;
    this.tvNum = tvNum;
    this.tvX = tvX;
    this.userNameTv = userNameTv;
    this.userNameTv2 = userNameTv2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root's layout_* attributes, so the returned
   * root carries no parent layout params.
   */
  @NonNull
  public static MessageAdapterContentAccostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so that inflate always
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.message_adapter_content_accost, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // This can still throw if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one built by inflate. The root must be a RelativeLayout, or
   * the first cast throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static MessageAdapterContentAccostBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id kept for the error message.
    int id;
    // The block is left either by the return at its end or by a break, so the code after it runs
    // only when a lookup failed.
    missingId: {
      // The root doubles as accostContentLayout, so this view needs no id lookup and can never be
      // reported missing.
      RelativeLayout accostContentLayout = (RelativeLayout) rootView;

      // Lookups run in this fixed order, so the error names the earliest missing id: if both
      // audio_unread2 and tv_x are absent, the message names audio_unread2 and tv_x is never
      // checked.
      id = R.id.audio_unread;
      // findChildViewById is generic, so a view of another class at this id passes the null check
      // but fails with ClassCastException at this assignment.
      UnreadCountTextView audioUnread = ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

      id = R.id.audio_unread2;
      UnreadCountTextView audioUnread2 = ViewBindings.findChildViewById(rootView, id);
      if (audioUnread2 == null) {
        break missingId;
      }

      id = R.id.btn_set_say_hi;
      TextView btnSetSayHi = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSayHi == null) {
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

      id = R.id.fl_bubble2;
      FrameLayout flBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (flBubble2 == null) {
        break missingId;
      }

      id = R.id.fl_in_party;
      FrameLayout flInParty = ViewBindings.findChildViewById(rootView, id);
      if (flInParty == null) {
        break missingId;
      }

      id = R.id.fl_in_party2;
      FrameLayout flInParty2 = ViewBindings.findChildViewById(rootView, id);
      if (flInParty2 == null) {
        break missingId;
      }

      id = R.id.fl_msg_content_lay;
      ConstraintLayout flMsgContentLay = ViewBindings.findChildViewById(rootView, id);
      if (flMsgContentLay == null) {
        break missingId;
      }

      id = R.id.fl_msg_content_lay2;
      ConstraintLayout flMsgContentLay2 = ViewBindings.findChildViewById(rootView, id);
      if (flMsgContentLay2 == null) {
        break missingId;
      }

      // SVGAImageView comes from the SVGA player library; bind only requires the id to be present
      // and calls nothing on the view.
      id = R.id.in_party_svga;
      SVGAImageView inPartySvga = ViewBindings.findChildViewById(rootView, id);
      if (inPartySvga == null) {
        break missingId;
      }

      id = R.id.in_party_svga2;
      SVGAImageView inPartySvga2 = ViewBindings.findChildViewById(rootView, id);
      if (inPartySvga2 == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      ImageView isReadTv = ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.is_read_tv2;
      ImageView isReadTv2 = ViewBindings.findChildViewById(rootView, id);
      if (isReadTv2 == null) {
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

      // Like the other custom view classes here, SweetImageView is matched only by the cast at
      // assignment; bind calls none of its methods.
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

      id = R.id.left_user_icon_view2;
      EffectsHeaderView leftUserIconView2 = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView2 == null) {
        break missingId;
      }

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.message_sending_pb2;
      ProgressBar messageSendingPb2 = ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb2 == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.message_status_iv2;
      ImageView messageStatusIv2 = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv2 == null) {
        break missingId;
      }

      id = R.id.msg_accost_plus_line;
      // The declared type is View, so this assignment cannot fail on class; only a missing id
      // stops here.
      View msgAccostPlusLine = ViewBindings.findChildViewById(rootView, id);
      if (msgAccostPlusLine == null) {
        break missingId;
      }

      id = R.id.msg_accost_plus_tv;
      AppCompatTextView msgAccostPlusTv = ViewBindings.findChildViewById(rootView, id);
      if (msgAccostPlusTv == null) {
        break missingId;
      }

      id = R.id.msg_body_tv;
      TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.msg_content_fl2;
      LinearLayout msgContentFl2 = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl2 == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll2;
      LinearLayout msgContentLl2 = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl2 == null) {
        break missingId;
      }

      id = R.id.msg_plus_line;
      View msgPlusLine = ViewBindings.findChildViewById(rootView, id);
      if (msgPlusLine == null) {
        break missingId;
      }

      id = R.id.msg_plus_tv;
      AppCompatTextView msgPlusTv = ViewBindings.findChildViewById(rootView, id);
      if (msgPlusTv == null) {
        break missingId;
      }

      id = R.id.right_group_layout;
      RelativeLayout rightGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightGroupLayout == null) {
        break missingId;
      }

      id = R.id.right_group_layout2;
      RelativeLayout rightGroupLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rightGroupLayout2 == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      EffectsHeaderView rightUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view2;
      EffectsHeaderView rightUserIconView2 = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView2 == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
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

      id = R.id.user_name_tv2;
      TextView userNameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv2 == null) {
        break missingId;
      }

      // Reached only when all 43 lookups returned non-null views. The arguments follow the
      // constructor's parameter order exactly, and rootView appears twice, first cast as the root
      // and then as accostContentLayout.
      return new MessageAdapterContentAccostBinding((RelativeLayout) rootView, accostContentLayout,
          audioUnread, audioUnread2, btnSetSayHi, chatTimeTv, flBubble, flBubble2, flInParty,
          flInParty2, flMsgContentLay, flMsgContentLay2, inPartySvga, inPartySvga2, isReadTv,
          isReadTv2, ivLogo, ivLogoLayout, ivPlay, leftUserIconView, leftUserIconView2,
          messageSendingPb, messageSendingPb2, messageStatusIv, messageStatusIv2, msgAccostPlusLine,
          msgAccostPlusTv, msgBodyTv, msgContentCl, msgContentClGift, msgContentFl2, msgContentLl,
          msgContentLl2, msgPlusLine, msgPlusTv, rightGroupLayout, rightGroupLayout2,
          rightUserIconView, rightUserIconView2, selectCheckbox, tvContinue, tvNum, tvX, userNameTv,
          userNameTv2);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the package:type/entry form, so the message shows a readable name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these ids fails here at runtime. This still happens when R.id
    // compiles because the id is declared in some other layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
