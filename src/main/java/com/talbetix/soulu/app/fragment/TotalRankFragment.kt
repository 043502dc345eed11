/*
 * Shows the total ranking as a web page nested in this fragment, with back, refresh and help
 * buttons around it. The view comes from a lazily inflated binding. Once the view exists,
 * onViewCreated puts a WebViewFragment for TOTAL_RANK into fl_container and only then wires the
 * buttons, so the refresh handler gets the hosted page fragment.
 */
package com.talbetix.soulu.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.app.databinding.FragmentTotalRankBinding
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.config.TOTAL_RANK
import app.ui.click.ClickDispatcher2
import app.ui.click.HelpLinkClickListener
import com.talbetix.soulu.common.fragment.WebViewFragment

@Route(path = "/app/TotalRankFragment")
class TotalRankFragment : SmartBaseFragment() {

    val binding by lazy {
        FragmentTotalRankBinding.inflate(layoutInflater)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction()
            .apply {
                val fragment = WebViewFragment.newInstance(TOTAL_RANK)
                replace(R.id.fl_container, fragment)
                // Runs the replace at once rather than later, and does not throw if state is
                // already saved, so the page fragment is attached before the listeners below refer
                // to it.
                commitNowAllowingStateLoss()
                binding.ivBack.setOnClickListener { activity?.finish() }
                binding.refresh.setOnClickListener(ClickDispatcher2(fragment, 0))
                // The ranking's help page (/total_rank/help).
                binding.ivHelp.setOnClickListener(HelpLinkClickListener(0))
            }
    }
}
