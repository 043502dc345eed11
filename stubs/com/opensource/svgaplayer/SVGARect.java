// Stand-in for SVGAPlayer (com.opensource.svgaplayer), an animation renderer: files are read for their
// size, frame count and frame rate, and playback steps through the frames on a timer with the
// callbacks, but nothing is drawn.
package com.opensource.svgaplayer;

public class SVGARect {
    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public SVGARect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
