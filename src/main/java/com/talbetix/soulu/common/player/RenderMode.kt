package com.talbetix.soulu.common.player

/** The view an alpha video is drawn into. */
enum class RenderMode {
    GL_SURFACE_VIEW,
    GL_TEXTURE_VIEW
}
