/*
 * Shows the current user's guild information under a title bar, inside a layout managed by the
 * load service. The binding is a lazy value: the first getBinding call, made in onCreateView,
 * creates it, and later calls reuse it. onViewCreated registers the content layout, sets the title
 * and the textFive listener, then starts loadAgencyData. onReload starts the same load again.
 */
package com.talbetix.func.gonghui.ui.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.caipiao.circle.ui.fragments.LambdaDispatcher
import com.talbetix.func.gonghui.databinding.FragmentMyAgencyBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.utils.ResourceHelper
import app.gift.wish.DeferredValue
import guild.join.ActionClickListener
import guild.join.loadAgencyData
import app.guild.model.GuildInfo
import titlebar.showTitleBar

/**
 * 我的公会信息页 (MyAgencyFragment)
 */
@Route(path = "/gonghui/MyAgencyFragment")
class MyAgencyFragment : MultiFragment() {
    var contentView: GuildInfo? = null
    val infoLazy = lazy(LambdaDispatcher(this, 28))
    val bindingLazy = lazy(DeferredValue(this, 2))

    override fun getPageName(): String = "GuildInfoPage"

    /**
     * The first call runs the DeferredValue initializer; later calls return that same result, cast
     * to the binding type.
     */
    fun getBinding() = bindingLazy.value as FragmentMyAgencyBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View? {
        return getBinding().root
    }

    override fun onReload(view: View?) {
        super.onReload(view)
        // Launched in the fragment's lifecycleScope rather than the view's, so a reload is
        // cancelled only when the fragment is destroyed.
        lifecycleScope.launchWhenCreated { loadAgencyData() }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Runs before the first load is launched below, so the content layout is already
        // registered when loading starts.
        registerLoadService(getBinding().contentLayout)
        showTitleBar(ResourceHelper.getStr(R.string.Angency_anchor_join6))
        getBinding().textFive.setOnClickListener(ActionClickListener(this, 0))
        lifecycleScope.launchWhenCreated { loadAgencyData() }
    }
}
