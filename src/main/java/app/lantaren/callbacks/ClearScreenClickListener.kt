/*
 * Handles clicks on the room's clear-screen controls, chosen by type: 0 toggles the cleared state
 * on the activity, and any other type animates the layout back to 0 only while it is cleared.
 */
package app.lantaren.callbacks

import android.view.View
import com.talbetix.func.lantaren.ui.room.LantaRenActivity

/**
 * 清屏点击.
 */
class ClearScreenClickListener(
    private val activity: LantaRenActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type) {
            0 -> { // 清屏
                activity.toggleClearScreen()
            }
            else -> { // 清屏区域
                activity.binding.clearScreenLayout.apply {
                    if (cleared) {
                        animateTo(0)
                    }
                }
            }
        }
    }
}
