package com.talbetix.func.gonghui.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.gonghui.databinding.ActivityGuildMainBinding
import com.talbetix.game.IntegerCallback
import com.talbetix.game.UiEventDispatcher
import com.talbetix.soulu.common.base.BaseActivity
import guild.dialog.GuildActivityCallback

/**
 * The guild (agency) home: hosts [GuildMainFragment] over the shared [GuildMainViewModel], shows
 * its page state and the loading dialog, and opens the links that a download returns.
 */
@Route(path = "/guild_func/GuildMainActivity")
class GuildMainActivity : BaseActivity() {

    val binding by lazy { ActivityGuildMainBinding.inflate(layoutInflater) }

    val viewModel: GuildMainViewModel by viewModels { IntegerCallback(8).invoke() as ViewModelProvider.Factory }

    /** The loading dialog shown while the view model reports loading. */
    var customDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        registerLoadService(binding.contentContainer)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.contentContainer.id, GuildMainFragment())
                .commitAllowingStateLoss()
        }
        viewModel.pageState.observe(this) { showCallBack(it) }
        val openLink = GuildActivityCallback(this, 0)
        viewModel.downloadResult.observe(this) { if (!it.isNullOrEmpty()) openLink(it) }
        val showLoading = GuildActivityCallback(this, 1)
        viewModel.loading.observe(this) { showLoading(it) }
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        UiEventDispatcher(this, 18).invoke(v)
    }

    override fun onDestroy() {
        customDialog?.dismiss()
        customDialog = null
        super.onDestroy()
    }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        @JvmField
        val `$stable` = 0
        const val defaultMode = 0
        const val OPEN_BY_OTHER = 1
    }
}
