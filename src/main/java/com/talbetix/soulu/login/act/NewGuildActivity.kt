/*
 * Shows a fixed guide screen: it sets the layout, makes the status bar transparent with dark icons
 * and lets content draw under it, then fills four step labels from string resources. One label
 * gets three strings on separate lines. A tap on one step label goes to a dispatcher object, and
 * push display is off for this screen.
 */
package com.talbetix.soulu.login.act

import android.os.Bundle
import android.view.View
import app.ui.click2.ClickDispatcher2
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.databinding.ActivityNewGuildBinding
import app.image.StatusBarUtils

class NewGuildActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
        const val ARG_PARAM1 = "param1"
    }

    override fun getPageName(): String? {
        return "CheGuidePage"
    }

     /**
      * Inflated on first access, which is the setContentView call in onCreate; the public binding
      * getter reads through this delegate.
      */
     private val bindingDelegate by lazy { ActivityNewGuildBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.makeStatusBarTransparent(this, null)
        StatusBarUtils.setDarkStatusBarIcons(this)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        intent?.getStringExtra(ARG_PARAM1)
        // The next-step tap (onCreate$lambda$2): reports it, goes on through the login flow and
        // closes this guide.
        binding.tvStepTwoDes.setOnClickListener(ClickDispatcher2(this, 19))
        binding.tvStepFive.text = getString(R.string.register_finish5)
        binding.tvStepFiveDes.text = getString(R.string.register_finish6)
        // The three strings are joined with newlines, so the label shows three lines.
        binding.tvStepFour.text = (getString(R.string.register_finish7) +
            "\n" + getString(R.string.register_finish8) +
            "\n" + getString(R.string.register_finish9))
        binding.tvStepTwo.text = getString(R.string.register_finish10)
    }

    override fun showPush(): Boolean {
        return false
    }

    val binding: ActivityNewGuildBinding get() = bindingDelegate
}
