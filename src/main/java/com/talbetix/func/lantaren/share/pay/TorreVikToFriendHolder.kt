/*
 * Fills one row from a BlockedUserInfo: avatar and effects, badge row, age tag, nickname, and a
 * share button whose look and click handler depend on walletShareStatus. All work happens in bind,
 * which reassigns visibility, text and listeners on each call, so a recycled row picks up the
 * current item's values.
 */
package com.talbetix.func.lantaren.share.pay

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.app.u5d0_2
import app.ui.click.ClickDispatcher
import app.ui.click.WalletMenuClickListener
import app.image.ImageLoader
import com.talbetix.func.lantaren.databinding.FragmentTorreVikToFriendItemBinding
import com.talbetix.game.ItemClickListener
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.ui_component.adapter.SimpleAdapter
import ui.usermark.UserMarkHelper

class TorreVikToFriendHolder(
    val binding: FragmentTorreVikToFriendItemBinding,
    val onClick: ((BlockedUserInfo) -> Unit)?
) : SimpleAdapter.BaseViewHolder<BlockedUserInfo>(binding.root) {

    override fun bind(item: BlockedUserInfo, payloads: MutableList<Any>?) {
        val headerView = binding.headerView
        val lightNameText = binding.lightNameText
        val gradientNameText = binding.gradientNameText
        headerView.headerUrl = item.headAvatar
        headerView.setEffectsUrl(item.effectsUrl)
        val markBinding = binding.markAllBinding
        UserMarkHelper.bindMark(
            markBinding,
            levelIcon = item.levelUrl,
            vipIcon = item.vipUrl,
            ariIcon = item.aristocratUrl,
            familyTag = item.familyTag,
            svipIcon = item.sVipUrl
        )
        // hide the badge row when the user has no badge at all
        markBinding.root.visibility =
            if (TextUtils.isEmpty(item.levelUrl) &&
                TextUtils.isEmpty(item.vipUrl)
                && TextUtils.isEmpty(item.aristocratUrl)
                && item.familyTag == null
                && TextUtils.isEmpty(item.userNewUrl)
            ) View.GONE else View.VISIBLE
        ImageLoader.loadUrl(markBinding.newIcon, item.userNewUrl)
        markBinding.newIcon.visibility =
            if (TextUtils.isEmpty(item.userNewUrl)) View.GONE else View.VISIBLE
        val ageBinding = binding.ageBinding
        // Gender is parsed to an Int, so a missing or non-numeric value reaches bindAge as null.
        UserMarkHelper.bindAge(ageBinding, item.gender?.toIntOrNull(), item.age)
        gradientNameText.visibility = View.VISIBLE
        // Status 0 gives the send style with string 45 and an ItemClickListener holding this
        // holder and the item; any other value gives the sent style with string 46 and a
        // WalletMenuClickListener.
        if (item.walletShareStatus == 0) {
            gradientNameText.setTextEnable(R.drawable.share_pay_send_bg)
            gradientNameText.setBackgroundResource(R.drawable.share_pay_send_bg)
            gradientNameText.text = ResourceHelper.getStr(R.string.Official_website_payment_45)
            gradientNameText.redraw()
            gradientNameText.setOnClickListener(ItemClickListener(6, this, item))
        } else {
            gradientNameText.setTextUnable(R.drawable.share_pay_sent_bg, Color.parseColor("#80999999"))
            gradientNameText.text = ResourceHelper.getStr(R.string.Official_website_payment_46)
            gradientNameText.setOnClickListener(WalletMenuClickListener(4))
        }
        lightNameText.text = item.nickName
        lightNameText.setConfigWithFlag(item.nickNameStyle)
        // Params are created if absent and both sizes are forced to WRAP_CONTENT on each bind, so
        // no earlier size survives into a new row.
        lightNameText.layoutParams = (lightNameText.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Posted rather than run now, so the u5d0_2 task runs on a later turn of the main thread,
        // after bind returns.
        binding.flName.post(u5d0_2(binding, 16))
        binding.root.setOnClickListener(ClickDispatcher(item, 26))
    }

    companion object {
        /**
         * Equals the default view type 0, which the adapter uses since it does not override
         * getItemViewType.
         */
        const val ITEM_TYPE = 0
    }
}
