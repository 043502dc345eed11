/*
 * Turns touches on the floating ball into drags, taps and an edge snap. Down stores raw screen
 * coordinates both in FloatBallManager and locally. Each move shifts the shared layout params by
 * the step since the last event and drops tap status once total travel passes the touch slop. Up
 * or cancel runs a tap action chosen by the view's floatType if the gesture is still a tap. It
 * then always animates the ball to the nearer side through SnapAnimatorListener.
 */
package app.welvotia

import android.animation.ValueAnimator
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import util.TimeUtils
import app.util.LanguageHelper
import util.ScreenUtils
import app.bus.UIBusServiceImpl
import app.call.starter.CallManager
import app.image.JsonUtils
import com.talbetix.func.match.response.CallResponseActivity
import com.talbetix.func.match.view.WelvoTiaView
import com.talbetix.soulu.common.data.CallMaterData
import app.util.MatchUtils
import coroutine.ScopeProvider
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent

class WelvoTiaTouchListener : View.OnTouchListener {
    /**
     * Position at ACTION_DOWN, kept to measure total travel, while FloatBallManager.lastRawX/Y
     * track only the previous event.
     */
    private var downRawX = 0
    private var downRawY = 0

    /**
     * Returns false for every event, including a null one, so the view's own touch handling also
     * receives it.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val action = event?.action ?: return false
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates are screen-based, so they stay stable while the window itself
                // moves under the finger.
                FloatBallManager.lastRawX = event.rawX.toInt()
                FloatBallManager.lastRawY = event.rawY.toInt()
                downRawX = FloatBallManager.lastRawX
                downRawY = FloatBallManager.lastRawY
                System.currentTimeMillis()
                FloatBallManager.isTapCandidate = true
            }
            MotionEvent.ACTION_MOVE -> {
                val currentRawX = event.rawX.toInt()
                val currentRawY = event.rawY.toInt()

                // Step since the previous event: a finger moving from 300 to 320 gives deltaX 20.
                val deltaX = currentRawX - FloatBallManager.lastRawX
                val deltaY = currentRawY - FloatBallManager.lastRawY

                FloatBallManager.lastRawX = currentRawX
                FloatBallManager.lastRawY = currentRawY
                // With END gravity x grows leftward, so moving right by 20px lowers x by 20. In
                // RTL the START anchor makes x grow rightward, so the delta is added instead. y
                // grows upward from the bottom, hence its subtraction.
                FloatBallManager.layoutParams.x -= if (LanguageHelper.isRtl()) -deltaX else deltaX
                FloatBallManager.layoutParams.y -= deltaY
                FloatBallManager.windowManager.updateViewLayout(
                    v,
                    FloatBallManager.layoutParams
                )

                // The total distance from DOWN is checked, so a slow drag made of many small steps
                // also stops being a tap candidate.
                val isExceededTouchSlop =
                    Math.abs(currentRawX - downRawX) > FloatBallManager.touchSlop || Math.abs(currentRawY - downRawY) > FloatBallManager.touchSlop
                if (isExceededTouchSlop) {
                    FloatBallManager.isTapCandidate = false
                }
            }
            // Cancel is handled like up, so a cancelled gesture still inside the slop also runs
            // the tap action, and both end with the snap.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (FloatBallManager.isTapCandidate) {
                    val welvoTiaView = v as? WelvoTiaView
                    // A tap only acts when the view is a WelvoTiaView and the click is not too
                    // fast, so repeated taps cannot open a screen twice.
                    if (welvoTiaView != null && !TimeUtils.isClickTooFast()) {
                        val welvoTiaData = welvoTiaView.data
                        // Any other floatType, or null data, opens nothing but the ball still
                        // snaps.
                        when (welvoTiaData?.floatType) {
                            1 -> {
                                // Only types 1 and 2 mark the view as no longer attached before
                                // leaving.
                                welvoTiaView.attached = false
                                val userId = welvoTiaData?.userId
                                val userName = welvoTiaData?.userName
                                val userAvatar = welvoTiaData?.userAvatar
                                val roomId = welvoTiaData?.roomId
                                val recordId = welvoTiaData?.recordId
                                val inviteId = welvoTiaData?.inviteId
                                val from = welvoTiaData?.from
                                val isVideo = welvoTiaData?.isVideo
                                val uiBusService = LanguageHelper.getUIBusService()!!
                                // Name and avatar are URI-encoded with null written as empty, and
                                // from defaults to empty; the other values go in unencoded.
                                val link = "soulu://match/match/CallActivity?userId=$userId" +
                                        "&userName=${Uri.encode(userName ?: "")}" +
                                        "&userAvatar=${Uri.encode(userAvatar ?: "")}" +
                                        "&roomId=$roomId" +
                                        "&recordId=$recordId" +
                                        "&fromKeep=true&inviteId=$inviteId" +
                                        "&from=${from ?: ""}" +
                                        "&isVideo=$isVideo"
                                (uiBusService as UIBusServiceImpl).dispatch(null, link)
                            }

                            2 -> {
                                welvoTiaView.attached = false
                                // inviteId serves as the account id of the call event.
                                val accountId = welvoTiaData?.inviteId
                                // The first two CallMaterData values follow isVideo: 4 and 1 for
                                // video, 1 and 0 otherwise; the last is 0L.
                                val eventJson = JsonUtils.toJson(
                                    CallMaterData(
                                        if (welvoTiaData?.isVideo == true) 4 else 1,
                                        if (welvoTiaData?.isVideo == true) 1 else 0,
                                        welvoTiaData?.roomId,
                                        welvoTiaData?.recordId,
                                        welvoTiaData?.userId,
                                        welvoTiaData?.userName,
                                        welvoTiaData?.userAvatar,
                                        0L
                                    )
                                )
                                CallResponseActivity.Launcher.start(C2cCallEvent(accountId, eventJson))
                            }

                            3 -> {
                                // A null isVideo is passed as false.
                                CallManager.startAudioChat(
                                    welvoTiaView.context,
                                    welvoTiaData?.isStarter,
                                    welvoTiaData?.roomId,
                                    welvoTiaData?.recordId,
                                    welvoTiaData?.userId,
                                    welvoTiaData?.refer,
                                    welvoTiaData?.from,
                                    true,
                                    welvoTiaData?.isVideo == true
                                )
                            }

                            4 -> {
                                MatchUtils.enterMatchActivity(ScopeProvider.getScope(), welvoTiaData?.from)
                            }
                        }
                    }
                }

                // v must be non-null here, since every up or cancel reaches the snap.
                val screenWidth = ScreenUtils.getScreenWidth(v!!.context)
                val margin = FloatBallManager.edgeMargin
                val viewWidth = v.width

                val currentX = FloatBallManager.layoutParams.x
                // Distance of the ball's centre from the anchoring edge, since x is measured from
                // that edge.
                val finalViewRightPx = currentX + viewWidth / 2
                // Snap to the nearer horizontal edge of the screen
                val finalX = if (finalViewRightPx >= screenWidth / 2) {
                    screenWidth - viewWidth - margin
                } else {
                    margin
                }

                // Animates a 0-to-1 fraction over 150 ms, and the listener maps it onto x between
                // currentX and finalX while y stays unchanged.
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.addUpdateListener(
                    SnapAnimatorListener(
                        currentX,
                        finalX - currentX,
                        v
                    )
                )
                animator.duration = 150
                animator.start()
            }
        }
        return false
    }
}
