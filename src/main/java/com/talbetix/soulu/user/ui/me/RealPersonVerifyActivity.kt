package com.talbetix.soulu.user.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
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
        private const val PERMISSION_REQUEST = 0

        // 供外部跳转
        fun start(context: Context) {
            val intent = Intent(context, RealPersonVerifyActivity::class.java)
                .putExtra("refer", "CertifyPage")
            context.startActivity(intent)
        }
    }
    private val viewModel: RealPersonVerifyViewModel by viewModels()
    private val binding by lazy {
        ActivityRealVerifyContainerBinding.inflate(layoutInflater)
    }

    private var referer: String? = null

    // 两个Fragment懒加载
    private val startFragment by lazy { RealPersonVerifyStartFragment() }
    private val pageFragment by lazy { RealPersonVerifyWebFragment() }
    override fun getPageName(): String = "RealPersonVerified"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This callback is registered disabled, so back presses still go to the default handling
        // until it is enabled.
        onBackPressedDispatcher.addCallback(this, false) {}

        setContentView(binding.root)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        showActivityTitleBar(title = getString(R.string.verify_4))

        // 获取传递参数
        intent?.let {
            it.getStringExtra("param1")
            referer = it.getStringExtra("refer")
        }
        // Only a true result finishes the page with RESULT_OK. A false value leaves the page open
        // on its current fragment.
        viewModel.resultState.observe(this, Observer {
            if (it){
                // 恢复导航栏
                showActivityTitleBar()
                // 设置结果
                setResult(RESULT_OK)
                finish()
            }
        })
        showStartFragment()
    }

    private fun showStartFragment() {

        replaceFragment(startFragment)
    }

    private fun replaceFragment(fragment: BaseFragment) {

        // commitAllowingStateLoss lets the replace run even after the state is saved. A commit
        // made then may not survive a restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }
}
