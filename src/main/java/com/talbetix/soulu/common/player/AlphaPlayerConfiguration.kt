package com.talbetix.soulu.common.player

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/** What an [AlphaPlayerController] is built from: its context, the owner it follows, the view kind. */
class AlphaPlayerConfiguration(
    val context: Context?,
    val owner: LifecycleOwner
) {
    var renderMode: RenderMode = RenderMode.GL_TEXTURE_VIEW
}
