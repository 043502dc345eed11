/*
 * Binds one chat row whose message carries a custom JSON element, showing a gift card, an opening
 * text and an optional reward line. The constructor looks up every view once. layoutViews is then
 * called on each bind: it sets the time header, side, names, avatars, bubble, sending and read
 * state and click handlers, then calls layoutGiftView, layoutTextView and, when remote config
 * allows, layoutPlusView, in that order. Most views exist twice, a plain copy and a "2" copy, and
 * are updated together. bubbleUrl is shared between the steps: layoutViews sets it and
 * layoutTextView reads it through hasBubble.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.BaseApplication
import app.cache.UserInfoCache
import app.config.RemoteConfig
import app.image.ImageLoader
import app.image.JsonUtils
import app.session.UserInfoService
import app.util.TimeUtils2
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.SendGiftInfo
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.CloudCustomData
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.talbetix.soulu.common.data.custommsg.GiftInfo
import com.talbetix.soulu.common.dialog.accost.AccostTextSettingDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.ui.page.IMDiamondRuleDialogFragment
import router.Router
import java.util.Date
import java.util.Locale

/**
 * Holds the views of one row. The fields stay bound to the same row view for the holder's whole
 * life, while their content and listeners are rewritten on every layoutViews call.
 */
open class MessageAccostMsgHolder(rootView: View) : MessageBaseHolder(rootView) {

    /**
     * Chat bubble image URL taken from the row's user info, or null. layoutViews clears it first
     * and then assigns it from userInfo.chatBubbleUrl; hasBubble reads it afterwards.
     */
    @JvmField
    protected var bubbleUrl: String? = null

    @JvmField
    var chatTimeText: TextView
    @JvmField
    var mMutiSelectCheckBox: CheckBox
    /**
     * Nullable and checked where used. layoutViews hides rightGroupLayout when showStyleType is 2
     * and rightGroupLayout2 when it is 1, and shows them otherwise. layoutTextView then sets
     * rightGroupLayout2 again using non-null assertions, so that view must exist in the layout.
     */
    @JvmField
    var rightGroupLayout: RelativeLayout?
    @JvmField
    var rightGroupLayout2: RelativeLayout?
    @JvmField
    var mContentLayout: RelativeLayout

    /**
     * 消息点击响应的控件
     */
    @JvmField
    var msgContentFl: LinearLayout
    /**
     * Gift card container. It always gets the default side drawable from getBubbleBgRes, even when
     * a custom bubble image is shown.
     */
    @JvmField
    var msgContentclgift: ConstraintLayout
    /**
     * Second content container. It gets the default bubble drawable, or no background when a
     * custom bubble image is loaded into flBubble2. Long press opens the message menu, and so does
     * a tap when the send failed.
     */
    @JvmField
    var msgContentFl2: LinearLayout
    /**
     * Play icon over the gift image. It is visible only when the gift has a video or SVGA URL, and
     * it is pinned to the start edge on own messages and the end edge on received ones.
     */
    @JvmField
    var ivPlay: ImageView
    /**
     * Send-again text, visible only for gift-type messages that carry gift info.
     */
    @JvmField
    var tvContinue: TextView

    /**
     * 头像及用户昵称
     */
    @JvmField
    var leftUserIcon: EffectsHeaderView
    @JvmField
    var rightUserIcon: EffectsHeaderView
    @JvmField
    var usernameText: TextView

    /**
     * 消息内容展示父控件
     */
    @JvmField
    var msgContentLinear: LinearLayout


    /**
     * 消息状态
     */
    @JvmField
    var statusImage: ImageView
    /**
     * Sending spinner, shown only on own messages that are still in progress; sendingProgress2
     * follows the same rule.
     */
    @JvmField
    var sendingProgress: ProgressBar

    /**
     * 是否已读
     */
    @JvmField
    var isReadText: ImageView
    /**
     * Always hidden by layoutViews, as is unreadAudioText2.
     */
    @JvmField
    var unreadAudioText: TextView

    /**
     * 头像及用户昵称
     */
    @JvmField
    var leftUserIcon2: EffectsHeaderView
    @JvmField
    var rightUserIcon2: EffectsHeaderView
    @JvmField
    var usernameText2: TextView
    @JvmField
    var msgContentLinear2: LinearLayout

    /**
     * 消息状态
     */
    @JvmField
    var statusImage2: ImageView
    @JvmField
    var sendingProgress2: ProgressBar

    /**
     * 是否已读
     */
    @JvmField
    var isReadText2: ImageView
    @JvmField
    var unreadAudioText2: TextView


    /**
     * Gift image. It is reset to the default gift drawable on each bind and then loaded from
     * giftInfo.imgUrl. For gift-type messages, tapping it sends the same gift once.
     */
    private val ivPic: AppCompatImageView



    /**
     * Gift count with a space on each side, for example " 3 " for giftNum 3, and " 1 " when no
     * count is given.
     */
    private val tvNum: TextView
    /**
     * Opening or gift text. layoutTextView fills it and colors it according to whether a custom
     * bubble is present.
     */
    private val msgBodyText: TextView

    /**
     * Reward divider and text used for ordinary messages. For ACCOST messages the msgAccostPlus
     * pair is used instead. layoutPlusView hides both pairs before choosing one.
     */
    @JvmField
    var msgPlusLine: View
    @JvmField
    var msgPlusTv: TextView

    @JvmField
    var msgAccostPlusLine: View
    @JvmField
    var msgAccostPlusTv: TextView
    /**
     * Declared nullable and checked before use. It is shown only on own messages when the
     * logged-in user is a female anchor, and it opens the accost text setting dialog.
     */
    private val btnSetSayHi: TextView?

    @JvmField
    var flMsgContentLay: ViewGroup
    @JvmField
    var flMsgContentLay2: ViewGroup
    /**
     * flBubble is always hidden by layoutViews. flBubble2 shows a nine-patch image loaded from
     * bubbleUrl when one is set.
     */
    @JvmField
    var flBubble: FrameLayout
    @JvmField
    var flBubble2: FrameLayout
    /**
     * Party frames. They are visible only on received messages whose sender has a non-null
     * inPartyRoomId, and tapping either frame passes that id to onInPartyClick.
     */
    @JvmField
    var flInParty2: FrameLayout
    @JvmField
    var flInParty: FrameLayout

    @JvmField
    var mInPartySvga: SVGAImageView
    @JvmField
    var mInPartySvga2: SVGAImageView

    /**
     * Looks up each view by id once. The non-nullable fields expect their ids in the inflated
     * layout, while rightGroupLayout, rightGroupLayout2 and btnSetSayHi are declared nullable.
     */
    init {
        this.rootView = rootView
        chatTimeText = rootView.findViewById(R.id.chat_time_tv)
        mMutiSelectCheckBox = rootView.findViewById(R.id.select_checkbox)
        rightGroupLayout = rootView.findViewById(R.id.right_group_layout)
        rightGroupLayout2 = rootView.findViewById(R.id.right_group_layout2)
        mContentLayout = rootView.findViewById(R.id.accost_content_layout)
        msgContentFl = rootView.findViewById(R.id.msg_content_cl)
        msgContentclgift = rootView.findViewById(R.id.msg_content_cl_gift)
        msgContentFl2 = rootView.findViewById(R.id.msg_content_fl2)
        ivPlay = rootView.findViewById(R.id.iv_play)
        tvContinue = rootView.findViewById(R.id.tv_continue)
        leftUserIcon = rootView.findViewById(R.id.left_user_icon_view)
        rightUserIcon = rootView.findViewById(R.id.right_user_icon_view)
        usernameText = rootView.findViewById(R.id.user_name_tv)
        msgContentLinear = rootView.findViewById(R.id.msg_content_ll)
        statusImage = rootView.findViewById(R.id.message_status_iv)
        sendingProgress = rootView.findViewById(R.id.message_sending_pb)
        isReadText = rootView.findViewById(R.id.is_read_tv)
        unreadAudioText = rootView.findViewById(R.id.audio_unread)
        leftUserIcon2 = rootView.findViewById(R.id.left_user_icon_view2)
        rightUserIcon2 = rootView.findViewById(R.id.right_user_icon_view2)
        usernameText2 = rootView.findViewById(R.id.user_name_tv2)
        msgContentLinear2 = rootView.findViewById(R.id.msg_content_ll2)
        statusImage2 = rootView.findViewById(R.id.message_status_iv2)
        sendingProgress2 = rootView.findViewById(R.id.message_sending_pb2)
        isReadText2 = rootView.findViewById(R.id.is_read_tv2)
        unreadAudioText2 = rootView.findViewById(R.id.audio_unread2)
        ivPic = rootView.findViewById(R.id.iv_logo)
        tvNum = rootView.findViewById(R.id.tv_num)
        msgBodyText = rootView.findViewById(R.id.msg_body_tv)
        msgPlusLine = rootView.findViewById(R.id.msg_plus_line)
        msgPlusTv = rootView.findViewById(R.id.msg_plus_tv)
        msgAccostPlusLine = rootView.findViewById(R.id.msg_accost_plus_line)
        msgAccostPlusTv = rootView.findViewById(R.id.msg_accost_plus_tv)
        btnSetSayHi = rootView.findViewById(R.id.btn_set_say_hi)
        flMsgContentLay = rootView.findViewById(R.id.fl_msg_content_lay)
        flMsgContentLay2 = rootView.findViewById(R.id.fl_msg_content_lay2)
        flBubble = rootView.findViewById(R.id.fl_bubble)
        flBubble2 = rootView.findViewById(R.id.fl_bubble2)
        flInParty2 = rootView.findViewById(R.id.fl_in_party2)
        flInParty = rootView.findViewById(R.id.fl_in_party)
        mInPartySvga = rootView.findViewById(R.id.in_party_svga)
        mInPartySvga2 = rootView.findViewById(R.id.in_party_svga2)
    }


    /**
     * Decodes the custom element's bytes as UTF-8 text and parses them as CustomRoomMessage. It
     * returns null for a null message or when parsing throws. Each helper in this holder parses
     * the data on its own, so one bind parses the same bytes several times.
     */
    private fun getCustomMessage(message: V2TIMMessage?): CustomRoomMessage? {
        val timMessage = message
        if (timMessage != null) {
            val customElem = timMessage.customElem
            val raw = customElem.data
            val data = String(raw)
            try {
                return JsonUtils.fromJson(data, CustomRoomMessage::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return null
    }

    /**
     * Hides both reward pairs, the plain one and the ACCOST one. layoutPlusView calls it first and
     * again on every branch that ends up showing nothing.
     */
    private fun hidePlusView() {
        msgPlusLine.visibility = View.GONE
        msgPlusTv.visibility = View.GONE

        msgAccostPlusLine.visibility = View.GONE
        msgAccostPlusTv.visibility = View.GONE


    }

    /**
     * True only when the custom data parses and its type equals "ACCOST". A null message, a parse
     * error or any other type gives false. layoutPlusView uses it to pick which reward pair to
     * fill.
     */
    private fun isAccostMsg(msg: MessageInfo): Boolean {
        val timMessage = msg.timMessage

        if (timMessage != null) {
            val customElem = timMessage.customElem
            val raw = customElem.data
            val data = String(raw)
            try {
                val customRoomMessage = JsonUtils.fromJson(data, CustomRoomMessage::class.java)
                if (customRoomMessage != null) {
                    if (TextUtils.equals(customRoomMessage.type, "ACCOST")) {
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return false
    }

    /**
     * Returns the parsed showStyleType for ACCOST messages and 0 otherwise, including for null
     * messages and parse errors. Callers only test for 1, which hides rightGroupLayout2, and 2,
     * which hides rightGroupLayout; any other value keeps both visible.
     */
    private fun isHideGiftOrTextLayout(msg: MessageInfo): Int {
        val timMessage = msg.timMessage

        if (timMessage != null) {
            val customElem = timMessage.customElem
            val raw = customElem.data
            val data = String(raw)
            try {
                val customRoomMessage = JsonUtils.fromJson(data, CustomRoomMessage::class.java)
                if (customRoomMessage != null) {
                    if (TextUtils.equals(customRoomMessage.type, "ACCOST")) {
                        customRoomMessage.showStyleType
                        return customRoomMessage.showStyleType
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return 0
    }


    /**
     * Fills the gift card from giftInfo in the custom data. The default image, the count " 1 " and
     * the hidden play icon are set first, so a recycled row never shows the previous gift when
     * data is missing.
     */
    private fun layoutGiftView(msg: MessageInfo) {
        ivPic.setImageResource(R.drawable.ic_gift_default)
        tvNum.text = " 1 "
        ivPlay.visibility = View.GONE
        val timMessage = msg.timMessage

        if (timMessage != null) {
            val customElem = timMessage.customElem
            val raw = customElem.data
            val data = String(raw)

            var giftInfo: GiftInfo?
            try {
                // A null parse result fails the cast and is caught like a parse error, which
                // leaves giftInfo null.
                giftInfo =
                    (JsonUtils.fromJson(data, CustomRoomMessage::class.java) as CustomRoomMessage).giftInfo
            } catch (e: Exception) {
                giftInfo = null
                e.printStackTrace()
            }


            if (giftInfo != null) {

                if (!TextUtils.isEmpty(giftInfo.imgUrl)) {
                    ImageLoader.loadImageWithPlaceholder(
                        itemView.context,
                        giftInfo.imgUrl,
                        ivPic,
                        R.drawable.ic_gift_default,
                        R.drawable.ic_gift_default
                    )
                }

                if (giftInfo.giftNum != null) {
                    tvNum.text =
                        String.format(Locale.US, " %s ", giftInfo.giftNum)
                }

                // The video URL wins over the SVGA URL. With both set, videoUrl is previewed; with
                // only svgaUrl set, that one is used.
                val videoUrl: String?
                if (!TextUtils.isEmpty(giftInfo.svgaUrl) || !TextUtils.isEmpty(giftInfo.videoUrl)) {
                    videoUrl =
                        if (!TextUtils.isEmpty(giftInfo.videoUrl)) giftInfo.videoUrl else giftInfo.svgaUrl
                    // 0 is ConstraintLayout's parent id and -1 means unset. Own messages pin the
                    // icon to the parent's start and received ones to the parent's end. Both
                    // constraints are written each time because the holder is reused for both
                    // sides.
                    val lp = ivPlay.layoutParams as ConstraintLayout.LayoutParams
                    if (msg.isSelf) {
                        lp.startToStart = 0
                        lp.endToEnd = -1
                    } else {
                        lp.endToEnd = 0
                        lp.startToStart = -1
                    }
                    ivPlay.visibility = View.VISIBLE

                    // userId and videoUrl are captured here, so the click uses the values from
                    // this bind.
                    val userId = msg.userId
                    ivPlay.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {

                            openVideoPreview(videoUrl, userId)
                        }
                    })
                } else {
                    ivPlay.visibility = View.GONE
                }
            }

            //回赠配置
            if (giftInfo != null && msg.msgType == MessageInfo.MSG_TYPE_GIFT) {
                if (msg.isSelf) {
                    tvContinue.setText(BaseApplication.context.getString(R.string.Send_Again_1))
                } else {
                    tvContinue.setText(BaseApplication.context.getString(R.string.Send_Again_2))
                }

                val giftId = giftInfo.giftId

                val userId = msg.userId

                val price = giftInfo.price
                // The image and the send-again text both call sendGift with the same captured gift
                // id and price. The refer value is "im_gift_guide" on own messages and
                // "im_return_gift" on received ones.
                ivPic.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        sendGift(msg, userId, giftId, price,
                            if (msg.isSelf) "im_gift_guide" else "im_return_gift")
                    }
                })

                tvContinue.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        sendGift(msg, userId, giftId, price,
                            if (msg.isSelf) "im_gift_guide" else "im_return_gift")
                    }
                })
                tvContinue.visibility = View.VISIBLE
            } else {
                // Clearing the image listener keeps a recycled row from sending the gift of its
                // previous message.
                ivPic.setOnClickListener(null)
                tvContinue.visibility = View.GONE
            }
        }
    }


    /**
     * Shows one reward line under the message, built from the cloud custom data. A received
     * message shows it when the type is the diamond status type and diamondValue is set. An own
     * message shows it when breakIceDiamondValue is set. If the chosen text ends up empty, the
     * line is hidden again.
     */
    @SuppressLint("StringFormatInvalid")
    private fun layoutPlusView(msg: MessageInfo, position: Int) {
        val timMessage = msg.timMessage
        // Both plus pairs are hidden before deciding, so a recycled row never keeps an old line,
        // also when there is no custom data or it fails to parse.
        hidePlusView()
        if (timMessage != null && timMessage.cloudCustomData != null) {

            var cloudCustomData: CloudCustomData?
            try {
                cloudCustomData = JsonUtils.fromJson(
                    timMessage.cloudCustomData,
                    CloudCustomData::class.java
                )
            } catch (e: Exception) {
                cloudCustomData = null
                e.printStackTrace()
            }

            if (cloudCustomData != null) {
                if ((CloudCustomData.MESSAGE_DIAMOND_STATUS == cloudCustomData.type
                            && !TextUtils.isEmpty(cloudCustomData.diamondValue) && !msg.isSelf)
                    || (!TextUtils.isEmpty(cloudCustomData.breakIceDiamondValue) && msg.isSelf)
                ) {

                    // These local copies shadow the fields, so the rest of the method writes to
                    // whichever pair applies: the ACCOST pair for ACCOST messages and the plain
                    // pair otherwise.
                    var msgPlusTv = msgPlusTv
                    var msgPlusLine = msgPlusLine

                    if (isAccostMsg(msg)) {
                        msgPlusTv = msgAccostPlusTv
                        msgPlusLine = msgAccostPlusLine
                    }

                    msgPlusLine.visibility = View.VISIBLE
                    // The divider is white on own messages and light grey on received ones.
                    msgPlusLine.setBackgroundColor(Color.parseColor(if (msg.isSelf) "#FFFFFF" else "#EEEEEE"))
                    msgPlusTv.visibility = View.VISIBLE
                    // Tapping the text opens the diamond rule dialog, which is throttled inside
                    // showDiamondRuleDialog.
                    msgPlusTv.setOnClickListener { showDiamondRuleDialog(it) }

                    var plusStr = ""

                    // diamondStatus is a string parsed to an int. On received messages, "0", "1"
                    // and "2" pick im_dialog7, im_dialog8 and im_dialog9, each with diamondValue
                    // as the argument. Any other value, such as "abc" or "3", leaves plusStr
                    // empty. Example: a received message with diamondValue "20" and diamondStatus
                    // "1" gives im_dialog8 formatted with "20".
                    when (cloudCustomData.diamondStatus?.toIntOrNull()) {
                        0 -> if (!msg.isSelf) {
                            plusStr = msgPlusTv.resources.getString(
                                R.string.im_dialog7,
                                cloudCustomData.diamondValue
                            )
                        }
                        1 -> if (!msg.isSelf) {
                            plusStr = msgPlusTv.resources.getString(
                                R.string.im_dialog8,
                                cloudCustomData.diamondValue
                            )
                        }
                        2 -> if (!msg.isSelf) {
                            plusStr = msgPlusTv.resources.getString(
                                R.string.im_dialog9,
                                cloudCustomData.diamondValue
                            )
                        }
                        else -> {
                        }
                    }

                    //破冰
                    if (!TextUtils.isEmpty(cloudCustomData.breakIceDiamondValue) && msg.isSelf) {
                        // Own messages with breakIceDiamondValue use message_repy_deep_reward6
                        // formatted with that value. The status branch above never fills plusStr
                        // for own messages.
                        plusStr = msgPlusTv.resources.getString(
                            R.string.message_repy_deep_reward6,
                            cloudCustomData.breakIceDiamondValue
                        )
                    }


                    // When no text was chosen, for example on a received message whose
                    // diamondStatus is missing, both pairs are hidden so no empty line shows.
                    if (!TextUtils.isEmpty(plusStr)) {
                        msgPlusTv.text = plusStr
                    } else {
                        hidePlusView()
                    }
                } else {
                    hidePlusView()
                }
            }
        }
    }


    /**
     * Fills the text part from the custom data and sets its style. USER_SEND_GIFT messages show
     * contentMapStr as it is; other types show msgStr, or content when msgStr is empty. This runs
     * after the group visibility step in layoutViews, so its rightGroupLayout2 choice is the one
     * that stays.
     */
    private fun layoutTextView(msg: MessageInfo, position: Int) {
        // The text is cleared first, so a row without text data does not keep a previous message's
        // text.
        msgBodyText.text = ""
        msgBodyText.visibility = View.VISIBLE
        
        // Long press on the text opens the same message menu as the containers. The ?. call does
        // nothing when no listener is set.
        msgBodyText.setOnLongClickListener {
            onItemLongClickListener?.onMessageLongClick(it, position, msg)
            true
        }
        var customRoomMessage = getCustomMessage(msg.timMessage)
        if (customRoomMessage != null) {
            if (TextUtils.equals(customRoomMessage.type, "USER_SEND_GIFT")) {
                val contentMapStr = customRoomMessage.contentMapStr
                if (!TextUtils.isEmpty(contentMapStr)) {
                    msgBodyText.text = contentMapStr
                    // The gift text group shows only when contentMapStr is non-empty.
                    rightGroupLayout2!!.visibility = View.VISIBLE
                } else {
                    rightGroupLayout2!!.visibility = View.GONE
                }
            } else if (!TextUtils.isEmpty(customRoomMessage.msgStr) || !TextUtils.isEmpty(
                    customRoomMessage.content
                )
            ) {

                var msgStr: String? = ""
                if (!TextUtils.isEmpty(customRoomMessage.msgStr)) {
                    msgStr = customRoomMessage.msgStr
                } else {
                    msgStr = customRoomMessage.content
                }

                // The chosen string is passed to FaceManager.handlerLinkAndEmojiText, which sets
                // it on msgBodyText.
                FaceManager.handlerLinkAndEmojiText(this.msgBodyText, msgStr)

                //开场文本
                if (isHideGiftOrTextLayout(msg) == 1) {
                    // Same rule as in layoutViews: showStyleType 1 hides the group and any other
                    // value shows it.
                    rightGroupLayout2!!.visibility = View.GONE
                } else {
                    rightGroupLayout2!!.visibility = View.VISIBLE
                }
            }
        }
        // 设置消息字体
        if (properties!!.chatContextFontSize != 0) {
            // A size of 0 means no override, so the layout's text size is kept. properties must be
            // set before binding.
            msgBodyText.textSize = properties!!.chatContextFontSize.toFloat()
        }

        // hasBubble reads bubbleUrl, which layoutViews sets before calling this method, so the
        // color matches this row's bubble.
        msgBodyText.setTextColor(ResourceHelper.getColor(if (hasBubble()) R.color.im_text_color_with_bubble else R.color.im_text_color_without_bubble))


        // The button appears only on own messages when the logged-in user's info has
        // isFemaleAnchor set; a null user info counts as false.
        if (btnSetSayHi != null) {
            val userInfo = UserInfoService.getUserInfo()
            val isFemaleAnchor = userInfo != null && userInfo.isFemaleAnchor
            if (msg.isSelf && isFemaleAnchor) {
                btnSetSayHi.visibility = View.VISIBLE
                btnSetSayHi.setOnClickListener { showAccostSettingDialog(it) }
            } else {
                btnSetSayHi.visibility = View.GONE
            }
        }

    }

    /**
     * Sends one gift of giftId to userId through onItemLongClickListener. Clicks rejected by
     * isClickTooFast return at once. A click report is sent first, with extra "2" on own messages
     * and "1" on received ones. Any exception is caught and the click ends with no further action.
     */
    private fun sendGift(
        msg: MessageInfo,
        userId: String?,
        giftId: String?,
        price: String?,
        refer: String
    ) {
        try {
            if (TimeUtils2.isClickTooFast()) {
                return
            }

            val reportBuilder = ReportBuilder()
            reportBuilder.eventName("consume_gift_guide_click").itemId(userId)
                .extra(if (msg.isSelf) "2" else "1").refer("im_chat").send()
            // The gift count is 1, and refer records which button path was taken; the remaining
            // arguments are fixed values.
            val sendGiftInfo = SendGiftInfo(
                userId, giftId, 1, price, refer,
                "", "7", null, null, null, true
            )
            onItemLongClickListener?.sendGift(sendGiftInfo)

        } catch (e: Exception) {
        }
    }


    /**
     * Default bubble drawable for each side. It is used when the user has no custom bubble, and
     * always for the gift container.
     */
    fun getBubbleBgRes(isSelf: Boolean): Int {
        return if (isSelf) {
            R.drawable.bg_txt_chat_by_me
        } else {
            R.drawable.bg_txt_chat_by_others
        }
    }

    /**
     * Layout resource for this row's content.
     */
    val variableLayout: Int
        get() = R.layout.message_adapter_content_accost


    /**
     * True when the row's user has a chat bubble URL. It is only meaningful after layoutViews has
     * assigned bubbleUrl for the current bind.
     */
    fun hasBubble(): Boolean {
        return !TextUtils.isEmpty(bubbleUrl)
    }

    /**
     * 加载view
     */
    override fun layoutViews(msg: MessageInfo, position: Int) {
        // Reset before anything else, so a recycled holder never carries the previous row's bubble
        // into hasBubble.
        bubbleUrl = null
        //设置时间
        val chatTimeBubble = properties!!.chatTimeBubble
        // Time style overrides from properties. A null background, or a color or size of zero,
        // keeps the layout's own style. properties must be non-null here.
        if (chatTimeBubble != null) {
            chatTimeText.background = chatTimeBubble
        }

        if (properties!!.chatTimeFontColor != 0) {
            chatTimeText.setTextColor(properties!!.chatTimeFontColor)
        }

        if (properties!!.chatTimeFontSize != 0) {
            chatTimeText.textSize = properties!!.chatTimeFontSize.toFloat()
        }

        // msgTime is in seconds, hence the factor 1000 for Date. From position 2 on, the time
        // shows only when at least 180 seconds have passed since the previous item: times 1000
        // then 1170 hide it, 1000 then 1180 show it. Positions 0 and 1 always show it, formatted
        // with getTimeFormatText instead of formatDate. If the previous item is null, the
        // visibility is left as it was.
        if (position > 1) {
            val pre = mAdapter!!.getItem(position - 1)
            if (pre != null) {
                if (msg.msgTime - pre.msgTime < 180) {
                    chatTimeText.visibility = View.GONE
                } else {
                    chatTimeText.visibility = View.VISIBLE
                    chatTimeText.text = DateTimeUtil.formatDate(Date(msg.msgTime * 1000))
                }
            }
        } else {
            chatTimeText.visibility = View.VISIBLE
            chatTimeText.text = DateTimeUtil.getTimeFormatText(Date(msg.msgTime * 1000))
        }

        //根据左右布局不同处理样式
        if (msg.isSelf) {
            // Own messages show only the right avatars and never the party frames. Received
            // messages show only the left avatars.
            leftUserIcon.visibility = View.GONE
            flInParty.visibility = View.GONE
            flInParty2.visibility = View.GONE

            rightUserIcon.visibility = View.VISIBLE

            leftUserIcon2.visibility = View.GONE
            rightUserIcon2.visibility = View.VISIBLE
        } else {
            leftUserIcon.visibility = View.VISIBLE
            // The party frames appear only when the sender has a non-null inPartyRoomId.
            if (msg.inPartyRoomId != null) {
                flInParty.visibility = View.VISIBLE
                mInPartySvga.ו()

                mInPartySvga2.ו()
                flInParty2.visibility = View.VISIBLE
            } else {
                flInParty.visibility = View.GONE
                flInParty2.visibility = View.GONE
            }
            rightUserIcon.visibility = View.GONE

            leftUserIcon2.visibility = View.VISIBLE
            rightUserIcon2.visibility = View.GONE
        }

        // avatarSize applies only when it holds exactly two values, width then height. For
        // example, [96, 96] sets all four avatars to 96 by 96 pixels.
        if (properties!!.avatarSize != null && properties!!.avatarSize.size == 2) {
            var params = leftUserIcon.layoutParams
            params.width = properties!!.avatarSize[0]
            params.height = properties!!.avatarSize[1]
            leftUserIcon.layoutParams = params

            params = leftUserIcon2.layoutParams
            params.width = properties!!.avatarSize[0]
            params.height = properties!!.avatarSize[1]
            leftUserIcon2.layoutParams = params

            params = rightUserIcon.layoutParams
            params.width = properties!!.avatarSize[0]
            params.height = properties!!.avatarSize[1]
            rightUserIcon.layoutParams = params

            params = rightUserIcon2.layoutParams
            params.width = properties!!.avatarSize[0]
            params.height = properties!!.avatarSize[1]
            rightUserIcon2.layoutParams = params
        }

        if (msg.isSelf) {
            // rightNameVisibility 0 hides names on own messages; any other value shows them.
            if (properties!!.rightNameVisibility == 0) {
                usernameText.visibility = View.GONE
                usernameText2.visibility = View.GONE
            } else {
                usernameText.visibility = View.VISIBLE
                usernameText2.visibility = View.VISIBLE
            }
        } else {
            // leftNameVisibility 0 hides names on received messages, except in group chats, where
            // they always show.
            if (properties!!.leftNameVisibility == 0) {
                if (msg.isGroup) {
                    usernameText.visibility = View.VISIBLE
                    usernameText2.visibility = View.VISIBLE
                } else {
                    usernameText.visibility = View.GONE
                    usernameText2.visibility = View.GONE
                }
            } else {
                usernameText.visibility = View.VISIBLE
                usernameText2.visibility = View.VISIBLE
            }
        }

        if (properties!!.nameFontColor != 0) {
            usernameText.setTextColor(properties!!.nameFontColor)
            usernameText2.setTextColor(properties!!.nameFontColor)
        }

        if (properties!!.nameFontSize != 0) {
            usernameText.textSize = properties!!.nameFontSize.toFloat()
            usernameText2.textSize = properties!!.nameFontSize.toFloat()
        }

        //名字
        if (!TextUtils.isEmpty(msg.nameCard)) {
            // Name fallback order is nameCard, then friendRemark, then nickName, then fromUser.
            // The first non-empty one goes into both name views.
            usernameText.text = msg.nameCard
            usernameText2.text = msg.nameCard
        } else if (!TextUtils.isEmpty(msg.friendRemark)) {
            usernameText.text = msg.friendRemark
            usernameText2.text = msg.friendRemark
        } else if (!TextUtils.isEmpty(msg.nickName)) {
            usernameText.text = msg.nickName
            usernameText2.text = msg.nickName
        } else {
            usernameText.text = msg.fromUser
            usernameText2.text = msg.fromUser
        }

        //加载头像
        var userInfo: UserInfo? = null
        // User info comes from the logged-in user for own messages and from the message for
        // received ones. If it is still null, it is looked up in UserInfoCache by userId.
        if (msg.isSelf) {
            userInfo = UserInfoService.getUserInfo()
        } else {
            userInfo = msg.fromUserInfo
        }
        if (userInfo == null) {
            userInfo = UserInfoCache.getUserInfo(msg.userId)
        }
        // headUrl starts as the logged-in user's low-quality image. Received messages replace it
        // with the sender info's image, or with otherFaceUrl when no info is found. Any empty
        // result falls back to msg.faceUrl.
        var headUrl: String? =
            if (UserInfoService.getUserInfo() != null) UserInfoService.getUserInfo()!!.getLowQualityImg() else null
        if (!msg.isSelf) {
            //加载头像
            if (userInfo != null) {
                headUrl = userInfo.getLowQualityImg()
            } else {
                headUrl = msg.otherFaceUrl
            }
        }
        if (TextUtils.isEmpty(headUrl)) {
            headUrl = msg.faceUrl
        }

        // The user info's effectsUrl goes to the avatars through setEffectsUrl, and its
        // chatBubbleUrl goes to bubbleUrl for the content background. Both are null when there is
        // no user info.
        val chatBubbleUrl = if (userInfo != null) userInfo.effectsUrl else null

        bubbleUrl = if (userInfo != null) userInfo.chatBubbleUrl else null

        //赋值头像
        if (msg.isSelf) {
            rightUserIcon.setHeaderUrl(headUrl)
            rightUserIcon.setEffectsUrl(chatBubbleUrl)

            rightUserIcon2.setHeaderUrl(headUrl)
            rightUserIcon2.setEffectsUrl(chatBubbleUrl)

        } else {
            leftUserIcon.setHeaderUrl(headUrl)
            leftUserIcon.setEffectsUrl(chatBubbleUrl)

            leftUserIcon2.setHeaderUrl(headUrl)
            leftUserIcon2.setEffectsUrl(chatBubbleUrl)
        }

        // 发送消息
        if (msg.isSelf) {
            // The spinner hides once sending failed or succeeded or the peer has read the message.
            // Received messages never show it.
            if (msg.status == MessageInfo.MSG_STATUS_SEND_FAIL || msg.status == MessageInfo.MSG_STATUS_SEND_SUCCESS || msg.isPeerRead) {
                sendingProgress.visibility = View.GONE
                sendingProgress2.visibility = View.GONE
            } else {
                sendingProgress.visibility = View.VISIBLE
                sendingProgress2.visibility = View.VISIBLE
            }
        } else {
            sendingProgress.visibility = View.GONE
            sendingProgress2.visibility = View.GONE
        }

        // Without a custom bubble, both containers use the default side drawable. With one, the
        // second container's background is removed (resource 0) and flBubble2 shows the nine-patch
        // image from bubbleUrl. The gift container keeps the default drawable, and flBubble stays
        // hidden in both cases.
        if (TextUtils.isEmpty(bubbleUrl)) {
            msgContentclgift.setBackgroundResource(getBubbleBgRes(msg.isSelf))
            msgContentFl2.setBackgroundResource(getBubbleBgRes(msg.isSelf))
            flBubble.visibility = View.GONE
            flBubble2.visibility = View.GONE
        } else {
            msgContentclgift.setBackgroundResource(getBubbleBgRes(msg.isSelf))
            msgContentFl2.setBackgroundResource(0)
            flBubble.visibility = View.GONE
            flBubble2.visibility = View.VISIBLE
            ImageLoader.loadNinePatchBackground(flBubble2, bubbleUrl)
        }


        //消息长按监听
        if (onItemLongClickListener != null) {
            // The click and long-click handlers in this block are installed only when
            // onItemLongClickListener is set.
            msgContentFl.setOnLongClickListener {
                onItemLongClickListener!!.onMessageLongClick(it, position, msg)
                true
            }
            msgContentFl2.setOnLongClickListener {
                onItemLongClickListener!!.onMessageLongClick(it, position, msg)
                true
            }

            leftUserIcon.setOnClickListener {
                onItemLongClickListener!!.onUserIconClick(it, position, msg)
            }
            leftUserIcon2.setOnClickListener {
                onItemLongClickListener!!.onUserIconClick(it, position, msg)
            }
            rightUserIcon.setOnClickListener {
                onItemLongClickListener!!.onUserIconClick(it, position, msg)
            }
            rightUserIcon2.setOnClickListener {
                onItemLongClickListener!!.onUserIconClick(it, position, msg)
            }

            // Party taps pass the message's inPartyRoomId to onInPartyClick.
            flInParty.setOnClickListener {
                onItemLongClickListener!!.onInPartyClick(msg.inPartyRoomId)
            }
            flInParty2.setOnClickListener {
                onItemLongClickListener!!.onInPartyClick(msg.inPartyRoomId)
            }


        }

        // 处理消息发送状态
        if (msg.status == MessageInfo.MSG_STATUS_SEND_FAIL) {
            // A failed send shows the status icons and makes a plain tap on either container open
            // the message menu. Other statuses clear those tap handlers, so a recycled row does
            // not keep them.
            statusImage.visibility = View.VISIBLE
            statusImage2.visibility = View.VISIBLE

            msgContentFl.setOnClickListener {
                onItemLongClickListener?.onMessageLongClick(msgContentFl, position, msg)
            }

            msgContentFl2.setOnClickListener {
                onItemLongClickListener?.onMessageLongClick(msgContentFl2, position, msg)
            }
        } else {
            msgContentFl.setOnClickListener(null)
            statusImage.visibility = View.GONE

            msgContentFl2.setOnClickListener(null)
            statusImage2.visibility = View.GONE
        }



        // flMsgContentLay is moved inside its linear parent: to the end for own messages and to
        // index 0 for received ones. It must be removed first, because adding a view that already
        // has a parent throws IllegalStateException.
        if (msg.isSelf) {
            msgContentLinear.removeView(flMsgContentLay)
            msgContentLinear.addView(flMsgContentLay)

            msgContentLinear2.removeView(flMsgContentLay2)
            msgContentLinear2.addView(flMsgContentLay2)
        } else {
            msgContentLinear.removeView(flMsgContentLay)
            msgContentLinear.addView(flMsgContentLay, 0)

            msgContentLinear2.removeView(flMsgContentLay2)
            msgContentLinear2.addView(flMsgContentLay2, 0)
        }

        // showStyleType 2 hides rightGroupLayout and 1 hides rightGroupLayout2. A null layout
        // skips the check, and the ?. call then does nothing. layoutTextView may set
        // rightGroupLayout2 again afterwards.
        if (rightGroupLayout != null && isHideGiftOrTextLayout(msg) == 2) {
            rightGroupLayout?.visibility = View.GONE
        } else {
            rightGroupLayout?.visibility = View.VISIBLE
        }

        if (rightGroupLayout2 != null && isHideGiftOrTextLayout(msg) == 1) {
            rightGroupLayout2?.visibility = View.GONE
        } else {
            rightGroupLayout2?.visibility = View.VISIBLE
        }
        msgContentLinear.visibility = View.VISIBLE
        msgContentLinear2.visibility = View.VISIBLE

        // 是否显示已读
        if (TUIChatConfigs.getConfigs().generalConfig.isShowRead) {
            // Read icons show only when the configuration enables them, on own messages with
            // status 2 in one-to-one chats; group chats hide them. The icon follows isPeerRead.
            // When read display is disabled, these views are not touched.
            if (msg.isSelf && 2 == msg.status) {
                if (msg.isGroup) {
                    isReadText.visibility = View.GONE
                    isReadText2.visibility = View.GONE
                } else {
                    isReadText.visibility = View.VISIBLE
                    isReadText2.visibility = View.VISIBLE

                    // The cast requires the read icons to sit in a LinearLayout, where they are
                    // centered vertically.
                    val layoutParams = isReadText.layoutParams as LinearLayout.LayoutParams
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    isReadText.layoutParams = layoutParams

                    val layoutParams2 = isReadText2.layoutParams as LinearLayout.LayoutParams
                    layoutParams2.gravity = Gravity.CENTER_VERTICAL
                    isReadText2.layoutParams = layoutParams2

                    isReadText.setImageResource(if (msg.isPeerRead) R.drawable.icon_read else R.drawable.icon_unread)

                    isReadText2.setImageResource(if (msg.isPeerRead) R.drawable.icon_read else R.drawable.icon_unread)
                }
            } else {
                isReadText.visibility = View.GONE
                isReadText2.visibility = View.GONE
            }
        }
        // Audio unread markers never show on this row.
        unreadAudioText.visibility = View.GONE
        unreadAudioText2.visibility = View.GONE

        // The order matters: the gift and text steps run after bubbleUrl and the group visibility
        // are set, and layoutTextView overrides rightGroupLayout2 for some message types.
        layoutGiftView(msg)

        layoutTextView(msg, position)

        // The reward line is filled only when remote config enables user state display. Otherwise
        // both pairs are hidden, so a recycled row shows neither.
        if (RemoteConfig.isUserShowState(BaseApplication.application)) {
            layoutPlusView(msg, position);
        } else {
            hidePlusView()
        }




    }


    companion object {
        /**
         * Opens the accost text setting dialog on the top activity, but only when it is a
         * FragmentActivity that ImageLoader.isContextAlive accepts; otherwise nothing happens.
         */
        fun showAccostSettingDialog(v: View) {
            val topActivity = ActivityLifecycleManager.getTopActivity()
            if (topActivity is FragmentActivity && ImageLoader.isContextAlive(topActivity)) {
                AccostTextSettingDialogFragment.show(topActivity)
            }
        }

        @JvmStatic
        fun showDiamondRuleDialog(v: View) {
            if (TimeUtils2.isClickTooFast()) {
                return
            }
            val activity = ActivityLifecycleManager.getTopActivity()
            if (activity != null && !activity.isFinishing && activity is FragmentActivity) {
                IMDiamondRuleDialogFragment.show(activity.getSupportFragmentManager())
            }
        }

        /**
         * Forwards to preview, which handles the throttling, the report and the navigation.
         */
        private fun openVideoPreview(url: String?, userId: String?) {
            preview(url, userId)
        }

        /**
         * Reports the play click with extra "3", then builds the preview fragment through Router
         * with the URL and a fixed param2. It shows the fragment on the top FragmentActivity under
         * the tag "preview". Fast repeated clicks return early. Any exception, including a
         * navigation result that is not a DialogFragment, is caught and nothing is shown.
         */
        private fun preview(url: String?, userId: String?) {
            try {
                if (TimeUtils2.isClickTooFast()) {
                    return
                }

                val reportBuilder = ReportBuilder()
                reportBuilder.eventName("consume_gift_guide_click").extra("3").itemId(userId)
                    .refer("im_chat").send()
                val activity = ActivityLifecycleManager.getTopActivity()
                val fragment =
                    Router.getInstance().build("/mall_func/Mp4PreviewFragment").withString("ARG_URL", url)
                        .withInt("param2", 5).navigation() as DialogFragment
                if (activity is FragmentActivity) {
                    fragment.show(activity.getSupportFragmentManager(), "preview")
                }
            } catch (e: Exception) {
            }
        }
    }

}
