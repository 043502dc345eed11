package com.talbetix.soulu.user.ui.me

import android.os.Bundle
import android.widget.TextView
import app.image.StatusBarUtils
import app.session.UserInfoService
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.CommonDialog
import titlebar.showActivityTitleBar

/**
 * The "more" page of another user's profile: blocks the user ("userId") after a confirmation.
 * "isLight" asks for dark status bar icons; the title is the user's nickname.
 */
class MeSettingActivity : BaseActivity() {

    companion object {
        /** Extra: the nickname of the user the page acts on. */
        const val KEY_BLACK_USER_NAME = "black_user_name"
    }

    private val userId by lazy { intent?.getStringExtra("userId") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_me_setting)
        StatusBarUtils.setLightStatusBarAppearance(this, intent?.getBooleanExtra("isLight", false) == true)
        showActivityTitleBar(intent?.getStringExtra(KEY_BLACK_USER_NAME))

        findViewById<TextView>(R.id.block_text).setOnClickListener {
            CommonDialog.Builder(this)
                .setTitle(R.string.block_this_user)
                .setMessage(R.string.block_user_des)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    UserInfoService.blockUser(userId, {
                        ToastHelper.showStringResToast(R.string.im_calling_antidisturb_tips9)
                        finish()
                    }, { _, message -> ToastHelper.showError(message) })
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
