// Stand-in for the guide-view library (com.binioter.guideview): a dimmed overlay over the screen that
// shows the guide's views next to a target view and closes on a tap. u5d2 is its builder and u5d1_2
// the guide, under the obfuscated names the app's code uses.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class u5d2 {
    /** Set once the guide is created; the builder is then used up. */
    public boolean ב;
    /** The guide's parts: objects with a createView(LayoutInflater) method that gives their view. */
    public List<Object> ג = new ArrayList<>();
    /** Told when the guide is shown and closed. */
    public u5d0_2 ד;

    View targetView;
    int alpha = 150;
    int corner;
    boolean outsideTouchable = true;

    /** Sets the view the guide points at. */
    public u5d2 ה(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /** Sets the overlay's alpha, 0 (clear) to 255. */
    public u5d2 ב(int alpha) {
        this.alpha = Math.max(0, Math.min(alpha, 255));
        return this;
    }

    /** Sets the corner radius of the highlighted target, px. */
    public u5d2 ג(int corner) {
        this.corner = corner;
        return this;
    }

    /** Lets taps outside the guide's views close it too. */
    public u5d2 ד() {
        this.outsideTouchable = true;
        return this;
    }

    /** Creates the guide. */
    public u5d1_2 א() {
        ב = true;
        return new u5d1_2(this);
    }

    public interface u5d0_2 {
        void onShown();

        void onDismiss();
    }
}
