/*
 * Shows the avatar verification screen, which callers open through start with its extras. onCreate
 * registers a back callback that finishes the activity, sets the content view, a light status bar
 * and the title, then runs initViews and observeViewModel in that order. initViews wires the click
 * listeners and sets the starting visibility of the views. observeViewModel subscribes to user
 * info, the loading flag and the certification result with this activity as lifecycle owner.
 * onDestroy clears any animation left on the right image.
 */
package com.talbetix.soulu.user.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.user.databinding.ActivityAvatarAuthenticationBinding
import app.session.UserInfoService
import app.image.StatusBarUtils
import app.statusbar.UiHelper

@Route(path = "/user/AvatarAuthenticationActivity")
class AvatarAuthenticationActivity : BaseActivity() {

    /**
     * Built through the Factory and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    val viewModel by viewModels<AvatarAuthenticationViewModel> { AvatarAuthenticationViewModel.Factory() }
    /**
     * Inflated on first access, which is setContentView in onCreate; every later access reuses the
     * same views.
     */
    val binding by lazy { ActivityAvatarAuthenticationBinding.inflate(layoutInflater) }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        @JvmField
        val `$stable` = 0
        /**
         * param1 is always an empty string, and a null refer is stored as an empty string too, so
         * the extras are never null.
         */
        fun start(context: Context, refer: String?) {
            var intent = Intent(context, AvatarAuthenticationActivity::class.java)
                .putExtra("param1", "")
                .putExtra("refer", refer ?: "")
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this activity's lifecycle and simply finishes the screen on
        // back.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        setContentView(binding.root)

        StatusBarUtils.setLightStatusBarAppearance(this, true)
        
        // 设置标题
        UiHelper.showActivityTitleBar(this, getString(R.string.verify_5))

        // 获取传入的参数
        intent?.let {
            val param1 = it.getStringExtra("param1")
            val refer = it.getStringExtra("refer")
        }

        initViews()
        observeViewModel()
    }

    private fun initViews() {
        binding.firstText.setOnClickListener {
        }
        // Clicks on the second text go to a ClickDispatcher built with this activity and the code
        // 13.
        binding.secondText.setOnClickListener(app.dispatch3.ClickDispatcher(this, 13))

        // 设置说明文本
        binding.thirdText.text = getString(R.string.verify_42)

        // 更新UI状态
        binding.apply {
            // Starting state: the first text and the group are visible and both images are hidden.
            firstText.isVisible = true
            leftImage.isVisible = false
            rightImage.isVisible = false
            group.isVisible = true
        }
    }

    private fun observeViewModel() {
        // Each observer is bound to this activity, so it runs only while the activity is started
        // and is removed on destroy.
        UserInfoService.userInfoLiveData.observe(this) {
        }
        viewModel.isLoading().observe(this) { loading ->

        }

        viewModel.certResult.observe(this) { result ->

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The animation on rightImage is cleared before the views go away.
        binding.rightImage.clearAnimation()

    }

    override fun getPageName(): String {
        return "RealAvatorVerified"
    }
}
