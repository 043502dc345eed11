// Stand-in for the alpha-channel video player library (com.ss.ugc.android.alpha_player): the player
// contract that the app's ExoPlayer-based player implements, and the GL view type; the obfuscated
// names are the ones the app's code uses.
package com.ss.ugc.android.alpha_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** The view the video is drawn in; there is no GL renderer here, so it only keeps its renderer. */
public class GLTextureView extends TextureView {
    private u5dc_2 renderer;

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(u5dc_2 renderer) {
        this.renderer = renderer;
    }

    public u5dc_2 getRenderer() {
        return renderer;
    }

    /** The renderer of a GLTextureView. */
    public interface u5dc_2 {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        void onDrawFrame(GL10 gl);
    }
}
