/*
 * Callback that pushes an observed value into one of two fragments. With filterType 0 it stores
 * the value as MusicPlayerFragment's play mode. With any other filterType it redraws
 * MessageFilterFragment's switches, indicators and dividers from the flags held by
 * MessageFilterManager, and uses the value only to check for 0. The fragment must be the type that
 * filterType expects, or the cast throws ClassCastException.
 */
package app.lantaren.listeners

import android.view.View
import androidx.fragment.app.Fragment
import com.talbetix.func.lantaren.ui.room.fragment.MessageFilterFragment
import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment
import app.room.util.MessageFilterManager

class MessageFilterBinder<T>(
    private val fragment: Fragment,
    private val filterType: Int,
) : (T) -> Unit {
    override fun invoke(t: T) {
        when(filterType) {
            // 播放模式
            0 -> {
                fragment as MusicPlayerFragment
                // The value must be a non-null Int here. A null value or any other type throws.
                fragment.viewModel.playMode.value = t as Int
            }

            else -> {
                // 根据筛选设置刷新界面
                fragment as MessageFilterFragment
                // A null value is allowed and, like any value other than 0, leaves the title
                // visible.
                val switchState = t as Int?
                val binding = fragment.bindingLazy.value
                // 同步各开关状态
                binding.filterSettingFifth.checked = MessageFilterManager.hasFilterFlag(1)
                binding.filterSettingSeventh.checked = MessageFilterManager.hasFilterFlag(2)
                binding.filterSettingSixth.checked = MessageFilterManager.hasFilterFlag(4)
                binding.filterSettingEighth.checked = MessageFilterManager.hasFilterFlag(8)
                binding.filterSettingSecond.checked = MessageFilterManager.hasFilterFlag(16)
                binding.filterSettingThird.checked = MessageFilterManager.hasFilterFlag(32)
                binding.filterSettingFourth.checked = MessageFilterManager.hasFilterFlag(64)
                binding.filterSettingFirst.checked = MessageFilterManager.hasFilterFlag(128)
                // 展示控件
                binding.titleText.visibility = if (switchState != null && switchState == 0) View.GONE else View.VISIBLE
                // 15 is 1+2+4+8 and 240 is 16+32+64+128, so the right-hand and left-hand groups
                // follow the masks of the four lower and the four upper switches.
                binding.imageTwo.isSelected = MessageFilterManager.hasFilterFlag(15)
                binding.imageOne.isSelected = MessageFilterManager.hasFilterFlag(240)
                binding.dividerTop.visibility = if (MessageFilterManager.hasFilterFlag(15)) View.VISIBLE else View.GONE
                binding.dividerBottom.visibility = if (MessageFilterManager.hasFilterFlag(15)) View.GONE else View.VISIBLE
                binding.dividerMiddle.visibility = if (MessageFilterManager.hasFilterFlag(240)) View.GONE else View.VISIBLE
                binding.containerRight.visibility = if (MessageFilterManager.hasFilterFlag(15)) View.VISIBLE else View.GONE
                binding.containerLeft.visibility = if (MessageFilterManager.hasFilterFlag(240)) View.VISIBLE else View.GONE
            }
        }
    }
}
