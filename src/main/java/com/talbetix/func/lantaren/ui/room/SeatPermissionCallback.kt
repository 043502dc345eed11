package com.talbetix.func.lantaren.ui.room

import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.soulu.R

import kotlin.jvm.internal.Ref

import app.session.FeatureFlags
import util.showStringResToast

class SeatPermissionCallback(
    private val activity: LantaRenActivity,
    private val seatIndexRef: Ref.IntRef
) : PermissionUtils.FullCallback {
    /**
     * Marks the seat entry as in progress and restarts the hide countdown before entering; the
     * outcome goes to onEnterSeatResult.
     */
    override fun onGranted(permissionsGranted: List<String>) {
        activity.run {
            isEnteringSeat = true
            scheduleHide()
            // The seat index is read from the shared ref when permission arrives, not when the
            // callback was built.
            trtcRoom?.enterSeat(
                seatIndexRef.element,
                FeatureFlags.instance.userId,
                TXCallbackBase(activity, seatIndexRef)
            )
        }

    }

    override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
        // Denied and denied-forever are handled the same way, with one toast.
        showStringResToast(R.string.trtcvoiceroom_tips_open_audio)
    }
}
