package svga

/** The SVGA player's drawable. */
typealias SvgaDrawable = com.opensource.svgaplayer.SVGADrawable
