package com.talbetix.func.match.match

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.databinding.FragmentMatchBinding
import com.talbetix.func.match.match.viewmodel.MatchViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.data.CreateCallRes
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.trtcvoiceroom.model.impl.event.InviteResponseEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteTimeoutEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Timer
import app.session.UserInfoService
import app.match.timer.MatchTimerTask
import app.image.EventBus2
import app.image.StatusBarUtils
import util2.loadUrlWithPlaceholder
import app.event5.RoomLeaveEvent

/**
 * Matching screen: fetches a match candidate, shows the countdown, and turns an accepted invite
 * into a voice call.
 */
@Route(path = "/match/MatchFragment")
class MatchFragment : SmartBaseFragment() {

    var inviteId: String? = null

    var inviteSent = false

    var createCallRes: CreateCallRes? = null

    val viewModel by viewModels<MatchViewModel>()

    val binding by lazy { FragmentMatchBinding.inflate(layoutInflater) }

    /**
     * The page name switches once a candidate user has been loaded.
     */
    override fun getPageName(): String {
        val value = viewModel.userLiveData.value
        return if (value != null) "MatchSelPage" else "MatchLoadingPage"
    }

    override fun logPageEvent(): Boolean {
        return false
    }

    val stringArg: String by lazy { DEFAULT_VALUE.toString() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The timer lives in the view model, so it survives a configuration change; only create
        // and schedule it when none exists, or a second task would tick alongside the first.
        viewModel.timer ?: run {
            viewModel.timer = Timer()
            // Ticks every 100 ms after a 100 ms delay, driving the match countdown.
            viewModel.timer?.schedule(MatchTimerTask(viewModel), 100, 100)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Cancelling here and clearing the field lets the next onCreate schedule a fresh timer, since
     * a cancelled Timer cannot be scheduled again.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.timer?.cancel()
        viewModel.timer = null
    }

    override fun onPause() {
        super.onPause()
        onVisibleToUserChanged(isVisible = false, invokeInResumed = true)
    }

    override fun onResume() {
        super.onResume()
        onVisibleToUserChanged(isVisible = true, invokeInResumed = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setViewHeightToStatusBar(binding.dividerView, activity)
        binding.countdownText.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG//下划线
            isAntiAlias = true
        }

        binding.partnerAvatarView.loadUrlWithPlaceholder(
            UserInfoService.getUserInfo()?.getLowQualityImg(),
            R.drawable.ic_default,
            R.drawable.ic_default
        )

        EventBus2.observe<RoomLeaveEvent>().observeOn(AndroidSchedulers.mainThread()).subscribe {
            activity?.finish()
        }.addDisposable()

        EventBus2.observe<InviteResponseEvent>().observeOn(AndroidSchedulers.mainThread()).subscribe {
            val callback = object : OnCallErrorCallback {
                override fun onSuccess() {
                    "startCall onSuccess".log()
                }

                override fun onError(code: Int, message: String?) {
                    "startCall onError $code:$message".log()
                    context?.showToast("call error $code:$message") {
                        cancelCall()
                    }
                }
            }
            // On accept, inviteSent is set before the room is allocated, so cancelCall will not
            // cancel an invite the peer has already taken.
            if (it.isIdAccept) {
                inviteSent = true
                // Without the candidate's IM id there is no one to call, so the event is dropped.
                val userId = viewModel.userLiveData.value?.imID ?: return@subscribe
                viewModel.createCall {
                    it.actionSuccess {
                        "allocateRoom onSuccess".log()
                        // The room id and invitee code come from the allocated call result.
                        MiCloudHelper.call(this@MatchFragment, userId, "",
                            it.lantaRenID, "", it.inviteeCode, callback)
                        binding.timeView.gone()
                        binding.zMDaojishi.gone()
                        binding.endGroup.gone()
                    }.actionFailed { code ->
                        "allocateRoom onError $code".log()
                        context?.showToast("call allocateRoom error $code") {
                            cancelCall()
                        }
                    }
                }
            } else {
                binding.timeView.gone()
                binding.zMDaojishi.gone()
                binding.endGroup.gone()
                "inviteResponseEvent ${it.code}:${it.message}".log()
            }
        }.addDisposable()

        EventBus2.observe<InviteTimeoutEvent>().observeOn(AndroidSchedulers.mainThread()).subscribe {
            context?.showToast(R.string.home_match_no_successful_match)
            activity?.finish()
        }.addDisposable()

        binding.closeImage.setOnClickListener {
            activity?.finish()
        }

        binding.countdownText.setOnClickListener {
            startFragment("/web/WebActivity"){
                withString("url", viewModel.rule)
            }
        }

        // Before a match exists, a tap retries the lookup; after it, a tap sends the invite.
        binding.infoContainer.setOnClickListener {
            if (viewModel.matchSuccess) {
                // A new invite resets the flag so a later failure may cancel it.
                inviteSent = false
                val userId = viewModel.userLiveData.value?.imID ?: return@setOnClickListener
                binding.timeView.anim(TimeView.STATE_MATCHING_INFO)
                viewModel.loadingLiveData.postValue(true)
                viewModel.sendInvite({
                    it.actionSuccess {res->
                        inviteId = res.callId
                    }.actionFailed {
                        // Failure clears the loading state right away; cancelCall clears it again
                        // after the toast.
                        viewModel.loadingLiveData.postValue(false)
                        "call sendInvite error $it".log()
                        context?.showToast("call sendInvite error $it") {
                            cancelCall()
                        }
                    }
                }, userId)
            } else {
                viewModel.getMatchUser()
            }
        }

        // The first lookup starts before the observers below are attached; LiveData still delivers
        // the latest value once they are.
        viewModel.getMatchUser()

        viewModel.userLiveData.observe(viewLifecycleOwner) {
            onVisibleToUserChanged(isVisible, invokeInResumed = true)
            // Replaces the earlier click handler on each user update.
            binding.infoContainer.onClick {
                viewModel.loadingLiveData.postValue(true)
            }

            // A null user means no match yet, so the countdown starts and the empty page is shown.
            if (it != null) {
                binding.avatarView.loadUrlWithPlaceholder(
                    it.headUrl,
                    R.drawable.ic_default,
                    R.drawable.ic_default
                )
                viewModel.matchSuccess = true
                binding.viewflipper.displayedChild = 0
                // In continuous mode the match prompt and rule link are hidden and the end group
                // is shown.
                val iC = viewModel.isContinuous
                binding.tvMatch.hide(iC)
                binding.countdownText.hide(iC)
                binding.endGroup.visible(iC)
            } else {
                viewModel.startCountDown()
                binding.viewflipper.displayedChild = 2
            }
        }

        viewModel.timeLiveData.observe(viewLifecycleOwner) {
            binding.timeView.anim(it)
            // The out state ends the countdown in the view model.
            if (it == TimeView.MATCH_STATE_OUT) {
                viewModel.onCountdownFinish()
            }
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.viewflipper.displayedChild = 1
                binding.timeView.anim(TimeView.MATCH_STATE_OUT)
            }
        }
    }

    fun cancelCall() {
        // Only an invite that has an id and has not been accepted is cancelled at the signaling
        // layer; the loading state is cleared either way.
        if (!TextUtils.isEmpty(inviteId) && !inviteSent) {
            V2TIMManager.getSignalingManager().cancel(inviteId, "", null)
            inviteId = null
        }
        viewModel.loadingLiveData.postValue(false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
