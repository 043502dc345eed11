/*
 * Builds a login option row that inflates its layout once and lets callers fill in an icon, a
 * name, optional colors and an optional recommendation badge. The constructor adds the inflated
 * root as the only child, and updateLoginData then writes to the bound views; it can be called
 * again to refresh them.
 */
package com.talbetix.soulu.login.view

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.talbetix.soulu.R
import app.util.LanguageHelper
import com.talbetix.soulu.login.databinding.LoginItemBinding

class LoginPanel(context: FragmentActivity) : FrameLayout(context, null) {

    private val binding: LoginItemBinding

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so the root joins
        // this FrameLayout exactly once.
        binding = LoginItemBinding.inflate(
            LayoutInflater.from(context), this,
            false
        )
        addView(binding.root)
    }


    fun updateLoginData(
        loginName: String,
        iconRes: Int,
        recommendText: String? = "",
        textColor: Int? = null,
        bgColor: Int? = null
    ) {
        val iconView = binding.iconView
        val titleView = binding.subtitleView

        // 设置图标
        iconView.setImageResource(iconRes)

        // 设置标题和颜色
        binding.titleView.apply {
            text = loginName
            textColor?.let { setTextColor(it) }
        }
        // 设置背景色
        bgColor?.let {
            binding.badgeLayout.backgroundTintList = ColorStateList.valueOf(it)
        }

        // 设置推荐文本
        (if (recommendText.isNullOrEmpty()) {
            titleView.visibility = GONE
            return
        } else {
            titleView.visibility = VISIBLE
            recommendText
        }).let { text -> titleView.text = text }
        val appLanguage = LanguageHelper.getLang()
        // An app language of "ar" picks the Arabic badge background; any other value, including
        // null, uses the default one.
        if (TextUtils.equals("ar", appLanguage)) {
            titleView.setBackgroundResource(
                R.drawable.login_recommend_bg_ar
            )
        } else {
            titleView.setBackgroundResource(
                R.drawable.login_recommend_bg
            )
        }
    }
}
