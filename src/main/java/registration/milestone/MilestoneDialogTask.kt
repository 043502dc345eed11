/*
 * Shows the loyal-user milestone reward dialog from the dialog queue at most once per device-local
 * day. The day is written to SharedPreferences before the server is asked, and the repository
 * turns the raw API reply into a ResponseEntity holding RegistrationMilestoneInfo. show() logs the
 * exposure, shows the fragment under a fixed tag, then attaches a dismiss listener and passes the
 * dialog to DialogRegistry. It returns true only when the fragment was really shown.
 */
package registration.milestone

import android.os.Bundle
import app.chain.TaskChain
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.data.RegistrationMilestoneInfo
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.home.milestone.RegistrationMilestoneDialogFragment
import app.delegate.LazyActionSupplier
import app.dialog.queue.DialogQueue
import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.soulu.common.data.ResponseEntity
import home.popup.DialogRegistry
import util.Analytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MilestoneDialogTask : DialogTask {
    override fun getPriority(): Float = 2.0f

    override fun checkScene(scene: Scene?): Boolean {
        val topActivityName = ActivityLifecycleManager.getTopActivity()?.javaClass?.name
        // Activity class names are matched as plain strings, so renaming or moving either activity
        // stops the popup without any error.
        val isTargetActivity = topActivityName == "com.talbetix.soulu.app.MainActivity" ||
                topActivityName == "com.google.android.gms.ads.AdActivity"

        // 仅在 MAIN_TAB_1 场景弹出
        return isTargetActivity && scene == Scene.MAIN_TAB_1
    }

    override suspend fun show(): Boolean {
        // 1. 检查是否需要请求（一天一次，本地拦截）
        val todayStr = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val sp = SpUtils.getMilestoneSp()
        val lastRequestDate = sp.getString("registration_milestone_last_request_date")

        // Both values are eight-digit yyyyMMdd strings from the device clock. A missing stored
        // value or any other day lets the request go ahead.
        if (lastRequestDate == todayStr) {
            return false
        }

        // 2. 标记今日已请求（在网络请求前写入，避免重复）
        sp.putString3("registration_milestone_last_request_date", todayStr, false)

        // 3. 请求接口
        val response = RegistrationMilestoneRepository().fetchMilestonePopupInfo()

        // 4. 解析返回数据，body 为空则不弹
        if (response == null || !response.isSuccess) {
            // The day is already marked, so a failed or unsuccessful reply means no retry until
            // the date changes.
            return false
        }

        val info = response.body as RegistrationMilestoneInfo?
        if (info == null) {
            return false
        }

        // 5. 上报弹窗曝光埋点
        Analytics.logReport(
            "activity_popup_show",
            activityPopupName = "RewardsPopupFActiveUsers",
            activityPopupId = info.dayCount.toString()
        )

        // Without a live activity in the queue nothing is shown and the task reports false.
        val fragmentManager = DialogQueue.activity?.get()?.supportFragmentManager ?: return false

        // 同 tag 弹窗已存在或弹出失败时按未展示处理
        var dialog: BaseDialogFragment? = null
        var shown = false
        try {
            // An existing fragment with this tag counts as not shown, so a second copy is never
            // stacked.
            if (fragmentManager.findFragmentByTag("REGISTRATION_MILESTONE") == null) {
                val fragment = RegistrationMilestoneDialogFragment()
                fragment.arguments = Bundle().apply {
                    putParcelable("registration_milestone_info", info)
                }
                dialog = fragment
                fragment.show(fragmentManager, "REGISTRATION_MILESTONE")
                // This is set only after show() returns without throwing; any exception leaves it
                // false.
                shown = true
            }
        } catch (e: Exception) {
        }
        if (!shown) {
            return false
        }

        dialog?.setDismissListener { LazyActionSupplier(this).invoke() }
        DialogRegistry.onShowObj(TaskChain.getTask() as DialogRegistry, dialog)
        return true
    }
}

/** Asks the server for the loyal-user reward popup: the days since registration and its reward. */
class RegistrationMilestoneRepository {

    suspend fun fetchMilestonePopupInfo(): ResponseEntity<RegistrationMilestoneInfo>? {
        // Code and message are copied unchanged. A null body stays null, which makes show() skip
        // the popup.
        val resp = ApiProvider.createService(UserApi::class.java).getLoyalUserReward()
        val data = resp.body
        return ResponseEntity<RegistrationMilestoneInfo>().apply {
            code = resp.code
            message = resp.message
            body = if (data == null) null else RegistrationMilestoneInfo(data.day, data.url, false)
        }
    }
}
