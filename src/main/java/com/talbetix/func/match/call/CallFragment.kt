/*
 * Runs the calling page for one voice or video call: as the caller it sends a signalling invite
 * when created, and as the receiver it takes the invite id from the arguments. Once the view
 * exists, it shows the local preview for video and two auto-playing banners fed by the page-info
 * view model, and it listens on the event bus for a reply, a timeout or a follow update. A reply
 * or a timeout interrupts the chat and finishes the activity through exitPage. In onDestroy the
 * flags isConnected and hasFinished decide whether the invite is cancelled, media is released, an
 * interrupt check runs and the preview stops.
 */
package com.talbetix.func.match.call

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import app.BaseApplication

import app.call.starter.BeautySettings
import app.call.starter.CallManager
import app.util.LambdaDispatcher2
import app.gift.wish.DeferredValue
import app.lazyinit.ViewDelegateInitializer
import app.vellemex.SwitchingSupplier
import app.viewbinding.lazy.DeferredUiProvider
import lambdas.FragmentBindingLambda
import ui.loadsir.ViewSupplier
import app.vellemex.ViewBindingFactory2
import guild.dialog.ViewBindingSupplier
import com.talbetix.game.UiEventDispatcher
import app.call.starter.MatchInterruptUtils
import app.call.starter.MediaReleaseTask

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.databinding.FragmentCallBinding
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.data.CallMaterData
import com.talbetix.soulu.common.viewmodel.CallingPageInfoViewModel
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.trtcvoiceroom.model.impl.event.InviteResponseEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteTimeoutEvent
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import app.image.ImageLoader
import app.image.EventBus2
import app.image.StatusBarUtils

import app.config.CallTracker

import app.event5.FollowEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import app.session.UserInfoService

import app.util.ExperimentEventHandler
import app.util.ThreadUtils
import app.util.ToastHelper

@Route(path = "/match/CallFragment")
class CallFragment : SmartBaseFragment() {

    /**
     * On the caller side this is set from the return of sendCallInvite, and on the receiving side
     * from the "inviteId" argument; onDestroy cancels it only when it is non-empty.
     */
    var inviteId: String? = null
    /**
     * Stays false unless set from outside this code; while it is false, onDestroy treats the call
     * as never answered.
     */
    var isConnected = false
    /**
     * While false, both exitPage and onDestroy start a media release task; together with
     * isConnected it also gates the invite cancel and the interrupt check.
     */
    var hasFinished = false
    var avatarUrl: String? = null

    /**
     * Picks the branch in onCreate. This value and the ones below are computed once, on first
     * access, by invoking a helper with this fragment and an index and casting the result.
     */
    val isReceiving by lazy { SwitchingSupplier(this, 4).invoke() as Boolean }
    /** The other user's id (the link's userId); the room and the call record are targetUserId and callSource. */
    val roomId by lazy { DeferredUiProvider(this, 7).invoke() as String? ?: "" }
    val targetUserId by lazy { FragmentBindingLambda(this, 1).invoke() as String? ?: "" }
    /**
     * Falls back to "other" when the helper gives null; it goes into the invite as recordId and
     * into each signalling report as extra1.
     */
    val callSource by lazy { com.talbetix.caipiao.circle.ui.fragments.LambdaDispatcher(this, 29).invoke() as String? ?: "other" }
    val title by lazy { DeferredValue(this, 3).invoke() as String? }
    /**
     * Read through isVideoCall, which picks the page name, the call type code, the visible
     * controls, the preview and the tip text.
     */
    val isVideo by lazy { ViewDelegateInitializer(this, 5).invoke() as Boolean }
    val referPage by lazy { app.dispatch3.LazyBindingFactory(this, 29).invoke() as String? ?: "" }
    val extraParam by lazy { ViewSupplier(this, 1).invoke() as String? ?: "" }
    /**
     * Inflated once from the fragment's layoutInflater, so every onCreateView call returns this
     * same root view.
     */
    val binding by lazy { FragmentCallBinding.inflate(layoutInflater) }

    /**
     * The view model is keyed by the call record and the other user, read lazily from the arguments.
     */
    val callViewModel: CallViewModel by viewModels {
        ViewBindingFactory2(this, 5).invoke() as CallViewModel.Factory
    }
    /**
     * Supplies callingPageInfo, which onViewCreated observes to fill the banners.
     */
    val pageInfoViewModel: CallingPageInfoViewModel by viewModels {
        ViewBindingSupplier(this, 2).invoke() as CallingPageInfoViewModel.Factory
    }

    var flag = false
    /**
     * Depends only on isVideoCall, so the name is fixed for the fragment's life.
     */
    override fun getPageName(): String {
        return if (isVideoCall()) "VideoCallHoldPage" else "CallHoldPage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the branch, so both caller and receiver have the avatar that onViewCreated
        // loads.
        avatarUrl = arguments?.getString("userAvatar")
        if (!isReceiving) {
            // Video calls are type 4 with isVideo 1, voice calls type 1 with isVideo 0; the
            // target user and source go with the invite and its reports.
            val callMaterData = CallMaterData(
                type = if (isVideoCall()) 4 else 1,
                isVideo = if (isVideoCall()) 1 else 0,
                roomId = targetUserId,
                recordId = callSource,
                userId = UserInfoService.getUserInfo()?.userId,
                nickName = UserInfoService.getUserInfo()?.nickName,
                headAvatar = UserInfoService.getUserInfo()?.headAvatarImgVO?.headAvatarUrl,
                extra3 = extraParam
            )
            // The returned id is stored at once; the callbacks read inviteId when they run, for
            // their reports and for the call message.
            inviteId = CallManager.sendCallInvite(
                roomId,
                targetUserId,
                callMaterData,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        // The callback can arrive after the fragment has left its activity;
                        // returning here skips the report and the view-model call.
                        if (isDetached) return
                        ExperimentEventHandler.newReport("Initiating_signalling")
                            .itemId(roomId)
                            .extra(if (isVideoCall()) "video_call" else "im_voice")
                            .label("success").extra1(callSource)
                            .extra2(inviteId).extra3(extraParam).refer(referPage).send()
                        // Copied into the data before sending, so the call message carries the
                        // invite id.
                        callMaterData.inviteId = inviteId
                        // Any exception from sending the message is dropped, so a failure there
                        // does not close the call page.
                        try {
                            callViewModel.sendCallMsg(callMaterData)
                        } catch (e: Exception) {
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        if (isDetached) return
                        // On failure the report carries "code desc" as its action parameter, then
                        // a debug toast is shown and the page closes through exitPage.
                        ExperimentEventHandler.newReport("Initiating_signalling")
                            .itemId(roomId)
                            .extra(if (isVideoCall()) "video_call" else "im_voice")
                            .label("fail").actionParam("$code $desc")
                            .extra1(callSource).extra2(inviteId).extra3(extraParam)
                            .refer(referPage).send()
                        ToastHelper.showDebugToast()
                        exitPage()
                    }
                },
                isVideoCall()
            )
        } else {
            // Receiving side: no invite is sent here. The invite id comes from the arguments, so
            // onDestroy can still cancel it.
            inviteId = arguments?.getString("inviteId")
        }
        ThreadUtils.execute {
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
        // Cancels the pending signalling invite only if one exists, the call never connected and
        // the page has not finished, for example when the caller leaves before any reply.
        if (!TextUtils.isEmpty(inviteId) && !isConnected && !hasFinished) {
            V2TIMManager.getSignalingManager().cancel(inviteId, "", null)
        }
        if (!hasFinished) {
            // Releases call media whenever the page is destroyed without having finished.
            ThreadUtils.execute(MediaReleaseTask())
        }
        if (!isConnected && !hasFinished) {
            // Runs only for calls that ended without connecting.
            MatchInterruptUtils.checkInterruptOnLaunch()
        }
        // Stops the preview that onViewCreated started for video calls; this step is skipped once
        // the call is connected.
        if (!isConnected && isVideoCall()) {
            TRTCVoiceRoom.sharedInstance(BaseApplication.context)
                .stopLocalPreview()
        }
    }

    override fun onPause() {
        super.onPause()
        // Tells the tracker which call kind was paused, with the same labels the signalling
        // reports use.
        CallTracker.onFragmentPaused(if (isVideoCall()) "video_call" else "im_voice")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The camera toggle shows only on voice calls and the local video view only on video
        // calls.
        binding.cameraIcon.isVisible = !isVideoCall()
        binding.localVideo.isVisible = isVideoCall()
        if (isVideoCall()) {
            BeautySettings.applyBeautySettings()
            TRTCVoiceRoom.sharedInstance(BaseApplication.context)
                .startLocalPreView(true, binding.localVideo)
        }
        StatusBarUtils.setViewHeightToStatusBar(binding.maskView, activity)
        binding.run {
            // Both banners are bound to the view lifecycle, so autoplay follows the view rather
            // than the fragment; indicators are hidden and the scroll duration is set to 5000.
            topBanner.setAdapter(BgSimpleAdapter())
                .setLifecycleRegistry(viewLifecycleOwner.lifecycle)
                .setIndicatorVisibility(View.GONE)
                .setScrollDuration(5000)
                .setAutoPlay(true)
                .create()
            // The tip banner ignores swipes, so its text changes only through autoplay.
            bottomBanner.setAdapter(TipSimpleAdapter())
                .setLifecycleRegistry(viewLifecycleOwner.lifecycle)
                .setIndicatorVisibility(View.GONE)
                .setScrollDuration(5000)
                .setAutoPlay(true)
                .setUserInputEnabled(false)
                .create()
            // Passes ic_default in both drawable slots of the loader, the same image whether or
            // not avatarUrl is null.
            ImageLoader.loadUrlWithPlaceholder(
                binding.avatarImage,
                avatarUrl,
                com.talbetix.soulu.R.drawable.ic_default,
                com.talbetix.soulu.R.drawable.ic_default
            )
            // Starts with the title argument; a matching FollowEvent later replaces this text.
            binding.hintText.text = title
            pageInfoViewModel.callingPageInfo.observe(
                viewLifecycleOwner
            ) {
                // The other user's info from the server: name, age, country, photos and tips.
                UiEventDispatcher(this@CallFragment, 20).invoke(it)
                // Only list values change the banners: String items become the background images
                // and any other items are dropped. Values that are not lists go only to the
                // dispatcher call above.
                when (it) {
                    is ArrayList<*> -> {
                        topBanner.refreshData(it.filterIsInstance<String>())
                        // The tip banner always gets one line, the video or the voice beauty tip,
                        // whatever the list holds.
                        bottomBanner.refreshData(
                            listOf(
                                requireContext().getString(
                                    if (isVideoCall()) {
                                        com.talbetix.soulu.R.string.the_beauty_effect_is_being_added
                                    } else {
                                        com.talbetix.soulu.R.string.the_voice_beauty_effect_is_being_added
                                    }
                                )
                            )
                        )
                    }
                }
            }
            // The mute icon only sends a report here.
            muteIcon.setOnClickListener {
                ExperimentEventHandler.newReport("mute_icon").send()
            }
            cameraIcon.setOnClickListener {
                ExperimentEventHandler.newReport("camera_icon").send()
                // The mini button makes the calling page small: a float (type 1) waits for the answer.
                app.dispatch.ClickDispatcher(this@CallFragment, 26).onClick(it)
            }
        }
        addDisposable(
            EventBus2.Holder.instance
                .observe(InviteResponseEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    LambdaDispatcher2(this, 21).invoke(event)
                    // Each reply event on the bus ends the page: the chat with replyUserId is
                    // interrupted with reason "cancel_invite_call_faild", and exitPage finishes
                    // the activity.
                    event?.let { inviteResponseEvent ->
                        val operator = inviteResponseEvent.replyUserId
                        CallManager.interruptChat(
                            BaseApplication.context, operator, "cancel_invite_call_faild"
                        )
                        exitPage()
                    }
                }
        )
        addDisposable(
            EventBus2.Holder.instance
                .observe(InviteTimeoutEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    event?.let { inviteTimeoutEvent ->
                        val invitee = inviteTimeoutEvent.inviteeList.firstOrNull()
                        // Uses the first invitee, or null if inviteeList is empty.
                        CallManager.interruptChat(
                            BaseApplication.context, invitee, "cancel_invite_call_timeout"
                        )
                        // Reset before leaving, so onDestroy treats the call as unconnected: it
                        // runs the interrupt check and, for video, stops the preview.
                        isConnected = false
                        exitPage()
                    }
                }
        )
        addDisposable(
            EventBus2.Holder.instance
                .observe(FollowEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    if (event.targetUserId == targetUserId) {
                        // Only follow events for this call's target user change the hint; the
                        // update is posted to the text view's message queue.
                        binding.hintText.post {
                            binding.hintText.text = event.content
                        }
                    }
                }
        )
    }

    /**
     * Every place where the page branches on voice versus video goes through this check.
     */
    fun isVideoCall(): Boolean {
        return isVideo ?: false
    }

    /**
     * Releases media unless the page has finished, then finishes the host activity; if no activity
     * is attached, the release still starts but nothing is finished.
     */
    fun exitPage() {
        if (!hasFinished) {
            ThreadUtils.execute(MediaReleaseTask())
        }
        activity?.finish()
    }

    /**
     * Shows each tip string in tv_tips of item_call_tip; if that view is not found, the text is
     * skipped.
     */
    class TipSimpleAdapter : BaseBannerAdapter<String>() {
        override fun bindData(
            holder: BaseViewHolder<String>,
            data: String,
            position: Int,
            pageSize: Int
        ) {
            holder.findViewById<TextView>(com.talbetix.soulu.R.id.tv_tips)?.text = data
        }

        override fun getLayoutId(viewType: Int): Int {
            return com.talbetix.soulu.R.layout.item_call_tip
        }

    }

    /**
     * Loads each background image URL into the iv view of layout_call_bg_item.
     */
    class BgSimpleAdapter : BaseBannerAdapter<String>() {
        override fun bindData(
            holder: BaseViewHolder<String>,
            data: String,
            position: Int,
            pageSize: Int
        ) {
            val imageView =
                holder.findViewById<ImageView>(com.talbetix.soulu.R.id.iv)
            ImageLoader.loadUrl(imageView, data)
        }

        override fun getLayoutId(viewType: Int): Int {
            return com.talbetix.soulu.R.layout.layout_call_bg_item
        }

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
