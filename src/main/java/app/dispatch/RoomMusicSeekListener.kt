package app.dispatch

import android.widget.SeekBar
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment

/**
 * Seeks the room music to the bar's progress whenever it changes.
 */
class RoomMusicSeekListener(
    val fragment: RoomMusicFragment,
) : SeekBar.OnSeekBarChangeListener {

    /**
     * This runs for every progress change, including ones set in code, because fromUser is not
     * checked. A drag therefore seeks many times, not only once when the touch ends.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        fragment.musicViewModel.seekTo(progress)
        // Each change pushes the hide timer back, so the controls stay visible while the bar
        // moves.
        fragment.scheduleHide()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
