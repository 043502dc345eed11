/*
 * Hosts the real-person verification flow in one container. onCreate sets up the layout, light
 * status bar and title bar, stores the referrer passed in by start(), observes the view model's
 * result state and then shows the start fragment. Every page change goes through replaceFragment,
 * which swaps whatever sits in fragment_container, so only one page is on screen at a time.
 */
package com.talbetix.soulu.user.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.dispatch3.LazyInitDelegate
import app.ui.click.LazyFieldDelegate
import com.tencent.qcloud.tuikit.tuichat.ui.page.ResultObserverCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.user.databinding.ActivityRealVerifyContainerBinding
import app.image.StatusBarUtils
import titlebar.showActivityTitleBar

@Route(path = "/user/RealPersonVerifyActivity")
class RealPersonVerifyActivity : BaseActivity() {

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        @JvmField
        val `$stable` = 0
        const val PERMISSION_REQUEST = 0

        // 供外部跳转
        fun start(context: Context) {
            // The refer value set here is what onCreate reads back into referer; a launch without
            // this extra leaves referer null.
            val intent = Intent(context, RealPersonVerifyActivity::class.java)
                .putExtra("refer", "CertifyPage")
            context.startActivity(intent)
        }
    }
    /**
     * viewModels creates the model on first access and keeps it across configuration changes.
     */
    private val viewModel: RealPersonVerifyViewModel by viewModels {
        LazyFieldDelegate(this, 20).invoke() as ViewModelProvider.Factory
    }
    private val binding by lazy {
        ActivityRealVerifyContainerBinding.inflate(layoutInflater)
    }

    var referer: String? = null

    // 两个Fragment懒加载
    private val startFragment by lazy { RealPersonVerifyStartFragment() }
    /**
     * Unlike startFragment, this is a Lazy object rather than a delegated property, so callers
     * reach the fragment through pageFragment.value, and it is built only on first access.
     */
    val pageFragment = lazy(LazyInitDelegate(this, 19))
    override fun getPageName(): String = "RealPersonVerified"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is added disabled, so back presses are handled normally until something
        // enables it.
        onBackPressedDispatcher.addCallback(this, false) {}

        setContentView(binding.root)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        showActivityTitleBar(title = getString(R.string.verify_4))

        // 获取传递参数
        intent?.let {
            it.getStringExtra("param1")
            referer = it.getStringExtra("refer")
        }
        // A successful result shows the success page; a failed one shows the failed page (or the
        // verify-limit dialog first).
        viewModel.resultState.observe(this, Observer { ResultObserverCallback(this, 8).invoke(it) })
        showStartFragment()
    }

    private fun showStartFragment() {

        // startFragment is lazy, so repeated calls put the same instance back.
        replaceFragment(startFragment)
    }

    fun replaceFragment(fragment: BaseFragment) {

        // commitAllowingStateLoss lets the swap run after state has been saved instead of
        // throwing, though such a change can be lost if the activity is later restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }
}
