package androidx.room

import android.view.View

import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.ui.newbie.view.SweetFloatingView
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListAdapter
import com.talbetix.soulu.app.fragment.HomeFragment
import com.tencent.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService

import callback.ItemClickListener
import app.trace.TraceLog

class UiRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds 0 and 2 were lambdas of androidx.room and AppsFlyer; those libraries run their own.
            1 -> {
                val fragment = target as HomeFragment
                TraceLog.beginTrace(u69f_2.א("", ""),
                    u69f_2.א("", ""))


                val dragLayoutBinding = fragment.getDragLayoutBinding()
                if (dragLayoutBinding.view.visibility == View.VISIBLE) {
                    ItemClickListener.report(u69f_2.א("", ""))
                }

                TraceLog.endTrace(u69f_2.א("", ""),
                    u69f_2.א("", ""))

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
