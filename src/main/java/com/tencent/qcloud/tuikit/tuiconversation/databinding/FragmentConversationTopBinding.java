/*
 * Binds the top section of the conversation screen to typed fields on a LinearLayout root. The
 * section holds a banner, a regular conversation row, a visitor conversation row, a horizontal
 * scroll section, an official tag and a task banner stub. Inflation flows into bind, which
 * resolves fifteen child ids in a fixed order. The horizontal scroll layout and the official tag
 * are found as plain views and passed to their own binding classes' bind, so those fields hold
 * nested bindings rather than views. The task banner stays a ViewStub, and any missing id aborts
 * with a NullPointerException naming it.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.common.databinding.LayoutOfficialTagBinding;
import com.talbetix.soulu.common.widget.BannerView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class FragmentConversationTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ConstraintLayout bannerViewLayout;

  @NonNull
  public final CircleImageView conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTitle;

  /**
   * This is an UnreadCountTextView, while visitorConversationUnread below is a plain TextView, so
   * the two rows' unread fields differ in type.
   */
  @NonNull
  public final UnreadCountTextView conversationUnread;

  /**
   * Holds a nested binding object rather than the view itself; it is built in bind from the view
   * found under horizontal_scroll_layout.
   */
  @NonNull
  public final LayoutHorizontalScrollItemBinding horizontalScrollLayout;

  @NonNull
  public final ConstraintLayout itemLay;

  @NonNull
  public final LayoutOfficialTagBinding tagOfficial;

  /**
   * Kept as the ViewStub itself, and bind does not inflate its layout. Once ViewStub.inflate is
   * called, the stub leaves the hierarchy, so this field then no longer refers to a displayed
   * view.
   */
  @NonNull
  public final ViewStub taskBanner;

  @NonNull
  public final CircleImageView visitorConversationIcon;

  @NonNull
  public final TextView visitorConversationLastMsg;

  @NonNull
  public final TextView visitorConversationTitle;

  @NonNull
  public final TextView visitorConversationUnread;

  @NonNull
  public final ConstraintLayout visitorItemLay;

  /**
   * The horizontalScrollLayout and tagOfficial parameters take nested bindings, not raw views.
   */
  private FragmentConversationTopBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull ConstraintLayout bannerViewLayout,
      @NonNull CircleImageView conversationIcon, @NonNull TextView conversationLastMsg,
      @NonNull TextView conversationTitle, @NonNull UnreadCountTextView conversationUnread,
      @NonNull LayoutHorizontalScrollItemBinding horizontalScrollLayout,
      @NonNull ConstraintLayout itemLay, @NonNull LayoutOfficialTagBinding tagOfficial,
      @NonNull ViewStub taskBanner, @NonNull CircleImageView visitorConversationIcon,
      @NonNull TextView visitorConversationLastMsg, @NonNull TextView visitorConversationTitle,
      @NonNull TextView visitorConversationUnread, @NonNull ConstraintLayout visitorItemLay) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerViewLayout = bannerViewLayout;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.horizontalScrollLayout = horizontalScrollLayout;
    this.itemLay = itemLay;
    this.tagOfficial = tagOfficial;
    this.taskBanner = taskBanner;
    this.visitorConversationIcon = visitorConversationIcon;
    this.visitorConversationLastMsg = visitorConversationLastMsg;
    this.visitorConversationTitle = visitorConversationTitle;
    this.visitorConversationUnread = visitorConversationUnread;
    this.visitorItemLay = visitorItemLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false so bind receives the layout root itself. The manual attach below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversation_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationTopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.banner_view_layout;
      ConstraintLayout bannerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewLayout == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      CircleImageView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_layout;
      // Fetched as a generic View because its typed wrapper comes from the nested bind on the next
      // step. The null check runs first, so that bind never receives null.
      View horizontalScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollLayout == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything the nested bind throws passes straight out of
      // this method, after the checks above it have passed.
      LayoutHorizontalScrollItemBinding binding_horizontalScrollLayout = LayoutHorizontalScrollItemBinding.bind(horizontalScrollLayout);

      id = R.id.item_lay;
      ConstraintLayout itemLay = ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.tag_official;
      // Same pattern as the horizontal scroll layout: a plain View is found first, then wrapped by
      // the nested binding's bind.
      View tagOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tagOfficial == null) {
        break missingId;
      }
      LayoutOfficialTagBinding binding_tagOfficial = LayoutOfficialTagBinding.bind(tagOfficial);

      id = R.id.task_banner;
      // Only the stub's presence is checked; the layout it would inflate is not inspected.
      ViewStub taskBanner = ViewBindings.findChildViewById(rootView, id);
      if (taskBanner == null) {
        break missingId;
      }

      id = R.id.visitor_conversation_icon;
      CircleImageView visitorConversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (visitorConversationIcon == null) {
        break missingId;
      }

      id = R.id.visitor_conversation_last_msg;
      TextView visitorConversationLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (visitorConversationLastMsg == null) {
        break missingId;
      }

      id = R.id.visitor_conversation_title;
      TextView visitorConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitorConversationTitle == null) {
        break missingId;
      }

      id = R.id.visitor_conversation_unread;
      TextView visitorConversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (visitorConversationUnread == null) {
        break missingId;
      }

      id = R.id.visitor_item_lay;
      ConstraintLayout visitorItemLay = ViewBindings.findChildViewById(rootView, id);
      if (visitorItemLay == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. The two nested bindings take the places of their raw
      // views in the argument list.
      return new FragmentConversationTopBinding((LinearLayout) rootView, bannerView,
          bannerViewLayout, conversationIcon, conversationLastMsg, conversationTitle,
          conversationUnread, binding_horizontalScrollLayout, itemLay, binding_tagOfficial,
          taskBanner, visitorConversationIcon, visitorConversationLastMsg,
          visitorConversationTitle, visitorConversationUnread, visitorItemLay);
    }
    // Example: if item_lay and visitor_item_lay are both missing, lookup stops at item_lay, so
    // only item_lay appears in the message and the later visitor checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
