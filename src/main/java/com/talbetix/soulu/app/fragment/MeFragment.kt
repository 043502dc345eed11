package com.talbetix.soulu.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ui.click.WalletMenuClickListener
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.app.databinding.FragmentMeBinding
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.task.GameEnterConfig
import app.event5.RoomSettingEvent
import app.image.EventBus2
import app.helper.EventTracker
import app.redpoint.MeRedPoint
import util.EventReporter
import app.dispatch3.getFragment
import app.session.UserInfoService
import app.trace.TraceLog
import unnamed.CommonHelper

class MeFragment : MultiFragment() {
    val bindingLazy: Lazy<FragmentMeBinding> = lazy { FragmentMeBinding.inflate(layoutInflater) }
    val contentFragment: Fragment = getFragment(u69f_2.א("", ""))

    override fun getPageName(): String {
        val pageName = CommonHelper.compose("", "", u69f_2.א("", ""), "", "")

        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
        return pageName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
        super.onCreate(savedInstanceState)
        addFragment(getBinding().contentFrame.id, contentFragment)

        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = getBinding().root
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
        return root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))

        super.onHiddenChanged(hidden)
        (contentFragment as? SmartBaseFragment)?.onHiddenChanged(hidden)
        if (!hidden) {
            EventReporter.report(u69f_2.א("", ""))
            UserInfoService.refresh()
            EventBus2.executor
            EventBus2.Holder.instance.post(RoomSettingEvent())
            if (!getBinding().imgHeLoHeHate.isVisible) {
                getBinding().imgHeLoHeHate.postDelayed({
                    if (getBinding().imgHeLoHeHate.isVisible) EventTracker.report(u69f_2.א("", ""))
                }, 2000)
            } else {
                EventTracker.report(u69f_2.א("", ""))
            }
        }

        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))

    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))

        super.onVisibleToUserChanged(isVisibleToUser)
        if (isVisibleToUser) {
            MeRedPoint.updateGuildPoint()
            MeRedPoint.updateThirdBindPoint()
        }

        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
    }

    override fun onResume() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))

        super.onResume()
        UserInfoService.refresh()
        EventBus2.executor
        EventBus2.Holder.instance.post(RoomSettingEvent())
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GameEnterConfig.getShowGameEnter().observe(viewLifecycleOwner, Observer { getBinding().imgHeLoHeHate.isVisible = it })
        getBinding().imgHeLoHeHate.setOnClickListener(WalletMenuClickListener(0))

        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))

    }

    fun getBinding(): FragmentMeBinding {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))

        val fragmentMeBinding = bindingLazy.value
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))

        return fragmentMeBinding
    }
}
