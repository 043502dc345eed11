package com.talbetix.soulu.login.act

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.service.LoginService
import com.talbetix.soulu.login.databinding.ActivityLinkAccountBinding
import com.talbetix.soulu.login.viewModel.BindAccountViewModel
import app.image.StatusBarUtils
import app.statusbar.UiHelper

@Route(path = "/login_func/LinkAccountActivity")
class LinkAccountActivity : BaseActivity() {
    /**
     * NewInstanceFactory needs BindAccountViewModel to have a public no-argument constructor.
     */
    val viewModel: BindAccountViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    var dialog: CustomViewDialog? = null
    /**
     * Lazy lookup, so the router is first queried in onCreate, where init is called.
     */
    val loginService by lazy {
        ARouter.getInstance().navigation(LoginService::class.java)
    }
    val binding by lazy { ActivityLinkAccountBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent?.getStringExtra("param1")
        UiHelper.showActivityTitleBar(this, getString(R.string.login_settings))
        StatusBarUtils.setStatusBarLightMode(this, true)
        binding.titleBar.root.setBackgroundColor(Color.WHITE)
        // Registers the button area as the region whose content is swapped for loading or error
        // states and reloaded by onReload.
        registerLoadService(binding.buttonLayout)
        loginService.init(this)
        viewModel.getBindListLiveData()
            .observe(this) { bindListBody ->
                bindListBody.onSuccess {
                    // The buttons stay hidden until the bind list or load state reports success.
                    binding.buttonLayout.isVisible = true
                }
            }
        viewModel.loadState
            .observe(this) { loadState ->
                loadState.onSuccess {
                    binding.buttonLayout.isVisible = true
                }.onFailure {
                    // On load failure the buttons are hidden and the error view is shown, from
                    // which onReload retries.
                    binding.buttonLayout.isVisible = false
                    showLoadError(true)
                }
            }
        // Both success and failure close the loading indicator, so it is not left open after
        // either outcome.
        viewModel.loading
            .observe(this) { loading ->
                loading.onLoading {
                    showLoading()
                }
                    .onSuccess {
                        dismissLoading()
                    }
                    .onFailure {
                        dismissLoading()
                    }
            }
        // shared by both Facebook entries
        val linkFacebook = {
            loginService.unOath()
            loginService.loginWithFacebook()
        }
        // The two Facebook entries clear the existing authorization before starting a new Facebook
        // login.
        binding.frameLayout.setOnClickListener {
            linkFacebook()
        }
        binding.footerLayout.setOnClickListener {
            linkFacebook()
        }
        binding.contentLayout.setOnClickListener {
            // The result callback is empty; no outcome of this login is handled here.
            loginService.doLogin { }
        }
        binding.headerLayout.setOnClickListener {
            loginService.doLogin { }
        }
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        // Requests the bind list again; its result arrives through the observers set in onCreate.
        viewModel.bindList()
    }

    private fun colored(view: AppCompatImageView, isColored: Boolean) {
        // Saturation 0 shows the image in grayscale; a null filter restores its original colors.
        view.colorFilter = if (isColored) null else ColorMatrixColorFilter(ColorMatrix().apply {
            setSaturation(0.toFloat())
        })

    }
}
