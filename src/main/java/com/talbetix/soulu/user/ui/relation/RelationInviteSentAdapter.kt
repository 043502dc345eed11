/*
 * Shows sent relation invites in a RecyclerView, using one of two row layouts chosen by each
 * item's uiType. DIFF matches rows by inviteId and compares contents with the model's equals. Both
 * holders follow the same pattern when binding: first reset every action view, then reveal either
 * a pair of CP/friend buttons, a single button, or nothing, based on the item's state. A tap calls
 * onSendClick with the item and a RelationType code. Click listeners are attached only while
 * neither loading flag is set, so the caller must submit an updated item to clear a spinner and
 * re-enable taps.
 */
package com.talbetix.soulu.user.ui.relation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.relation.invite.RelationSentItemModel
import app.relation.invite.RelationType
import app.relation.invite.SentStatus
import app.relation.invite.UiType
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.ItemRelationInviteSentBinding
import com.talbetix.soulu.user.databinding.ItemRelationInviteSentRecommendBinding

/**
 * onSendClick receives the bound item and the Int code of RelationType.CP or RelationType.FRIEND,
 * never a view position.
 */
class RelationInviteSentAdapter(
    val onSendClick: (RelationSentItemModel, Int) -> Unit
) : ListAdapter<RelationSentItemModel, RecyclerView.ViewHolder>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<RelationSentItemModel>() {
            // Rows with the same inviteId count as one row, so a changed invite is rebound in
            // place rather than removed and re-inserted.
            override fun areItemsTheSame(old: RelationSentItemModel, new: RelationSentItemModel): Boolean =
                old.inviteId == new.inviteId
            // Uses the model's equals, so a change to a field that equals ignores would not
            // trigger a rebind.
            override fun areContentsTheSame(old: RelationSentItemModel, new: RelationSentItemModel): Boolean =
                old == new
        }
    }

    /**
     * Only RECOMMEND maps to 1; every other uiType, including future ones, falls back to the plain
     * sent row (0).
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).uiType == UiType.RECOMMEND) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Must agree with getItemViewType: only 1 gets the recommend layout, and any other value
        // gets the sent layout.
        return if (viewType == 1) {
            val b = ItemRelationInviteSentRecommendBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            RecommendVH(b, onSendClick)
        } else {
            val b = ItemRelationInviteSentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SentVH(b, onSendClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatches by holder class, because the two holders bind different bindings; a holder of
        // neither class is left untouched.
        if (holder is SentVH) {
            holder.bind(item)
        } else if (holder is RecommendVH) {
            holder.bind(item)
        }
    }

    /**
     * Chooses its actions from sentStatus alone and ignores the showCpAction and showFriendAction
     * flags.
     */
    class SentVH(
        val binding: ItemRelationInviteSentBinding,
        val onSendClick: (RelationSentItemModel, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /** The stability marker the Compose compiler gives the class; Java callers read it. */
            @JvmField
            val `$stable` = 0
        }

        fun bind(item: RelationSentItemModel) {
            with(binding) {
                ivAvatar.setHeaderUrl(item.avatar)
                tvName.text = item.nickname
                tvIntimacy.text = "${item.intimacy}°C"

                // 统一处理 loading 状态
                val isLoading = item.cpLoading || item.friendLoading

                // Reset all action elements
                llDualAction.visibility = View.GONE
                // The reset is needed because holders are recycled: without it, a row last bound
                // as CAN_CP would keep its single button when reused for a WAITING_FOR_REPLY item.
                flActionSingle.visibility = View.GONE
                tvSubtitle.visibility = View.GONE
                tvWaitingReply.visibility = View.GONE
                pbActionCpLoading.visibility = View.GONE
                pbActionFriendLoading.visibility = View.GONE
                pbActionSingleLoading.visibility = View.GONE
                tvActionCp.visibility = View.VISIBLE
                tvActionFriend.visibility = View.VISIBLE
                tvActionSingle.visibility = View.GONE
                // Clearing listeners stops a recycled row from firing a click for the item it
                // showed before.
                tvActionCp.setOnClickListener(null)
                tvActionFriend.setOnClickListener(null)
                tvActionSingle.setOnClickListener(null)

                // Each branch only turns on what it needs and relies on the reset for everything
                // else.
                when (item.sentStatus) {
                    SentStatus.CP_AND_FRIEND -> {
                        llDualAction.visibility = View.VISIBLE

                        // CP 按钮样式
                        tvActionCp.setBackgroundResource(R.drawable.bg_relation_cp_action)
                        tvActionFriend.setBackgroundResource(R.drawable.bg_relation_friend_action)
                        // The colour literal is a Long because it exceeds Int.MAX_VALUE, so
                        // toInt() is needed to pass it as an ARGB Int.
                        tvActionCp.setTextColor(0xFF111111.toInt())
                        tvActionFriend.setTextColor(0xFF111111.toInt())

                        // loading 状态显示
                        tvActionCp.visibility = if (item.cpLoading) View.INVISIBLE else View.VISIBLE
                        // INVISIBLE keeps the label's layout space, so the spinner takes its place
                        // without the row shifting. Example: cpLoading=true, friendLoading=false
                        // hides the CP label, shows its spinner and leaves the friend label
                        // visible.
                        tvActionFriend.visibility = if (item.friendLoading) View.INVISIBLE else View.VISIBLE
                        pbActionCpLoading.visibility = if (item.cpLoading) View.VISIBLE else View.GONE
                        pbActionFriendLoading.visibility = if (item.friendLoading) View.VISIBLE else View.GONE

                        // Either flag blocks both buttons, so in the example above the
                        // still-visible friend label also gets no listener.
                        if (!isLoading) {
                            tvActionCp.setOnClickListener { onSendClick(item, RelationType.CP.type) }
                            tvActionFriend.setOnClickListener { onSendClick(item, RelationType.FRIEND.type) }
                        }
                    }
                    SentStatus.CAN_CP -> {
                        flActionSingle.visibility = View.VISIBLE
                        tvActionSingle.text = binding.root.context.getString(R.string.me_cp)
                        tvActionSingle.setBackgroundResource(R.drawable.bg_relation_cp_action)
                        tvActionSingle.setTextColor(0xFF111111.toInt())

                        // loading 状态显示
                        tvActionSingle.visibility = if (item.cpLoading) View.INVISIBLE else View.VISIBLE
                        pbActionSingleLoading.visibility = if (item.cpLoading) View.VISIBLE else View.GONE

                        // friendLoading alone also blocks this CP button, even though no spinner
                        // is shown for it here.
                        if (!isLoading) {
                            tvActionSingle.setOnClickListener { onSendClick(item, RelationType.CP.type) }
                        }
                    }
                    SentStatus.CAN_FRIEND -> {
                        flActionSingle.visibility = View.VISIBLE
                        tvActionSingle.text = binding.root.context.getString(R.string.me_friend)
                        tvActionSingle.setBackgroundResource(R.drawable.bg_relation_friend_action)
                        tvActionSingle.setTextColor(0xFF111111.toInt())

                        // loading 状态显示
                        tvActionSingle.visibility = if (item.friendLoading) View.INVISIBLE else View.VISIBLE
                        pbActionSingleLoading.visibility = if (item.friendLoading) View.VISIBLE else View.GONE

                        if (!isLoading) {
                            tvActionSingle.setOnClickListener { onSendClick(item, RelationType.FRIEND.type) }
                        }
                    }
                    // No button is shown; the subtitle text comes from the item and the waiting
                    // label is only made visible.
                    SentStatus.WAITING_FOR_REPLY -> {
                        tvSubtitle.visibility = View.VISIBLE
                        tvWaitingReply.visibility = View.VISIBLE
                        tvSubtitle.text = item.subtitle
                    }
                    // A null status leaves the reset state. llDualAction stays GONE, so the two
                    // labels reset to VISIBLE are still not shown.
                    null -> {}
                }
            }
        }
    }

    /**
     * Chooses its actions from showCpAction and showFriendAction, and reads sentStatus only to
     * detect a pending reply. It has no subtitle or waiting-label views to manage.
     */
    class RecommendVH(
        val binding: ItemRelationInviteSentRecommendBinding,
        val onSendClick: (RelationSentItemModel, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /** The stability marker the Compose compiler gives the class; Java callers read it. */
            @JvmField
            val `$stable` = 0
        }

        fun bind(item: RelationSentItemModel) {
            with(binding) {
                ivAvatar.setHeaderUrl(item.avatar)
                tvName.text = item.nickname
                tvIntimacy.text = "${item.intimacy}°C"

                // 统一处理 loading 状态
                val isLoading = item.cpLoading || item.friendLoading

                // Reset all action elements
                llDualAction.visibility = View.GONE
                flActionSingle.visibility = View.GONE
                pbActionCpLoading.visibility = View.GONE
                pbActionFriendLoading.visibility = View.GONE
                pbActionSingleLoading.visibility = View.GONE
                tvActionCp.visibility = View.VISIBLE
                tvActionFriend.visibility = View.VISIBLE
                tvActionSingle.visibility = View.GONE
                tvActionCp.setOnClickListener(null)
                tvActionFriend.setOnClickListener(null)
                tvActionSingle.setOnClickListener(null)

                // Returning right after the reset leaves a pending invite with no action, whatever
                // its show flags say.
                if (item.sentStatus == SentStatus.WAITING_FOR_REPLY) {
                    return@with
                }

                // The combined check must come first: testing showCpAction alone first would catch
                // this case and show only the CP button.
                if (item.showCpAction && item.showFriendAction) {
                    llDualAction.visibility = View.VISIBLE

                    // CP 按钮样式
                    tvActionCp.setBackgroundResource(R.drawable.bg_relation_cp_action)
                    tvActionFriend.setBackgroundResource(R.drawable.bg_relation_friend_action)
                    tvActionCp.setTextColor(0xFF111111.toInt())
                    tvActionFriend.setTextColor(0xFF111111.toInt())

                    // loading 状态显示
                    tvActionCp.visibility = if (item.cpLoading) View.INVISIBLE else View.VISIBLE
                    tvActionFriend.visibility = if (item.friendLoading) View.INVISIBLE else View.VISIBLE
                    pbActionCpLoading.visibility = if (item.cpLoading) View.VISIBLE else View.GONE
                    pbActionFriendLoading.visibility = if (item.friendLoading) View.VISIBLE else View.GONE

                    if (!isLoading) {
                        tvActionCp.setOnClickListener { onSendClick(item, RelationType.CP.type) }
                        tvActionFriend.setOnClickListener { onSendClick(item, RelationType.FRIEND.type) }
                    }
                } else if (item.showCpAction) {
                    flActionSingle.visibility = View.VISIBLE
                    tvActionSingle.text = binding.root.context.getString(R.string.me_cp)
                    tvActionSingle.setBackgroundResource(R.drawable.bg_relation_cp_action)
                    tvActionSingle.setTextColor(0xFF111111.toInt())

                    // loading 状态显示
                    tvActionSingle.visibility = if (item.cpLoading) View.INVISIBLE else View.VISIBLE
                    pbActionSingleLoading.visibility = if (item.cpLoading) View.VISIBLE else View.GONE

                    // As in SentVH, a friend request in flight also disables this CP-only button.
                    if (!isLoading) {
                        tvActionSingle.setOnClickListener { onSendClick(item, RelationType.CP.type) }
                    }
                } else if (item.showFriendAction) {
                    flActionSingle.visibility = View.VISIBLE
                    tvActionSingle.text = binding.root.context.getString(R.string.me_friend)
                    tvActionSingle.setBackgroundResource(R.drawable.bg_relation_friend_action)
                    tvActionSingle.setTextColor(0xFF111111.toInt())

                    // loading 状态显示
                    tvActionSingle.visibility = if (item.friendLoading) View.INVISIBLE else View.VISIBLE
                    pbActionSingleLoading.visibility = if (item.friendLoading) View.VISIBLE else View.GONE

                    if (!isLoading) {
                        tvActionSingle.setOnClickListener { onSendClick(item, RelationType.FRIEND.type) }
                    }
                }
            }
        }
    }
}
