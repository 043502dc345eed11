/*
 * Base for every row of the message list. It keeps the row's root view, the adapter and the
 * long-click listener handed in by its owner, and the shared MessageProperties. A row is bound by
 * calling layoutViews with the message and its position. The attach, detach and recycle hooks are
 * empty here.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.soulu.common.data.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageProperties;

/**
 * Holder of one row of the message list; subclasses lay out one kind of message.
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public MessageAdapter mAdapter;
    /**
     * Every holder gets the same singleton, and subclasses read it at bind time, so a change
     * applies when a row is next laid out.
     */
    public MessageProperties properties = MessageProperties.getInstance();
    public View rootView;
    public TextView chatTimeText;
    public CheckBox mMutiSelectCheckBox;
    public OnItemLongClickListener onItemLongClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public void setAdapter(MessageAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Despite its name, this stores the long-click listener. MessageContentHolder also takes its
     * user-icon, party and text click callbacks from this listener.
     */
    public void setOnItemClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public abstract void layoutViews(MessageInfo msg, int position);

    public void onViewAttachedToWindow() {
    }

    public void onViewDetachedFromWindow() {
    }

    public void onViewRecycled() {
    }
}
