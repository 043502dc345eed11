package com.talbetix.soulu.app.fragment.task

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.google.android.gms.internal.play_billing.u69f_2
import app.trace.TraceLog
import unnamed.CommonHelper

class DrawAnimatorListener(
    private val view: LuckyDrawView, private val position: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        CommonHelper.decodeName(
            "",
            "", u69f_2.א("", ""), "",
            ""
        )
        super.onAnimationEnd(animation)
        LuckyDrawView.selectPosition(view, position)

        view.animationStep = 0
        view.onDrawClick?.onDrawEnd()
        TraceLog.logExit(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
    }
}
