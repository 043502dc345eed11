package app.dispatch2

import androidx.constraintlayout.core.state.u5d3
import androidx.paging.LoadStates
import app.BaseApplication
import app.event5.MedalEvent
import app.event5.RelationUnbindSuccessEvent
import app.relation.RelationDialogManager
import app.relation.dialog.RelationUnbindResultHelper
import app.session.UserInfoService
import app.trace.TraceLog
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.home.dailytask.TaskHelper
import com.tencent.mars.xlog.Log
import task.TaskAction
import util.ContextUtils
import kotlin.math.abs

// Each kind selects one of the bundled single-argument callbacks.
class DispatchFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                p0 as MedalEvent
                TraceLog.begin(u69f_2.א("", ""),
                    u69f_2.א("",
                        ""))
                if (ContextUtils.isAvailable(BaseApplication.context)) {
                    TraceLog.begin(u69f_2.א("", ""),
                        u69f_2.א("",
                            ""))
                    Log.d(RemoteConfigManager2.logTag, u69f_2.א("", ""))
                    TraceLog.begin("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
                    val store = u5d3.ד("S_KV_SP", "getInstance(...)",
                        "getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
                    val key = RemoteConfigManager2.timestampKey
                    val lastTime = store.prefs.getLong(key, 0L)
                    // Runs again once more than four hours have passed since the stored time
                    if (abs(System.currentTimeMillis() - lastTime) > 14400000L) {
                        RemoteConfigManager2.refreshConfig()
                    }
                    TraceLog.end(u69f_2.א("", ""),
                        u69f_2.א("",
                            ""))
                }
                TraceLog.end(u69f_2.א("", ""),
                    u69f_2.א("",
                        ""))
                Unit
            }
            1 -> TaskHelper.handleAction(p0 as TaskAction)
            2 -> {
                val states = p0 as LoadStates
                TraceLog.begin("invokeSuspend\$lambda\$0",
                    "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$3")
                val refresh = states.refresh
                TraceLog.end("invokeSuspend\$lambda\$0",
                    "com/talbetix/soulu/message/fragment/CallRecordFragment\$initAdapter\$3")
                refresh
            }
            3 -> {
                val states = p0 as LoadStates
                TraceLog.begin("invokeSuspend\$lambda\$0",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList\$initAdapter\$3")
                val refresh = states.refresh
                TraceLog.end("invokeSuspend\$lambda\$0",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList\$initAdapter\$3")
                refresh
            }
            4 -> {
                val event = p0 as RelationUnbindSuccessEvent
                TraceLog.begin("subscribeEvents\$lambda\$17", "com/talbetix/soulu/common/relation/RelationDialogManager")
                TraceLog.begin("getMsg", "com/talbetix/soulu/common/event/RelationUnbindSuccessEvent")
                val msg = event.msg
                TraceLog.end("getMsg", "com/talbetix/soulu/common/event/RelationUnbindSuccessEvent")
                TraceLog.begin("onUnbindSuccess", "com/talbetix/soulu/common/relation/RelationDialogManager")
                if (RelationDialogManager.isInRestrictedScene()) {
                    TraceLog.end("onUnbindSuccess", "com/talbetix/soulu/common/relation/RelationDialogManager")
                } else {
                    TraceLog.begin("showUnbindResultDialog", "com/talbetix/soulu/common/relation/RelationDialogManager")
                    val activity = ActivityLifecycleManager.getTopActivity()
                    if (activity == null) {
                        TraceLog.end("showUnbindResultDialog",
                            "com/talbetix/soulu/common/relation/RelationDialogManager")
                    } else if (!activity.isFinishing && !activity.isDestroyed) {
                        RelationUnbindResultHelper.showUnbindResult(activity, msg)
                        TraceLog.end("showUnbindResultDialog",
                            "com/talbetix/soulu/common/relation/RelationDialogManager")
                    } else {
                        TraceLog.end("showUnbindResultDialog",
                            "com/talbetix/soulu/common/relation/RelationDialogManager")
                    }
                    TraceLog.end("onUnbindSuccess", "com/talbetix/soulu/common/relation/RelationDialogManager")
                }
                TraceLog.end("subscribeEvents\$lambda\$17", "com/talbetix/soulu/common/relation/RelationDialogManager")
                Unit
            }
            5 -> {
                p0 as Pair<*, *>
                Unit
            }
            else -> {
                val info = p0 as RoomInfo?
                val roomSystemId = info?.roomSystemId?.toString()
                TraceLog.begin("setRoomSystemId", "com/talbetix/soulu/common/user/UserInfoService")
                UserInfoService.roomSystemId = roomSystemId
                TraceLog.end("setRoomSystemId", "com/talbetix/soulu/common/user/UserInfoService")
                Unit
            }
        }
    }
}
