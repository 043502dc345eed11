/*
 * Shows a centered tip dialog whose texts are picked by the integer "code" argument, matched
 * against TipType TIP_1, TIP_2 and TIP_3. Only TIP_3 uses the BraraLioBean passed under
 * "braraLioBean", inserting its lotteryLine into two strings and showing textView2. onStart sizes
 * the window relative to the screen width each time the dialog starts. Tapping textView3 or
 * titleText dismisses it.
 */
package com.talbetix.game

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.BaseApplication
import com.talbetix.game.databinding.BraraLioLayoutTipBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseNoLeakageDialogFragment
import com.talbetix.soulu.common.data.BraraLioBean
import com.talbetix.soulu.common.utils.ResourceHelper
import app.freegift.TipType
import app.util.UiUtils

class BraraLioTipDialogFragment : BaseNoLeakageDialogFragment() {

    /**
     * With no arguments the code is 0; a code that matches none of the three types leaves the
     * layout's own texts unchanged.
     */
    private val tipTypeLazy = lazy { arguments?.getInt("code") ?: 0 }
    private val bankBeanLazy = lazy { arguments?.getSerializable("braraLioBean") as? BraraLioBean }

    private val bindingLazy = lazy {
        BraraLioLayoutTipBinding.inflate(LayoutInflater.from(requireContext()))
    }

    private val binding by bindingLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so the sizing is done here and not in
        // onCreateView.
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            // 宽度按屏宽 311/375 的比例
            layoutParams.width = UiUtils.getScreenWidth(requireActivity()) * 311 / 375
            // Integer arithmetic truncates: a 1080 px screen gives 1080 * 311 / 375 = 895 px.
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // TIP_1 and TIP_2 differ only in the textView1 string; both hide textView2.
        if (tipTypeLazy.value == TipType.TIP_1.value) {
            binding.textView1.text =
                BaseApplication.context.getString(R.string.LionBank_PopUps2__text3)
            binding.textView4.text =
                BaseApplication.context.getString(R.string.LionBank_PopUps2__text1)
            binding.textView2.visibility = View.GONE
        } else if (tipTypeLazy.value == TipType.TIP_2.value) {
            binding.textView1.text =
                BaseApplication.context.getString(R.string.LionBank_PopUps2__text2)
            binding.textView4.text =
                BaseApplication.context.getString(R.string.LionBank_PopUps2__text1)
            binding.textView2.visibility = View.GONE
        } else if (tipTypeLazy.value == TipType.TIP_3.value) {

            // If the bean or lotteryLine is null, toString on the null yields the text "null" in
            // both strings.
            binding.textView2.text =
                ResourceHelper.getStr(
                    R.string.LionBank_PopUps1__text3,
                    bankBeanLazy.value?.lotteryLine.toString()
                )
            binding.textView1.text =
                ResourceHelper.getStr(
                    R.string.LionBank_PopUps1__text2,
                    bankBeanLazy.value?.lotteryLine.toString()
                )
            binding.textView4.text =
                BaseApplication.context.getString(R.string.LionBank_PopUps1__text1)
            binding.textView2.visibility = View.VISIBLE
        }

        // Both dismiss with state loss allowed, so tapping after the activity has saved its state
        // does not throw.
        binding.textView3.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.titleText.setOnClickListener {
            dismissAllowingStateLoss()
        }


    }
}
