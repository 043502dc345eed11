/*
 * Hosts the store screen, a ViewPager2 whose pages come from MallPagerAdapter and follow the
 * category tabs held in MallViewModel. onCreate sets up the status bar and title, reports the page
 * view, and observes loading, load state, low balance and tabs. It then attaches the adapter and
 * makes the title open a backpack picker for request 1234. The picker's userId and purchaseId are
 * passed to viewModel.send, and tab selections are reported with the tab's id and name.
 */
package com.talbetix.soulu.mall

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.helper.ArouterHelper
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.mall.databinding.ActivityMallBinding
import app.statusbar.UiHelper
import app.util.AdjustEventSucceededListener
import app.image.StatusBarUtils

@Route(path = "/mall_func/MallActivity")
class MallActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Activity-scoped, and public because MallPagerAdapter reads tabsLiveData through it.
     */
    val viewModel: MallViewModel by viewModels()

    /**
     * Lazy, so the layout is first inflated by setContentView below.
     */
    val binding by lazy { ActivityMallBinding.inflate(layoutInflater) }

    /**
     * Used as the refer value for every report sent from this screen.
     */
    val referPage = "mall"

    /**
     * The adapter counts pages from tabsLiveData.value when asked, so there are no pages until
     * tabs arrive.
     */
    val pagerAdapter by lazy {
        MallPagerAdapter(this)
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.WHITE, 0)
        UiHelper.showActivityTitleBar(this, getString(R.string.store))
        // actionParam is the "from" extra, or null when the intent lacks it.
        AdjustEventSucceededListener.reportFor("mall_page_show")
            .refer(referPage)
            .actionParam(intent?.getStringExtra("from"))
            .send()
        intent?.getStringExtra("param1")
        viewModel.loading.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.loadState.observe(this) {
            showCallBack(it)
        }
        // A purchase the balance can't pay for opens the recharge dialog.
        viewModel.showBalanceDialog.observe(this) {
            ArouterHelper.showCoinListDialog("mall")
        }

        // 监听商城分类数据
        viewModel.tabsLiveData.observe(this) {
            app.ui.click.CallbackDispatcher(this, 23).invoke(it)
        }

        registerLoadService(binding.dividerView)
        binding.viewPager.adapter = pagerAdapter
        // The request code 1234 here must match the check in onActivityResult.
        binding.titleView.setOnClickListener {
            // 跳转到 选人认购页面
            ARouter.getInstance().build("/common/BaseEmptyActivity")
                .withString("routerStr", "/backpack/BackpackFragment")
                .withString("enterType", "shop")
                .withString("page", "shop")
                .navigation(this, 1234)
        }
    }

    /**
     * Retrying from the load-state view fetches the tabs again.
     */
    override fun onReload(view: View?) {
        viewModel.getTabs()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; send runs only when both extras are present, but the report
        // below is sent either way.
        if (requestCode == 1234) {
            val userId = data?.getStringExtra("userId")
            val purchaseId = data?.getStringExtra("purchaseId")
            if (userId != null && purchaseId != null)
                viewModel.send(userId, purchaseId)
            ReportBuilder().eventName("send_select")
                .itemId(purchaseId)
                .actionParam(userId)
                .refer(referPage)
                .send()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // For a tab at position 2, label is "2" and id/name come from tabsLiveData[2]. A null tab
        // gives label "null" but looks up index 0, and an index past the list gives null values.
        ReportBuilder().eventName("mall_tab_selected")
            .label(tab?.position.toString())
            .actionParam(viewModel.tabsLiveData.value?.getOrNull(tab?.position ?: 0)?.id)
            .extra(viewModel.tabsLiveData.value?.getOrNull(tab?.position ?: 0)?.tabName)
            .refer(referPage)
            .send()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
