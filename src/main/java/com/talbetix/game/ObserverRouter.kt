/*
 * Reacts to LiveData changes for several screens through one Observer: kind picks a branch in
 * onChanged, first is the owner that branch updates, and value is the observed item cast to that
 * branch's type. Kinds 0 and 2 and the last branch ignore null values. Kind 1 closes its activity
 * on error or empty states, and kind 3 merges a flag into a MediatorLiveData. Any kind other than
 * 0 to 3 falls to the IM profile branch.
 */
package com.talbetix.game

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import callback.ConsumerFunction
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BraraLioBean
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.wallet.fragment.RechargeDialogActivity
import com.talbetix.wallet.fragment.SpecialOfferDialogActivity
import app.im.ImInitTask
import java.util.concurrent.TimeUnit
import app.pay.model.SpecialOfferPayModel
import app.redpoint.MeRedPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable as Observable2
import io.reactivex.schedulers.Schedulers
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.room.task.TimerDiffFunction
import app.trace.TraceLog

class ObserverRouter(@JvmField val first: Any?, @JvmField val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
       
            0 -> {
                val activity = first as BraraLioDialog2Fragment
                val braraLioBean = value as BraraLioBean?

                braraLioBean?.let {
                    // resultNumber is set first. The posted task runs later from the root view's
                    // message queue, after the sound and the effect animation have started.
                    activity.resultNumber = it.winCoin

                    activity.binding.root.post(com.appsflyer.internal.u5d0_2(activity, 2))
                    activity.playSound(R.raw.game_runing)
                    activity.binding.effectSvga.startAnimation()
                }

            }

            1 -> {
                val activity  = first as RechargeDialogActivity
                val errorCallback=value as Class<*>?

                if (errorCallback == ErrorCallback::class.java || errorCallback == EmptyCallback::class.java) {
                    // Only the error and empty states end the activity; a null value or any other
                    // state class leaves it open.
                    activity.finish()
                }

            }

            2 -> {
                val activity=first as SpecialOfferDialogActivity

                val v = value as SpecialOfferPayModel?
                if (v != null) {
                    activity.loadingDialog?.dismiss()
                    activity.binding.spConstraint.visibility = View.VISIBLE
                    activity.binding.tvRate.text = "${v.rate}%"
                    // The price shown is amount plus discount, with nulls counted as 0: amount 80
                    // and discount 20 show as 100, padded with spaces.
                    activity.binding.priceText.text =
                        " ${(v.amount ?: 0L) + (v.discount ?: 0L)} "

                    // A null remaining time becomes 0, which still yields a single tick.
                    val time = v.remainingTime ?: 0L
                    activity.updateCountdown(time)
                    // The earlier countdown is disposed first, so a new offer never leaves two
                    // timers updating the same activity.
                    activity.disposable?.dispose()
                    activity.disposable = null

                    // interval starts at tick 0, and take(time + 1) stops after time + 1 ticks:
                    // with time 5, ticks 0 through 5 span five seconds. Each tick is mapped
                    // through TimerDiffFunction(time, 1) on the io scheduler and delivered to the
                    // activity on the main thread.
                    activity.disposable = Observable2.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(time + 1)
                        .map(androidx.fragment.app.u5dd_2(TimerDiffFunction(time, 1), 18))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(androidx.media3.exoplayer.source.u5e4_2(ConsumerFunction(activity, 14), 16))
                }

            }

            3 -> {
                val data=first as MediatorLiveData<Boolean>
                val hasNew=value as Boolean

                TraceLog.begin("showPoint\$lambda\$6\$lambda\$0", "com/talbetix/soulu/common/livedata/MeRedPoint")
                // The point stays on when either the observed source reports something new or
                // MeRedPoint.showPointCheck() does. postValue lets this run from any thread.
                data.postValue(hasNew || MeRedPoint.showPointCheck())
                TraceLog.end("showPoint\$lambda\$6\$lambda\$0", "com/talbetix/soulu/common/livedata/MeRedPoint")

            }

            else -> {
                val imInitTask=first as ImInitTask
                val info=value as UserInfo?

                TraceLog.begin("lambda\$run\$0", "com/talbetix/soulu/common/tencent/IMManager\$1")
                // The IM profile is updated only when a non-null user is observed.
                if (info != null) {
                    imInitTask.manager.updateIMUserInfo(null)
                }
                TraceLog.end("lambda\$run\$0", "com/talbetix/soulu/common/tencent/IMManager\$1")

            }

        }
    }
}
