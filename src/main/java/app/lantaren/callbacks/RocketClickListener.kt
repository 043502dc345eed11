/*
 * Handles the rocket button by type: 0 acts on the current rocket status, and any other type
 * toggles clear-screen. For PARTY status in room types 13 or 14 it opens the party play dialog
 * with the room id and type as arguments; for ROCKET it hides the rocket bubble and dispatches a
 * route carrying the activity's rocketType to the UI bus service. Fast clicks and a missing status
 * holder or status are ignored.
 */
package app.lantaren.callbacks

import android.os.Bundle
import android.view.View
import app.exception.UnexpectedStateException
import app.util.LanguageHelper
import util.ClickUtils
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.LantaRenActivity.RocketStatus
import com.talbetix.func.lantaren.ui.room.showDialogSafely

/**
 * 火箭按钮点击.
 */
class RocketClickListener(
    private val activity: LantaRenActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type) {
            0 -> { // 火箭按钮
                if (!ClickUtils.isFastClick()) {
                    activity.rocketStatusHolder?.status?.let {
                        // Statuses other than PARTY and ROCKET throw UnexpectedStateException(0)
                        // out of the click handler.
                        when (it) {
                            RocketStatus.PARTY -> {
                                // PARTY status in any other room type does nothing.
                                if (activity.roomType == 13 || activity.roomType == 14) {
                                    // Showing a fragment after the state is saved throws, so the
                                    // dialog is skipped when the activity is finishing or its
                                    // state is saved; other failures while building or showing are
                                    // swallowed.
                                    if (!activity.isFinishing && !activity.supportFragmentManager.isStateSaved) {
                                        try {
                                            val fragment =
                                                PartyPlayDialogFragment().apply {
                                                    val bundle = Bundle()
                                                    bundle.putLong("arg_room_id", activity.roomId)
                                                    bundle.putInt(
                                                        "arg_room_type",
                                                        activity.roomType
                                                    )
                                                    arguments = bundle
                                                }
                                            showDialogSafely(
                                                activity,
                                                fragment,
                                                ""
                                            )
                                        } catch (e: Exception) {
                                        }

                                    }

                                }
                            }

                            RocketStatus.ROCKET -> {
                                activity.binding.stubFlRocketBubble.visibility =
                                    View.GONE
                                // The !! throws if the service lookup returns null.
                                LanguageHelper.getUIBusService()!!.dispatch(
                                    null,
                                    "soulu://soulu/RocketDialog?rocketType=" + activity.rocketType
                                )
                            }

                            else -> throw UnexpectedStateException(0)
                        }
                    }
                }
            }
            else -> { // 清屏
                activity.toggleClearScreen()
            }
        }
    }
}
