package app.call.starter;

import android.media.MediaPlayer;

import org.jetbrains.annotations.Nullable;

/**
 * 保存铃声播放器及其播放状态。
 */
public final class RingtonePlayerHolder {
    /**
     * 标记铃声是否应当播放。
     */
    public static boolean isPlaying;

    /**
     * 用于播放铃声的 MediaPlayer 实例。
     */
    @Nullable
    public static MediaPlayer player;
}
