package app.ui.click2

import android.animation.ValueAnimator
import app.trace.TraceLog
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.app.fragment.task.TaskPopDialogLuckyDrawFragment
import com.talbetix.soulu.home.dailytask.ValriLorCardView

class TurnAnimatorUpdateListener(val target: Any, index: Int) : ValueAnimator.AnimatorUpdateListener {

	val index: Int

	init {
		this.index = index
	}

	override fun onAnimationUpdate(animation: ValueAnimator) {
		when (index) {
			0 -> {
				val view = target as ValriLorCardView
				TraceLog.beginTrace("turnToPos\$lambda\$5\$lambda\$2", "com/talbetix/soulu/home/dailytask/ValriLorCardView")
				view.rotation = animation.animatedValue as Float
				TraceLog.endTrace("turnToPos\$lambda\$5\$lambda\$2", "com/talbetix/soulu/home/dailytask/ValriLorCardView")
			}
			else -> {
				val fragment = target as TaskPopDialogLuckyDrawFragment
				val width = animation.animatedValue as Int
				val panView = fragment.binding.divider
				val layoutParams = panView.layoutParams
				if (layoutParams == null) {
					val e = NullPointerException(u69f_2.א("",
						""))
					TraceLog.endTrace(u69f_2.א("",
						""),
						u69f_2.א("",
						""))
					throw e
				}
				layoutParams.width = width
				panView.layoutParams = layoutParams
				TraceLog.endTrace(u69f_2.א("",
					""),
					u69f_2.א("",
					""))
			}
		}
	}
}
