/*
 * Keeps one process-wide pay scene that tells which feature led to the next payment. Screens
 * report being left through onFragmentPaused, recharge dialogs report their referrer through
 * onShowRechargeDialog, and callers can set a scene directly with track. Each of these maps its
 * input to a CallType and overwrites currentPayScene. getPaymentScene then reads it back as the
 * scene's code. The field is volatile, so a write on one thread is seen by readers on others, and
 * the last writer wins.
 */
package app.config

import app.trace.TraceLog
import com.tencent.mars.xlog.Log

object CallTracker {

    private const val TAG = "PayReportManager"

    /**
     * Starts as APP_START_0 until a hook runs. The getter and setter only wrap the field with
     * trace markers, and the setter also logs each new value.
     */
    @Volatile
    @JvmStatic
    var currentPayScene: CallType = CallType.APP_START_0
        get() {
            TraceLog.beginTrace("getCurrentPayScene", "com/talbetix/soulu/common/config/PayReportManager");
            val scene = field
            TraceLog.endTrace("getCurrentPayScene", "com/talbetix/soulu/common/config/PayReportManager");
            return scene
        }
        set(value) {
            TraceLog.beginTrace("setCurrentPayScene", "com/talbetix/soulu/common/config/PayReportManager");
            field = value
            Log.d(TAG, "set currentPayScene=$value")
            TraceLog.endTrace("setCurrentPayScene", "com/talbetix/soulu/common/config/PayReportManager");
        }


    /**
     * Called when a page pauses; it records which kind of page the user left, so a payment started
     * next is attributed to leaving it.
     */
    @JvmStatic
    fun onFragmentPaused(type: String?) {
        TraceLog.beginTrace("onFragmentPaused", "com/talbetix/soulu/common/config/PayReportManager");
        // Only these four page types change the scene; any other type, or null, leaves the
        // previous scene as it is.
        when (type) {
            "video_call" -> {
                currentPayScene = CallType.LEAVE_VIDEO_CALL_33
            }

            "im_voice" -> {
                currentPayScene = CallType.LEAVE_AUDIO_CALL_32
            }

            "chat_message_one_to_one" -> {
                currentPayScene = CallType.LEAVE_CHAT_30
            }

            "match" -> {
                currentPayScene = CallType.LEAVE_MATCH_CALL_34
            }
        }
        TraceLog.endTrace("onFragmentPaused", "com/talbetix/soulu/common/config/PayReportManager");
    }


    /** The current pay scene as its report code, e.g. "1" for VIDEO_CALL_1. */
    fun getPaymentScene(): String = currentPayScene.code.toString()

    /** Called before a page url is opened; no pay scene is derived from urls, so it is only logged. */
    @JvmStatic
    fun onOpenUrl(url: String?) {
        Log.d(TAG, "onOpenUrl,url=$url")
    }

    /**
     * Called when a recharge dialog is shown; refer names the feature that opened the dialog and
     * so picks the scene.
     */
    @JvmStatic
    fun onShowRechargeDialog(refer: String?) {
        TraceLog.beginTrace("onShowRechargeDialog", "com/talbetix/soulu/common/config/PayReportManager");
        Log.d(TAG, "onShowRewardedDialog,refer=$refer")
        // Several referrers share one scene: "video" and "Message_call_noresult_video" both give
        // VIDEO_CALL_1, and "im_gift_guide", "im_return_gift" and "im_notice" all give
        // ONE_TO_ONE_GUIDE_GIFT_7. An unlisted or null refer keeps the scene set earlier.
        when (refer) {
            "video" -> {
                currentPayScene = CallType.VIDEO_CALL_1
            }

            "Message_call_noresult_video" -> {
                currentPayScene = CallType.VIDEO_CALL_1
            }

            "im_voice" -> {
                currentPayScene = CallType.AUDIO_CALL_2
            }

            "Message_call_noresult_voice" -> {
                currentPayScene = CallType.AUDIO_CALL_2
            }

            "wish_gift" -> {
                currentPayScene = CallType.WISH_GIFT_4
            }

            "hotgift" -> {
                currentPayScene = CallType.HOT_GIFT_5
            }

            "Message_giftsend" -> {
                currentPayScene = CallType.ONE_TO_ONE_GIFT_6
            }

            "gift" -> {
                // Plain "gift" maps to the family gift scene, while one-to-one gift sending comes
                // from "Message_giftsend".
                currentPayScene = CallType.FAMILY_GIFT_40
            }

            "im_gift_guide" -> {
                currentPayScene = CallType.ONE_TO_ONE_GUIDE_GIFT_7
            }
            "im_return_gift" -> {
                currentPayScene = CallType.ONE_TO_ONE_GUIDE_GIFT_7

            }
            "im_notice" -> {
                currentPayScene = CallType.ONE_TO_ONE_GUIDE_GIFT_7

            }
            "aristocrat_open" -> {
                currentPayScene = CallType.NOBILITY_PURCHASE_18
            }

            "aristocrat_send" -> {
                currentPayScene = CallType.NOBILITY_GIVE_19
            }

            "mall" -> {
                currentPayScene = CallType.MALL_BUY_16
            }

            "quick_reply_msg" -> {
                currentPayScene = CallType.QUICK_REPLY_TEXT_12
            }

            "quick_reply_voice" -> {
                currentPayScene = CallType.QUICK_REPLY_VOICE_11
            }

            "littleNote" -> {
                currentPayScene = CallType.SEND_NOTE_13
            }

            "Message_result" -> {
                // "Message_result" and "Message_noresult" both map to ONE_TO_ONE_SEND_MESSAGE_10.
                currentPayScene = CallType.ONE_TO_ONE_SEND_MESSAGE_10
            }

            "Accost" -> {
                currentPayScene = CallType.ACCOST_MESSAGE_14
            }

            "Message_noresult" -> {
                currentPayScene = CallType.ONE_TO_ONE_SEND_MESSAGE_10
            }

            "vip_page" -> {
                currentPayScene = CallType.VIP_INSUFFICIENT_24
            }

            "room_return_gift" -> {
                currentPayScene = CallType.VOICE_ROOM_REPLY_GIFT_9
            }

            "room_gift" -> {
                currentPayScene = CallType.VOICE_ROOM_GIFT_8
            }
            "room_gift_guide" -> {
                currentPayScene = CallType.VOICE_ROOM_GIFT_GUIDE_42
            }
            "redpackage" -> {
                currentPayScene = CallType.VOICE_ROOM_SEND_RED_PACKET_28
            }
            "family_redpackage" -> {
                currentPayScene = CallType.FAMILY_SEND_RED_PACKET_23
            }
            "member_fee" -> {
                currentPayScene = CallType.VOICE_ROOM_JOIN_26
            }
            "barrage" -> {
                currentPayScene = CallType.VOICE_ROOM_BARRAGE_27
            }
            "svip_page" -> {
                currentPayScene = CallType.SVIP_INSUFFICIENT_25
            }
            "daily_sign_task" -> {
                currentPayScene = CallType.DAILY_TASK_22
            }
            "daily_resign_task" -> {
                currentPayScene = CallType.DAILY_SIGN_REPAIR_21
            }
            "msg_truthquestion" -> {
                currentPayScene = CallType.TRUTH_MESSAGE_41
            }

        }
        TraceLog.endTrace("onShowRechargeDialog", "com/talbetix/soulu/common/config/PayReportManager");
    }


    /** Records [type] as the scene of the next payment. */
    @JvmStatic
    fun track(type: CallType) {
        // Goes through the property setter, so this change is logged and traced like the ones set
        // by the hooks.
        currentPayScene = type
    }
}
