/*
 * Gives typed access to the views of the chat_layout resource, so callers do not look up child ids
 * themselves. Both inflate overloads build the view tree and pass it to bind. bind looks up every
 * required id in a fixed order and wraps the five included sub-layouts in their own binding
 * classes. It then hands everything to the private constructor. The fields are final and point
 * into the one tree that getRoot returns, so each inflate or bind call produces a separate set of
 * references.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.common.databinding.LayoutChatIntimacyBinding;
import com.talbetix.soulu.common.databinding.LayoutChatRelationBinding;
import com.talbetix.soulu.common.databinding.LayoutSStarTipsImBinding;
import com.talbetix.soulu.common.widget.rain.RainViewGroup;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

public final class ChatLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout, so the root of chat_layout has to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatAtTextView;

  @NonNull
  public final ImageView chatBg;

  /**
   * This is a nested binding rather than a view: bind finds the included layout's root and runs
   * ChatGroupNotificationBinding.bind on it. Its own children are reached through this object's
   * fields.
   */
  @NonNull
  public final ChatGroupNotificationBinding chatGroupNotification;

  @NonNull
  public final InputView chatInputLayout;

  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final TitleBarLayout chatTitleBar;

  /**
   * A nested binding built the same way as chatGroupNotification. A required view missing inside
   * the included layout makes that inner bind fail too.
   */
  @NonNull
  public final LayoutAiTipResultBinding clAiTipResult;

  @NonNull
  public final FrameLayout containerHuodong;

  @NonNull
  public final HorizontalScrollView fastReplyLay;

  @NonNull
  public final LinearLayout fastReplyLl;

  @NonNull
  public final FrameLayout flDeepChatBox;

  @NonNull
  public final FrameLayout flMiniDataCardLay;

  @NonNull
  public final FrameLayout giftPlayer;

  @NonNull
  public final AppCompatImageView ivDeepChatBox;

  /**
   * This and the next two fields are bindings from the common module for included layouts. They
   * are created by their own bind methods, so their field sets are defined outside this class.
   */
  @NonNull
  public final LayoutChatIntimacyBinding layoutChatIntimacy;

  @NonNull
  public final LayoutChatRelationBinding layoutChatRelation;

  @NonNull
  public final LayoutSStarTipsImBinding layoutSStarTips;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RainViewGroup rainView;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final AppCompatTextView tvDeepChatBox;

  @NonNull
  public final TextView tvDiamondAdd;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  @NonNull
  public final FrameLayout wishList;

  /**
   * Called only from bind, after every lookup has succeeded. It does no checking of its own, so
   * the argument order must match the parameter list exactly; several parameters share a type and
   * could be swapped without a compile error.
   */
  private ChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatAtTextView,
      @NonNull ImageView chatBg, @NonNull ChatGroupNotificationBinding chatGroupNotification,
      @NonNull InputView chatInputLayout, @NonNull MessageRecyclerView chatMessageLayout,
      @NonNull TitleBarLayout chatTitleBar, @NonNull LayoutAiTipResultBinding clAiTipResult,
      @NonNull FrameLayout containerHuodong, @NonNull HorizontalScrollView fastReplyLay,
      @NonNull LinearLayout fastReplyLl, @NonNull FrameLayout flDeepChatBox,
      @NonNull FrameLayout flMiniDataCardLay, @NonNull FrameLayout giftPlayer,
      @NonNull AppCompatImageView ivDeepChatBox, @NonNull LayoutChatIntimacyBinding layoutChatIntimacy,
      @NonNull LayoutChatRelationBinding layoutChatRelation, @NonNull LayoutSStarTipsImBinding layoutSStarTips,
      @NonNull TextView nextTv, @NonNull RainViewGroup rainView, @NonNull ImageView recordingIcon,
      @NonNull TextView recordingTips, @NonNull AppCompatTextView tvDeepChatBox,
      @NonNull TextView tvDiamondAdd, @NonNull View viewBottom, @NonNull View viewLine,
      @NonNull RelativeLayout voiceRecordingView, @NonNull FrameLayout wishList) {
    this.rootView = rootView;
    this.chatAtTextView = chatAtTextView;
    this.chatBg = chatBg;
    this.chatGroupNotification = chatGroupNotification;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatTitleBar = chatTitleBar;
    this.clAiTipResult = clAiTipResult;
    this.containerHuodong = containerHuodong;
    this.fastReplyLay = fastReplyLay;
    this.fastReplyLl = fastReplyLl;
    this.flDeepChatBox = flDeepChatBox;
    this.flMiniDataCardLay = flMiniDataCardLay;
    this.giftPlayer = giftPlayer;
    this.ivDeepChatBox = ivDeepChatBox;
    this.layoutChatIntimacy = layoutChatIntimacy;
    this.layoutChatRelation = layoutChatRelation;
    this.layoutSStarTips = layoutSStarTips;
    this.nextTv = nextTv;
    this.rainView = rainView;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.tvDeepChatBox = tvDeepChatBox;
    this.tvDiamondAdd = tvDiamondAdd;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
    this.voiceRecordingView = voiceRecordingView;
    this.wishList = wishList;
  }

  /**
   * Returns the same root view that was passed to bind, which is the view to add to a window or
   * parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. Because no parent is given during inflation, layout
   * params declared on the root element of chat_layout are not turned into LayoutParams until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true. A non-null parent still lets
    // LayoutInflater build the right LayoutParams for the root, and attaching is done as a
    // separate step below.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    // The view is added before bind runs. If bind then throws for a missing id, the half-built
    // view stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup stay separate, so the same binding can also be made over a view tree
    // that was built some other way.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids. It also needs the passed view to
   * be a RelativeLayout, or the final cast throws ClassCastException. Repeated calls on one tree
   * yield distinct binding objects that reference the same views.
   */
  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets every failed lookup jump to a single error path. Falling out of the
    // block is only possible by a break, because the success path returns from inside it.
    missingId: {
      // id is set before each lookup so that, at any break, it holds exactly the id that failed.
      // For example, if chat_bg is absent, the break happens while id equals R.id.chat_bg, even
      // though chat_at_text_view was already found.
      id = R.id.chat_at_text_view;
      TextView chatAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatAtTextView == null) {
        break missingId;
      }

      id = R.id.chat_bg;
      ImageView chatBg = ViewBindings.findChildViewById(rootView, id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.chat_group_notification;
      // Included layouts are fetched as plain View because only their root is needed here; the
      // typed binding is created from it on the next step.
      View chatGroupNotification = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupNotification == null) {
        break missingId;
      }
      // Runs before the later lookups, so a missing view inside this included layout throws from
      // the nested bind. That exception is raised before any of the remaining ids in this layout
      // are checked.
      ChatGroupNotificationBinding binding_chatGroupNotification = ChatGroupNotificationBinding.bind(chatGroupNotification);

      id = R.id.chat_input_layout;
      InputView chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      MessageRecyclerView chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_title_bar;
      TitleBarLayout chatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_ai_tip_result;
      View clAiTipResult = ViewBindings.findChildViewById(rootView, id);
      if (clAiTipResult == null) {
        break missingId;
      }
      LayoutAiTipResultBinding binding_clAiTipResult = LayoutAiTipResultBinding.bind(clAiTipResult);

      id = R.id.container_huodong;
      FrameLayout containerHuodong = ViewBindings.findChildViewById(rootView, id);
      if (containerHuodong == null) {
        break missingId;
      }

      id = R.id.fast_reply_lay;
      HorizontalScrollView fastReplyLay = ViewBindings.findChildViewById(rootView, id);
      if (fastReplyLay == null) {
        break missingId;
      }

      id = R.id.fast_reply_ll;
      LinearLayout fastReplyLl = ViewBindings.findChildViewById(rootView, id);
      if (fastReplyLl == null) {
        break missingId;
      }

      id = R.id.fl_deep_chat_box;
      FrameLayout flDeepChatBox = ViewBindings.findChildViewById(rootView, id);
      if (flDeepChatBox == null) {
        break missingId;
      }

      id = R.id.fl_mini_data_card_lay;
      FrameLayout flMiniDataCardLay = ViewBindings.findChildViewById(rootView, id);
      if (flMiniDataCardLay == null) {
        break missingId;
      }

      id = R.id.gift_player;
      FrameLayout giftPlayer = ViewBindings.findChildViewById(rootView, id);
      if (giftPlayer == null) {
        break missingId;
      }

      id = R.id.iv_deep_chat_box;
      AppCompatImageView ivDeepChatBox = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepChatBox == null) {
        break missingId;
      }

      id = R.id.layout_chat_intimacy;
      View layoutChatIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatIntimacy == null) {
        break missingId;
      }
      LayoutChatIntimacyBinding binding_layoutChatIntimacy = LayoutChatIntimacyBinding.bind(layoutChatIntimacy);

      id = R.id.layout_chat_relation;
      View layoutChatRelation = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatRelation == null) {
        break missingId;
      }
      LayoutChatRelationBinding binding_layoutChatRelation = LayoutChatRelationBinding.bind(layoutChatRelation);

      id = R.id.layout_s_star_tips;
      View layoutSStarTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutSStarTips == null) {
        break missingId;
      }
      LayoutSStarTipsImBinding binding_layoutSStarTips = LayoutSStarTipsImBinding.bind(layoutSStarTips);

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.rain_view;
      RainViewGroup rainView = ViewBindings.findChildViewById(rootView, id);
      if (rainView == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.tv_deep_chat_box;
      AppCompatTextView tvDeepChatBox = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepChatBox == null) {
        break missingId;
      }

      id = R.id.tv_diamond_add;
      TextView tvDiamondAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondAdd == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      id = R.id.wish_list;
      FrameLayout wishList = ViewBindings.findChildViewById(rootView, id);
      if (wishList == null) {
        break missingId;
      }

      // Reached only after all the lookups above have found their views.
      return new ChatLayoutBinding((RelativeLayout) rootView, chatAtTextView, chatBg,
          binding_chatGroupNotification, chatInputLayout, chatMessageLayout, chatTitleBar,
          binding_clAiTipResult, containerHuodong, fastReplyLay, fastReplyLl, flDeepChatBox,
          flMiniDataCardLay, giftPlayer, ivDeepChatBox, binding_layoutChatIntimacy,
          binding_layoutChatRelation, binding_layoutSStarTips, nextTv, rainView, recordingIcon,
          recordingTips, tvDeepChatBox, tvDiamondAdd, viewBottom, viewLine, voiceRecordingView,
          wishList);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; any later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
