package svga

/** Texts and images put into an SVGA animation's named slots: the SVGA player's dynamic entity. */
typealias DynamicEntity = com.opensource.svgaplayer.SVGADynamicEntity
