package svga

/** Playback events of an SVGA view: the SVGA player's callback. */
typealias AnimationCallback = com.opensource.svgaplayer.SVGACallback
