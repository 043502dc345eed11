package com.talbetix.soulu.calvofen.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.gift.GiftPopupWindow
import app.ui.click2.ClickDispatcher
import app.ui.click2.ClickDispatcher4
import app.ui.click2.ClickRouter
import com.talbetix.soulu.calvofen.databinding.TtPopupSelectModeBinding

/**
 * The gift panel's receiver-mode menu. Its three entries hand the listener mode 2 (everyone on
 * mic), 1 (several chosen users) and 3 (one chosen user). The everyone-on-mic entry is left out
 * when nobody is on mic, and the choose-one entry when the panel already has a fixed receiver.
 */
class SelectModePopupWindow(
    context: Context,
    noMicUser: Boolean,
    val giftType: Int,
    hasFixedTarget: Boolean,
    val binding: TtPopupSelectModeBinding = TtPopupSelectModeBinding.inflate(LayoutInflater.from(context))
) : GiftPopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        isOutsideTouchable = true
        binding.textView.setOnClickListener(ClickRouter(this, 22))
        binding.textView2.setOnClickListener(ClickDispatcher4(this, 18))
        binding.textView3.setOnClickListener(ClickDispatcher(this, 15))
        if (noMicUser) {
            binding.textView.visibility = View.GONE
            binding.firstView.visibility = View.GONE
        }
        if (hasFixedTarget) {
            binding.textView3.visibility = View.GONE
            binding.secondView.visibility = View.GONE
        }
    }

    /** Opens the menu above [anchor]. */
    fun show(anchor: View) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        showAsDropDown(anchor, 0, -(anchor.height + contentView.measuredHeight), Gravity.START)
    }
}
