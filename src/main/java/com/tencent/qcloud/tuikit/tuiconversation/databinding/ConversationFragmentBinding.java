/*
 * Wraps the conversation fragment layout so callers reach its three child views through typed
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which finds each
 * child below the root, casts the root to FrameLayout and builds the instance through the private
 * constructor. A missing child stops construction with a NullPointerException that names its id,
 * so every field is non-null once an instance exists.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final FrameLayout flLoadSir;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ConversationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull FrameLayout flLoadSir,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.flLoadSir = flLoadSir;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false even when attaching, so the call returns the layout's
    // own root rather than parent. Attaching then happens by hand, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.fl_load_sir;
      FrameLayout flLoadSir = ViewBindings.findChildViewById(rootView, id);
      if (flLoadSir == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ConversationFragmentBinding((FrameLayout) rootView, conversationLayout, flLoadSir,
          progressBar);
    }
    // id still holds the last id tried, so if fl_load_sir is absent the message ends with that
    // entry's full resource name, in the package:id/fl_load_sir form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
