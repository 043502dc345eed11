package app.surface;

import android.view.Surface;

import org.jetbrains.annotations.NotNull;

public interface SurfaceCallback {
    void setSurface(@NotNull Surface surface);

    void resume();
}
