package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public final class ConversationItemClickListener implements View.OnClickListener {
    public final ConversationListAdapter adapter;
    public final ConversationInfo info;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public ConversationItemClickListener(ConversationListAdapter adapter, ConversationCommonHolder holder, int position, ConversationInfo info) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.info = info;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConversationListAdapter.handleItemClick(this.adapter, this.holder, this.position, this.info, view);
    }
}
