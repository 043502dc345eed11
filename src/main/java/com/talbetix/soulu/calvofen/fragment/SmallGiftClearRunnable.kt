/*
 * Hides the fragment's small-gift image view and drops its drawable when run.
 */
package com.talbetix.soulu.calvofen.fragment

import androidx.core.view.isVisible

/**
 * 小礼物清理 Runnable.
 */
class SmallGiftClearRunnable(private val fragment: GiftPlayerFragment) : Runnable {
    override fun run() {
        fragment.binding.imageView.isVisible = false
        fragment.binding.imageView.setImageDrawable(null)
    }

}
