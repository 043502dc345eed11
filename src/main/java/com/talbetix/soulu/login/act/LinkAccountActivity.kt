/*
 * Shows which external accounts are linked and lets the user link or unlink them. The account
 * list, its load state and a loading flag come from BindAccountViewModel and are rendered through
 * LinkAccountObserver instances. binding.ln is registered so that its content can be swapped for
 * load or error states. The phone rows open BindPhoneActivity with the current phone entry, and
 * the other rows use dispatchers tied to this activity. onReload fetches the list again.
 */
package com.talbetix.soulu.login.act

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.service.LoginService
import com.talbetix.soulu.login.databinding.ActivityLinkAccountBinding
import com.talbetix.soulu.login.viewModel.BindAccountViewModel
import app.callbacks.LinkAccountObserver
import app.dispatch.DispatchingCallback
import app.image.StatusBarUtils
import app.ui.click.CallbackDispatcher2
import app.ui.click.ClickDispatcher
import app.ui.click.ClickDispatcher2
import app.ui.click2.ClickDispatcher3
import com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher
import app.statusbar.UiHelper

@Route(path = "/login_func/LinkAccountActivity")
class LinkAccountActivity : BaseActivity() {
    /**
     * NewInstanceFactory builds the view model through its no-argument constructor. The view model
     * is scoped to this activity and kept across configuration changes.
     */
    val viewModel: BindAccountViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    var dialog: CustomViewDialog? = null
    /**
     * Resolved through ARouter on first access, which happens at the init call in onCreate.
     */
    val loginService by lazy {
        ARouter.getInstance().navigation(LoginService::class.java)
    }
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivityLinkAccountBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent?.getStringExtra("param1")
        UiHelper.showActivityTitleBar(this, getString(R.string.login_settings))
        StatusBarUtils.setStatusBarLightMode(this, true)
        binding.titleView.root.setBackgroundColor(Color.WHITE)
        // Registers the account list as the region whose content is swapped for loading or error
        // states and reloaded by onReload.
        registerLoadService(binding.ln)
        // init receives this activity before any click listener is attached.
        loginService.init(this)
        viewModel.run {
            // Each bound account colours its icon and shows its name or number.
            bindListLiveData.observe(this@LinkAccountActivity, LinkAccountObserver(CallbackDispatcher(this@LinkAccountActivity, 10)))
            // The load state and the loading flag go through the same observer type, each wrapped
            // in its own dispatcher bound to this activity.
            loadState.observe(this@LinkAccountActivity, LinkAccountObserver(CallbackDispatcher2(this@LinkAccountActivity, 10)))
            loading.observe(this@LinkAccountActivity, LinkAccountObserver(DispatchingCallback(this@LinkAccountActivity, 7)))
        }
        binding.run {
            // The phone row and its warning both open the phone binding screen.
            val onPhoneClick: (View) -> Unit = {
                val phoneItem = viewModel.bindListLiveData.value?.firstOrNull { it.accountType == "PHONE" }
                startActivity(
                    Intent(this@LinkAccountActivity, BindPhoneActivity::class.java)
                        .putExtra(BindPhoneActivity.BIND_ITEM, phoneItem)
                )
            }
            // Both views share one handler, each wrapped in its own ClickDispatcher3.
            clFace.setOnClickListener(ClickDispatcher3(onPhoneClick, 18))
            contentLayout.setOnClickListener(ClickDispatcher3(onPhoneClick, 18))
            // Facebook and Google: unbind when bound, else a dialog that starts the login to link.
            clButton.setOnClickListener(ClickDispatcher(this@LinkAccountActivity, 13))
            // This row uses a different dispatcher type and code from clButton, both bound to this
            // activity.
            clContent.setOnClickListener(ClickDispatcher2(this@LinkAccountActivity, 12))
        }
    }

    /**
     * A retry from the region registered with registerLoadService lands here and calls bindList on
     * the view model again.
     */
    override fun onReload(v: View?) {
        super.onReload(v)
        viewModel.bindList()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** A bound account's icon keeps its colours; an unbound one is shown in grey. */
        @JvmStatic
        fun colored(view: AppCompatImageView, isColored: Boolean) {
            // Saturation 0 turns the matrix into greyscale. The null branch clears any earlier
            // filter, so a reused view regains its colours.
            view.colorFilter = if (isColored) null else ColorMatrixColorFilter(ColorMatrix().apply {
                setSaturation(0.toFloat())
            })

        }
    }
}
