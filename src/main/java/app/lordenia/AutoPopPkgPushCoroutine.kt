package app.lordenia

import androidx.fragment.app.FragmentManager
import app.custommsg.LordeNiaData
import app.network2.FirebaseUtils
import app.redpacket.api.RedPacketApi
import app.util.NetReqDsl

// Coroutine body of LordeNiaHelper.autoPopPkgPush: loads the pushed packet's details and shows it
suspend fun autoPopPkgPush(helper: LordeNiaHelper, pkgId: String, fragmentManager: FragmentManager) = NetReqDsl<LordeNiaData>().run {
    // Looks up the packet by its pushed id passed as pkgName within the helper's current room; the
    // second argument is deliberately left null.
    request = {
        FirebaseUtils.createService(RedPacketApi::class.java).getDetailByRedId(
            helper.roomId, null, pkgName = pkgId
        )
    }
    success = {
        helper.showLordeNia(it, fragmentManager, "push")
    }
    // Nothing is sent until go() runs, so request and success must be assigned before it.
    go()
}
