/*
 * Shows a follow-up registration page with a coloured title, a tappable hint that shows a toast
 * and a tappable text that opens AvatarUploadActivity. It sets up the status bar and title bar
 * with the same calls as GenderActivity. The page keeps no state beyond the lazily inflated
 * binding.
 */
package com.talbetix.soulu.login.act

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.databinding.ActivityGoodJobBinding
import app.image.StatusBarUtils
import app.statusbar.UiHelper

@Route(path = "/login/GoodJobActivity")
class GoodJobActivity : BaseActivity() {
    private val binding by lazy { ActivityGoodJobBinding.inflate(layoutInflater) }

    override fun getPageName(): String? {
        return "CreateLabelPage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, 0)

        UiHelper.showActivityTitleBar(this,"", Color.WHITE,Color.WHITE,false)

        intent?.getStringExtra("param1")

        // 主标题：黄色问题
        val titleView = binding.titleText
        val tipSpan = SpannableStringBuilder()
        val yellowSpan = ForegroundColorSpan(Color.parseColor("#FFE500"))

        // The builder is empty, so start is 0 and the span covers the whole appended string.
        val start = tipSpan.length
        tipSpan.append(getString(R.string.register_profile_ask1))
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start would take the colour, but
        // text appended at the end would not.
        tipSpan.setSpan(yellowSpan, start, tipSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The builder is wrapped as an immutable SpannedString before it is set on the view.
        titleView.text = SpannedString(tipSpan)

        // 提示
        binding.subtitleText.setOnClickListener {
            Toast.makeText(this, getString(R.string.register_profile_hint1), Toast.LENGTH_SHORT).show()
        }
        // 下一步
        binding.hintText.setOnClickListener {
            // Nothing is passed to AvatarUploadActivity, and this page stays on the back stack
            // because finish is not called.
            startActivity(Intent(this, AvatarUploadActivity::class.java))

        }
    }

    override fun showPush(): Boolean {
        return false
    }
}
