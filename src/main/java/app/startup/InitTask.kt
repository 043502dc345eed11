package app.startup

import android.app.ApplicationExitInfo
import android.os.Build
import android.text.TextUtils
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.BaseApplication
import app.config.AppRateParam
import app.device.DeviceInfo
import app.login.google.ImConversationHolder
import app.helper.UserActiveObserver
import app.im.RoomLoginManager
import app.im.connect.ConnectionRetryRunnable
import app.im.connect.CustomImWsManager
import app.logging.LogUtils
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.HTProtectHelper
import app.util.InitTaskRunnable
import app.util.ReferrerSDKHelper
import app.util.SpProvider
import app.util.ThreadUtils
import app.util.TimeUtils2
import com.facebook.appevents.aam.MetadataIndexer
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.workmanager.SuKeepAliveWorker
import com.tencent.imsdk.common.SystemUtil
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationListUtils
import flutter.notify.FlutterNotifier
import d7.MessageManager
import remoteconfig.RemoteConfig
import app.image.AppVersionHelper
import app.image.ProcessExitInfoUtils
import java.util.concurrent.TimeUnit

/**
 * Startup work selected by [taskId]; every id without its own branch enables the metadata indexer.
 */
class InitTask(@JvmField val taskId: Int): Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                TraceLog.enter(u69f_2.א("", ""),
                    u69f_2.א("", ""))
                TraceLog.enter("logKillEvent", "com/talbetix/soulu/common/utils/KillReportHelper")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        val context = BaseApplication.context
                        val record = ProcessExitInfoUtils.findLastExitInfo(context, context.packageName)
                        if (record != null) {
                            val reason = record.second.toString()
                            val timestamp = record.first.toString()
                            val info = record.third as ApplicationExitInfo?
                            ReportBuilder().eventName("app_killed")
                                .actionParam(info?.description).itemId(reason)
                                .readTime(timestamp)
                                .extra(info?.rss?.toString())
                                .extra1(info?.pss?.toString())
                                .extra2(info?.status?.toString())
                                .send()
                        }
                    } catch (e: Exception) {
                        // Kill reporting is best effort.
                    }
                }
                TraceLog.exit("logKillEvent", "com/talbetix/soulu/common/utils/KillReportHelper")
                TraceLog.enter("setAfterGetDeviceId", "com/talbetix/soulu/common/utils/ReferrerSDKHelper")
                ReferrerSDKHelper.afterGetDeviceId = true
                TraceLog.exit("setAfterGetDeviceId", "com/talbetix/soulu/common/utils/ReferrerSDKHelper")
                TraceLog.enter("init", "com/talbetix/soulu/common/utils/ReferrerSDKHelper")
                if (ReferrerSDKHelper.hasInit) {
                    Log.d("ReferrerSDKHelper", "hasInit=true return")
                } else if (!ProcessExitInfoUtils.isMainProcess()) {
                    Log.d("ReferrerSDKHelper", "not main process return")
                } else if (!ReferrerSDKHelper.afterGetDeviceId) {
                    Log.d("ReferrerSDKHelper", "afterGetDeviceId not complete return")
                } else if (TextUtils.isEmpty(DeviceInfo.getDeviceId())) {
                    Log.d("ReferrerSDKHelper", "deviceId is empty return")
                } else {
                    synchronized(ReferrerSDKHelper.lock) {
                        ReferrerSDKHelper.isStarting = true
                    }
                    ReferrerSDKHelper.startConnect()
                }
                TraceLog.exit("init", "com/talbetix/soulu/common/utils/ReferrerSDKHelper")

                val initSp = SpProvider.getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init",
                    "getInstance(...)")
                TraceLog.exit("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
                val versionKey = u69f_2.א("", "")
                val lastFlag = initSp.prefs.getInt(versionKey, -1)
                val curFlag = AppVersionHelper.getVersionCode(BaseApplication.context)
                if (lastFlag != -1 && curFlag != lastFlag) {
                    ReportBuilder().eventName(u69f_2.א("", ""))
                        .label(lastFlag.toString()).send()
                }
                val updatedSp = SpProvider.getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init",
                    "getInstance(...)")
                TraceLog.exit("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
                updatedSp.putInt(curFlag, u69f_2.א("", ""), false)

                // 保活
                TraceLog.enter("start", "com/talbetix/soulu/common/workmanager/SuKeepAliveWorker")
                TraceLog.enter("start", "com/talbetix/soulu/common/workmanager/SuKeepAliveWorker\$Companion")
                if (!RemoteConfig.getInstance().getBoolean("workmanager_keep_alive")) {
                    TraceLog.exit("start", "com/talbetix/soulu/common/workmanager/SuKeepAliveWorker\$Companion")
                } else {
                    TraceLog.enter("getTAG", "com/talbetix/soulu/common/workmanager/SuKeepAliveWorker\$Companion")
                    TraceLog.enter("access\$getTAG\$cp", "com/talbetix/soulu/common/workmanager/SuKeepAliveWorker")
                    TraceLog.exit("access\$getTAG\$cp", "com/talbetix/soulu/common/workmanager/SuKeepAliveWorker")
                    TraceLog.exit("getTAG", "com/talbetix/soulu/common/workmanager/SuKeepAliveWorker\$Companion")
                    val request = PeriodicWorkRequest.Builder(SuKeepAliveWorker::class.java,
                        RemoteConfig.getInstance().getInt("workmanager_keep_alive_min") * 60 * 1000L,
                        TimeUnit.MILLISECONDS).build()
                    try {
                        TraceLog.enter("getContext", "com/talbetix/soulu/common/BaseAPP\$Companion")
                        val workContext = BaseApplication.context
                        TraceLog.exit("getContext", "com/talbetix/soulu/common/BaseAPP\$Companion")
                        val workManager = WorkManager.getInstance(workContext)
                        TraceLog.enter("getContext", "com/talbetix/soulu/common/BaseAPP\$Companion")
                        val nameContext = BaseApplication.context
                        TraceLog.exit("getContext", "com/talbetix/soulu/common/BaseAPP\$Companion")
                        workManager.enqueueUniquePeriodicWork(nameContext.packageName + ".SuKeepAliveWorker",
                            ExistingPeriodicWorkPolicy.KEEP, request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    TraceLog.exit("start", "com/talbetix/soulu/common/workmanager/SuKeepAliveWorker\$Companion")
                }
                TraceLog.exit("start", "com/talbetix/soulu/common/workmanager/SuKeepAliveWorker")

                TraceLog.enter("addOpenAppNum", "com/talbetix/soulu/common/appscore/AppRateParam")
                val today = TimeUtils2.formatDate(System.currentTimeMillis())
                // Read before the date is written, so a count of another day restarts at 1.
                val openCount = AppRateParam.getOpenAppNumToday() + 1
                val dateSp = SpProvider.getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init",
                    "getInstance(...)")
                TraceLog.exit("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
                dateSp.putString("app_rate_cold_start_date", today, false)
                val numSp = SpProvider.getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init",
                    "getInstance(...)")
                TraceLog.exit("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
                numSp.putInt(openCount, "app_rate_cold_start_num", false)
                TraceLog.exit("addOpenAppNum", "com/talbetix/soulu/common/appscore/AppRateParam")

                TraceLog.enter(u69f_2.א("", ""),
                    u69f_2.א("",
                        ""))
                val listUtils = ConversationListUtils
                TraceLog.enter("setImListener", "com/talbetix/soulu/common/flutter/im/ImApiImpl\$Companion")
                TraceLog.enter("access\$setImListener\$cp", "com/talbetix/soulu/common/flutter/im/ImApiImpl")
                ImConversationHolder.conversationListUtils = listUtils
                TraceLog.exit("access\$setImListener\$cp", "com/talbetix/soulu/common/flutter/im/ImApiImpl")
                TraceLog.exit("setImListener", "com/talbetix/soulu/common/flutter/im/ImApiImpl\$Companion")

                Log.i(u69f_2.א("", ""),
                    u69f_2.א("", ""))
                val uiBusService = BaseApplication.uIBusService
                val notifier = FlutterNotifier.INSTANCE
                val receivers = uiBusService.flutterReceivers
                if (!receivers.contains(notifier)) {
                    receivers.add(notifier)
                }
                TraceLog.exit(u69f_2.א("", ""),
                    u69f_2.א("",
                        ""))
                SystemUtil.loadIMLibrary()
                LogUtils.info(u69f_2.א("", ""))
                RoomLoginManager.getInstance2()
                synchronized(MessageManager::class.java) {
                    TraceLog.enter("getInstance", "com/talbetix/soulu/message/MessageManager")
                    MessageManager.getInstance()
                    TraceLog.exit("getInstance", "com/talbetix/soulu/message/MessageManager")
                }
                TraceLog.enter("asyncInit", "com/talbetix/soulu/common/utils/HTProtectHelper")
                if (HTProtectHelper.initialized) {
                    Log.i("HTProtectHelper", "HTProtect already init")
                } else {
                    ThreadUtils.execute(InitTaskRunnable(0))
                }
                TraceLog.exit("asyncInit", "com/talbetix/soulu/common/utils/HTProtectHelper")
                TraceLog.exit(u69f_2.א("", ""),
                    u69f_2.א("", ""))
            }
            // 长连接
            1 -> {
                TraceLog.enter("onFailure\$lambda\$6",
                    "com/talbetix/soulu/im_connect/CustomImWsManager\$openWebSocket\$newWs\$1")
                TraceLog.enter("access\$setPendingReconnectRunnable\$p",
                    "com/talbetix/soulu/im_connect/CustomImWsManager")
                CustomImWsManager.pendingReconnectRunnable = null
                TraceLog.exit("access\$setPendingReconnectRunnable\$p",
                    "com/talbetix/soulu/im_connect/CustomImWsManager")
                TraceLog.enter("access\$getConnectExecutor\$p", "com/talbetix/soulu/im_connect/CustomImWsManager")
                val executor = CustomImWsManager.connectExecutor
                TraceLog.exit("access\$getConnectExecutor\$p", "com/talbetix/soulu/im_connect/CustomImWsManager")
                executor.execute(ConnectionRetryRunnable(0))
                TraceLog.exit("onFailure\$lambda\$6",
                    "com/talbetix/soulu/im_connect/CustomImWsManager\$openWebSocket\$newWs\$1")
            }
            2 -> {
                TraceLog.enter("init\$lambda\$3", "com/talbetix/soulu/common/helper/UserActiveHelper")
                UserInfoService.addObserverForever(UserActiveObserver())
                TraceLog.exit("init\$lambda\$3", "com/talbetix/soulu/common/helper/UserActiveHelper")
            }
            else -> {
                MetadataIndexer.enable()
            }
        }
    }
}
