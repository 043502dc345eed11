/*
 * Shows an in-app popup for incoming messages and decides which messages may appear. The companion
 * holds static checks: `canShow` filters by message type and proxy status, whether the user is in
 * a game or room, and a minimum gap between popups; `isBlockImType` and `reportImMsgClickEvent`
 * gate click reporting through remote config. An instance builds its view binding lazily. Its init
 * block wires layout, touch and three event-bus subscriptions, whose disposables go to the owner
 * through `addDisposed`. `showView` resets the view with `clearView` before the base class shows
 * it.
 */
package app.helper

import app.adapter.CallbackRunnable
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Handler
import android.os.SystemClock
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.ui.click2.LazyBindingFactory
import app.friends.ui.HelperCallback
import app.friends.ui.MultiCallbackLambda
import com.talbetix.soulu.R
import com.talbetix.soulu.common.arouter.ServiceRouterUtils
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.databinding.PopImMsgCustomServiceBinding
import com.talbetix.soulu.common.notify.TalkTalkNotification
import com.talbetix.soulu.common.utils.ResourceHelper
import com.tencent.mars.xlog.Log
import app.config.ApolloConfig
import app.config.MsgType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.helper2.isProxyMsg
import remoteconfig.RemoteConfig
import app.util.ExperimentEventHandler
import app.trace.TraceLog
import app.image.EventBus2
import util.dp

@SuppressLint("ClickableViewAccessibility")
class CustomerServiceMsgHelper(activity: BaseActivity, handler: Handler, addDisposed: (Disposable) -> Unit) : BaseMsgHelper(activity, handler, addDisposed){

    companion object{
        /**
         * Elapsed-realtime milliseconds of the last popup allowed by the interval check in
         * `canShow`. It lives in the companion, so all instances share it. Proxy messages and
         * rejected messages never update it.
         */
        private var startTime: Long = 0

        /**
         * Type values that `canShow` always suppresses when `paperId` equals one of them, before
         * any other check runs.
         */
        private val typeList = arrayListOf(
            MsgType.PUSH_TEST.value,
            MsgType.PAPER_SLIP_MSG.value,
            MsgType.SYSTEM_MSG.value,
            MsgType.CUPID_MSG.value,
            MsgType.VIDEO_MSG.value,
            MsgType.FILE_MSG.value,
            MsgType.CALL_END_MSG.value,
            MsgType.REGISTER_SUCCESS_MSG.value,
            MsgType.EXCHANGE_SUCCESS_MSG.value,
            MsgType.NO_REPLY_MESSAGE_MSG.value,
            MsgType.INTIMACY_UP_MSG.value,
            MsgType.CUPID_REPLY_MSG.value,
            MsgType.DO_NOT_DISTURB_MSG.value,
            MsgType.POST_AUDIT_MSG.value,
            MsgType.SIGN_IN_MSG.value,
            MsgType.PHOTO_AUDIT_MSG.value,
            MsgType.AVATAR_AUDIT_MSG.value,
            MsgType.MM_NOTICE_MSG.value,
            MsgType.COIN_TRADE_MSG.value,
            MsgType.INTIMACY_UP_VIDEO_MSG.value,
            MsgType.ORDER_REFUND_CLAWBACK_DIAMOND_MSG.value,
            MsgType.ORDER_REFUND_CLAWBACK_COIN_MSG.value,
            MsgType.SHARE_ROOM_SINGLE_CHAT_CARD.value,
            MsgType.USER_HUE_DIFFERENT_MSG.value,
            MsgType.USER_INTIMACY_HUE_TIPS.value,
            MsgType.ARISTOCRAT_GIVEAWAY_DAY_SIGN_TEAM_MSG.value,
            MsgType.LEVEL_CHANGE_TEAM_MSG.value,
        )

        /**
         * html解析后的文本与原文本不同时显示解析后的文本，否则显示原文本
         */
        fun handlerText(comment: TextView, source: CharSequence?) {
            // Every exit path closes the trace opened here, so begin and end calls stay paired.
            TraceLog.beginTrace("handlerText","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
            val html = Html.fromHtml(source?.toString().orEmpty())
            // If `source` is null, `source.toString()` is "null" while the parsed text is empty,
            // so the view gets an empty string rather than "null".
            if (html.toString() != source.toString()) {
                comment.text = html.toString()
            } else {
                comment.text = source
            }
            TraceLog.endTrace("handlerText","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
        }

        fun isBlockImType(imType: String?): Boolean {
            TraceLog.beginTrace("isBlockImType","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
            if (imType.isNullOrEmpty()) {
                TraceLog.endTrace("isBlockImType","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                return false
            }
            // Comma-separated list of blocked types. An empty value means nothing is blocked.
            val blackList = RemoteConfig.getInstance().getString("im_fg_black_type")
            if (blackList.isNotEmpty()) {
                // Matching is exact per segment with no trimming. With "101,205", type "205" is
                // blocked, but with "101, 205" it is not, because the segment is " 205".
                val isBlock= blackList.split(",").contains(imType)
                TraceLog.endTrace("isBlockImType","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                return isBlock
            }
            TraceLog.endTrace("isBlockImType","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
            return false
        }

        fun reportImMsgClickEvent(data : TalkTalkNotification) {
            TraceLog.beginTrace("reportImMsgClickEvent","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
            // Reporting happens only when this remote flag is on and the type is not in the block
            // list.
            if (!RemoteConfig.getInstance().getBoolean("im_msg_fg_enable")) {
                TraceLog.endTrace("reportImMsgClickEvent","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                return
            }
            if (isBlockImType(data.imType)) {
                TraceLog.endTrace("reportImMsgClickEvent","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                return
            }
            ExperimentEventHandler.newReport("im_msg_fg_click")
                .itemId(data.chatUserId)
                .actionParam(data.imType)
                .send()
            TraceLog.endTrace("reportImMsgClickEvent","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
        }

        /**
         * 用于判断当前类型的消息能不能显示
         */
        fun canShow(paperId: String?, pushType: String?): Boolean {
            // Checks run in a fixed order: type list, proxy message, game or room, then the time
            // gap. Only the last check reads or writes the shared `startTime`.
            TraceLog.beginTrace("canShow","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper\$Companion")
            Log.i("CustomerServiceMsgHelper",pushType + ":----scene--" + paperId + "--type" + pushType)
            //列表中的消息类型都不展示
            TraceLog.beginTrace("shouldNoShowPush","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper\$Companion")
            // Only `paperId` is matched against the type list. `pushType` is used only in log
            // text.
            val shouldNoShowPush = !TextUtils.isEmpty(paperId) && typeList.contains(paperId)
            TraceLog.endTrace("shouldNoShowPush","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper\$Companion")
            if(shouldNoShowPush){
                if (!TextUtils.isEmpty(paperId)){
                    Log.i("CustomerServiceMsgHelper",pushType + ":----pushType--" + paperId +"--notvice 拦截")
                }
                TraceLog.endTrace("canShow","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper\$Companion")
                return false
            }
            //代发消息直接展示
            if (paperId.isProxyMsg()) {
                Log.i("CustomerServiceMsgHelper",pushType + ":--------代发消息")
                TraceLog.endTrace("canShow","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper\$Companion")
                return true
            }
            //在房间或者游戏中不显示
            if (ServiceRouterUtils.isInSideGameOrRoom()) {
                Log.i("CustomerServiceMsgHelper",pushType + ":--------游戏中")
                TraceLog.endTrace("canShow","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper\$Companion")
                return false
            }
            // The configured value is in seconds, with a default of 30. It is multiplied by 1000
            // below to compare against milliseconds.
            val timeInterval = ApolloConfig.getLong("top_message_drop_interval_time", 30L)
            val start = SystemClock.elapsedRealtime()
            //两条消息之间的时间间隔大于x秒之后直接展示新消息
            if (start - startTime > timeInterval * 1000) {
                startTime = start
                Log.i("CustomerServiceMsgHelper",pushType + ":--------时间间隔大于" + timeInterval + "秒")
                TraceLog.endTrace("canShow","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper\$Companion")
                return true
            } else {
                Log.i("CustomerServiceMsgHelper",pushType + ":--------时间间隔小于或等于" + timeInterval + "秒")
                TraceLog.endTrace("canShow","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper\$Companion")
                return false
            }

        }
    }


    /**
     * Created on the first read of `msgViewBinding`. Activity and this helper are passed to the
     * factory.
     */
    private val bindingLazy: Lazy<PopImMsgCustomServiceBinding> = lazy(LazyBindingFactory(activity,this))

    /**
     * Reading this forces the lazy binding to be created.
     */
    override val rootView: View
        get() {
            TraceLog.beginTrace("getRootView","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
            val value = msgViewBinding.root
            TraceLog.endTrace("getRootView","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
            return value
        }


    init {
        TraceLog.beginTrace("init","com/talbetix/soulu/common/helper/BaseMsgHelper")
        // The runnable is posted, so it runs after the current layout pass, not inside the
        // constructor.
        val contentView = BaseMsgHelper.findContentView(activity)
        if (contentView != null) {
            contentView.post(CallbackRunnable(10, contentView, this))
        }
        // Accessing `rootView` here builds the binding during construction, and the touch listener
        // attaches to its root.
        rootView?.setOnTouchListener(MsgTouchListener(this))
        TraceLog.endTrace("init","com/talbetix/soulu/common/helper/BaseMsgHelper")

        // 总线事件切到主线程处理，订阅交给外部统一释放
        addDisposed(
            EventBus2.Holder.instance.observe(CustomerServiceMsgEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { HelperCallback(2, activity, this).invoke(it) }
        )

        // Same pattern as above for common app events. Each event creates a new callback object
        // with this helper and the activity.
        addDisposed(
            EventBus2.Holder.instance.observe(CommonAppMsgEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { MultiCallbackLambda(2, activity, this).invoke(it) }
        )

        // Wrapped IM messages are handed to a new show action per event, bound to this helper.
        addDisposed(
            EventBus2.Holder.instance.observe(ImMsgWrapper::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { ImMsgShowAction(activity, this).invoke(it) }
        )
    }


    /** A new message: the popup starts from its default look, then slides in. */
    override fun showView() {
        clearView()
        super.showView()
    }

    /**
     * Restores the default look before each display. Background, corner size, mask, line limit,
     * time visibility, images, texts, colors, sizes and typefaces are all set back. This way,
     * styling applied for one message does not carry over to the next.
     */
    fun clearView() {
        TraceLog.beginTrace("clearView","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
        msgViewBinding.root.setBackgroundResource(R.drawable.bg_white_corner_8)
        msgViewBinding.avatar1.setAllCornerSizes(8.dp.toFloat())
        msgViewBinding.maskImage.visibility = View.VISIBLE
        // Removes any line cap that may have been set earlier on this label.
        msgViewBinding.label1.maxLines = Int.MAX_VALUE
        msgViewBinding.tvTime.visibility = View.GONE
        // Clearing both avatars prevents the previous images from flashing while new ones load.
        msgViewBinding.avatar1.setImageDrawable(null)
        msgViewBinding.avatar2.setImageDrawable(null)
        msgViewBinding.label3.text = null
        msgViewBinding.label3.setBackgroundResource(R.drawable.next_btn_bg)
        msgViewBinding.label3.setTextColor(ResourceHelper.getColor(R.color.black))
        msgViewBinding.label3.typeface = Typeface.DEFAULT

        msgViewBinding.label1.text = null
        msgViewBinding.label1.setTextColor(ResourceHelper.getColor(R.color.color_33_70))
        // Text sizes use dip units, so they do not scale with the user's font-size setting.
        msgViewBinding.label1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)


        msgViewBinding.label2.text = null
        msgViewBinding.label2.setTextColor(ResourceHelper.getColor(R.color.color_33))
        msgViewBinding.label2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        msgViewBinding.label2.typeface = Typeface.DEFAULT
        TraceLog.endTrace("clearView","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
    }


    /**
     * Every read goes through `bindingLazy`, so all callers share the single binding instance
     * created on first access.
     */
    val msgViewBinding: PopImMsgCustomServiceBinding
        get() {
            TraceLog.beginTrace("getMsgViewBinding","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
            val value = bindingLazy.value
            TraceLog.endTrace("getMsgViewBinding","com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
            return value
        }


}
