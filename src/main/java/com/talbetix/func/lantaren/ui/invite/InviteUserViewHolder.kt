/*
 * Binds one BlockedUserInfo into a row inflated from item_invite_user, choosing between an
 * anonymous look and a full profile look from anonymStatus. bindData fills the name, avatar,
 * effects and badge images, then wires the row click to the adapter's OnItemClickListener. Rows
 * are recycled, so each branch sets every view it touches back to a known visibility.
 */
package com.talbetix.func.lantaren.ui.invite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.BaseApplication
import app.image.ImageLoader
import app.widget.rv.OnItemClickListener
import com.talbetix.func.lantaren.databinding.ItemInviteUserBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder

class InviteUserViewHolder(
    parent: ViewGroup
) : SweetSimpleViewHolder<BlockedUserInfo>(
    ItemInviteUserBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_invite_user,parent,false)).root
) {
    companion object {
        const val defaultType: Int = 0
    }

    private val binding by lazy { ItemInviteUserBinding.bind(itemView) }

    override fun bindData(data: BlockedUserInfo?, position: Int, listener: OnItemClickListener?) {
        // Only anonymStatus 1 takes the anonymous branch; a null bean or any other status goes to
        // the profile branch, where every field it reads is then null.
        val bean = data as BlockedUserInfo?
        if (bean?.anonymStatus == 1) {
            binding.nameText.text = BaseApplication.context.getString(R.string.Anonymity_name)
            binding.headerView.setHeaderRes(R.drawable.ic_avatar_hide)
            binding.headerView.effectsUrl = null
            binding.llContainer.visibility = View.GONE
        } else {
            binding.nameText.text = bean?.nickName
            binding.headerView.headerUrl = bean?.headAvatar
            binding.headerView.effectsUrl = bean?.effectsUrl
            binding.llContainer.visibility = View.VISIBLE
            ImageLoader.loadUrl(binding.sexImage, bean?.levelUrl)

            // The aristocrat badge shows only for a non-null, non-empty URL; otherwise it is
            // hidden.
            if (!bean?.aristocratLittleUrl.isNullOrEmpty()) {
                binding.ariImage.visibility = View.VISIBLE
                ImageLoader.loadUrl(binding.ariImage, bean?.aristocratLittleUrl)
            } else {
                binding.ariImage.visibility = View.GONE
            }

            // Set visible first so a recycled row that had the icon hidden shows it again; gender
            // "1" picks ic_boy, "0" picks ic_girl, and any other value, null included, hides it.
            binding.levelImage.visibility = View.VISIBLE
            if (bean?.gender == "1") {
                binding.levelImage.setImageResource(R.drawable.ic_boy)
            } else if (bean?.gender == "0") {
                binding.levelImage.setImageResource(R.drawable.ic_girl)
            } else {
                binding.levelImage.visibility = View.GONE
            }
        }
        // Set on every bind so the listener gets this row's current position and the possibly null
        // bean.
        binding.root.setOnClickListener { listener?.onItemClick(it, position, bean) }
    }
}
