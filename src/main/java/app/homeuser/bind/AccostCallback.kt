/*
 * Handles the result of an accost request for one home-list user row. It reports the outcome and
 * marks the row's data as accosted on success. If the row's button also carries a tag found in the
 * returned user ids, it swaps the button's action, gives a short vibration, plays a timed
 * image-to-text animation on the button and records a tracking call. HomeBindDialogLambda creates
 * one per accost with that row's holder and data.
 */
package app.homeuser.bind

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Vibrator
import app.config.CallTracker
import app.config.CallType
import app.helper.ResultCallback
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.StringCryptoUtil
import com.talbetix.soulu.home.homeuser.HomeUserData
import com.talbetix.soulu.home.homeuser.HomeUserDataViewHolder

class AccostCallback(@JvmField val holder: HomeUserDataViewHolder, @JvmField val data: HomeUserData) : ResultCallback {

    /**
     * The report is sent for every result, and the outcome string is "success" only when isTouch
     * is true. Each passiveHueTag goes through a null-safe toString, so a missing user or tag is
     * reported as the text "null".
     */
    override fun onResult(actionParam: String?, userIds: ArrayList<*>, isTouch: Boolean) {
        TraceLog.enter("onCallBack", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder\$bind\$1\$2\$1")

        StringCryptoUtil.logReport(
            "accost", this.data.userId, holder.refer, actionParam, if (isTouch) "success" else "fail",
            UserInfoService.getUserInfo()?.passiveHueTag.toString(),
            this.data.passiveHueTag.toString()
        )
        // isAccost is set whenever isTouch is true, before and apart from the tag check below.
        if (isTouch) {
            this.data.isAccost = true
            val tag = holder.binding.buttonView.getTag()
            // The button's tag must be non-null and one of userIds. Otherwise none of the button
            // change, the vibration, the animation or the tracking call happens, so a holder whose
            // button carries another tag is left as it is.
            if (tag != null && userIds.contains(tag)) {
                holder.binding.buttonView.setTvHi(CallbackAction(0, this.data, this.holder).let { action -> { action.invoke() } })
                val view = holder.binding.buttonView
                TraceLog.enter("vibrator", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView")
                try {
                    // If the service lookup returns null or something other than a Vibrator, the
                    // cast throws and the catch below swallows it, so the animation still runs.
                    view.vibrator = view.getContext()?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    if (view.vibrator?.hasVibrator() == true) view.vibrator?.vibrate(20L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                TraceLog.exit("vibrator", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView")
                val view2 = holder.binding.buttonView
                TraceLog.enter("refreshAnimation", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView")
                // Earlier animator sets on the button are released first, because the three
                // animator fields below are overwritten with new sets.
                view2.releaseAnimations()
                view2.playSvga(false)
                val imageView = view2.binding.svgaImage
                val textView = view2.binding.textView
                // The text starts at scale 0 and stays hidden until the second set starts at 800
                // ms.
                textView.scaleX = 0.0f
                textView.scaleY = 0.0f
                // Timeline from here: the image shrinks and fades from 1.0 to 0.1 between 600 and
                // 800 ms. Only this set carries RefreshAnimatorListener.
                view2.animatorSet = AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 0.1f),
                        ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 0.1f),
                        ObjectAnimator.ofFloat(imageView, "alpha", 1.0f, 0.1f)
                    )
                }
                view2.animatorSet?.setDuration(200L)
                view2.animatorSet?.startDelay = 600L
                view2.animatorSet?.addListener(RefreshAnimatorListener(view2))
                view2.animatorSet?.start()
                // Between 800 and 1000 ms the text grows from 0.1 to 1.1 and fades in from 0.1 to
                // 1.0.
                view2.animatorSet1 = AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(textView, "scaleX", 0.1f, 1.1f),
                        ObjectAnimator.ofFloat(textView, "scaleY", 0.1f, 1.1f),
                        ObjectAnimator.ofFloat(textView, "alpha", 0.1f, 1.0f)
                    )
                }
                view2.animatorSet1?.setDuration(200L)
                view2.animatorSet1?.startDelay = 800L
                view2.animatorSet1?.start()
                // Between 1000 and 1050 ms the text settles from 1.1 back to 1.0, which gives a
                // small overshoot. Alpha is not animated here, so it stays at the 1.0 left by the
                // previous set.
                view2.animatorSet2 = AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(textView, "scaleX", 1.1f, 1.0f),
                        ObjectAnimator.ofFloat(textView, "scaleY", 1.1f, 1.0f)
                    )
                }
                view2.animatorSet2?.setDuration(50L)
                view2.animatorSet2?.startDelay = 1000L
                view2.animatorSet2?.start()
                TraceLog.exit("refreshAnimation", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView")
                // Tracked only on the matched-button path, not for every successful result.
                CallTracker.track(CallType.RECOMMEND_ACCOST_38)
            }
        }
        TraceLog.exit("onCallBack", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder\$bind\$1\$2\$1")
    }
}
