/*
 * Shows an incoming match invitation and lets the user accept it. onCreate starts a repeating
 * view-model timer and calls interruptMatching, and onDestroy cancels the timer and calls
 * checkInterruptOnLaunch, so both steps are tied to the fragment's lifetime. Once the view exists,
 * the call payload is parsed from the host activity's "event" extra. Timer ticks from
 * timeLiveData, the invite-cancel and invite-timeout bus events, and the two clicks are handed to
 * dispatcher objects. The caller's profile is then loaded to fill in the name and avatar.
 */
package com.talbetix.func.match.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.databinding.FragmentFemaleMatchResponseBinding
import com.talbetix.func.match.match.viewmodel.FemaleMatchViewModel
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.data.CallMaterData
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteCancelEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteTimeoutEvent
import java.util.Timer
import app.call.starter.MatchInterruptUtils
import app.match.timer.FemaleMatchTimerTask
import io.reactivex.android.schedulers.AndroidSchedulers
import app.image.EventBus2
import app.image.JsonUtils
import app.image.StatusBarUtils
import app.ui.click.ClickDispatcher3
import app.ads.LotteryManager
import app.call.starter.CallManager
import app.image.ImageLoader
import app.util.ExperimentEventHandler
import com.talbetix.game.UiEventDispatcher
import com.talbetix.soulu.R
import app.ui.click.DispatchingLambda
import app.util.LambdaDispatcher2

@Route(path = "/match/FemaleMatchResponseFragment")
class FemaleMatchResponseFragment : SmartBaseFragment() {
    companion object {
        const val defaultFlag = 0
    }

    private val viewModel: FemaleMatchViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    override fun logPageEvent(): Boolean = false

    /**
     * Wall-clock milliseconds taken when the fragment object is constructed, not when it is
     * attached or shown.
     */
    val createTime = System.currentTimeMillis()

    val binding by lazy {
        FragmentFemaleMatchResponseBinding.inflate(layoutInflater)
    }

    /**
     * Read lazily from the intent of the hosting activity, where EventNavigator stores the event.
     * It is null when there is no activity yet or the extra is absent.
     */
    val callEvent by lazy {
        activity?.intent?.getParcelableExtra<C2cCallEvent>("event")
    }

    var callData: CallMaterData? = null

    var loaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // A timer is created only when the view model holds none. Its first run comes 100 ms
            // after scheduling and then repeats every 100 ms.
            if (timer == null) {
                timer = Timer()
                timer?.schedule(FemaleMatchTimerTask(this), 100, 100)
            }
        }
        MatchInterruptUtils.interruptMatching()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDestroy() {
        super.onDestroy()
        with(viewModel) {
            // Clearing the field after cancelling lets a later onCreate pass the null check and
            // start a fresh timer.
            timer?.cancel()
            timer = null
        }
        MatchInterruptUtils.checkInterruptOnLaunch()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event's msg field carries the call data as JSON. It is null when callEvent itself is
        // null.
        callData =
            JsonUtils.fromJson(callEvent?.msg, CallMaterData::class.java)
        if (callData == null) {
            activity?.finish()
        }
        // An expired invitation also closes the host activity.
        if (callData?.isExpired == true) {
            activity?.finish()
        }
        StatusBarUtils.setViewHeightToStatusBar(
            binding.dividerView,
            activity
        )

        viewModel.timeLiveData.observe(viewLifecycleOwner) {
            UiEventDispatcher(this, 21).invoke(it)
        }

        // Accepts as the match page's kind 21 does when it takes the call itself.
        binding.nameText.setOnClickListener {
            val callback = LotteryManager()
            callback.fragment = this
            callback.data = callData
            CallManager.acceptSignalingInvite(callEvent, callback)
            // The report is sent as soon as acceptSignalingInvite returns. Its label is fixed to
            // "success", and the record id and extra3 come from the parsed call data.
            ExperimentEventHandler.newReport("im_answer_click").itemId(callData?.userId).label("success")
                .actionParam(null).extra("match").extra1(callData?.recordId).extra3(callData?.extra3)
                .extra4("1").send()
        }

        binding.genderImage.setOnClickListener(ClickDispatcher3(this, 27))


        addDisposable(
            EventBus2.Holder.instance.observe(InviteCancelEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { cmd ->
                    DispatchingLambda(this, 21).invoke(cmd)
                }
        )


        addDisposable(
            EventBus2.Holder.instance.observe(InviteTimeoutEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    LambdaDispatcher2(this, 23).invoke(it)
                }
        )

        // The user id may be null here when the payload did not parse.
        viewModel.loadUser(callData?.userId)

        // timeText is tv_name (BindingInvoker kind 9); a loaded caller keeps the page past the countdown.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                loaded = true
                binding.timeText.text = it.nickName
                ImageLoader.loadUrlWithPlaceholder(binding.avatarImage, it.getLowQualityImg(), R.drawable.ic_default, R.drawable.ic_default)
            }
        }

    }
}
