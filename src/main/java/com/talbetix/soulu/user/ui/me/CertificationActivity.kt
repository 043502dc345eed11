/*
 * Hosts the certification flow in one container and swaps between a main fragment and a help
 * fragment. isShowingHelp records which one is showing. It decides what the back key does and
 * whether the help link text is visible. showMainFragment and showHelpFragment each replace the
 * container's content and then update that flag and the text. onCreate sets the content view
 * before the first replace, because the transaction targets fragment_container in that layout.
 */
package com.talbetix.soulu.user.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.user.databinding.ActivityCertificationContainerBinding
import app.image.StatusBarUtils
import app.statusbar.UiHelper

/**
 * 认证活动类，处理认证流程的主要界面管理
 */
@Route(path = "/user/CertificationActivity")
class CertificationActivity : BaseActivity() {
    // 当前是否显示帮助页面
    private var isShowingHelp = false

    /**
     * Inflated on first access in onCreate, and the same views are used for the activity's whole
     * life.
     */
    private val binding by lazy { ActivityCertificationContainerBinding.inflate(layoutInflater) }

    // 主认证fragment, new each time it shows: the one that help replaced was destroyed with its
    // ViewModel
    private val mainFragment get() = CertificationMainFragment()

    /**
     * Unlike mainFragment, a single help instance is created once and put back into the container
     * each time help is shown.
     */
    private val helpFragment by lazy {
        CertificationHelpFragment()
    }

    companion object {
        /** Opens the certification page; [param1] and [refer] travel as extras. */
        @JvmStatic
        fun start(context: Context, param1: String?, refer: String?) {
            // Null values are put in as null extras, so readers of param1 and refer must allow for
            // null.
            context.startActivity(
                Intent(context, CertificationActivity::class.java)
                    .putExtra("param1", param1)
                    .putExtra("refer", refer)
            )
        }
    }

    override fun getPageName(): String? {
        return "CertifyPage"
    }

    /**
     * Activity创建时的生命周期方法
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置内容视图
        setContentView(binding.root)
        // The status bar appearance is set only after the content view is attached.
        StatusBarUtils.setLightStatusBarAppearance(this, true)

        // 显示主认证fragment
        showMainFragment()

        // 获取传入的参数
        intent?.let {
            val param1 = it.getStringExtra("param1")
            val refer = it.getStringExtra("refer")
        }

        // 设置UI标题栏和基本视图
        setupTitleBar()
        setupViews()
        setupBackPressHandler()
    }

    /**
     * 设置标题栏
     */
    private fun setupTitleBar() {
        // The title comes from the verify_41 string resource.
        UiHelper.showActivityTitleBar(this, getString(R.string.verify_41))
    }

    /**
     * 设置基本视图
     */
    private fun setupViews() {
        // Tapping the text opens help; showHelpFragment hides the text while help is showing.
        binding.text.setOnClickListener {
            showHelpFragment()
        }
    }

    /**
     * 设置返回键处理：显示帮助页面时返回主认证fragment，否则关闭页面
     */
    private fun setupBackPressHandler() {
        // The callback is created enabled and never disabled, so it takes every back press. From
        // help it returns to a new main fragment; otherwise it finishes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isShowingHelp) {
                    showMainFragment()
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * 显示主认证fragment
     * 替换当前显示的fragment为主认证界面
     */
    private fun showMainFragment() {
        // replace removes whatever the container holds. commitAllowingStateLoss does not throw
        // when state is already saved, but a transaction committed then can be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, mainFragment)
            .commitAllowingStateLoss()
        // The flag and the text change at once, while the commit itself runs later on the main
        // thread.
        isShowingHelp = false
        binding.text.isVisible = true
    }

    /**
     * 显示帮助fragment
     * 返回键回到主认证界面
     */
    fun showHelpFragment() {
        // Showing help puts the single lazy helpFragment instance into the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, helpFragment)
            .commitAllowingStateLoss()
        isShowingHelp = true
        binding.text.isVisible = false
    }

}
