/*
 * Fills a banner view with tip strings, one string per page, each shown in the voice-rec item
 * layout.
 */
package com.talbetix.soulu.user.ui.mate

import app.user.model.MateTipText
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.UserItemVoiceRecBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class RecTipsBannerAdapter : BaseBannerAdapter<String>() {

    override fun bindData(
        holder: BaseViewHolder<String>?,
        data: String?,
        position: Int
    ) {
        // With no holder there is no view to bind, so the page is left as is.
        holder ?: return
        val binding = UserItemVoiceRecBinding.bind(holder.itemView)
        binding.tvContent.text = data
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.user_item_voice_rec
    }

    /** Shows these tips, one a page; null shows none. */
    fun submitList(tips: MateTipText?) {
        setData(tips?.texts ?: emptyList())
        // Redraws every page, since the whole list may have been replaced.
        notifyDataSetChanged()
    }
}
