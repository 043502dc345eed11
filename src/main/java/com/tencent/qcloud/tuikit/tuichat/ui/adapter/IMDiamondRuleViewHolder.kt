/*
 * Row holder that inflates the diamond rule item layout and writes an IMDiamondRuleInfo's reply
 * speed and income percent into two text views.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.data.IMDiamondRuleInfo
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemImDiamondRuleBinding

internal class IMDiamondRuleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ItemImDiamondRuleBinding
        .inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    /**
     * Binds to the already inflated itemView instead of inflating again, and is created on the
     * first bindData call.
     */
    private val binding by lazy {
        ItemImDiamondRuleBinding.bind(itemView)
    }

    fun bindData(info: IMDiamondRuleInfo?) {
        binding.apply {
            // A null info sets both texts to null.
            tv1.text = info?.replySpeed
            tv2.text = info?.diamondIncomePercent
        }
    }
}
