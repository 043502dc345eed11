/*
 * Binds one chat row for a system gift message: a gift image with its count, an optional play
 * button for an animation URL, an optional text line on the user's own messages, and the shared
 * row elements (time stamp, avatar, name, send progress, read mark, long-press and resend taps).
 * layoutViews is the entry point for each bind. It sets the shared elements from properties and
 * the adapter, stores bubbleUrl from the resolved user info, and then calls layoutGiftView and
 * layoutTextView, which each parse the message's custom element JSON into a CustomRoomMessage.
 * Taps on the gift or the play button go through the companion functions, which open router-built
 * dialog fragments on the top activity after a fast-click check and an analytics report.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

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
import app.cache.UserInfoCache
import app.util.TimeUtils2
import app.image.ImageLoader
import app.image.JsonUtils
import app.session.UserInfoService
import app.trace.TraceLog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import router.Router
import java.util.Date

open class MessageSysSendGiftHolder(itemView: View) : MessageBaseHolder(itemView) {
    var chatTimeText: TextView
    var mMutiSelectCheckBox: CheckBox
    /**
     * Declared nullable, so layoutViews reaches it only through a safe call.
     */
    var rightGroupLayout: RelativeLayout?
    var mContentLayout: RelativeLayout
    var msgContentFl: LinearLayout
    var msgContentclgift: ConstraintLayout
    var ivPlay: ImageView
    var tvContinue: TextView
    var leftUserIcon: EffectsHeaderView
    var rightUserIcon: EffectsHeaderView
    var usernameText: TextView
    var msgContentLinear: LinearLayout
    var statusImage: ImageView
    var sendingProgress: ProgressBar
    var isReadText: ImageView
    var unreadAudioText: TextView
    /**
     * Gift image; layoutGiftView resets it to the default drawable on every bind before any remote
     * image is loaded.
     */
    private var ivPic: AppCompatImageView
    private var tvNum: TextView
    private var msgBodyText: TextView
    var flMsgContentLay: ViewGroup
    var flBubble: FrameLayout

    /**
     * Views are looked up once per holder. The holder is reused across messages, so each layout
     * method resets the visibility, text and listeners it touches rather than relying on the
     * inflated defaults.
     */
    init {
        rootView = itemView
        chatTimeText = itemView.findViewById(R.id.chat_time_tv)
        mMutiSelectCheckBox = itemView.findViewById(R.id.select_checkbox)
        rightGroupLayout = itemView.findViewById(R.id.right_group_layout)
        mContentLayout = itemView.findViewById(R.id.accost_content_layout)
        msgContentFl = itemView.findViewById(R.id.msg_content_cl)
        msgContentclgift = itemView.findViewById(R.id.msg_content_cl_gift)
        ivPlay = itemView.findViewById(R.id.iv_play)
        tvContinue = itemView.findViewById(R.id.tv_continue)
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view)
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view)
        usernameText = itemView.findViewById(R.id.user_name_tv)
        msgContentLinear = itemView.findViewById(R.id.msg_content_ll)
        statusImage = itemView.findViewById(R.id.message_status_iv)
        sendingProgress = itemView.findViewById(R.id.message_sending_pb)
        isReadText = itemView.findViewById(R.id.is_read_tv)
        unreadAudioText = itemView.findViewById(R.id.audio_unread)
        ivPic = itemView.findViewById(R.id.iv_logo)
        tvNum = itemView.findViewById(R.id.tv_num)
        msgBodyText = itemView.findViewById(R.id.msg_body_tv)
        flMsgContentLay = itemView.findViewById(R.id.fl_msg_content_lay)
        flBubble = itemView.findViewById(R.id.fl_bubble)
    }


    /**
     * Decodes the custom element bytes as a Kotlin String, which uses UTF-8, and parses them as
     * JSON. Both a null message and a parse exception yield null, and callers treat null as "no
     * custom content".
     */
    private fun getCustomMessage(v2TIMMessage: V2TIMMessage?): CustomRoomMessage? {
        if (v2TIMMessage == null) {
            return null
        }

        val elem = v2TIMMessage.customElem
        val dataStr = String(elem.data)
        return try {
            JsonUtils.fromJson(dataStr, CustomRoomMessage::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes the defaults first (the built-in icon, a count of " 1 ", and a hidden play button). A
     * message without gift info therefore shows these defaults instead of the previous message's
     * gift.
     */
    private fun layoutGiftView(msg: MessageInfo) {
        ivPic.setImageResource(R.drawable.ic_sys_send_gift)
        tvNum.text = " 1 "
        ivPlay.visibility = View.GONE

        val v2TIMMessage = msg.timMessage
        if (v2TIMMessage != null) {
            val elem = v2TIMMessage.customElem
            val dataStr = String(elem.data)
            val customMessage = try {
                JsonUtils.fromJson(dataStr, CustomRoomMessage::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val giftInfo = customMessage?.giftInfo
            if (giftInfo != null) {
                if (!giftInfo.imgUrl.isNullOrEmpty()) {
                    ImageLoader.loadImageWithPlaceholder(
                        itemView.context,
                        giftInfo.imgUrl,
                        ivPic,
                        R.drawable.ic_sys_send_gift,
                        R.drawable.ic_sys_send_gift
                    )
                }
                // The count is padded with a space on each side, so a giftNum of 5 renders as " 5
                // ".
                if (giftInfo.giftNum != null) {
                    tvNum.text = " ${giftInfo.giftNum} "
                }
                var videoUrl: String? = null;
                // videoUrl takes precedence over svgaUrl. If both are set, videoUrl is played; if
                // only svgaUrl is set, svgaUrl is played. If neither is set, the play button stays
                // hidden.
                if (!giftInfo.svgaUrl.isNullOrEmpty() || !giftInfo.videoUrl.isNullOrEmpty()) {
                    videoUrl = if (!giftInfo.videoUrl.isNullOrEmpty()) {
                        giftInfo.videoUrl
                    } else {
                        giftInfo.svgaUrl
                    }
                    // The play button is pinned to the parent's start edge for own messages and to
                    // its end edge for others. The opposite constraint is set to UNSET so that a
                    // recycled row does not keep both constraints.
                    val layoutParams = ivPlay.layoutParams as ConstraintLayout.LayoutParams
                    if (msg.isSelf) {
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }else{
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                    }
                    ivPlay.visibility = View.VISIBLE
                    // The listener captures the chosen URL; if the URL were null, the template
                    // would pass the text "null".
                    ivPlay.setOnClickListener {
                        previewMp4(
                            "${videoUrl}",
                            msg.userId.orEmpty()
                        )
                    }
                } else {
                    ivPlay.visibility = View.GONE
                }
            }

            // Runs whenever a TIM message exists, even if no gift info was parsed. Only other
            // people's messages show the continue label and open the gift dialog on tap. Own
            // messages clear the listener so a recycled row cannot keep it.
            if (msg.isSelf) {
                tvContinue.visibility = View.GONE
                msgContentclgift.setOnClickListener(null)
            }else{
                tvContinue.visibility = View.VISIBLE
                msgContentclgift.setOnClickListener {
                    openGiftDialog(this@MessageSysSendGiftHolder,msg)
                }
            }
        }
    }

    /**
     * The body text appears only on own messages. msgStr is preferred over content, and the view
     * is hidden when both are empty or when parsing fails.
     */
    private fun layoutTextView(info: MessageInfo) {
        if (!info.isSelf) {
            msgBodyText.visibility = View.GONE
            return
        }
        // Cleared before parsing so that no text from a previous bind can remain while the view is
        // visible.
        msgBodyText.text = ""
        msgBodyText.visibility = View.VISIBLE
        val customSysMessage = getCustomMessage(info.timMessage)
        if (customSysMessage != null) {
            if (!TextUtils.isEmpty(customSysMessage.msgStr) || !TextUtils.isEmpty(customSysMessage.content)) {
                val msgStr: String? = if (!TextUtils.isEmpty(customSysMessage.msgStr)) {
                    customSysMessage.msgStr
                } else {
                    customSysMessage.content
                }
                msgBodyText.text = msgStr
                // A font size of 0 keeps the layout's own text size; any other value is applied in
                // the units that TextView.setTextSize uses by default.
                if (properties.chatContextFontSize != 0) {
                    msgBodyText.textSize = properties.chatContextFontSize.toFloat()
                }

            } else {
                msgBodyText.visibility = View.GONE
            }
        } else {
            msgBodyText.visibility = View.GONE
        }

    }



    /**
     * Reset at the start of layoutViews and then set from the resolved user's chatBubbleUrl, so
     * hasBubble reflects the most recent layoutViews call.
     */
    protected var bubbleUrl: String? = null
    open fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_sys_send_gift
    }

    /**
     * Picks the own or the other party's background. layoutViews applies it to the gift container
     * whether or not bubbleUrl is set.
     */
    open fun getBubbleBgRes(isSelf: Boolean): Int {
        return if (isSelf) {
            R.drawable.bg_txt_chat_by_me
        } else {
            R.drawable.bg_txt_chat_by_others
        }
    }


    open fun hasBubble(): Boolean {
        return !TextUtils.isEmpty(bubbleUrl)
    }

    override fun layoutViews(msg: MessageInfo, position: Int) {
        this.bubbleUrl = null
        // In the properties used below, a null or 0 value means "not configured", and the view
        // keeps its layout default.
        if (properties.chatTimeBubble != null) {
            chatTimeText.background = properties.chatTimeBubble
        }
        if (properties.chatTimeFontColor != 0) {
            chatTimeText.setTextColor(properties.chatTimeFontColor)
        }
        if (properties.chatTimeFontSize != 0) {
            chatTimeText.textSize = properties.chatTimeFontSize.toFloat()
        }
        // Positions 0 and 1 always show a time, formatted with getTimeFormatText. From position 2
        // onward the adapter item before this one decides. msgTime is in seconds, so with msgTime
        // 1000 and a previous 820 the gap is 180, which reaches the 3 * 60 threshold and shows the
        // time; a gap of 179 hides it.
        if (position > 1) {
            // 显示时间规则：如果和上条消息间隔不少于3分钟，显示时间

            val nextMsg = mAdapter.getItem(position - 1)
            if (nextMsg != null) {
                val duration = msg.msgTime - nextMsg.msgTime
                if (duration >= 3 * 60) {
                    chatTimeText.visibility = View.VISIBLE
                    chatTimeText.text = DateTimeUtil.formatDate(Date(msg.msgTime * 1000L))
                } else {
                    chatTimeText.visibility = View.GONE
                }
            }
        } else {
            chatTimeText.visibility = View.VISIBLE
            chatTimeText.text = DateTimeUtil.getTimeFormatText(Date(msg.msgTime * 1000))
        }


        /**头像控件设置  */
        if (msg.isSelf) {
            leftUserIcon.visibility = View.GONE
            rightUserIcon.visibility = View.VISIBLE
        } else {
            leftUserIcon.visibility = View.VISIBLE
            rightUserIcon.visibility = View.GONE
        }
        // Applied only when exactly two values are given, read as width then height; both avatars
        // get the same size.
        if (properties.getAvatarSize() != null && properties.getAvatarSize().size == 2) {
            var params = leftUserIcon.layoutParams
            params.width = properties.getAvatarSize().get(0)
            params.height = properties.avatarSize[1]
            leftUserIcon.layoutParams = params
            params = rightUserIcon.layoutParams
            params.width = properties.avatarSize[0]
            params.height = properties.avatarSize[1]
            rightUserIcon.layoutParams = params
        }

        /**昵称控件显示设置  */
        if (msg.isSelf) {
            // A visibility setting of 0 hides the name on own messages; any other value shows it.
            if (properties.rightNameVisibility == 0) {
                usernameText.visibility = View.GONE
            } else {
                usernameText.visibility = View.VISIBLE
            }
        } else {
            // On other people's messages, a setting of 0 still shows the name in group chats and
            // hides it only in one-to-one chats.
            if (properties.leftNameVisibility == 0) {
                if (msg.isGroup) {
                    usernameText.visibility = View.VISIBLE
                } else {
                    usernameText.visibility = View.GONE
                }
            } else {
                usernameText.visibility = View.VISIBLE
            }
        }
        if (properties.nameFontColor != 0) {
            usernameText.setTextColor(properties.nameFontColor)
        }
        if (properties.nameFontSize != 0) {
            usernameText.textSize = properties.nameFontSize.toFloat()
        }

        // Name precedence is nameCard, then friendRemark, then nickName, and finally the raw
        // fromUser id.
        if (!TextUtils.isEmpty(msg.nameCard)) {
            usernameText.text = msg.nameCard
        } else if (!TextUtils.isEmpty(msg.friendRemark)) {
            usernameText.text = msg.friendRemark
        } else if (!TextUtils.isEmpty(msg.nickName)) {
            usernameText.text = msg.nickName
        } else {
            usernameText.text = msg.fromUser
        }

        // Own messages use the session user and others use the message's fromUserInfo. Either one
        // falls back to the cache by userId when it is null.
        var userInfo: UserInfo? = if (msg.isSelf) {
            UserInfoService.getUserInfo()
        } else {
            msg.fromUserInfo
        }
        if (userInfo == null) {
            userInfo = UserInfoCache.getUserInfo(msg.userId)
        }
        // Own messages always take the session user's low-quality image. Others take the resolved
        // user's image, or otherFaceUrl when no user was found. Any empty result falls back to
        // msg.getFaceUrl().
        var faceUrl: String? = UserInfoService.getUserInfo()?.getLowQualityImg()
        faceUrl = if (!msg.isSelf) {
            if (userInfo != null) userInfo.getLowQualityImg() else msg.otherFaceUrl
        } else {
            faceUrl
        }

        if (TextUtils.isEmpty(faceUrl)) {
            faceUrl = msg.getFaceUrl()
        }

        // Effects and bubble both come from the same resolved user, so a null user gives null for
        // both.
        val mEffectsUrl = userInfo?.effectsUrl
        bubbleUrl = userInfo?.chatBubbleUrl

        if (msg.isSelf) {
            rightUserIcon.setHeaderUrl(faceUrl)
            rightUserIcon.setEffectsUrl(mEffectsUrl)
        } else {
            leftUserIcon.setHeaderUrl(faceUrl)
            leftUserIcon.setEffectsUrl(mEffectsUrl)
        }

        /**
         * 发送状态设置
         */
        if (msg.isSelf) {
            // Progress hides once sending succeeded or failed or the peer has read the message.
            if (msg.status == MessageInfo.MSG_STATUS_SEND_FAIL || msg.status == MessageInfo.MSG_STATUS_SEND_SUCCESS || msg.isPeerRead) {
                sendingProgress.visibility = View.GONE
            } else {
                sendingProgress.visibility = View.VISIBLE
            }
        } else {
            sendingProgress.visibility = View.GONE
        }

        /**
         * 消息气泡设置
         */
        if (TextUtils.isEmpty(bubbleUrl)) {
            // In both branches the gift container gets getBubbleBgRes and flBubble stays hidden.
            msgContentclgift.setBackgroundResource(getBubbleBgRes(msg.isSelf))
            flBubble.visibility = View.GONE
        } else {
            msgContentclgift.setBackgroundResource(getBubbleBgRes(msg.isSelf))
            flBubble.visibility = View.GONE
        }

        /**消息长按监听设置  */
        if (onItemLongClickListener != null) {
            // Listeners are installed only when a listener object exists. The avatar clicks and
            // the long press share that one object.
            msgContentFl.setOnLongClickListener(View.OnLongClickListener { view ->
                onItemLongClickListener!!.onMessageLongClick(
                    view,
                    position,
                    msg
                )
                // Returning true consumes the long press, so no click fires after it.
                true
            })
            leftUserIcon.setOnClickListener { view ->
                onItemLongClickListener!!.onUserIconClick(
                    view,
                    position,
                    msg
                )
            }
            rightUserIcon.setOnClickListener { view ->
                onItemLongClickListener!!.onUserIconClick(
                    view,
                    position,
                    msg
                )
            }
        }

        /**重发设置  */
        if (msg.status == MessageInfo.MSG_STATUS_SEND_FAIL) {
            // A failed send shows the status icon, and a plain tap on the content is routed to the
            // same onMessageLongClick handler. Any other status clears that tap listener and hides
            // the icon.
            statusImage.visibility = View.VISIBLE
            msgContentFl.setOnClickListener {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener?.onMessageLongClick(msgContentFl, position, msg)
                }
            }
        } else {
            msgContentFl.setOnClickListener(null)
            statusImage.visibility = View.GONE
        }

        // 自己发送的消息内容排在末尾，对方的排在开头
        if (msg.isSelf) {
            // The content view is removed before it is re-added because a View can have only one
            // parent, and addView throws IllegalStateException otherwise. Adding without an index
            // puts it last; index 0 puts it first.
            msgContentLinear.removeView(flMsgContentLay)
            msgContentLinear.addView(flMsgContentLay)
        } else {
            msgContentLinear.removeView(flMsgContentLay)
            msgContentLinear.addView(flMsgContentLay, 0)
        }

        rightGroupLayout?.visibility = View.VISIBLE
        msgContentLinear.visibility = View.VISIBLE

        // 消息已读标签设置
        if (TUIChatConfigs.getConfigs().getGeneralConfig().isShowRead()) {
            // The read mark is shown only on own one-to-one messages whose status equals 2, and
            // isPeerRead chooses the icon. Group messages and every other status hide it.
            if (msg.isSelf && 2 == msg.status) {
                if (msg.isGroup) { //群聊
                    isReadText.visibility = View.GONE
                } else {
                    isReadText.visibility = View.VISIBLE
                    val para = isReadText.layoutParams as LinearLayout.LayoutParams
                    para.gravity = Gravity.CENTER_VERTICAL
                    isReadText.layoutParams = para
                    if (msg.isPeerRead) {
                        isReadText.setImageResource(R.drawable.icon_read)
                    } else {
                        isReadText.setImageResource(R.drawable.icon_unread)
                    }
                }
            } else {
                isReadText.visibility = View.GONE
            }
        }

        unreadAudioText.visibility = View.GONE


        // The content views are filled last, each from its own parse of the message's custom
        // payload.
        layoutGiftView(msg)
        layoutTextView(msg)

    }

    /**
     * Debounced by isClickTooFast. The cache is consulted before fromUserInfo here, the reverse of
     * layoutViews. One report is sent before the activity check and a second only when the top
     * activity is a live FragmentActivity. Any exception, including a failed cast of the
     * navigation result, is caught and ignored, so nothing is shown.
     */
    private fun showGiftDialog(info: MessageInfo) {
        try {
            if (!TimeUtils2.isClickTooFast()) {
                var userInfo: UserInfo? = UserInfoCache.getUserInfo(info.userId)
                if (userInfo == null) {
                    userInfo = info.fromUserInfo
                }
                ReportBuilder()
                    .eventName("consume_gift_guide_click")
                    .extra("${1}")
                    .itemId(info.userId)
                    .refer("anchorGift_return")
                    .send()
                val activity = ActivityLifecycleManager.getTopActivity()
                if (activity is FragmentActivity && !activity.isFinishing) {
                    // The TraceLog begin/end pair brackets only the building of the dialog, not
                    // its showing.
                    TraceLog.begin("getGiftDialog", "com/talbetix/soulu/common/helper/ArouterHelper")
                    ReportBuilder()
                        .eventName("gift_click")
                        .refer("anchorGift_return")
                        .send()
                    Router.getInstance()
                    // The router result is cast to BottomSheetDialogFragment, passing the user
                    // info, the refer string and the gift type argument, and is shown under the
                    // tag "giftList".
                    val mGiftDialog: DialogFragment = Router.build("/tt_gift_func/GiftListDialogFragment")
                        .withParcelable("user_info", userInfo)
                        .withString("refer", "anchorGift_return")
                        .withInt("ARG_GIFT_TYPE", 3)
                        .navigation() as BottomSheetDialogFragment
                    TraceLog.end("getGiftDialog", "com/talbetix/soulu/common/helper/ArouterHelper")
                    mGiftDialog.show(activity.supportFragmentManager, "giftList")
                }
            }
        } catch (ex: Exception) {
        }
    }

    companion object{
        @JvmStatic
        fun openGiftDialog(holder:MessageSysSendGiftHolder,info: MessageInfo){
            holder.showGiftDialog(info)
        }

        @JvmStatic
        fun previewMp4(url:String,userId:String) {
            preview(url,userId)
        }
        /**
         * Debounced like showGiftDialog, and it swallows all exceptions. The preview dialog is
         * built before the activity type is checked and is shown only on a FragmentActivity;
         * unlike the gift dialog, isFinishing is not checked.
         */
        private fun preview(url: String,userId:String) {
            try {
                if (!TimeUtils2.isClickTooFast()) {
                    ReportBuilder()
                        .eventName("consume_gift_guide_click")
                        .extra("${3}")
                        .itemId(userId)
                        .refer("im_chat")
                        .send()
                    val activity = ActivityLifecycleManager.getTopActivity()
                    Router.getInstance()
                    val mp4PreviewDialog = Router.build("/mall_func/Mp4PreviewFragment")
                        .withString("ARG_URL", url)
                        .withInt("param2", 5)
                        .navigation() as DialogFragment
                    if (activity is FragmentActivity) {
                        mp4PreviewDialog.show(activity.supportFragmentManager, "preview")
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

}
