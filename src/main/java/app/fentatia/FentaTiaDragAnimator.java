/*
 * Slides a window-managed view horizontally while a ValueAnimator runs. On each frame it sets the
 * service's layout x to startX plus deltaX scaled by the animated value. It then pushes that
 * layout to the WindowManager and records the new x on the RoomMessageHandler singleton.
 */
package app.fentatia;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;

import com.talbetix.func.lantaren.fentatia.FentaTiaService;

/**
 * @noinspection ALL
 */
public final class FentaTiaDragAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final FentaTiaService service;
    public final int startX;
    public final int deltaX;
    public final View view;

    public FentaTiaDragAnimator(FentaTiaService service, int startX, int deltaX, View view) {
        this.service = service;
        this.startX = startX;
        this.deltaX = deltaX;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int startX = this.startX;
        int deltaX = this.deltaX;
        View view = this.view;
        FentaTiaService service = this.service;
        service.getClass();
        // Any failure is swallowed, including a non-Float animated value or a layout update that
        // throws, so a failed frame just leaves the window where it was.
        try {
            Object animatedValue = valueAnimator.getAnimatedValue();
            // Requires an animator that produces Float values; for example, startX 100, deltaX 200
            // and value 0.5 give x = 200, with the result truncated toward zero.
            float floatValue = ((Float) animatedValue).floatValue();
            // Mutates the service's own params object in place, so the service sees the new x
            // without a copy being handed back.
            WindowManager.LayoutParams params = service.layoutParams;
            params.x = (int) ((deltaX * floatValue) + startX);
            service.windowManager.updateViewLayout(view, params);
            RoomMessageHandler.getInstance().setSmallDpPx(service.layoutParams.x);
        } catch (Exception ignored) {
        }
    }
}
