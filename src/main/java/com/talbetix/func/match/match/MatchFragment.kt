/*
 * Runs the matching screen, which shows a candidate user, invites them and dials a call once they
 * accept. A Timer kept in the view model ticks MatchTimerTask every 100 ms from onCreate until
 * onDestroy. LiveData observers switch the ViewFlipper between child 0 (user shown), 1 (loading)
 * and 2 (countdown). Event-bus subscriptions close the activity when the room is left or the
 * invite times out. They also react to the invite reply, using inviteId, inviteSent and
 * createCallRes, which are shared with cancelCall.
 */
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
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Timer
import app.session.UserInfoService
import app.match.timer.MatchTimerTask
import app.image.EventBus2
import app.image.StatusBarUtils
import app.image.ImageLoader
import app.event5.RoomLeaveEvent
import android.widget.ViewFlipper
import app.util.ToastHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.func.match.view.MatchProgressView
import com.talbetix.login_lib.api.logWithTag
import com.tencent.imsdk.v2.V2TIMCallback
import app.dispatch.CallbackDispatcher2

@Route(path = "/match/MatchFragment")
class MatchFragment : SmartBaseFragment() {

    /**
     * Id of the pending invite. The sendInvite result sets it, the MiCloudHelper.call return
     * replaces it, and cancelCall clears it; replies whose id differs are ignored.
     */
    var inviteId: String? = null

    /**
     * Set once the invitee accepts, so a later cancelCall no longer cancels that invite.
     */
    var inviteSent = false

    /**
     * Non-null once a room was allocated; after that, further invite replies are ignored.
     */
    var createCallRes: CreateCallRes? = null

    /**
     * Built by MatchViewModel.Factory from stringArg, which must be ready before the first access.
     */
    val viewModel by viewModels<MatchViewModel> { MatchViewModel.Factory(this, stringArg) }

    val binding by lazy { FragmentMatchBinding.inflate(layoutInflater) }

    override fun getPageName(): String {
        val value = viewModel.userLiveData.value
        return if (value != null) "MatchSelPage" else "MatchLoadingPage"
    }

    override fun logPageEvent(): Boolean {
        return false
    }

    /**
     * Always "0", since DEFAULT_VALUE is 0.
     */
    val stringArg: String by lazy { DEFAULT_VALUE.toString() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates a timer only if the view model holds none, so there is never more than one
        // ticking task.
        viewModel.timer ?: run {
            viewModel.timer = Timer()
            // First tick after 100 ms, then every 100 ms.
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

    override fun onDestroy() {
        super.onDestroy()
        // Nulling it lets the next onCreate schedule a fresh timer.
        viewModel.timer?.cancel()
        viewModel.timer = null
    }

    override fun onPause() {
        super.onPause()
        // The true second argument passes this pause or resume to the base class's visibility
        // handling.
        onVisibleToUserChanged(false, true)
    }

    override fun onResume() {
        super.onResume()
        onVisibleToUserChanged(true, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setViewHeightToStatusBar(binding.borderView, activity)
        binding.timeText.paint.apply {
            // Assigning flags wipes every other paint flag, which is why anti-aliasing is switched
            // back on next.
            flags = Paint.UNDERLINE_TEXT_FLAG//下划线
            isAntiAlias = true
        }

        ImageLoader.loadUrlWithPlaceholder(
            binding.secondaryAvatarImage,
            UserInfoService.getUserInfo()?.getLowQualityImg(),
            R.drawable.ic_default,
            R.drawable.ic_default
        )

        // Each subscription goes through addDisposable so the base fragment can dispose of it.
        addDisposable(EventBus2.Holder.instance.observe(RoomLeaveEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            activity?.finish()
        })

        addDisposable(EventBus2.Holder.instance.observe(InviteResponseEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The answer to the match's call (invited on the tap's dial, or below) opens it; what
            // follows answers this match's own invite only.
            CallbackDispatcher2(this, 19).invoke(it)
            // Stops here once a call exists, or for an invite other than the current one.
            if (createCallRes != null || it.id != inviteId) return@subscribe
            val callback = object : V2TIMCallback {
                override fun onSuccess() {
                    "startCall onSuccess".logWithTag(TAG)
                }

                override fun onError(code: Int, message: String?) {
                    "startCall onError $code:$message".logWithTag(TAG)
                    ToastHelper.showToast("call error $code:$message")
                    cancelCall()
                }
            }
            if (it.accept) {
                // Set before the userId check, so even an early return leaves the invite marked as
                // accepted.
                inviteSent = true
                val userId = viewModel.userLiveData.value?.userId ?: return@subscribe
                viewModel.createCall {
                    it.actionSuccess {
                        "allocateRoom onSuccess".logWithTag(TAG)
                        createCallRes = it
                        // The call's id replaces the invite id, so later cancelCall and reply
                        // checks use the call.
                        inviteId = MiCloudHelper.call(this@MatchFragment, userId, "",
                            it.lantaRenID, "", it.inviteeCode, callback)
                        binding.progressBar.visibility = View.GONE
                        binding.spinnerView.visibility = View.GONE
                        binding.stateContainer.visibility = View.GONE
                    }.actionFailed { code ->
                        "allocateRoom onError $code".logWithTag(TAG)
                        ToastHelper.showToast("call allocateRoom error $code")
                        // With inviteSent already true, this only resets loading and leaves the
                        // signaling invite alone.
                        cancelCall()
                    }
                }
            } else {
                binding.progressBar.visibility = View.GONE
                binding.spinnerView.visibility = View.GONE
                binding.stateContainer.visibility = View.GONE
                "inviteResponseEvent ${it.id}:${it.replyUserId}".logWithTag(TAG)
            }
        })

        // Any timeout event ends the screen, whatever invite it belongs to.
        addDisposable(EventBus2.Holder.instance.observe(InviteTimeoutEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            ToastHelper.showToast(R.string.home_match_no_successful_match)
            activity?.finish()
        })

        binding.backImage.setOnClickListener {
            activity?.finish()
        }

        binding.timeText.setOnClickListener {
            ARouter.getInstance().build("/web/WebActivity")
                .withString("url", viewModel.rule)
                .navigation(context)
        }

        binding.leftFrameLayout.setOnClickListener {
            if (viewModel.matchSuccess) {
                // A new invite starts unaccepted, so cancelCall may cancel it if sending fails.
                inviteSent = false
                val userId = viewModel.userLiveData.value?.userId ?: return@setOnClickListener
                binding.progressBar.anim(MatchProgressView.STATE_MATCHING_INFO)
                // Loading true switches the flipper to child 1 through the loading observer.
                viewModel.loadingLiveData.postValue(true)
                viewModel.sendInvite({
                    it.actionSuccess {res->
                        inviteId = res.id
                    }.actionFailed {
                        viewModel.loadingLiveData.postValue(false)
                        "call sendInvite error $it".logWithTag(TAG)
                        ToastHelper.showToast("call sendInvite error $it")
                        cancelCall()
                    }
                }, userId)
            } else {
                viewModel.getMatchUser()
            }
        }

        // Loads the first candidate; the observer below handles both a found user and none.
        viewModel.getMatchUser()

        viewModel.userLiveData.observe(viewLifecycleOwner) {
            // Also reported on each change because getPageName depends on whether a user is
            // loaded.
            onVisibleToUserChanged(isVisible, true)
            // Replaces the earlier click handler once a user is loaded: a tap accepts the shown
            // match (callbacks2.ClickDispatcher kind 1, which dials it and invites the user).
            if (it != null) binding.leftFrameLayout.setOnClickListener {
                app.callbacks2.ClickDispatcher(this, 1).onClick(it)
                viewModel.loadingLiveData.postValue(true)
            }

            if (it != null) {
                ImageLoader.loadUrlWithPlaceholder(
                    binding.avatarImage,
                    it.headAvatar,
                    R.drawable.ic_default,
                    R.drawable.ic_default
                )
                viewModel.matchSuccess = true
                (binding.leftFrameLayout as ViewFlipper).displayedChild = 0
                val iC = viewModel.isContinuous
                binding.actionButton.visibility = if (iC) View.GONE else View.VISIBLE
                binding.timeText.visibility = if (iC) View.GONE else View.VISIBLE
                // When iC is true, the action button and rule link are hidden and the state
                // container is shown instead.
                binding.stateContainer.visibility = if (iC) View.VISIBLE else View.GONE
            } else {
                // No user found, so the countdown runs and the flipper shows child 2.
                viewModel.startCountDown()
                (binding.leftFrameLayout as ViewFlipper).displayedChild = 2
            }
        }

        viewModel.timeLiveData.observe(viewLifecycleOwner) {
            binding.progressBar.anim(it)
            // Only the timer-driven value triggers onCountdownFinish; the same state animated by
            // the loading observer does not.
            if (it == MatchProgressView.MATCH_STATE_OUT) {
                viewModel.onCountdownFinish()
            }
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // Only true is acted on; false, posted by cancelCall, leaves the flipper where it is.
            if (it) {
                (binding.leftFrameLayout as ViewFlipper).displayedChild = 1
                binding.progressBar.anim(MatchProgressView.MATCH_STATE_OUT)
            }
        }
    }

    fun cancelCall() {
        // Cancels the signaling invite only while one is pending and not yet accepted; an empty or
        // null id skips it.
        if (!TextUtils.isEmpty(inviteId) && !inviteSent) {
            V2TIMManager.getSignalingManager().cancel(inviteId, "", null)
            inviteId = null
        }
        // Always resets loading, even when nothing was cancelled.
        viewModel.loadingLiveData.postValue(false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val TAG = "MatchFragment"
    }
}
