package app.ui.click2

import android.animation.Animator
import android.graphics.Color
import app.trace.TraceLog
import com.talbetix.soulu.home.dailytask.ValriLorCardView
import com.talbetix.soulu.home.databinding.ItemTaskPanLayoutBinding

class TurnEndAnimatorListener(view: ValriLorCardView, position: Int, afterLambda: () -> Any?) : Animator.AnimatorListener {

	final val view: ValriLorCardView
	final val afterLambda: () -> Any?
	final val position: Int

	init {
		this.view = view
		this.position = position
		this.afterLambda = afterLambda
	}

	override fun onAnimationCancel(animator: Animator) {
		TraceLog.beginTrace("onAnimationCancel", "com/talbetix/soulu/home/dailytask/ValriLorCardView\$turnToPos\$lambda\$5\$\$inlined\$doOnEnd\$1")
		TraceLog.endTrace("onAnimationCancel", "com/talbetix/soulu/home/dailytask/ValriLorCardView\$turnToPos\$lambda\$5\$\$inlined\$doOnEnd\$1")
	}

	override fun onAnimationEnd(animator: Animator) {
		TraceLog.beginTrace("onAnimationEnd", "com/talbetix/soulu/home/dailytask/ValriLorCardView\$turnToPos\$lambda\$5\$\$inlined\$doOnEnd\$1")
		TraceLog.beginTrace("access\$setTurning\$p", "com/talbetix/soulu/home/dailytask/ValriLorCardView")
		view.turning = false
		TraceLog.endTrace("access\$setTurning\$p", "com/talbetix/soulu/home/dailytask/ValriLorCardView")
		val childView = view.getChildAt(position + 1)
		if (childView != null) {
			try {
				val binding = ItemTaskPanLayoutBinding.bind(childView)
				binding.tvText.setTextColor(Color.parseColor("#FAF3AB"))
				binding.bg.setColor(Color.parseColor("#FF7972"))
			} catch (e: Exception) {
				// ignored
			}
		}

		afterLambda.invoke()
		TraceLog.endTrace("onAnimationEnd", "com/talbetix/soulu/home/dailytask/ValriLorCardView\$turnToPos\$lambda\$5\$\$inlined\$doOnEnd\$1")
	}

	override fun onAnimationRepeat(animator: Animator) {
		TraceLog.beginTrace("onAnimationRepeat", "com/talbetix/soulu/home/dailytask/ValriLorCardView\$turnToPos\$lambda\$5\$\$inlined\$doOnEnd\$1")
		TraceLog.endTrace("onAnimationRepeat", "com/talbetix/soulu/home/dailytask/ValriLorCardView\$turnToPos\$lambda\$5\$\$inlined\$doOnEnd\$1")
	}

	override fun onAnimationStart(animator: Animator) {
		TraceLog.beginTrace("onAnimationStart", "com/talbetix/soulu/home/dailytask/ValriLorCardView\$turnToPos\$lambda\$5\$\$inlined\$doOnEnd\$1")
		TraceLog.endTrace("onAnimationStart", "com/talbetix/soulu/home/dailytask/ValriLorCardView\$turnToPos\$lambda\$5\$\$inlined\$doOnEnd\$1")
	}
}
