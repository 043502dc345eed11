/*
 * Shows received relation invites in a RecyclerView, one row per invite, and reports accept or
 * refuse taps through the constructor callback. ListAdapter diffs each submitted list with DIFF
 * and rebinds only the rows that changed. Each ReceivedVH row draws its colours and accept
 * background from the relation type. It swaps a button's text for a progress bar while that action
 * is loading and detaches both click listeners until loading ends.
 */
package com.talbetix.soulu.user.ui.relation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.relation.invite.RelationInviteItemModel
import app.relation.invite.RelationType
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.talbetix.soulu.user.databinding.ItemRelationInviteReceivedBinding

/**
 * 收到邀请列表适配器
 */
class RelationInviteReceivedAdapter(val onReceivedActionClick: (item: RelationInviteItemModel, accept: Boolean) -> Unit) :
    ListAdapter<RelationInviteItemModel, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Holds one row's binding and the adapter's callback; bind rewrites every view on each call
     * because holders are recycled across invites.
     */
    class ReceivedVH(
        private val binding: ItemRelationInviteReceivedBinding,
        val onActionClick: (item: RelationInviteItemModel, accept: Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val INITIAL_STATE = 0
        }

        fun bind(item: RelationInviteItemModel) {
            binding.apply {
                ivAvatar.setHeaderUrl(item.avatar)
                tvName.text = item.nickname
                tvIntimacy.text = "${item.intimacy}°C"
                tvSubtitle.text = item.subtitle
                // Only the intimacy colours and the accept background vary by type; both button
                // text colours are set below for every type.
                when (item.relationType) {
                    RelationType.CP -> {
                        tvIntimacyIcon.setTextColor(-0xb076)
                        tvIntimacy.setTextColor(-0xbd3a)
                        flAcceptAction.setBackgroundResource(R.drawable.bg_relation_cp_action)
                    }

                    RelationType.FRIEND -> {
                        tvIntimacyIcon.setTextColor(-0x5121)
                        tvIntimacy.setTextColor(-0x5420)
                        flAcceptAction.setBackgroundResource(R.drawable.bg_relation_friend_action)
                    }
                }
                tvAccept.setTextColor(-0xeeeeef)
                tvRefuse.setTextColor(-0xeeeeef)
            }

            // While either action is loading, both buttons ignore clicks
            val actionLoading = item.acceptLoading || item.refuseLoading
            // INVISIBLE keeps the text's layout space while its progress bar shows, so the row
            // does not shift; idle progress bars use GONE.
            binding.tvAccept.visibility =
                if (item.acceptLoading) View.INVISIBLE else View.VISIBLE
            binding.pbAcceptLoading.visibility =
                if (item.acceptLoading) View.VISIBLE else View.GONE
            binding.tvRefuse.visibility =
                if (item.refuseLoading) View.INVISIBLE else View.VISIBLE
            binding.pbRefuseLoading.visibility =
                if (item.refuseLoading) View.VISIBLE else View.GONE
            // Listeners must be cleared explicitly, or a recycled holder keeps the previous bind's
            // listeners; with acceptLoading true, accept shows a spinner and neither button
            // responds.
            if (actionLoading) {
                binding.tvAccept.setOnClickListener(null)
                binding.tvRefuse.setOnClickListener(null)
            } else {
                // The lambda captures this bind's item, so the callback receives the model as it
                // was when bound.
                binding.tvAccept.setOnClickListener {
                    onActionClick(item, true)
                }
                binding.tvRefuse.setOnClickListener {
                    onActionClick(item, false)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReceivedVH(
            ItemRelationInviteReceivedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            onReceivedActionClick
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ReceivedVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ReceivedVH).bind(getItem(position))

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<RelationInviteItemModel>() {
            // A row keeps its identity by inviteId, so an updated model for the same invite
            // rebinds in place rather than being removed and reinserted.
            override fun areItemsTheSame(
                old: RelationInviteItemModel,
                new: RelationInviteItemModel
            ) =
                old.inviteId == new.inviteId

            // Compares with equals, so a changed loading flag counts as new content and triggers
            // bind.
            override fun areContentsTheSame(
                old: RelationInviteItemModel,
                new: RelationInviteItemModel
            ) =
                old == new

        }
    }
}
