package svga

/** A parsed SVGA animation: the SVGA player's video entity. */
typealias SvgaVideoItem = com.opensource.svgaplayer.SVGAVideoEntity
