/*
 * Shows the wallet recharge page, hosting ChannelsCoinsFragment with the launching source
 * (defaulting to wallet), plus a details link to ExchangeActivity shown only when remote config
 * enables it. The accessKey extra is handed to WalletViewModel on creation, and PayServiceImpl's
 * orderChecking is observed with a WalletProgressObserver while PayServiceImpl also receives this
 * lifecycle. wasPaused makes onResume refresh data only when the user returns after a pause, not
 * on the first resume. onDestroy refreshes user info once more.
 */
package com.talbetix.wallet.act

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import app.config.RemoteConfig
import app.event5.UploadEvent
import app.handlers.MeSettingsClickListener
import app.handlers.WalletProgressObserver
import app.image.EventBus2
import app.image.StatusBarUtils
import app.session.UserInfoService
import app.statusbar.UiHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import app.pay.PayServiceImpl
import com.talbetix.wallet.databinding.ActivityWalletBinding
import com.talbetix.wallet.fragment.ChannelsCoinsFragment
import com.talbetix.wallet.viewmodel.WalletViewModel

@Route(path = "/wallet/WalletActivityOld")
class WalletActivity : BaseActivity() {

    override fun getPageName(): String? = "RechargePage"
    val binding: ActivityWalletBinding by lazy {
        ActivityWalletBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<WalletViewModel>()
    /**
     * Read lazily from the intent and may be null, which onCreate replaces with wallet.
     */
    private val source by lazy {
        intent.getStringExtra("source")
    }

    /**
     * Set in onPause and never reset, so every resume after the first pause refreshes.
     */
    private var wasPaused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.WHITE, 0)

        intent?.getStringExtra("param1")
        UiHelper.showActivityTitleBar(this, getString(R.string.wallet))
        val accessKey = intent.getStringExtra("accessKey")  // 取出accessKey的数据
        viewModel.updateCacheAccessKey(accessKey)

        binding.settingsButton.setOnClickListener {
            MeSettingsClickListener(0).onClick(it)
        }
        var sourceTemp = source
        // TextUtils.isEmpty treats both null and "" as missing, so either becomes wallet.
        if (TextUtils.isEmpty(sourceTemp)) {
            sourceTemp = "wallet"
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                ChannelsCoinsFragment().apply {
                    arguments = Bundle().also {
                        it.putInt("arg_show_type", 1)
                        it.putString("refer", sourceTemp)
                        it.putString("referSec", null)
                    }
                },
            ).commitAllowingStateLoss()

        val details = binding.details
        details.visibility =
            if (RemoteConfig.showExchangeDetails()) View.VISIBLE else View.GONE
        details.setOnClickListener {
            startActivity(Intent(this, ExchangeActivity::class.java))
        }

        PayServiceImpl.orderChecking.observe(
            this,
            WalletProgressObserver(this)
        )
        // The result is OK as soon as the page opens, independent of any purchase.
        setResult(Activity.RESULT_OK)
        PayServiceImpl.addLifecycle(lifecycle)
    }

    override fun onDestroy() {
        super.onDestroy()
        UserInfoService.getInstance().refresh()
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The first onResume after onCreate skips this; later ones reload week and month data,
        // account and user info, and post an UploadEvent.
        if (wasPaused) {
            viewModel.getWeekMonthData()
            UserInfoService.getInstance().refreshAccountInfo()
            UserInfoService.getInstance().refresh()
            EventBus2.Holder.instance.post(UploadEvent())
        }
    }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        const val DEFAULT_FLAG = 0
    }
}
