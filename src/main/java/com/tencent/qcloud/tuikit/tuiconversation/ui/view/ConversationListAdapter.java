/*
 * Holds the list of ConversationInfo rows and builds a holder per row type: message box,
 * filter-empty placeholder, visitor strip, or an ordinary conversation row for any other type.
 * Bound ordinary rows get click and long-press listeners. A tap goes to the listener set through
 * ConversationListLayout, or opens the chat when there is none. The adapter owns its list, and
 * every replacement copies into it and redraws everything.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/** Adapter of the conversation list: conversations plus the special rows of ConversationInfo. */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationBaseHolder> {

    /**
     * The adapter's own list. getDataSource hands it out directly, so outside changes affect the
     * rows without any notification.
     */
    private final List<ConversationInfo> items = new ArrayList<>();
    private final Fragment parentFragment;
    private ConversationListLayout.OnItemClickListener onItemClickListener;
    private ConversationListLayout.OnItemLongClickListener onItemLongClickListener;

    public ConversationListAdapter(Fragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    public void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(ConversationListLayout.OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setDataSource(List<ConversationInfo> list) {
        // Clears before copying, so passing the list from getDataSource would leave it empty. A
        // null list also ends empty.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<ConversationInfo> getDataSource() {
        return items;
    }

    public ConversationInfo getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type decides its holder in onCreateViewHolder.
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public ConversationBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ConversationBaseHolder holder;
        switch (viewType) {
            case ConversationInfo.TYPE_MSG_BOX:
                holder = new ConversationMsgBoxHolder(inflater.inflate(R.layout.layout_msg_box, parent, false));
                break;
            case ConversationInfo.TYPE_FILTER_EMPTY:
                holder = new ConversationFilterEmptyHolder(
                        inflater.inflate(R.layout.layout_conversation_filter_empty, parent, false));
                break;
            case ConversationInfo.TYPE_VISITOR: {
                // The visitor row's container is built in code with a fixed id, full width and
                // content height. The hosting fragment is passed to the holder.
                FrameLayout container = new FrameLayout(parent.getContext());
                container.setId(R.id.top_conversation_container);
                container.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new MessageVisitorViewHolder(container, parentFragment);
                break;
            }
            default:
                holder = new ConversationCommonHolder(inflater.inflate(R.layout.conversation_adapter, parent, false));
                break;
        }
        // Every holder, of any type, gets the adapter, so ConversationCommonHolder can route taps
        // through handleItemClick.
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationBaseHolder holder, int position) {
        ConversationInfo info = items.get(position);
        holder.layoutViews(info, position);
        if (holder instanceof ConversationCommonHolder) {
            // Only ordinary conversation rows get listeners. A new click listener per bind
            // captures this bind's position and info.
            holder.itemView.setOnClickListener(
                    new ConversationItemClickListener(this, (ConversationCommonHolder) holder, position, info));
            holder.itemView.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) {
                    // The position is read at press time, but the info is the one captured at
                    // bind. The press is reported as handled even when no listener is set.
                    onItemLongClickListener.OnItemLongClick(v, holder.getBindingAdapterPosition(), info);
                }
                return true;
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ConversationBaseHolder holder) {
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ConversationBaseHolder holder) {
        holder.onViewDetachedFromWindow();
    }

    /** A row was tapped: the listener hears it, or the conversation's chat opens. */
    public static void handleItemClick(ConversationListAdapter adapter, RecyclerView.ViewHolder holder, int position,
            ConversationInfo info, View view) {
        // A holder that is not a ConversationBaseHolder reaches the listener as null.
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(
                    holder instanceof ConversationBaseHolder ? (ConversationBaseHolder) holder : null, position, info);
        } else {
            ConversationCommonHolder.onItemClick(info, view);
        }
    }

    public static void onItemClick(ConversationListAdapter adapter, int position, ConversationInfo info, View view) {
        // Used where no holder exists, so the listener gets a null holder.
        handleItemClick(adapter, null, position, info, view);
    }
}
