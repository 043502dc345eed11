/*
 * Sends a click to one of three fragment actions chosen by clickType. It can step the music player
 * through play, pause and resume, flip the block-words setting, or save an edited seat tag through
 * editSeatConfirm in the view model's scope.
 */
package app.lantaren.listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.talbetix.func.lantaren.ui.room.fragment.EditSeatTagDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.soulu.common.report.ReportBuilder
import app.lantaren.coroutine.editSeatConfirm
import kotlinx.coroutines.launch
import util.ReportUtils
import app.util.TimeUtils2

/**
 * clickType 0 expects a MusicPlayerFragment and 6 a RoomMessageManagerFragment. Any other value expects an EditSeatTagDialogFragment,
 * and a different fragment throws ClassCastException.
 */
class RoomClickListener(
    private val fragment: Fragment,
    private val clickType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            // 播放器点击
            0 -> {
                fragment as MusicPlayerFragment
                val item = fragment.viewModel.playState.value
                // States 0 and -1 start playback, 1 pauses and 2 resumes. A null or any other
                // state does nothing, but the play report is still sent.
                when {
                    item == 0 -> fragment.viewModel.startPlay()
                    item == 1 -> fragment.viewModel.pause()
                    item == 2 -> fragment.viewModel.resume()
                    item == -1 -> fragment.viewModel.startPlay()
                }
                ReportUtils.newReport("play").refer(fragment.playerTag).send()
            }

            // 屏蔽词开关
            6 -> {
                fragment as RoomMessageManagerFragment
                val stateLiveData = fragment.settingViewModel.settingState
                // When settingState has no value the click is ignored. postValue applies the copy
                // later on the main thread rather than at once.
                stateLiveData.value?.let { stateLiveData.postValue(it.copy(blockWords = !it.blockWords)) }
            }

            // 编辑房间座位标签确认点击
            else -> {
                fragment as EditSeatTagDialogFragment
                // A click that comes too fast returns before anything is reported or saved.
                if (TimeUtils2.isClickTooFast()) return
                val viewModel = fragment.viewModel
                // 读取数据
                val position = fragment.tagList
                val tag = fragment.tagPicker
                val content = fragment.binding.tagInput.text.toString().trim()
                // 事件上报
                ReportBuilder()
                    .eventName("chatroom_editseattagsave_click")
                    .extra(content)
                    .extra1(position as String?)
                    .send()
                // tagToggle is posted as true before the save starts, not after it finishes.
                viewModel.tagToggle.postValue(true)
                // Because it runs in viewModelScope, the save continues after onClick returns and
                // is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch {
                    editSeatConfirm(position as String, tag as String, content, viewModel)
                }
            }
        }
    }
}
