/*
 * Shows the closing screen of registration, choosing an illustration and two text strings from the
 * stored user's gender, and sends the user to the main route when the finish text is tapped.
 * Callers open it through start, which puts an optional string under the "param1" extra.
 */
package com.talbetix.soulu.login.act

import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.databinding.ActivityRegisterEndBinding
import app.session.UserInfoService
import app.image.StatusBarUtils
import app.statusbar.UiHelper

class RegisterEndActivity : BaseActivity() {

    /**
     * Inflated lazily on first access; onCreate reads it first in setContentView, after the
     * activity already has a layout inflater.
     */
    private val bindingDelegate = lazy { ActivityRegisterEndBinding.inflate(layoutInflater) }
    val binding: ActivityRegisterEndBinding by bindingDelegate


    companion object {
        fun start(context: android.content.Context, param1: String?) {
            context.startActivity(
                android.content.Intent(context, RegisterEndActivity::class.java).putExtra("param1", param1)
            )
        }
    }

    override fun getPageName(): String? {
        return "PromptEndPage"
    }

    override fun showPush(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, 0)
        UiHelper.showActivityTitleBar(this, "")


        intent?.let {
            it.getStringExtra("param1")
        }
        // Opens "/app/main" through ARouter and then finishes this screen, so pressing back from
        // the main page does not return here.
        binding.tvRegisterEnd.setOnClickListener {
            ARouter.getInstance().build("/app/main").navigation(this)
            finish()
        }

        // When no user info is stored the block is skipped, and the layout's own image and texts
        // stay as they are.
        val userInfo = UserInfoService.getUserInfo()
        userInfo?.let {
            // gender 0 is female
            if (userInfo.gender == 0) {
                binding.readyImage.setImageResource(R.drawable.ic_end_girl)
                binding.tvTitle.text = getString(R.string.register_finish1)
                binding.tvUserName.text = getString(R.string.register_finish2)
            } else {
                // Every gender other than 0 lands here, including 1 and the unset value -1, and
                // gets the boy image with the third and fourth finish strings.
                binding.readyImage.setImageResource(R.drawable.ic_end_boy)
                binding.tvTitle.text = getString(R.string.register_finish3)
                binding.tvUserName.text = getString(R.string.register_finish4)
            }
        }
    }
}
