/*
 * Links the music time bar to the room's background music. While dragging, it only updates the
 * fragment's time label. When a drag ends without being cancelled, it reports a seek, moves the
 * music through the audio effect manager, and then sets the bar and label to that position.
 */
package app.lantaren.listeners;

import app.util.ExperimentEventHandler;

import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment;
import com.talbetix.func.lantaren.ui.room.music.RoomMusicViewModel;
import com.talbetix.func.lantaren.ui.widget.DefaultTimeBar;
import com.talbetix.func.lantaren.ui.widget.TimeBar;
import com.tencent.liteav.audio.TXAudioEffectManager;

public final class MusicSeekListener implements TimeBar.OnScrubListener {
    public final MusicPlayerFragment fragment;

    public MusicSeekListener(MusicPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionChanged(long position) {
        MusicPlayerFragment fragment = this.fragment;
        // A drag alone never touches the audio; playback moves only in onScrubStop.
        fragment.getBinding().titleText.setText(MusicPlayerFragment.formatTime(fragment.formatBuilder, fragment.formatter, position));
    }
    @Override
    public final void onScrubStop(DefaultTimeBar defaultTimeBar, long position, boolean canceled) {
        if (!canceled) {
            ExperimentEventHandler.newReport("seek").refer(fragment.playerTag).send();
            fragment.getViewModel().getClass();
            // Seek the room's background music track
            TXAudioEffectManager manager = RoomMusicViewModel.getAudioEffectManager2();
            // With no audio manager available, the bar and label still jump to the chosen
            // position.
            if (manager != null) {
                // The position is in milliseconds and is narrowed to int for the SDK call.
                manager.seekMusicToPosInMS(1, (int) position);
            }
            defaultTimeBar.setPosition(position);
            MusicPlayerFragment fragment = this.fragment;
            fragment.getBinding().titleText.setText(MusicPlayerFragment.formatTime(fragment.formatBuilder, fragment.formatter, position));
        }
    }
}
