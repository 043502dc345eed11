package app.ui.click

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ads2.AdManager
import app.ads2.ConsentDismissListener
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.framework.base.FwBaseActivity
import com.talbetix.soulu.common.data.Task
import com.talbetix.soulu.common.report.ReportBuilder
import app.measurement.init.ConsentInfoProvider
import app.measurement.init.ConsentRequestTask
import app.measurement.init.ThreadDispatcher
import consent.FormMissingRunnable
import tools.MainHandler
import com.google.android.ump.ConsentForm
import runnables.ListenerRunnable
import runnables.ListenerTask
import task.UserTaskCenter
import app.trace.TraceLog
import app.util.UserInfoKVUtils
import java.util.Date
import com.talbetix.soulu.common.utils.SpUtils

/** Click handler whose action is chosen by [opcode]. */
class ClickActionHandler(
    val opcode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (opcode) {
            0 -> {
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", ""),
                )
                ReportBuilder()
                    .eventName(u69f_2.א("", ""))
                    .label(u69f_2.א("", ""))
                    .send()
                val taskList: MutableLiveData<List<Task>> = UserTaskCenter.getTaskListLiveData()
                TraceLog.beginTrace("bottomTipClose", "com/talbetix/soulu/common/task/UserTaskCenter")
                val now = UserTaskCenter.dateFormat.format(Date())
                TraceLog.beginTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
                val kvSp = SpUtils.getKVSp()
                TraceLog.endTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
                kvSp.putString("task_bottom_close", now, false)
                UserTaskCenter.bottomShowLiveData.postValue(false)
                TraceLog.endTrace("bottomTipClose", "com/talbetix/soulu/common/task/UserTaskCenter")
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", ""),
                )
            }

            else -> {
                TraceLog.beginTrace(
                    "getTopAreaSettingList\$lambda\$15\$lambda\$14",
                    "com/talbetix/soulu/user/helper/SettingItemHelper",
                )
                val ct = view.context
                if (ct is FwBaseActivity) {
                    if (ct.isFinishing) {
                        TraceLog.endTrace(
                            "getTopAreaSettingList\$lambda\$15\$lambda\$14",
                            "com/talbetix/soulu/user/helper/SettingItemHelper",
                        )
                        return
                    }
                    UserInfoKVUtils.INSTANCE.putBoolean("cmp_manager_state", true)
                    val adManager = AdManager
                    val activity: Activity = ct
                    if (adManager.consentManager != null) {
                        val listener = ConsentDismissListener(adManager)
                        val formLoader = ConsentInfoProvider.get(activity).formLoader()
                        MainHandler.checkMainThread()
                        val consentInfo = ConsentInfoProvider.get(activity).consentInfo()
                        if (consentInfo == null) {
                            MainHandler.handler.post(ListenerRunnable(listener, 2))
                        } else if (consentInfo.formHolder.formReference.get() != null || consentInfo.consentStatus() == 2) {
                            if (consentInfo.consentStatus() == 2) {
                                MainHandler.handler.post(ListenerTask(listener, 1))
                            } else {
                                val form = formLoader.formRef.get() as ConsentForm?
                                if (form == null) {
                                    MainHandler.handler.post(FormMissingRunnable(listener))
                                } else {
                                    form.show(activity, listener)
                                    formLoader.executor.execute(formLoader::loadNextForm)
                                }
                            }
                        } else {
                            MainHandler.handler.post(ListenerRunnable(listener, 1))
                            // With a form available and none loading, a form load is requested;
                            // it ends the loading state whatever its outcome.
                            if (consentInfo.isConsentFormAvailable()) {
                                val loading = synchronized(consentInfo.lock) { consentInfo.loadingForm }
                                if (!loading) {
                                    synchronized(consentInfo.lock) { consentInfo.loadingForm = true }
                                    val requester = consentInfo.adjustCallback
                                    val dispatcher = consentInfo.dispatcher ?: ThreadDispatcher()
                                    val requestTask = ConsentRequestTask(requester, activity, dispatcher,
                                        { synchronized(consentInfo.lock) { consentInfo.loadingForm = false } },
                                        { synchronized(consentInfo.lock) { consentInfo.loadingForm = false } })
                                    requester.executor.execute(requestTask)
                                    TraceLog.endTrace(
                                        "getTopAreaSettingList\$lambda\$15\$lambda\$14",
                                        "com/talbetix/soulu/user/helper/SettingItemHelper",
                                    )
                                    return
                                }
                            }
                            consentInfo.isConsentFormAvailable()
                            synchronized(consentInfo.lock) {}
                        }
                    }
                }
                TraceLog.endTrace(
                    "getTopAreaSettingList\$lambda\$15\$lambda\$14",
                    "com/talbetix/soulu/user/helper/SettingItemHelper",
                )
            }
        }
    }
}
