/*
 * Shows the rocket rules in a full-screen dialog, with lucky or normal backgrounds chosen by the
 * key_lucky argument and the text taken from key_rules.
 */
package com.talbetix.func.lantaren.rocket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.func.lantaren.databinding.DialogRocketRulesBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment

class RocketRulesDialogFragment : BaseDialogFragment() {

    private val luckyFlag by lazy { arguments?.getInt("key_lucky") }
    private val binding by lazy { DialogRocketRulesBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a flag of exactly 1 picks the lucky backgrounds; a missing argument or any other
        // value falls through to the normal ones.
        when (luckyFlag) {
            1 -> {
                binding.contentLayout.setBackgroundResource(R.drawable.rocket_bg_lucky)
                binding.scrollView.setBackgroundResource(R.drawable.bg_rocket_bottom_panel_lucky)
            }

            else -> {
                binding.contentLayout.setBackgroundResource(R.drawable.rocket_bg_normal)
                binding.scrollView.setBackgroundResource(R.drawable.bg_rocket_bottom_panel_normal)
            }
        }
        binding.closeImage.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // A missing key_rules argument gives an empty text rather than null.
        binding.rulesText.text = arguments?.getString("key_rules").orEmpty()
    }
}
