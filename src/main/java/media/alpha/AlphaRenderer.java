/*
 * Contract for a renderer that draws video into a GL texture view. It receives GL renderer
 * callbacks and surface-texture frame-available callbacks, and reports a Surface to its
 * SurfaceListener. Crop rect and scale type control how frames fit the view, and release frees the
 * renderer.
 */
package media.alpha;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.ss.ugc.android.alpha_player.widget.GLTextureView;

import gb.VideoScaleType;

import org.jetbrains.annotations.NotNull;

public interface AlphaRenderer extends GLTextureView.u5dc_2,
        SurfaceTexture.OnFrameAvailableListener,
        GLSurfaceView.Renderer {

    public interface SurfaceListener {

        public void onSurfaceReady(@NotNull Surface surface);

    }

    public void setSurfaceListener(@NotNull SurfaceListener listener);

    public void onSurfaceAvailable();

    public void setCropRect(float width, float height, float viewRectWidth, float viewRectHeight);

    public void setScaleType(@NotNull VideoScaleType scaleType);

    public void release();

}
