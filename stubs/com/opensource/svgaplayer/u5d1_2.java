// Stand-in for SVGAPlayer (com.opensource.svgaplayer), an animation renderer: files are read for their
// size, frame count and frame rate, and playback steps through the frames on a timer with the
// callbacks, but nothing is drawn.
package com.opensource.svgaplayer;

/** SVGAParser under the obfuscated name the app's code also uses for it. */
public class u5d1_2 extends SVGAParser {
    public u5d1_2(android.content.Context context) {
        super(context);
    }

    /** The parse completion under its obfuscated name. */
    public interface u5d1_3 extends SVGAParser.u5d1_3 {
    }
}
