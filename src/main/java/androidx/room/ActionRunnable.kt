package androidx.room

import android.graphics.Rect
import android.text.TextUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.drm.u5de_2
import androidx.media3.exoplayer.source.preload.u5da_2

import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.BaseSeatListFragment
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.game.GameActivity
import com.talbetix.game.BraraLioDialogFragment
import com.talbetix.game.ActivityViewModelInvoker
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDef

import app.ads.listener.ConsentCallback
import app.lantaren.callbacks.EnterTrtcRoomCallback
import coroutine.CoroutineDispatchers
import coroutine.CoroutineLauncher
import app.util.LanguageHelper
import app.image.ThreadUtils
import app.trace.TraceLog
import app.gift.drop.SmallGiftEffectQueue

class ActionRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val activity = target as GameActivity
                try {
                    val entity = CoroutineLauncher.runBlocking<Any?>(CoroutineDispatchers.background, ActivityViewModelInvoker(activity))
                    ThreadUtils.runOnUiThread(u5de_2(2, activity, entity))
                } catch (e: Exception) {
                    // The exit goes on as when no achievement comes back.
                    ThreadUtils.runOnUiThread(Runnable { activity.exitGame() })
                }
            }
            4 -> {
                val dialog = target as BraraLioDialogFragment

                val bgHeight = (dialog.binding.background.height * 131) / 318

                val bgWridth = (dialog.binding.background.width * 8) / 375

                val params = dialog.binding.overlay.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = bgHeight
                TraceLog.beginTrace("getAppLanguage", "com/talbetix/soulu/common/helper/LanguageHelper")
                val language = LanguageHelper.getLang()
                TraceLog.endTrace("getAppLanguage", "com/talbetix/soulu/common/helper/LanguageHelper")
                if (TextUtils.equals("ar", language)){
                    params.leftMargin = bgWridth
                }else{
                    params.rightMargin = bgWridth
                }

                params.width = (dialog.binding.background.width * 89) / 375
                params.height = (dialog.binding.background.width * 75) / 375
                dialog.binding.overlay.layoutParams = params
            }
            7 -> {
                val dialog = target as InputTextMsgDialog
                dialog.binding.inputEditText.requestFocus()
                dialog.showKeyboard()

                dialog.binding.root.postDelayed(u5da_2(dialog, 10), 20)
            }
            8 -> {
                val queue = target as SmallGiftEffectQueue

                TraceLog.beginTrace("clearOtherPeople\$lambda\$11", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue")

                TraceLog.beginTrace("clearOtherPeopleInternal", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue")
                val iterator = queue.waitingQueue.iterator()
                while (iterator.hasNext()) {
                    val event = iterator.next()
                    if (event.isAboutMeEvent()) {
                        continue
                    }
                    if (event.isFlyToSeatImageGift()) {
                        val key = queue.buildFlyToSeatReplayKey(event)
                        queue.countByKey.remove(key)
                        queue.eventByKey.remove(key)
                    }
                    iterator.remove()
                }
                TraceLog.endTrace("clearOtherPeopleInternal", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue")

                TraceLog.endTrace("clearOtherPeople\$lambda\$11", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue")

            }
            9 -> {
                val sheet = target as WishListFragmentBottomSheet

                TraceLog.beginTrace("initView\$lambda\$6\$lambda\$5", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
                sheet.binding.recyclerView.scrollToPosition(0)
                TraceLog.endTrace("initView\$lambda\$6\$lambda\$5", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")

            }
            11 -> {
                val data = target as ConsentCallback?
                if (data != null){
                    data.onFinish()
                }
            }
            12 -> {
                val data = target as Function0<*>
                data.invoke()
            }
            13 -> {
                val activity = target as LantaRenActivity

                val roomParam = TRTCVoiceRoomDef.RoomParam()
                roomParam.roomName = activity.viewModel.roomInfoLiveData.value?.roomName
                roomParam.needRequest = false
                roomParam.seatCount = 30
                roomParam.coverUrl = activity.viewModel.roomInfoLiveData.value?.roomCover
                activity.trtcRoom?.createRoom(activity.roomId.toInt(), roomParam, EnterTrtcRoomCallback(activity))
            }
            else -> {
                val fragment = target as BaseSeatListFragment
                val layoutManager = fragment.binding.seatRecyclerView.layoutManager
                if (layoutManager != null) {
                    for (index in 0 until layoutManager.childCount) {
                        val child = layoutManager.getChildAt(index) ?: continue
                        val location = IntArray(2)
                        child.getLocationInWindow(location)
                        val rect = Rect(
                            location[0], location[1],
                            location[0] + child.width, location[1] + child.height
                        )
                        (child.tag as? String)?.takeIf { it.isNotBlank() }?.let {
                            fragment.giftViewModel.seatPositionMap[it] = rect
                        }
                    }
                }
                fragment.registerSeatLocation(fragment.binding.seatBinding2.avatarContainer)
                // 记录其他座位坐标
                fragment.registerSeatLocation(fragment.binding.seatBinding1.avatarContainer)
                fragment.registerSeatLocation(fragment.binding.seatBinding3.avatarContainer)
            }
        }
    }
}
