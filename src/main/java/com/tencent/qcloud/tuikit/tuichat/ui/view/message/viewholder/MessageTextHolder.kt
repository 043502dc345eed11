/*
 * Binds a text chat message into a list row: the body with links and emoji, tap and long-press
 * handlers, an optional translation area and an AI tip with a one-shot guide animation.
 * initVariableViews looks the views up once, and layoutVariableViews must run after it because it
 * dereferences them with !!. The translation UI is driven by remote config, the user's area,
 * msg.translateStatus, msg.isFold and the translated text stored on the message. Its clicks go out
 * through TranslateEventListener. The companion's static functions are the handlers reached from
 * the click listener classes named in their comments.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.livedata.TranslateLimitViewModel
import com.talbetix.soulu.common.utils.ResourceHelper
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.MsgLocalCustomData
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import app.config.DeviceInfoHolder
import app.config.RemoteConfig
import app.session.UserInfoService
import app.util.ExperimentEventHandler
import app.util.TimeUtils2
import app.util.UserInfoKVUtils

class MessageTextHolder(
    parent: ViewGroup,
    val listener: TranslateEventListener?,
    eventListener: MessageAdapter.EventListener
) : MessageContentHolder(parent, eventListener) {

    /**
     * Cached row views, null until initVariableViews runs; the layout code below relies on that
     * call having happened first.
     */
    private var msgBodyText: TextView? = null
    private var ivTranslate: View? = null
    private var tvTranslate: TextView? = null
    private var translateLine: View? = null
    private var viewAiTipContainer: View? = null
    private var viewAiTip: View? = null
    private var viewAiGuide: View? = null

    override fun getVariableLayout(): Int = R.layout.message_adapter_content_text

    override fun initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv)
        msgBodyText?.text = ""
        ivTranslate = rootView.findViewById(R.id.iv_translate)
        tvTranslate = rootView.findViewById(R.id.tv_translate)
        translateLine = rootView.findViewById(R.id.translate_line)
        viewAiTipContainer = rootView.findViewById(R.id.cl_ai_tool)
        viewAiTip = rootView.findViewById(R.id.ll_ai_tool)
        viewAiGuide = rootView.findViewById(R.id.iv_guide)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        msgBodyText!!.apply {
            // Cleared on every bind because holders are recycled: with a null msg.extra the row
            // would otherwise keep the previous message's body.
            text = ""
            visibility = View.VISIBLE
            // Long press is attached for every message, but tap only for group messages; the else
            // branch clears a tap listener left over from a recycled group row.
            setOnLongClickListener(MessageTextLongClickListener(position, msg, this@MessageTextHolder))
            if (msg.isGroup) {
                setOnClickListener(MessageContentClickListener(position, msg, this@MessageTextHolder))
            } else {
                setOnClickListener(null)
            }
            // The body comes from msg.extra, passed through FaceManager so links and emoji are
            // rendered; a null extra leaves the body empty.
            if (msg.extra != null) {
                FaceManager.handlerLinkAndEmojiText(this, msg.extra.toString())
            }
            // A font size of 0 in properties means the layout's default text size is kept.
            if (properties.chatContextFontSize != 0) {
                this.textSize = properties.chatContextFontSize.toFloat()
            }
            setTextColor(
                ResourceHelper.getColor(
                    if (hasBubble()) R.color.im_text_color_with_bubble else R.color.im_text_color_without_bubble,
                )
            )
        }

        // 【漏斗】消息-文本消息阅读（聊天页面）
        val customMessage = MessageInfo.getCustomMessage(msg.timMessage)
        // Reported only for an unread message from the other side whose custom type is "stra_txt";
        // the sender's userId goes along as extra data.
        if (customMessage != null && "stra_txt" == customMessage.type && !msg.isRead && !msg.isSelf) {
            ExperimentEventHandler.newReport("celuexin_read").extra(msg.userId).send()
        }

        // 翻译样式
        val translateShowList = RemoteConfig.translateBtnShowList
        // When the remote list is null or lacks the user's area, this whole block is skipped and
        // the translate views are not touched by this bind.
        if (translateShowList != null) {
            // Missing user info or area gives an empty area code.
            val areaCode = UserInfoService.getUserInfo()?.area.orEmpty()
            if (areaCode in translateShowList) {
                TranslateLimitViewModel.initFirst()
                // Alpha, color and animation are reset first, since a recycled row may still carry
                // the dimmed, spinning loading state set further down.
                ivTranslate!!.alpha = 1.0f
                tvTranslate!!.setTextColor(
                    ResourceHelper.getColor(
                        if (hasBubble()) R.color.im_text_color_with_bubble else R.color.color_33,
                    ),
                )
                ivTranslate!!.clearAnimation()

                val curUserInfo = UserInfoService.getUserInfo()
                // For a user whose userAnchor is 1, all compound drawables are stripped from the
                // translation text.
                if (curUserInfo?.userAnchor == 1) {
                    tvTranslate!!.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
                // The user's own messages never show any translation UI.
                if (msg.isSelf) {
                    ivTranslate!!.visibility = View.GONE
                    tvTranslate!!.visibility = View.GONE
                    translateLine!!.visibility = View.GONE
                } else {
                    val msgLocalCustomData = MsgLocalCustomData.getMsgLocalCustomData(
                        msg.timMessage,
                    )
                    val isAutoTranslate = msg.isAutoTranslate
                    // 只有单聊且不是本国语言才显示翻译按钮
                    if (msg.isGroup) {
                        ivTranslate!!.visibility = View.GONE
                    } else if (msg.otherOSLanguage != try {
                            Resources.getSystem().configuration.locale.language
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    ) {
                        ivTranslate!!.visibility = View.VISIBLE
                        // An automatic request is sent only while status is -1 and no translation
                        // is stored, so a rebind after either changes does not request again.
                        if (isAutoTranslate &&
                            msg.translateStatus == -1 &&
                            TextUtils.isEmpty(msgLocalCustomData?.translateText)
                        ) {
                            listener?.onTranslateClick(msg, true)
                        }
                    } else {
                        ivTranslate!!.visibility = View.GONE
                    }

                    // A stored translation wins over the status branches; msg.isFold hides it
                    // without discarding it.
                    if (!TextUtils.isEmpty(msgLocalCustomData?.translateText)) {
                        if (!msg.isFold) {
                            tvTranslate!!.visibility = View.VISIBLE
                            translateLine!!.visibility = View.VISIBLE
                            tvTranslate!!.text = msgLocalCustomData?.translateText
                            tvTranslate!!.setOnClickListener { listener?.onTextClick(msg) }
                        } else {
                            tvTranslate!!.visibility = View.GONE
                            translateLine!!.visibility = View.GONE
                        }
                    } else if (msg.translateStatus != -1) {
                        // status==-1 表示没有进行翻译，需要隐藏翻译内容
                        tvTranslate!!.visibility = View.VISIBLE
                        translateLine!!.visibility = View.VISIBLE
                        // Loading: the label is set, the icon is dimmed to half alpha and spun.
                        if (msg.translateStatus == MessageInfo.TRANSLATE_LOADING) {
                            // 翻译中
                            tvTranslate!!.setText(R.string.im_translation_status1)
                            tvTranslate!!.setTextColor(
                                ResourceHelper.getColor(
                                    if (hasBubble()) R.color.im_text_color_with_bubble else R.color.color_99,
                                ),
                            )
                            // 开启动画
                            ivTranslate!!.alpha = 0.5f
                            val rotateAnimation =
                                AnimationUtils.loadAnimation(
                                    itemView.context,
                                    R.anim.message_rotate_anim,
                                )
                            // Infinite, linear rotation: it keeps spinning until a later bind
                            // reaches the clearAnimation call above.
                            rotateAnimation.repeatCount = Animation.INFINITE
                            rotateAnimation.interpolator = LinearInterpolator()
                            ivTranslate!!.startAnimation(rotateAnimation)
                        } else if (msg.translateStatus == MessageInfo.TRANSLATE_ERROR) {
                            // 翻译失败
                            tvTranslate!!.setText(R.string.im_translation_status2)
                            // Error: the failure label is shown in a fixed red.
                            tvTranslate!!.setTextColor(itemView.resources.getColor(R.color.red_4043))
                        } else {
                            // Any status other than -1, loading or error hides the translation
                            // area.
                            tvTranslate!!.visibility = View.GONE
                            translateLine!!.visibility = View.GONE
                        }
                        tvTranslate!!.setOnClickListener {
                            listener?.onTextClick(msg)
                        }
                    } else {
                        translateLine!!.visibility = View.GONE
                        tvTranslate!!.visibility = View.GONE
                    }
                    // A manual tap passes isAuto = false, unlike the automatic request above.
                    ivTranslate!!.setOnClickListener {
                        listener?.onTranslateClick(msg, false)
                    }
                }
            }
        }

        // The AI tip appears only in one-to-one chats, on messages from others, when
        // DeviceInfoHolder.aiShow is on, and not for senders with the "soulU_team" prefix or
        // system server ids.
        viewAiTipContainer?.visibility =
            if (DeviceInfoHolder.aiShow &&
                !msg.isSelf &&
                !msg.isGroup &&
                msg.fromUser?.startsWith("soulU_team") != true &&
                !RemoteConfig.isSystemServerId(msg.fromUser)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The guide depends on the container's visibility just set, so it never shows without the
        // tip.
        viewAiGuide?.visibility =
            if (viewAiTipContainer?.visibility == View.VISIBLE && msg.isShowAiGuide) {
                View.VISIBLE
            } else {
                View.GONE
            }

        if (viewAiGuide?.visibility == View.VISIBLE) {
            // Any running guide animation is cleared before a new one starts, so repeated binds
            // don't overlap.
            viewAiGuide?.clearAnimation()
            viewAiGuide?.let {
                val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.ai_guide_anim)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    // When the animation ends, the flag is cleared, so later binds of the same
                    // message skip the guide.
                    override fun onAnimationEnd(animation: Animation?) {
                        msg.isShowAiGuide = false
                        viewAiGuide?.visibility = View.GONE
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                it.startAnimation(animation)
            }
        }
        viewAiTip?.setOnClickListener(MultiActionClickListener22(0, msg, this))
    }

    companion object {
        /** A tap on the AI tip (MultiActionClickListener22, kind 0). */
        @JvmStatic
        fun onGuideTipClick(msg: MessageInfo, holder: MessageTextHolder, v: View?) {
            // Rapid repeated taps are dropped.
            if (TimeUtils2.isFastClick()) {
                return
            }
            // Tapping the tip also dismisses the guide for good and records the
            // "tech_me_reply_click" flag in key-value storage.
            msg.isShowAiGuide = false
            holder.viewAiGuide?.clearAnimation()
            holder.viewAiGuide?.visibility = View.GONE
            holder.listener?.onAiTipClick(msg)
            UserInfoKVUtils.INSTANCE.putBoolean("tech_me_reply_click", true)
        }

        /** A long press on the body (MessageTextLongClickListener): the row's menu; consumed. */
        @JvmStatic
        fun onBodyLongClick(holder: MessageTextHolder, position: Int, msg: MessageInfo, view: View?): Boolean {
            holder.onItemLongClickListener?.onMessageLongClick(view, position, msg)
            // Returning true consumes the long press so no tap follows it.
            return true
        }

        /** A tap on the body in a group (MessageContentClickListener, kind 1): others' messages only. */
        @JvmStatic
        fun onBodyTextClick(holder: MessageTextHolder, position: Int, msg: MessageInfo, view: View?) {
            // The tap is forwarded only for others' messages and only when a listener is set.
            if (holder.onItemLongClickListener != null && !msg.isSelf) {
                holder.onItemLongClickListener?.onTextClick(view, position, msg)
            }
        }

        /** A tap on the translated text (the shared listeners' entries): handed to the listener. */
        @JvmStatic
        fun onTextClicked(msg: MessageInfo?, holder: MessageTextHolder?, v: View?) {
            // A null message is ignored.
            if (msg != null) holder?.listener?.onTextClick(msg)
        }

        /**
         * Same forwarding as onTextClicked, but for callers with non-null arguments.
         */
        @JvmStatic
        fun onTextClickForward(msg: MessageInfo, holder: MessageTextHolder, v: View?) {
            holder.listener?.onTextClick(msg)
        }
    }

    /**
     * Callbacks to the host screen: translation requests (isAuto marks the automatic one), taps on
     * text, and taps on the AI tip.
     */
    interface TranslateEventListener {
        fun onTranslateClick(msg: MessageInfo, isAuto: Boolean)
        fun onTextClick(msg: MessageInfo)
        fun onAiTipClick(msg: MessageInfo)
    }
}
