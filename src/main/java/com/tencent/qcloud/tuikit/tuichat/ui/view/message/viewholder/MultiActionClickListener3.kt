/*
 * One listener class is shared by several screens, and the action given at construction picks what
 * a click does. Action 0 opens the accost setting dialog. Action 1 posts a FilterEvent on a worker
 * thread and logs a report. Action 2 only opens and closes a trace span. Action 3 dispatches
 * USER_LEVEL to the UI bus service unless the click is too fast. Any other value hides the soft
 * keyboard for the clicked view's window.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.event5.FilterEvent
import app.image.EventBus2
import app.thread.AppExecutors
import app.trace.TraceLog
import app.util.LanguageHelper
import app.util.StringCryptoUtil
import app.util.TimeUtils2
import com.talbetix.soulu.common.config.USER_LEVEL

// 多个页面共用的点击监听，按 action 分发到对应的处理
class MultiActionClickListener3(@JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (action == 0) {

            MessageAccostMsgHolder.showAccostSettingDialog(v)

        } else if (action == 1) {
            TraceLog.beginTrace(
                "getTopAreaSettingList\$lambda\$13\$lambda\$12",
                "com/talbetix/soulu/user/helper/SettingItemHelper"
            )
            // The post is handed to AppExecutors.Worker, so it may run after the report and
            // endTrace below rather than before them.
            AppExecutors.Worker.execute { EventBus2.Holder.instance.post(FilterEvent()) }
            StringCryptoUtil.logReport("general_basicset_setting_click", event = "SignOut")
            TraceLog.endTrace(
                "getTopAreaSettingList\$lambda\$13\$lambda\$12",
                "com/talbetix/soulu/user/helper/SettingItemHelper"
            )
        } else if (action == 2) {

            TraceLog.beginTrace("onCreateView\$lambda\$5", "com/talbetix/soulu/user/ui/identity/IdentityDialogFragment")
            TraceLog.endTrace("onCreateView\$lambda\$5", "com/talbetix/soulu/user/ui/identity/IdentityDialogFragment")
        } else if (action == 3) {

            TraceLog.beginTrace(
                "initBottom\$lambda\$20\$lambda\$19",
                "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment"
            )
            // Both paths close the span, so each beginTrace gets exactly one endTrace whether the
            // click is dropped or handled.
            if (TimeUtils2.isClickTooFast()) {
                TraceLog.endTrace(
                    "initBottom\$lambda\$20\$lambda\$19",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment"
                )
            } else {
                // If getUIBusService returns null, nothing is dispatched. The value sent is
                // whatever USER_LEVEL returns when invoked with null.
                LanguageHelper.getUIBusService()?.dispatch(
                    null,
                    USER_LEVEL.invoke(null)
                )
                TraceLog.endTrace(
                    "initBottom\$lambda\$20\$lambda\$19",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment"
                )
            }

        } else {
            TraceLog.beginTrace("onViewCreated\$lambda\$13\$lambda\$9", "com/talbetix/soulu/login/fragment/EnterNumFragment")
            // The window token comes from the clicked view, so the keyboard is hidden for the
            // window that holds it; flag 0 requests no special hide behaviour.
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            TraceLog.endTrace("onViewCreated\$lambda\$13\$lambda\$9", "com/talbetix/soulu/login/fragment/EnterNumFragment")
        }
    }
}
