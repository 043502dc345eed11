/*
 * Closes the accost gift dialog once its animation finishes, dismissing with state loss allowed;
 * start and repeat events are ignored.
 */
package com.talbetix.soulu.common.dialog

import android.view.animation.Animation

class AccostGiftAnimationListener(private val dialog: AccostGiftDialog) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        dialog.dismissAllowingStateLoss()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
