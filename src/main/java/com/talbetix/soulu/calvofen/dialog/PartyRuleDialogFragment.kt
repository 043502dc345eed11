/*
 * Shows a dialog, centered and 80% of the screen wide, listing the rules of one party type. show()
 * puts the type into the fragment arguments, and bindContent reads it to pick eight romance rule
 * strings for type 2 or seven birthday ones for any other value. Each rule goes on its own line,
 * and the close button dismisses the dialog.
 */
package com.talbetix.soulu.calvofen.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.databinding.DialogPartyRuleBinding
import app.util.UiUtils

class PartyRuleDialogFragment : AppCompatDialogFragment() {

    /**
     * Inflated on first access in onCreateView and kept for the life of the fragment instance.
     */
    private val binding: DialogPartyRuleBinding by lazy { DialogPartyRuleBinding.inflate(layoutInflater) }
    /**
     * A missing argument gives 0, which selects the birthday rules.
     */
    private val ruleType: Int by lazy { arguments?.getInt("ARG_RULE_TYPE") ?: 0 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done here because the dialog and its window exist by this point in the lifecycle.
        initWindow(dialog)
        bindContent()


        binding.closeButton.setOnClickListener(
            { dismiss() })
    }

    private fun initWindow(dialog: Dialog?) {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            attributes = attributes.also {
                // On a 1080 px wide screen this gives 864 px.
                it.width = (UiUtils.getScreenWidth(this@PartyRuleDialogFragment.context) * 0.8f).toInt()
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setGravity(Gravity.CENTER)
        }
    }

    private fun bindContent() {
        // The strings are resolved in order and joined with newlines into one text block.
        binding.ruleText.text = (
            if (ruleType == 2) listOf(R.string.romance_party_rule_1, R.string.romance_party_rule_2, R.string.romance_party_rule_3, R.string.romance_party_rule_4, R.string.romance_party_rule_5, R.string.romance_party_rule_6, R.string.romance_party_rule_7, R.string.romance_party_rule_8)
            else listOf(R.string.birthday_party_rule_1, R.string.birthday_party_rule_2, R.string.birthday_party_rule_3, R.string.birthday_party_rule_4, R.string.birthday_party_rule_5, R.string.birthday_party_rule_6, R.string.birthday_party_rule_7)
        ).joinToString("\n") { getString(it) }
    }

    companion object {
        /** Shows the rules of [ruleType]: 2 for the romance party, anything else for the birthday party. */
        fun show(fragmentManager: FragmentManager, ruleType: Int) {
            PartyRuleDialogFragment().apply {
                // Passing the type through arguments lets it survive the system recreating the
                // fragment.
                arguments = Bundle().apply { putInt("ARG_RULE_TYPE", ruleType) }
            }.show(fragmentManager, "PartyRuleDialogFragment")
        }
    }
}
