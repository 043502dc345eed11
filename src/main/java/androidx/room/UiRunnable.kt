package androidx.room

import android.view.View

import com.appsflyer.internal.AFd1uSDK
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.ui.newbie.view.SweetFloatingView
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListAdapter
import com.talbetix.soulu.app.fragment.HomeFragment
import com.tencent.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService

import click.ItemClickListener
import app.trace.TraceLog

class UiRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val interceptor = target as QueryInterceptorStatement
                QueryInterceptorStatement.ו(interceptor)
            }
            1 -> {
                val fragment = target as HomeFragment
                TraceLog.beginTrace(u69f_2.א("", ""),
                    u69f_2.א("", ""))


                val dragLayoutBinding = fragment.getDragLayoutBinding()
                if (dragLayoutBinding.view.visibility == View.VISIBLE) {
                    ItemClickListener.click(u69f_2.א("", ""))
                }

                TraceLog.endTrace(u69f_2.א("", ""),
                    u69f_2.א("", ""))

            }
            2 -> {
                val sdk = target as AFd1uSDK
                AFd1uSDK.ד(sdk)
            }
            3 -> {
                val fragment = target as RoomListFragment
                fragment.refreshList(false)
            }
            4 -> {
                val adapter = target as RoomForbiddenListAdapter
                adapter.refresh()
            }
            5 -> {
                val service = target as VoiceRoomTRTCService
                VoiceRoomTRTCService.א(service)
            }
            else -> {
                val view = target as SweetFloatingView
                SweetFloatingView.resetClickable(view)
            }
        }
    }
}
