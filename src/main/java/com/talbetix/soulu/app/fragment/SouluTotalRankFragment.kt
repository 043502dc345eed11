package com.talbetix.soulu.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.click.ClickDispatcher
import app.ui.click.ClickDispatcher2
import app.ui.click.HelpLinkClickListener
import app.ui.click.LazyFieldDelegate
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.R
import com.talbetix.soulu.app.databinding.FragmentTotalRankBinding
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.config.SOULU_TOTAL_RANK
import com.talbetix.soulu.common.fragment.WebViewFragment
import app.trace.TraceLog

@Route(path = "/app/SouluTotalRankFragment")
class SouluTotalRankFragment : SmartBaseFragment() {

    val bindingLazy: Lazy<FragmentTotalRankBinding> = lazy { LazyFieldDelegate(this, 0).invoke() as FragmentTotalRankBinding }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = getBinding().root
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transaction = childFragmentManager.beginTransaction()
        val webFragment = WebViewFragment.newInstance(SOULU_TOTAL_RANK)
        transaction
            .replace(R.id.fl_container, webFragment)
            .commitNowAllowingStateLoss()
        getBinding().ivBack.setOnClickListener(ClickDispatcher(this, 0))
        getBinding().refresh.setOnClickListener(ClickDispatcher2(webFragment, 0))
        getBinding().ivHelp.setOnClickListener(HelpLinkClickListener(0))

        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
    }

    fun getBinding(): FragmentTotalRankBinding {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))

        val lazyFieldDelegate = bindingLazy.value
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))

        return lazyFieldDelegate
    }
}
