package com.talbetix.func.gonghui.ui.apply

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.func.gonghui.databinding.ItemGuildApplyUserBinding
import com.talbetix.func.gonghui.data.ApplyUserInfo
import com.talbetix.soulu.R
import com.talbetix.soulu.common.arouter.ServiceRouterUtils
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder
import guild.apply.ApplyUserClickListener
import ui.usermark.UserMarkHelper
import app.widget.rv.OnItemClickListener

/**
 * The row view is inflated with attachToRoot false so the RecyclerView attaches it itself; the
 * superclass receives that view.
 */
class ApplyUserViewHolder(parent: ViewGroup) : SweetSimpleViewHolder<Any>(
    ItemGuildApplyUserBinding.bind(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_guild_apply_user, parent, false
        )
    ).rootLayout
) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Bound lazily from itemView, the same view handed to the superclass.
     */
    private val binding by lazy { ItemGuildApplyUserBinding.bind(itemView) }

    override fun bindData(item: Any?, position: Int, listener: OnItemClickListener?) {
        // A null item returns early and leaves the recycled row's old content; a non-null item of
        // another type throws.
        val data = item as ApplyUserInfo? ?: return

        binding.avatarView.setHeaderUrl(data.headAvatar)
        binding.avatarView.setEffectsUrl(data.effectsUrl)
        binding.nameText.text = data.userName
        binding.avatarView.setOnClickListener {
            ServiceRouterUtils.jumpUserCenter(data.userId)
        }
        // Status 0 enables agree and shows refuse, 1 and 2 disable agree and hide refuse. Any
        // other status leaves whatever a recycled row showed last.
        when (data.status) {
            0 -> {
                binding.refuseText.visibility = View.VISIBLE
                binding.agreeButton.apply {
                    isEnabled = true
                    setText(R.string.Angency_master_apply5)
                }
            }

            1 -> {
                binding.refuseText.visibility = View.GONE
                binding.agreeButton.apply {
                    isEnabled = false
                    setText(R.string.Angency_master_apply5)
                }
            }

            2 -> {
                binding.refuseText.visibility = View.GONE
                binding.agreeButton.apply {
                    isEnabled = false
                    setText(R.string.Angency_master_apply6)
                }
            }
        }
        // Listeners are set on every bind so they carry this row's position and data.
        binding.agreeButton.setOnClickListener {
            listener?.onItemClick(it, position, data)
        }
        binding.refuseText.setOnClickListener(
            ApplyUserClickListener(
                listener,
                position,
                item
            )
        )

        // Only the first label is shown; an empty list passes null.
        UserMarkHelper.bind(
            binding.markBinding,
            data.distance,
            data.age,
            data.gender,
            data.labelList.getOrNull(DEFAULT_INDEX),
            data.certificationStatus
        )
    }

}
