/*
 * Binds one income row: avatar, nickname, view ID, today's income and the change from yesterday,
 * with a diamond icon after each amount. bindData reads an IncomeSituationInfo, formats amounts
 * with formatNumber and picks the arrow, colour and sign from the sign of the difference, while
 * withDiamond adds the icon span to each amount string.
 */
package com.talbetix.func.gonghui.ui.income

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import app.image.dp
import app.widget.rv.OnItemClickListener
import com.talbetix.func.gonghui.data.IncomeSituationInfo
import com.talbetix.func.gonghui.databinding.ItemIncomeSituationBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder
import java.text.DecimalFormat
import kotlin.math.abs

class IncomeSituationViewHolder(parent: ViewGroup) : SweetSimpleViewHolder<Any>(
    ItemIncomeSituationBinding.bind(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_income_situation, parent, false)
    ).rootView
) {
    companion object{
        const val VIEW_TYPE = 0


        /**
         * Rounds to a whole number with DecimalFormat's default half-even mode and no grouping, so
         * 12.5 gives "12" and 13.5 gives "14"; any exception yields "0".
         */
        fun formatNumber(value:Double):String{
            return try {
                DecimalFormat("#").format(value)
            } catch (e:Exception){
                "0"
            }
        }
    }

    private val binding by lazy { ItemIncomeSituationBinding.bind(itemView) }


    override fun bindData(data: Any?, position: Int, listener: OnItemClickListener?) {
        (data as IncomeSituationInfo?)?.let {
            binding.avatarView.setHeaderUrl(it.headAvatar)
            binding.nameText.text = it.nickname
            binding.idText.text = "ID:${it.userViewId}"
            // Missing amounts count as zero, so a row with neither value shows 0 and hides the
            // arrow.
            val incomeToday = it.incomeToday ?: 0.0
            val incomeText = itemView.context.getString(R.string.incomesitution_6,  formatNumber(incomeToday))
            binding.incomeText.text = incomeText.withDiamond()
            val incomeYesterday = it.incomeYesterday?.toDouble() ?: 0.0
            // Example: today 120.0 and yesterday 150.4 give -30.4, which takes the negative branch
            // and shows "-30" in red with a down arrow.
            val changeValue = incomeToday - incomeYesterday
            when {
                changeValue > 0 -> {
                    binding.arrowImage.isVisible = true
                    binding.arrowImage.setImageResource(R.drawable.gonghui_up_arrow)
                    binding.changeValueText.setTextColor(0xFF00B345.toInt())
                    binding.changeValueText.text = "+${formatNumber(changeValue)}".withDiamond()
                }
                changeValue < 0 -> {
                    binding.arrowImage.isVisible = true
                    binding.arrowImage.setImageResource(R.drawable.gonghui_down_arrow)
                    binding.changeValueText.setTextColor(0xFFFF1115.toInt())
                    // The minus is written by hand and only the absolute value is formatted, so
                    // the sign is placed the same way as the plus above.
                    binding.changeValueText.text = "-${formatNumber(abs(changeValue))}".withDiamond()

                }
                else -> {
                    binding.arrowImage.isVisible = false
                    binding.changeValueText.setTextColor(0xFF000000.toInt())
                    binding.changeValueText.text = "${formatNumber(0.0)}".withDiamond()
                }
            }
        }
    }
    /**
     * Appends one space and covers it with a 14dp image span aligned to the baseline; if the
     * drawable cannot be loaded, the text comes back without the icon.
     */
    fun String.withDiamond(): SpannableStringBuilder{
        val text = SpannableStringBuilder(this)

        val diamond = AppCompatResources.getDrawable(itemView.context, R.drawable.gonghui_income_diamond)
        if (diamond != null){
            val diamondSize = 14.dp
            diamond.setBounds(0, 0, diamondSize, diamondSize)
            val span = ImageSpan(diamond, ImageSpan.ALIGN_BASELINE)
            text.append(" ")
            text.setSpan(span, text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

}
