/*
 * Entry screen that shows the login layout and initialises ARouter with logging and debug enabled.
 * Taps on the animation view go to a ClickDispatcher with code 12.
 */
package com.talbetix.soulu.login

import android.os.Bundle
import app.dispatch.ClickDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.databinding.ActivityLoginMainBinding

class LoginMainActivity : BaseActivity() {
    private val binding by lazy { ActivityLoginMainBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // ARouter's log and debug switches are turned on before init, the order the library
        // expects.
        ARouter.openLog()
        ARouter.openDebug()
        ARouter.init(application)
        binding.animationView.setOnClickListener(ClickDispatcher(this, 12))
    }

    override fun showPush(): Boolean {
        return false
    }
}
