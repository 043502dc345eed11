package app.dispatch

import android.text.TextUtils
import android.view.View
import androidx.activity.u5d8_2
import androidx.media3.exoplayer.analytics.u641_2
import app.call.starter.CallManager
import app.call.starter.hangUpIM
import app.event4.PkSeatsState
import app.event5.ChatVoiceEvent
import app.welvotia.FloatBallManager
import com.talbetix.soulu.common.task.GameEnterConfig
import app.gift.event.CalvoFenEvent
import app.image.ImageLoader
import app.session.UserInfoService
import app.trace.TraceLog
import app.emptystate.EmptyDarkCallback
import app.emptystate.ErrorDarkCallback
import app.lantaren.listeners.SeatComparator
import app.util.ToastHelper
import app.util.newReport
import version.AppVersionUtils
import view.EffectsViewUtils
import app.lantaren.gift.GiftAggregator
import app.lantaren.rocket.MenuClickListener
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.match.chat.AudioChatActivity
import com.talbetix.func.match.match.MatchFragment
import com.talbetix.func.match.service.WelvoTiaService
import com.talbetix.func.lantaren.share.ShareRoomToFriendAdapter
import com.talbetix.func.lantaren.share.ShareRoomToFriendsFragment
import com.talbetix.func.lantaren.ui.pk.CreatePkFragment
import com.talbetix.func.lantaren.ui.room.fragment.LiveSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.func.lantaren.ui.room.music.RoomMusicViewModel
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaMineFragment
import com.talbetix.game.OutsideClickDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.app.MainActivity
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import com.talbetix.soulu.login.fragment.CountryCodeFragment
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.login.fragment.VerifyCodeForThirdBindFragment
import com.talbetix.soulu.message.fragment.MessageFragment
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.wish.WishListAddFragmentBottomSheet
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import com.talbetix.soulu.user.ui.me.MeRelationFragment
import com.talbetix.soulu.user.ui.searchFriend.RecommendUserFragment
import com.talbetix.soulu.user.ui.setting.BindAccountFragment
import com.talbetix.wallet.act.ExchangeActivity
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceFragment
import com.tencent.trtcvoiceroom.model.impl.event.InviteResponseEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteTimeoutEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CallbackDispatcher2(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> { (target as RoomMusicViewModel).updateMusicList(target.musicList.value); Unit }
        1 -> with(target as OutsideClickDialog) {
            val listener = outsideClickListener
            if (listener != null) listener.invoke() else cancel()
            Unit
        }
        2 -> with(target as MainActivity) {
            val it = p as Boolean
            TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("", ""))
            updateTabBadge(if (it) 1 else 0, R.id.me, false)
            TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""))
        }
        3 -> CustomChatVoiceFragment.onChatVoiceEvent(target as CustomChatVoiceFragment, p as ChatVoiceEvent)
        4 -> with(target as MessageFragment) { val it = p as Boolean
            TraceLog.beginTrace("initView\$lambda\$19", "com/talbetix/soulu/message/fragment/MessageFragment")
            if (GameEnterConfig.showGameEnter.value != true) binding.gameEnter.visibility = if (it) View.VISIBLE else View.GONE
            TraceLog.endTrace("initView\$lambda\$19", "com/talbetix/soulu/message/fragment/MessageFragment") }
        5 -> { (target as CydeLiaMineFragment).updateLoadState(); Unit }
        7 -> with(target as ExchangeActivity) {
            val loading = p as Boolean
            if (loading) {
                if (loadingDialog == null) {
                    loadingDialog = LoadingUtils.showLoadingDialog(this)
                }
                loadingDialog?.show()
            } else loadingDialog?.dismiss()
            Unit
        }
        8 -> with(target as GiftPlayerFragment) { val it = p as CalvoFenEvent
            TraceLog.beginTrace("videoGiftQueue_delegate\$lambda\$26\$lambda\$22", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
            binding.videoGiftView.startVideoGift(it.giftInfo?.videoUrl)
            TraceLog.endTrace("videoGiftQueue_delegate\$lambda\$26\$lambda\$22", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment") }
        9 -> with(target as MeRelationFragment) { val u = p as UserInfo?
            TraceLog.beginTrace("onViewCreated\$lambda\$11", "com/talbetix/soulu/user/ui/me/MeRelationFragment")
            viewModel.updateTargetUserAvatar(u?.lowQualityImg)
            val ui = relationPageUi
            if (ui != null && !isMe && ui.hasCpRelation && ui.cpLeftAvatarUrl.isNullOrBlank()) {
                val updated = ui.copy(cpLeftAvatarUrl = u?.lowQualityImg)
                relationPageUi = updated
                bindCpRelation(binding, updated)
            }
            TraceLog.endTrace("onViewCreated\$lambda\$11", "com/talbetix/soulu/user/ui/me/MeRelationFragment")
        }
        10 -> with(target as FirstPurchaseSheetDialogFragment) { val it = p as Class<*>
            _binding!!.root.post(u641_2(6, this, it))
            Unit }
        11 -> with(target as CountryCodeFragment) { val b = p as Boolean
            TraceLog.beginTrace("onViewCreated\$lambda\$7\$lambda\$6", "com/talbetix/soulu/login/fragment/CountryCodeFragment")
            when {
                b -> {
                    val dialog = LoadingUtils.showLoadingDialog(requireActivity())
                    customViewDialog = dialog
                    dialog?.show()
                }
                else -> customViewDialog?.dismiss()
            }
            TraceLog.endTrace("onViewCreated\$lambda\$7\$lambda\$6", "com/talbetix/soulu/login/fragment/CountryCodeFragment")
        }
        12 -> with(target as LoginFailedGuidanceDialogFragment) { val loading = p as Boolean
            TraceLog.beginTrace("onGoogleClick\$lambda\$31\$lambda\$30", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
            binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            TraceLog.endTrace("onGoogleClick\$lambda\$31\$lambda\$30", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment") }
        13 -> with(target as VerifyCodeForThirdBindFragment) { val enable = p as Boolean
            TraceLog.beginTrace("onViewCreated\$lambda\$11\$lambda\$6", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragment")
            binding.countdownButton.isEnabled = enable
            TraceLog.endTrace("onViewCreated\$lambda\$11\$lambda\$6", "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragment") }
        14 -> with(target as RecommendUserFragment) { val b = p as Boolean
            TraceLog.beginTrace("onViewCreated\$lambda\$6", "com/talbetix/soulu/user/ui/searchFriend/RecommendUserFragment")
            binding.btnNext.setLoading(b)
            TraceLog.endTrace("onViewCreated\$lambda\$6", "com/talbetix/soulu/user/ui/searchFriend/RecommendUserFragment") }
        15 -> with(target as BindAccountFragment) { val loading = p as Boolean
            TraceLog.beginTrace("onFacebookClick\$lambda\$23\$lambda\$22\$lambda\$21", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
            binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            TraceLog.endTrace("onFacebookClick\$lambda\$23\$lambda\$22\$lambda\$21", "com/talbetix/soulu/user/ui/setting/BindAccountFragment") }
        16 -> with(target as WishListAddFragmentBottomSheet) { val it = p as List<Nothing>?
            TraceLog.beginTrace("initView\$lambda\$12", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet")
            binding.tvTip.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemAdapter.submitList(it)
            TraceLog.endTrace("initView\$lambda\$12", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet") }
        17 -> with(target as WishListFragmentBottomSheet) { val it = p as Boolean
            TraceLog.beginTrace("initView\$lambda\$9", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
            if (it) activity?.let { host -> loadingDialog = LoadingUtils.showLoadingDialog(host) }
            else loadingDialog?.dismiss()
            TraceLog.endTrace("initView\$lambda\$9", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet") }
        18 -> with(target as AudioChatActivity) {
            val chatFragment = fragmentLazy.value
            if (chatFragment.isAdded && !chatFragment.isDetached) {
                try {
                    val dialog = chatFragment.dialogHolder.value
                    if (!dialog.isShowing) {
                        chatFragment.dialogHolder.value.show()
                    }
                } catch (e: Exception) {
                }
            }
            Unit
        }
        19 -> with(target as MatchFragment) {
            val it = p as InviteResponseEvent
            createCallRes ?: return@with
            if (it.replyUserId != UserInfoService.getUserInfo()?.userId && it.replyUserId == createCallRes?.userId && inviteId == it.id) {
                if (it.accept) {
                    ToastHelper.showDebugToast()
                    inviteSent = true
                    newReport("im_connected").itemId(createCallRes?.userId)
                        .refer(stringArg).extra("match").extra1(createCallRes?.id).send()
                    CallManager.startAudioChat(requireContext(), true, createCallRes?.roomId, createCallRes?.id,
                        createCallRes?.userId, "match", stringArg, false, false);activity?.finish()
                } else {
                    ToastHelper.showText(getString(R.string.otherparty_busy_switch))
                    viewModel.inviteFlag.postValue(false)
                    viewModel.cancelCall()
                }
            }
        }
        20 -> with(target as WelvoTiaService) { val it = p as InviteTimeoutEvent
            if (callData?.inviteId == it.inviteID) {
                ToastHelper.showDebugToast()
                when (callData?.floatType) {
                    1-> {
                        val recordId = callData?.recordId
                        val activateDnd = callData?.activateDnd
                        MainScope().launch { hangUpIM(recordId, "2", activateDnd) }
                        FloatBallManager.stopFloatService() }
                    2-> {
                        FloatBallManager.stopFloatService() }
                } }
            Unit
        }
        21 -> { (target as GiftAggregator).recentGifts.clear(); Unit }
        22 -> with(target as ShareRoomToFriendsFragment) { val it = p as List<Nothing>?
            getBinding().refreshLayout.isRefreshing = false
            when {
                it == null -> loadService?.showCallback(ErrorDarkCallback::class.java)
                it.isEmpty() -> loadService?.showCallback(EmptyDarkCallback::class.java)
                else -> {
                    loadService?.showSuccess()
                    (getBinding().friendRecyclerView.adapter as ShareRoomToFriendAdapter).submitList(it)
                }
            }
            Unit }
        23 -> with(target as CreatePkFragment) { val it = p as PkSeatsState
            if (it.pkId == roomInfo?.roomSystemId) { activity?.finish() }
            Unit }
        24 -> with(target as LiveSeatListFragment) { val it = (p as List<LantaRenSeatEntity>?)!!
            val timestamps = this.timestamps
            seatList = it
            val data = it.map { seat -> seat.copy() }
            /*manager seat*/
            val entity = if (data.isNotEmpty()) data[0] else null
            val seatNumber = (entity?.index ?: 0) + 1
            /**tag name*/
            binding.seatHeadTag.visibility = if (TextUtils.isEmpty(entity?.tagName)) View.GONE else View.VISIBLE
            binding.seatHeadTag.setText(entity?.tagName ?: "")
            binding.contentLayout.visibility = View.VISIBLE
            binding.avatarHeader.setOnClickListener(MenuClickListener(this, 3))
            binding.avatarHeader.tag = entity?.userId
            if (entity != null && (entity.isClose || !entity.isUsed)) entity.emojiSvga = null
            binding.svgaView.visibility = if (TextUtils.isEmpty(entity?.emojiSvga)) View.GONE else View.VISIBLE
            if (entity != null && (currentSeat == null || entity != currentSeat)) {
                currentSeat = entity
                val seatHead = binding.avatarHeader
                val seatName = binding.titleText
                val talkAmin = binding.contentLayout.findViewById<SVGAImageView>(R.id.iv_talk_border)
                EffectsViewUtils.resetHeaderScale(seatHead)
                EffectsViewUtils.scaleFromReference(seatHead.circleImageView, null, talkAmin)
                binding.micIcon.visibility = View.GONE
                seatName.text = seatNumber.toString()
                seatName.setConfig(null)
                if (entity.isClose) {
                    seatHead.circleImageView?.setImageResource(R.drawable.ic_seat_lock)
                    talkAmin?.visibility = View.GONE
                } else {
                    if (!entity.isUsed) {
                        seatHead.setEffectsUrl(null)
                        seatHead.circleImageView?.setImageResource(R.drawable.ic_seat_gold)
                        talkAmin?.visibility = View.GONE
                        binding.statusText.visibility = View.GONE
                    } else {
                        if (entity.hideInfo) {
                            seatHead.setEffectsUrl(null)
                            ImageLoader.loadResourceId(R.drawable.ic_avatar_hide, seatHead.circleImageView)
                            seatName.text = getString(R.string.Anonymity_name)
                            seatName.setConfig(null)
                            binding.statusText.visibility = View.VISIBLE
                        } else {
                            seatHead.setEffectsUrl(entity.effectUrl)
                            if (!TextUtils.isEmpty(entity.userAvatar)) {
                                ImageLoader.loadUrlWithPlaceholder(seatHead.circleImageView, entity.userAvatar,
                                    R.drawable.ic_default, R.drawable.ic_default)
                            } else seatHead.circleImageView?.setImageResource(R.drawable.ic_default)
                            if (!TextUtils.isEmpty(entity.userName)) {
                                seatName.text = entity.userName
                                seatName.setConfig(entity.colorName)
                                binding.statusText.visibility = View.VISIBLE
                            } else { seatName.text = "";seatName.setConfig(null)
                                binding.statusText.visibility = View.GONE
                            }
                        }
                        if (!TextUtils.isEmpty(roomOwnerId) && TextUtils.equals(entity.userId, roomOwnerId) && !entity.hideInfo) {
                            binding.backgroundImage.visibility = View.VISIBLE
                        } else { binding.backgroundImage.visibility = View.GONE }
                        val hide = AppVersionUtils.isWaveBlocked(entity)
                        if (entity.isForceMute) {
                            binding.micIcon.setImageResource(R.drawable.ic_seat_mic_off_force)
                            binding.micIcon.visibility = View.VISIBLE
                        }
                        if (hide) talkAmin?.visibility = View.GONE else talkAmin?.visibility = if (entity.isTalk) View.VISIBLE else View.GONE
                        /**emoji*/
                        if (TextUtils.isEmpty(entity.emojiSvga)) binding.svgaView.load(null, null)
                        if (!TextUtils.isEmpty(entity.emojiSvga)) {
                            binding.svgaView.onLoadedPlay = true
                            if (binding.svgaView.currentUrl != entity.emojiSvga) {
                                binding.svgaView.ח()
                                binding.svgaView.load(entity.emojiSvga) {
                                    entity.emojiSvga = null
                                    binding.svgaView.visibility = View.GONE
                                }
                            }
                            binding.svgaView.visibility = View.VISIBLE
                        }
                    }
                    if (talkAmin != null && talkAmin.visibility == View.VISIBLE) EffectsViewUtils.playSvga(talkAmin, entity.waveUrl) else talkAmin?.ח()
                }
            }
            val rest = if (data.isEmpty()) data else data.subList(1, data.size)
            val seats = (if (rest.size > 10) rest.subList(0, 10) else rest).filter { seat -> !seat.userId.isNullOrEmpty() }
            seats.forEach { item ->
                val userId = item.userId ?: ""
                if (!timestamps.keys.contains(userId)) timestamps[userId] = System.currentTimeMillis()
            }
            // drop timestamps of users who are no longer seated
            val iterator = timestamps.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                seats.firstOrNull { seat -> seat.userId == next.key } ?: iterator.remove()
            }
            adapter?.submitList(seats.sortedWith(SeatComparator<LantaRenSeatEntity>(this)), u5d8_2(this, 11))
            updateBottomView()
            Unit
        }
        else -> with(target as ProgramListDialogFragment) { val it = p as ResponseEntity<Boolean?>?
            when {
                it?.body == true -> fetchPrograms(false)
                !TextUtils.isEmpty(it?.message) -> ToastHelper.showText(it?.message)
            }
            Unit }
    }
}
