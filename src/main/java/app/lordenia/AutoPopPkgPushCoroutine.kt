package app.lordenia

import androidx.fragment.app.FragmentManager
import app.custommsg.LordeNiaData
import app.network2.FirebaseUtils
import app.redpacket.api.RedPacketApi
import app.util.netReq

// Coroutine body of LordeNiaHelper.autoPopPkgPush: loads the pushed packet's details and shows it
suspend fun autoPopPkgPush(helper: LordeNiaHelper, pkgId: String, fragmentManager: FragmentManager) = netReq<LordeNiaData?> {
    // Looks up the packet by its pushed id within the helper's current room; the second argument
    // is deliberately left null.
    request = {
        FirebaseUtils.createService(RedPacketApi::class.java).getDetailByRedId(
            helper.roomId, null, redId = pkgId
        )
    }
    success = {
        helper.showLuckPacketDialog(it, fragmentManager, "push")
    }
}
