/*
 * Routes LiveData changes to one of three handlers chosen by targetType at construction, casting
 * component and the incoming value to the types that handler expects. Branch 0 sets an upload
 * button's enabled state from a Boolean, and branch 1 writes a nullable String into a fragment's
 * title text. The remaining branch stops the service once the user info becomes null. If
 * targetType does not match the real component or value type, the cast fails with
 * ClassCastException.
 */
package app.callbacks

import android.content.ComponentCallbacks
import androidx.lifecycle.Observer
import app.trace.TraceLog
import com.talbetix.func.lantaren.fentatia.FentaTiaService
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.login.act.AvatarUploadActivity
import com.talbetix.soulu.login.fragment.SetPasswordFragment
import app.image.DensityUtils
import lantaren.RoomExitHelper

/**
 * Observer shared by several components; [targetType] selects which handler runs on [component].
 * Handles: AvatarUploadActivity, SetPasswordFragment, FentaTiaService.
 */
class CallbackObserver(
    @JvmField val component: ComponentCallbacks,
    @JvmField val targetType: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any targetType other than 0 or 1 is treated as FentaTiaService.
        when (targetType) {
            0 -> { // AvatarUploadActivity — $onCreate$lambda$13$lambda$12
                val activity = component as AvatarUploadActivity
                // A non-null Boolean is required here, because a null value makes this cast throw.
                val canSubmit = value as Boolean
                TraceLog.beginTrace("onCreate\$lambda\$13\$lambda\$12", "com/talbetix/soulu/login/act/AvatarUploadActivity")
                activity.binding.upButton.isEnabled = canSubmit
                TraceLog.endTrace("onCreate\$lambda\$13\$lambda\$12", "com/talbetix/soulu/login/act/AvatarUploadActivity")
            }
            1 -> { // SetPasswordFragment — $onViewCreated$lambda$7$lambda$5
                val fragment = component as SetPasswordFragment
                // This cast allows null, so a null error is passed on to DensityUtils.setText
                // rather than failing here.
                val error = value as String?
                TraceLog.beginTrace("onViewCreated\$lambda\$7\$lambda\$5", "com/talbetix/soulu/login/fragment/SetPasswordFragment")
                val errorView = fragment.binding.titleText
                DensityUtils.setText(errorView, error)
                TraceLog.endTrace("onViewCreated\$lambda\$7\$lambda\$5", "com/talbetix/soulu/login/fragment/SetPasswordFragment")
            }
            else -> { // FentaTiaService
                val service = component as FentaTiaService
                val userInfo = value as UserInfo?
                if (userInfo == null) {
                    // The room is left before the service is asked to stop itself.
                    RoomExitHelper.leaveCurrentRoom()
                    service.stopSelf()
                }
            }
        }
    }
}
