/*
 * Routed screen that shows one user's posts. It reads the user_id extra, sets a light status bar
 * and a title bar, and on first creation only places a UserPostListFragment in the container with
 * that id as its DATA_USER_ID argument.
 */
package com.talbetix.soulu.user.ui.me

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.caipiao.circle.ui.fragments.UserPostListFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.user.databinding.ActivityUserMomentsBinding
import app.image.StatusBarUtils
import app.statusbar.UiHelper

@Route(path = "/user/UserMomentsActivity")
class UserMomentsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding: ActivityUserMomentsBinding by lazy { ActivityUserMomentsBinding.inflate(layoutInflater) }
    override fun getPageName(): String = "MomentsPage"
    private var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        UiHelper.showActivityTitleBar(this, getString(R.string.share_text6))
        // Null when the extra is absent; it is forwarded as is.
        userId = intent?.getStringExtra("user_id")
        // Skipped on recreation because the fragment manager restores the existing fragment;
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container, UserPostListFragment().apply {
                        arguments = Bundle().apply {
                            putString(
                                "DATA_USER_ID",
                                userId
                            )
                        }
                    })
                .commitAllowingStateLoss()
        }
    }
}
