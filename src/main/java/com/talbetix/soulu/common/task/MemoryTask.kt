package com.talbetix.soulu.common.task

import app.BaseApplication
import com.bumptech.glide.Glide

/** Frees memory before a heavy screen: entering a chat room drops the images cached in memory. */
class MemoryTask {
    fun onEnterRoom() {
        Glide.get(BaseApplication.AppHolder.fetchContext()).clearMemory()
    }
}
