// Stand-in for SVGAPlayer (com.opensource.svgaplayer), an animation renderer: files are read for their
// size, frame count and frame rate, and playback steps through the frames on a timer with the
// callbacks, but nothing is drawn.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;

import java.util.HashMap;

/** Texts and images that replace named parts of an animation when it is drawn. */
public class SVGADynamicEntity {
    /** Whether the texts below are used. */
    public boolean textEnabled;
    /** Text layouts by part name. */
    public HashMap<String, StaticLayout> dynamicTexts = new HashMap<>();
    /** Images by part name. */
    public HashMap<String, Bitmap> dynamicImages = new HashMap<>();

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        textEnabled = true;
        dynamicTexts.put(forKey, layoutText);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImages.put(forKey, bitmap);
    }

    public void clearDynamicObjects() {
        textEnabled = false;
        dynamicTexts.clear();
        dynamicImages.clear();
    }
}
