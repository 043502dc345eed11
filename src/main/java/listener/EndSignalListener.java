package listener;

import video.VideoScaleType;

import org.jetbrains.annotations.NotNull;

public interface EndSignalListener {
    /**
     * Gives the new scale type; startAction and endAction carry no data.
     */
    void onVideoSizeChanged(@NotNull VideoScaleType scaleType);

    void startAction();

    void endAction();
}
