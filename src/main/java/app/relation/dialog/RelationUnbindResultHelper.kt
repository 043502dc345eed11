/*
 * Shows the dialog that follows a dissolved relation. It picks CP or friend wording from
 * relationType, logs an exposure event, and then shows a cancelable dialog with a single OK
 * button.
 */
package app.relation.dialog

import android.app.Activity
import android.graphics.Color
import app.util.StringCryptoUtil
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.relation.RelationUnbindSuccessMsg
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.utils.ResourceHelper
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5e2_2

/**
 * 关系解除后的结果弹窗：relationType==1 显示 CP 文案，否则显示 Friend 文案，并上报弹窗曝光。
 */
object RelationUnbindResultHelper {

    @JvmStatic
    fun showUnbindResult(activity: Activity, msg: RelationUnbindSuccessMsg) {
        // Returns before the report as well, so no event is logged when the activity can no longer
        // host the dialog.
        if (activity.isFinishing || activity.isDestroyed) return

        val text = if (msg.relationType == 1) {
            ResourceHelper.getStr(R.string.unbind_result_cp_dissolved)
        } else {
            ResourceHelper.getStr(R.string.unbind_result_friend_dissolved)
        }

        // Any relationType other than 1, such as 0 or 2, is reported as Friend, which matches the
        // text chosen above.
        StringCryptoUtil.logReport(
            eventName = "socail_relationbreakup_popup_show",
            relationType = if (msg.relationType == 1) "CP" else "Friend",
            targetUserId = msg.userId,
            source = "Breakup_Result"
        )

        CommonDialog.Builder(activity).apply {
            setMessage(text)
            setPositiveButton(
                ResourceHelper.getStr(R.string.ok),
                u5e2_2(1)
            )
            setPositiveButtonBackground(R.drawable.bg_btn_theme_black)
            setPositiveButtonTextColor(Color.parseColor("#47FF8D"))
            setCancelable(true)
            show()
        }
    }
}
