/*
 * Base of every row holder the adapter creates. The adapter passes itself in through setAdapter
 * right after creating a holder, binds each row through layoutViews, and forwards attach and
 * detach, which do nothing unless a subclass overrides them.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

/** Holder of one row of the conversation list. */
public abstract class ConversationBaseHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public ConversationListAdapter mAdapter;

    public ConversationBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public void setAdapter(ConversationListAdapter adapter) {
        mAdapter = adapter;
    }

    public abstract void layoutViews(ConversationInfo conversation, int position);

    public void onViewAttachedToWindow() {
    }

    public void onViewDetachedFromWindow() {
    }
}
