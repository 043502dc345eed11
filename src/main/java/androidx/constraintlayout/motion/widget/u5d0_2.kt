package androidx.constraintlayout.motion.widget

import android.graphics.Rect
import app.trace.TraceLog
import com.kingja.loadsir.callback.Callback
import com.talbetix.soulu.calvofen.dialog.UserSelectDialogFragment
import com.talbetix.func.lantaren.tagcloudlib.view.TagCloudView
import com.talbetix.func.lantaren.ui.room.fragment.PlanetSeatListFragment
import com.talbetix.func.lantaren.ui.room.view.BasePlanetSeatView
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity

/** Runnable that runs one deferred action chosen by [kind] on [target] with [arg] (own code). */
class u5d0_2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            10 -> {
                // The planet seats were rebound: each seat that holds a user registers its
                // avatar's area in window coordinates, where gifts fly to.
                val cloudView = target as TagCloudView
                val fragment = arg as PlanetSeatListFragment
                val adapter = cloudView.adapter
                val count = Math.min(cloudView.childCount, adapter.getCount())
                for (i in 0 until count) {
                    val seatView = cloudView.getChildAt(i) as? BasePlanetSeatView ?: continue
                    val userId = (adapter.getItem(i) as? LantaRenSeatEntity)?.userId
                    if (userId.isNullOrBlank() || !seatView.isShown) continue
                    val avatar = seatView.getAvatarView()
                    val location = IntArray(2)
                    avatar.getLocationInWindow(location)
                    fragment.giftViewModel.seatPositionMap[userId] =
                        Rect(location[0], location[1], location[0] + avatar.width, location[1] + avatar.height)
                }
            }
            else -> {
                val fragment = target as UserSelectDialogFragment
                TraceLog.begin("onViewCreated\$lambda\$10\$lambda\$9", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
                // The list's load state (loading, empty, error or success) is shown once the list
                // has been laid out.
                fragment.loadService?.showCallback(arg as Class<out Callback>)
                TraceLog.end("onViewCreated\$lambda\$10\$lambda\$9", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
            }
        }
    }
}
