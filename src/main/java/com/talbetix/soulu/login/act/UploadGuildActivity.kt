/*
 * Displays a guide screen with a white, light status bar and an empty title bar. Tapping the guild
 * text shows a toast.
 */
package com.talbetix.soulu.login.act

import android.graphics.Color
import android.os.Bundle
import app.image.StatusBarUtils
import titlebar.showActivityTitleBar
import app.util.ToastHelper
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.databinding.ActivityUploadGuildBinding

class UploadGuildActivity : BaseActivity() {
    private val binding by lazy {
        ActivityUploadGuildBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Dark status-bar icons, so they stay visible against the white bar set next.
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.WHITE, 0)
        // An empty string leaves the title bar without text.
        showActivityTitleBar("")
        intent?.let {
            val uri = it.getStringExtra("param1")
        }
        binding.guildText.setOnClickListener {
            ToastHelper.showText("TODO")
        }
    }

    override fun showPush(): Boolean {
        return false
    }
}
