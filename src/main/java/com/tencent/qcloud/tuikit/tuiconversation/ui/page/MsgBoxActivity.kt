/*
 * Hosts a message-box page that embeds the conversation list fragment, built through the router
 * with `refer` set to "msg_box", under a custom status bar area. The back button finishes the
 * page. The clean button opens a confirm dialog whose positive choice posts a `MuteEvent` on the
 * shared event bus. A red dot on that button stays until a preference flag records that the clean
 * button was pressed once.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.event5.MuteEvent
import app.util.getStr
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.SpUtils
import com.tencent.qcloud.tuikit.tuiconversation.R
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ActivityMsgBoxBinding
import router.Router
import app.image.EventBus2
import app.image.StatusBarUtils

class MsgBoxActivity : BaseActivity() {

    companion object {
        const val MSG_BOX_GROUP = "messageBoxGroup"

        /** The page's views (the lazy binding's initializer). */
        @JvmStatic
        fun ؠ(activity: MsgBoxActivity): ActivityMsgBoxBinding = ActivityMsgBoxBinding.inflate(activity.layoutInflater)

        /** "Delete" in the clean dialog: the expired messages are cleared and the dialog closes. */
        @JvmStatic
        fun أ(dialog: DialogInterface, which: Int) {
            // The dialog does no clearing itself: it posts a `MuteEvent` on the shared `EventBus2`
            // instance for subscribers to handle, then closes.
            EventBus2.Holder.instance.post(MuteEvent())
            dialog.dismiss()
        }

        /** The clean button: asks whether to delete the expired messages. */
        @JvmStatic
        fun `initView$lambda$4`(activity: MsgBoxActivity, v: View?) {
            // The dismiss and show listeners below are empty, so only the positive button does any
            // work, and the negative one just closes the dialog.
            CommonSoulDialog.Builder(activity)
                .setCancelable(true)
                .setMessage(getStr(R.string.expired_message_delete))
                .setButtonOrientation(0)
                .setPositiveButton(getStr(R.string.expired_message_yes)) { dialog, which -> أ(dialog, which) }
                .setNegativeButton(getStr(R.string.expired_message_no), null)
                .apply {
                    setOnDismissListener {
                    }
                }
                .apply {
                    setOnShowListener {
                    }
                }
                .show()

            // The flag is written as soon as the dialog opens, whatever the user then picks, so
            // the red dot never comes back on later visits.
            SpUtils.getInitSp().putBoolean("msg_box_clean_clicked",true, false)
            activity.viewBinding.ivCleanRedPoint.visibility =  View.GONE
        }
        fun startActivity(context: Context) {
            val intent = Intent(
                context,
                MsgBoxActivity::class.java
            )
            // Starting an activity from a context that is not an Activity needs
            // `FLAG_ACTIVITY_NEW_TASK`, or Android refuses the launch.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val viewBinding by lazy { ؠ(this) }

    /**
     * The router result is cast straight to `Fragment`, and the lazy keeps that single instance
     * for the transaction in `initView`.
     */
    private val fragment: Fragment by lazy {
        val path = "/tuiKit/TUIConversationFragment"
        Router.getInstance().build(path)
            .withString("refer", "msg_box")
            .navigation() as Fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before any content is set, so this comes before
        // `super.onCreate` and `setContentView`.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        initStatusBar()
        initView()
    }

    /**
     * `onStart` runs each time the page becomes visible again, so the show event is reported on
     * every return and not only on first creation.
     */
    override fun onStart() {
        super.onStart()
        ReportBuilder()
            .eventName("social_msg_box_detail_show")
            .send()
    }

    private fun initStatusBar() {
        StatusBarUtils.setViewHeightToStatusBar(viewBinding.viewStatus, this)
        val window = window
        //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The layout flags let the content extend under the now-transparent status bar, and
        // `viewStatus`, sized to the status bar height, fills that space. Light appearance is
        // requested for the bar's icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        StatusBarUtils.setLightStatusBarAppearance(this, true)
    }

    private fun initView() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        // The red dot is visible until the "msg_box_clean_clicked" flag has been saved as `true`.
        viewBinding.ivCleanRedPoint.visibility = if (SpUtils.getInitSp().getBoolean("msg_box_clean_clicked",false)) View.GONE else View.VISIBLE

        viewBinding.ivClean.setOnClickListener { `initView$lambda$4`(this, it) }

        // The list fragment fills `flContent`. `commitAllowingStateLoss` lets the commit go
        // through even if the activity's state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(viewBinding.flContent.id, fragment)
            .commitAllowingStateLoss()
    }
}
