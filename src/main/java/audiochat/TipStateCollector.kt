/*
 * Turns uiState integers into a timed tip. Values 0 and 1 each set a different text, show tvTips
 * and schedule it to hide after 6000 ms, while any other value leaves the view unchanged.
 */
package audiochat

import android.view.View
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.soulu.R
import kotlinx.coroutines.flow.FlowCollector

// uiState 的 FlowCollector
// emit 0 → 显示 video_green_description_2, 6 秒后隐藏
// emit 1 → 显示 video_yellow_description_2, 6 秒后隐藏
// 通过 tvTips.postDelayed 控制显示时长
class TipStateCollector(
    val fragment: AudioChatFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == 0) {
            fragment.binding.tvTips.setText(R.string.video_green_description_2)
            fragment.binding.tvTips.visibility = View.VISIBLE
            // The hide is queued on the view, so emit returns without waiting the six seconds.
            fragment.binding.tvTips.postDelayed({
                fragment.binding.tvTips.visibility = View.GONE
            }, 6000)
        } else if (value == 1) {
            fragment.binding.tvTips.setText(R.string.video_yellow_description_2)
            fragment.binding.tvTips.visibility = View.VISIBLE
            fragment.binding.tvTips.postDelayed({
                fragment.binding.tvTips.visibility = View.GONE
            }, 6000)
        }
    }
}
