/*
 * Binds one `BlockedUserInfo` into a row: avatar and effects, user marks and age, a button whose
 * look and click depend on `shareStatus`, and the styled nickname. Clicks are wired through
 * listener objects built with fixed codes plus the item or binding.
 */
package com.talbetix.func.lantaren.share

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.adapter.DispatchTask
import app.click.TaggedClickListener
import app.packet.text.MultiActionClickListener
import com.talbetix.func.lantaren.databinding.FragmentShareV2ToFriendItemBinding
import com.talbetix.game.ItemClickListener
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.ui_component.adapter.SimpleAdapter
import ui.usermark.UserMarkHelper
import app.image.ImageLoader

class ShareRoomToFriendHolder(
    binding: FragmentShareV2ToFriendItemBinding,
    clickListener: ((BlockedUserInfo) -> Unit)?
) : SimpleAdapter.BaseViewHolder<BlockedUserInfo>(binding.getRoot()) {
    val clickListener: ((BlockedUserInfo) -> Unit)?
    val binding: FragmentShareV2ToFriendItemBinding
    override fun bind(item: BlockedUserInfo, payloads: MutableList<Any>?) {
        binding.headerView.setHeaderUrl(item.headAvatar)
        binding.headerView.setEffectsUrl(item.effectsUrl)
        
        val layout = binding.markAllBinding
        
        UserMarkHelper.bindMark(
            layout,
            item.levelUrl,
            item.vipUrl,
            item.aristocratUrl,
            item.familyTag,
            null,
            null,
            null,
            null,
            null,
            item.sVipUrl,
        )
        // The mark row hides only when level, vip, aristocrat, family tag and new-user icon are
        // all absent; `sVipUrl` goes to `bindMark` but is not part of this check.
        val hasNoMark = TextUtils.isEmpty(item.levelUrl) &&
                TextUtils.isEmpty(item.vipUrl) &&
                TextUtils.isEmpty(item.aristocratUrl) &&
                item.familyTag == null &&
                TextUtils.isEmpty(item.userNewUrl)
        layout.root.visibility = if (hasNoMark) View.GONE else View.VISIBLE
        
        val ivNew = layout.newIcon
        ImageLoader.loadUrl(ivNew, item.userNewUrl)
        // The new-user icon has its own visibility, so it can be hidden while other marks keep the
        // row shown.
        ivNew.visibility =
            if (TextUtils.isEmpty(item.userNewUrl)) View.GONE else View.VISIBLE
        // Gender arrives as a string; null or non-numeric values become null here.
        UserMarkHelper.bindAge(
            binding.ageBinding,
            item.gender?.toIntOrNull(),
            item.age
        )
        // Posted to the view's queue, so it runs after `bind` returns rather than during it.
        binding.contentLayout.post(DispatchTask(binding, 14))
        binding.gradientNameText.visibility = View.VISIBLE
        // Only 0 gives the enabled button with a tagged click carrying the item; any other value
        // gives the disabled look.
        if (item.shareStatus == 0) {
            binding.gradientNameText.setTextEnable(R.drawable.share_invite_btn_bg)
            binding.gradientNameText.setBackgroundResource(R.drawable.share_invite_btn_bg)
            binding.gradientNameText.text = ResourceHelper.getStr(R.string.share_text17)
            binding.gradientNameText.redraw()
            binding.gradientNameText.setOnClickListener(
                TaggedClickListener(
                    6,
                    this,
                    item
                )
            )
        } else {
            binding.gradientNameText.setTextUnable(
                R.drawable.share_invited_btn_bg,
                Color.parseColor("#80999999")
            )
            binding.gradientNameText.text = ResourceHelper.getStr(R.string.share_text27)
            // The disabled button still gets a listener, which replaces any tagged one a recycled
            // view kept from an earlier item.
            binding.gradientNameText.setOnClickListener(
                MultiActionClickListener(
                    3
                )
            )
        }
        binding.lightNameText.text = item.nickName
        binding.lightNameText.setConfigWithFlag(item.nickNameStyle)
        // -2 is `WRAP_CONTENT` for width and height; a plain `LayoutParams` replaces whatever
        // parent-specific type was there.
        binding.lightNameText.setLayoutParams(ViewGroup.LayoutParams(-2, -2))
        // The whole row has its own listener, separate from the button's.
        binding.getRoot().setOnClickListener(ItemClickListener(5, item, binding))
    }
    
    companion object {
        const val VIEW_TYPE: Int = 0
    }
    
    init {
        this.clickListener = clickListener
        this.binding = binding
    }
}
