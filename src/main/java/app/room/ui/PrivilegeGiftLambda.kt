/*
 * One callable class covers two callbacks, selected by kind: 0 handles a privilege check from the
 * room settings sheet, and any other value refreshes a gift-list flag. target and source are cast
 * per branch, so they must match kind. Both branches return Unit.
 */
package app.room.ui

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import app.session.FeatureFlags
import app.session.PrivilegeType
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.setting.RoomPasswordFragment
import com.talbetix.func.lantaren.ui.setting.RoomSettingsFragment
import com.talbetix.soulu.common.data.UserPrivilege
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel

class PrivilegeGiftLambda(private val kind: Int,
                         private val target: Any?,
                         private val source: Any?) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val info = target as RoomInfo
                val fragment = source as RoomSettingsFragment
                val privilege = p1 as UserPrivilege?
                if (privilege != null && privilege.isEnable()) {
                    try {
                        val dialog = RoomPasswordFragment()
                        val args = Bundle()
                        // The room reaches the password dialog under the ARG_ROOM_INFO key.
                        args.putParcelable("ARG_ROOM_INFO", info)
                        dialog.arguments = args
                        dialog.show(fragment.requireActivity().supportFragmentManager, "")
                    } catch (t: Exception) {
                    }
                } else {
                    ToastHelper.showText(privilege?.text)
                    FeatureFlags.guideToPrivilege(PrivilegeType.PRIVILEGE_25)
                }
                // The settings sheet is dismissed in both outcomes.
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                val vm = target as GiftDialogViewModel
                @Suppress("UNCHECKED_CAST")
                val liveData = source as MediatorLiveData<Boolean>
                val thirdValue = p1 as List<*>
                TraceLog.beginTrace("showList\$lambda\$5\$lambda\$4",
                    "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
                // The flag becomes true whenever giftList holds any value, even an empty list.
                liveData.value = vm.giftList.value != null
                Unit.apply {
                    TraceLog.endTrace("showList\$lambda\$5\$lambda\$4",
                        "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
                }
            }
        }
    }
}
