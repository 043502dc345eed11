/*
 * Wraps the conversation layout, whose LinearLayout root holds a conversation list and a
 * SmartRefreshLayout, and exposes both as typed fields. Inflation funnels into bind, which looks
 * up the two children below the root and only then calls the private constructor, so both fields
 * are non-null on any instance. The first child not found aborts with a NullPointerException
 * carrying its resource name.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;

public final class ConversationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationListLayout conversationList;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private ConversationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationListLayout conversationList,
      @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false here so the returned view is the layout root, which bind casts. A true
    // attachToParent then adds it to parent, and a null parent at that point fails.
    View root = inflater.inflate(R.layout.conversation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.conversation_list;
      ConversationListLayout conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ConversationLayoutBinding((LinearLayout) rootView, conversationList, swipeRefresh);
    }
    // Example: if swipe_refresh is missing, id was last set to it, so the message names
    // swipe_refresh rather than conversation_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
