/*
 * Shows the match rules page. onCreate sets its title bar from a string resource, and the lazily
 * inflated binding's root serves as the view.
 */
package com.talbetix.func.match.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.databinding.FragmentMatchRuleBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import titlebar.showTitleBar

@Route(path = "/match/MatchRuleFragment")
class MatchRuleFragment : SmartBaseFragment() {

    private val binding by lazy { FragmentMatchRuleBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the title is in place before any view is created.
        showTitleBar(getString(R.string.home_match_rule1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
}
