/*
 * A vertical RecyclerView with a linear layout and no item animations. It forwards click and
 * long-press listeners to its ConversationListAdapter, which is where they are actually stored.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

/** The list of conversations. */
public class ConversationListLayout extends RecyclerView {

    /**
     * Receives the tapped holder, which can be null, along with the position and the row's
     * conversation.
     */
    public interface OnItemClickListener {
        void onItemClick(ConversationBaseHolder holder, int position, ConversationInfo conversationInfo);
    }

    /** Click listener of the rows, under the name some callers give it. */
    public interface OnInPartyClickListener extends OnItemClickListener {
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        // No item animator, so the frequent full redraws from notifyDataSetChanged happen without
        // animations.
        setItemAnimator(null);
    }

    @Nullable
    public ConversationListAdapter getConversationAdapter() {
        // Null when no adapter, or another adapter type, is set.
        return getAdapter() instanceof ConversationListAdapter ? (ConversationListAdapter) getAdapter() : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // The listener is not kept here. If the adapter is set later, the listener is lost, so
        // setAdapter must come first.
        ConversationListAdapter adapter = getConversationAdapter();
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        ConversationListAdapter adapter = getConversationAdapter();
        if (adapter != null) {
            adapter.setOnItemLongClickListener(listener);
        }
    }
}
