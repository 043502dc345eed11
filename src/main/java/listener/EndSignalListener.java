package listener;

import video.VideoScaleType;

import org.jetbrains.annotations.NotNull;

public interface EndSignalListener {
    /**
     * Gives the new scale type; onStart and onStop carry no data.
     */
    void onStateChanged(@NotNull VideoScaleType videoScaleType);

    void onStart();

    void onStop();
}
