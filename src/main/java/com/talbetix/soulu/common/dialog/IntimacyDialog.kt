/*
 * Shows a bottom-anchored dialog about the intimacy between the current user and another user. It
 * displays the intimacy value, level icon, both avatars and a threshold hint, and offers CP and
 * friend relation invites. Callers fill `Builder.params`, then call `create` or `show`. `create`
 * attaches those params to a new dialog before `onCreate` runs `setupView`, which reads them to
 * fill the inflated binding. Each invite button sends a click report and then opens
 * `RelationBindInviteHelper`'s confirm dialog with relation type 1 (CP) or 2 (friend).
 */
package com.talbetix.soulu.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.BaseApplication
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.IntimacyInfo
import com.talbetix.soulu.common.databinding.DialogIntimacySoulBinding
import com.talbetix.soulu.common.report.ReportBuilder
import config.Config
import app.image.ImageLoader
import app.relation.dialog.RelationBindInviteHelper
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CallbackDispatcher
import app.session.UserInfoService
import app.trace.TraceLog
import util.ResourceHelper
import app.util.TimeUtils2

/**
 * The constructor is private, so instances come only from `Builder.create`, which always sets
 * `alertParams` before returning the dialog.
 */
class IntimacyDialog private constructor(context: Context) : AlertDialog(context, R.style.dialog_intimacy_style), View.OnClickListener {
    /**
     * Stays null until `setBuilder` runs; every read in `setupView`, `showConfirmDialog` and the
     * click handlers uses safe calls, so a null value leaves views at their layout defaults.
     */
    private var alertParams: AlertParams? = null

    /**
     * Must be called before the dialog is shown, because `onCreate` calls `setupView`, which reads
     * `alertParams` at that point.
     */
    private fun setBuilder(p: AlertParams?) {
        TraceLog.beginTrace("setBuilder", "com/talbetix/soulu/common/dialog/IntimacyDialog")
        this.alertParams = p
        TraceLog.endTrace("setBuilder", "com/talbetix/soulu/common/dialog/IntimacyDialog")
    }

    /**
     * The binding is inflated on first access and kept, so `onCreate`, `setupView` and `onResult`
     * all work on the same view tree.
     */
    private val bindingDelegate = lazy { createBinding(this) }

    private val binding: DialogIntimacySoulBinding
        get() {
            TraceLog.beginTrace("getBinding", "com/talbetix/soulu/common/dialog/IntimacyDialog")
            val value = bindingDelegate.value
            TraceLog.endTrace("getBinding", "com/talbetix/soulu/common/dialog/IntimacyDialog")
            return value
        }

    /**
     * Each section re-reads `alertParams?.intimacyInfo` and writes only when its own value is
     * non-null. A missing field therefore leaves that view as inflated, except that the icon
     * visibility and invite buttons are always set.
     */
    private fun setupView() {
        TraceLog.beginTrace("setupView", "com/talbetix/soulu/common/dialog/IntimacyDialog")
        val binding = this.binding
        val params = alertParams

        val intimacyInfo = params?.intimacyInfo
        val intimacy = intimacyInfo?.intimacy

        // The intimacy number is passed as a Double to `ResourceHelper.getIntimacyShortText`, and
        // "°C" is appended to its result. For example, a value of 42 becomes 42.0 before
        // formatting.
        if (intimacy != null) {
            // 设置好感值
            binding.intimacyTv.text = ResourceHelper.getIntimacyShortText(intimacy.toDouble()) + "°C"
        }
        val intimacyIv = binding.intimacyIv
        val vDivider = binding.vDivider
        val cpInviteBt = binding.cpInviteBt
        val params2 = alertParams

        val intimacyInfo2 = params2?.intimacyInfo
        val intimacyImgRes = (if (params2 != null && intimacyInfo2 != null) intimacyInfo2.getIntimacyImgRes() else null)
        // A null image resource hides the icon with GONE, so it takes no layout space. The
        // resource is only applied below when non-null.
        intimacyIv.visibility = (if (intimacyImgRes != null) View.VISIBLE else View.GONE)
        val params3 = alertParams

        val intimacyInfo3 = params3?.intimacyInfo
        val intimacyImgRes2 = intimacyInfo3?.getIntimacyImgRes()
        // 好感等级图标
        if (intimacyImgRes2 != null) {
            binding.intimacyIv.setImageResource(intimacyImgRes2)
        }
        // 提示文本
        val message = binding.message

        val fetchContext = BaseApplication.AppHolder.fetchContext()

        // Fills the two format arguments of `im_dialog_intimacy2` from the `Config` values
        // `im_dialog_intimacy2_key1` and `im_dialog_intimacy2_key2`, in that order.
        val objArr = arrayOfNulls<Any>(2)
        TraceLog.beginTrace("getIm_dialog_intimacy2_key1", "com/talbetix/soulu/common/config/Config")
        val intimacyKey1 = Config.im_dialog_intimacy2_key1
        TraceLog.endTrace("getIm_dialog_intimacy2_key1", "com/talbetix/soulu/common/config/Config")
        objArr[0] = intimacyKey1

        TraceLog.beginTrace("getIm_dialog_intimacy2_key2", "com/talbetix/soulu/common/config/Config")
        val intimacyKey2 = Config.im_dialog_intimacy2_key2
        TraceLog.endTrace("getIm_dialog_intimacy2_key2", "com/talbetix/soulu/common/config/Config")
        objArr[1] = intimacyKey2

        message.text = fetchContext.getString(R.string.im_dialog_intimacy2, *objArr)
        // 自己的头像
        val params4 = alertParams

        val intimacyInfo4 = params4?.intimacyInfo
        val ownHeadAvatar = intimacyInfo4?.getOwnHeadAvatar()
        // Each avatar is loaded through `ImageLoader` with `ic_default` as both placeholder and
        // error image. When the avatar value is null, no load is started.
        if (ownHeadAvatar != null) {
            val fetchContext2 = BaseApplication.AppHolder.fetchContext()
            val myAvatarIv = binding.myAvatarIv

            ImageLoader.loadImageWithPlaceholder(
                fetchContext2,
                ownHeadAvatar.toString(),
                myAvatarIv,
                R.drawable.ic_default,
                R.drawable.ic_default
            )
        }
        // 对方的头像
        val params5 = alertParams

        val intimacyInfo5 = params5?.intimacyInfo
        val otherHeadAvatar = intimacyInfo5?.getOtherHeadAvatar()
        if (otherHeadAvatar != null) {
            val fetchContext3 = BaseApplication.AppHolder.fetchContext()
            val userAvatarIv = binding.userAvatarIv

            ImageLoader.loadImageWithPlaceholder(
                fetchContext3,
                otherHeadAvatar.toString(),
                userAvatarIv,
                R.drawable.ic_default,
                R.drawable.ic_default
            )
        }
        val params6 = alertParams

        val intimacyInfo6 = params6?.intimacyInfo
        val redThreshold = intimacyInfo6?.redThreshold
        // The threshold is the only format argument of `spark_02`, so this text is set only when
        // `redThreshold` is present.
        if (redThreshold != null) {
            val tvRedDes = binding.tvRedDes
            val fetchContext4 = BaseApplication.AppHolder.fetchContext()

            val string = fetchContext4.getString(R.string.spark_02, redThreshold)
            tvRedDes.text = string
        }
        val params7 = alertParams

        val intimacyInfo7 = params7?.intimacyInfo
        val userGender = intimacyInfo7?.gender
        // 判断当前查看的人性别
        if (userGender != null) {
            // The viewed user's gender is compared with the logged-in user's gender from
            // `UserInfoService`. If no logged-in user info exists, the right side is null and
            // differs from the non-null left side, so the buttons stay visible.
            val params8 = alertParams

            val intimacyInfo8 = params8?.intimacyInfo
            val userGender2 = intimacyInfo8?.gender

            val userInfo = UserInfoService.getUserInfo()
            val gender = userInfo?.gender
            // 性别相同时隐藏CP邀请按钮和分隔线
            val isSameGender = userGender2 == gender

            // Only an equal gender hides the CP invite button and its divider; any other outcome,
            // including an unknown viewed gender, shows both.
            if (isSameGender) {
                cpInviteBt.visibility = View.GONE
                vDivider.visibility = View.GONE
            } else {
                cpInviteBt.visibility = View.VISIBLE
                vDivider.visibility = View.VISIBLE
            }
        } else {
            cpInviteBt.visibility = View.VISIBLE
            vDivider.visibility = View.VISIBLE
        }
        // CP关系邀请
        cpInviteBt.setOnClickListener { onCpInviteClick(this, it) }
        // 朋友关系邀请
        binding.friendInviteBt.setOnClickListener { onFriendInviteClick(this, it) }

        TraceLog.endTrace("setupView", "com/talbetix/soulu/common/dialog/IntimacyDialog")
    }


    /**
     * Before dismissing, hides the soft keyboard if a TextView, which includes edit fields, holds
     * focus.
     */
    override fun dismiss() {
        TraceLog.beginTrace("dismiss", "com/talbetix/soulu/common/dialog/IntimacyDialog")
        // 关闭虚拟键盘
        val currentFocus = getCurrentFocus()

        if (currentFocus is TextView) {
            val context = getContext()
            // Looks up the input method service by its string name; if the result is not an
            // `InputMethodManager`, the keyboard step is skipped.
            val systemService = context.getSystemService("input_method")

            val inputMethodManager = if (systemService is InputMethodManager) systemService else null
            val windowToken = currentFocus.windowToken
            inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
        }

        // Any exception thrown by the base `dismiss` is caught and dropped, so callers never see
        // it from this method.
        try {
            super.dismiss()
        } catch (e: Exception) {
        }

        TraceLog.endTrace("dismiss", "com/talbetix/soulu/common/dialog/IntimacyDialog")
    }


    override fun onClick(v: View) {
        TraceLog.beginTrace("onClick", "com/talbetix/soulu/common/dialog/IntimacyDialog")
        TraceLog.endTrace("onClick", "com/talbetix/soulu/common/dialog/IntimacyDialog")
    }


    /**
     * Content is set from the lazily inflated binding, and `setupView` runs before the window is
     * adjusted.
     */
    public override fun onCreate(bundle: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/common/dialog/IntimacyDialog")
        super.onCreate(bundle)
        val binding = this.binding
        val root = binding.root
        setContentView(root)

        setupView()
        // 清除 FLAG_ALT_FOCUSABLE_IM，使输入法可以弹出
        val window = getWindow()
        if (window != null) {
            // The window is anchored at the bottom, spans the full width, and takes the height its
            // content needs.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
        val window2 = getWindow()
        if (window2 != null) {
            // 设置对话框的位置
            window2.setGravity(Gravity.BOTTOM)
            // 设置对话框的宽高
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/dialog/IntimacyDialog")
    }

    /**
     * `relationType` is 1 for the CP button and 2 for the friend button. The `alertParams` user id
     * becomes both the invite target and the tracking user, under the source tag "Intimacy_Tip".
     */
    fun showConfirmDialog(relationType: Int) {
        TraceLog.beginTrace("showConfirmDialog", "com/talbetix/soulu/common/dialog/IntimacyDialog")
        val context = getContext()
        val alertParams2 = alertParams
        val userId = alertParams2?.userId
        val alertParams3 = alertParams

        val userId2 = alertParams3?.userId
        val invitePopupTrackInfo = RelationBindInviteHelper.InvitePopupTrackInfo(
            "Intimacy_Tip",
            userId2,
            null
        )
        RelationBindInviteHelper.showConfirmDialog(
            context,
            userId,
            relationType,
            CallbackDispatcher(this, 4),
            invitePopupTrackInfo
        )
        TraceLog.endTrace("showConfirmDialog", "com/talbetix/soulu/common/dialog/IntimacyDialog")
    }

    /**
     * Holds the inputs that `Builder` collects and `IntimacyDialog` reads: the target user id, the
     * context the dialog is built with, and the intimacy data.
     */
    class AlertParams {
        var userId: String? = null
            get() {
                TraceLog.beginTrace("getUserId", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                val userId = field
                TraceLog.endTrace("getUserId", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                return userId
            }

        var context: Context? = null
            get() {
                TraceLog.beginTrace("getContext", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                val context = field
                TraceLog.endTrace("getContext", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                return context
            }
            set(value) {
                TraceLog.beginTrace("setContext", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                field = value
                TraceLog.endTrace("setContext", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
            }

        /**
         * Supplies every value `setupView` shows: intimacy, icon resource, avatars, red threshold
         * and gender.
         */
        var intimacyInfo: IntimacyInfo? = null
            get() {
                TraceLog.beginTrace("getIntimacyInfo", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                val intimacyInfo = field
                TraceLog.endTrace("getIntimacyInfo", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                return intimacyInfo
            }
    }

    /**
     * The constructor stores the context in a fresh `AlertParams`. Callers set `userId` and
     * `intimacyInfo` on `params` before calling `create` or `show`.
     */
    class Builder(context: Context?) {
        val params: AlertParams

        init {
            val alertParams = AlertParams()
            alertParams.context = context
            this.params = alertParams
        }

        /**
         * Returns null without showing anything when `create` returns null. An exception from
         * `show` is swallowed, and the dialog is still returned.
         */
        fun show(): IntimacyDialog? {
            TraceLog.beginTrace("show", "com/talbetix/soulu/common/dialog/IntimacyDialog\$Builder")
            val dialog = create()
            if (dialog != null) {
                try {
                    dialog.show()
                } catch (e: Exception) {
                }
            }
            TraceLog.endTrace("show", "com/talbetix/soulu/common/dialog/IntimacyDialog\$Builder")
            return dialog
        }

        fun create(): IntimacyDialog? {
            TraceLog.beginTrace("create", "com/talbetix/soulu/common/dialog/IntimacyDialog\$Builder")
            val params = params
            val context = params.context
            var AlterDialog: IntimacyDialog? = null
            // With a null context no dialog is built, and `create` returns null.
            if (context != null) {
                AlterDialog = IntimacyDialog(context)
                AlterDialog.setBuilder(params)
                TraceLog.beginTrace("getMCancelable", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                TraceLog.endTrace("getMCancelable", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                // The dialog is always cancelable by the back key and by touching outside, and its
                // cancel and dismiss listeners are cleared to null.
                AlterDialog.setCancelable(true)
                TraceLog.beginTrace("getMCancelable", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                TraceLog.endTrace("getMCancelable", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                AlterDialog.setCanceledOnTouchOutside(true)
                TraceLog.beginTrace("getMOnCancelListener", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                TraceLog.endTrace("getMOnCancelListener", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                AlterDialog.setOnCancelListener(null)
                TraceLog.beginTrace("getMOnDismissListener", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                TraceLog.endTrace("getMOnDismissListener", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                AlterDialog.setOnDismissListener(null)
                TraceLog.beginTrace("getMOnKeyListener", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                TraceLog.endTrace("getMOnKeyListener", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                TraceLog.beginTrace("getOnShowListener", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
                TraceLog.endTrace("getOnShowListener", "com/talbetix/soulu/common/dialog/IntimacyDialog\$AlertParams")
            }
            TraceLog.endTrace("create", "com/talbetix/soulu/common/dialog/IntimacyDialog\$Builder")
            return AlterDialog
        }
    }

    companion object {
        /**
         * Takes a flag that shows the loading view when true and hides it when false. It reads the
         * shared lazy binding, so it reaches the views that `onCreate` placed on screen.
         */
        fun onResult(dialog: IntimacyDialog, visible: Boolean) {
            TraceLog.beginTrace("showConfirmDialog\$lambda\$10", "com/talbetix/soulu/common/dialog/IntimacyDialog")
            val binding = dialog.binding
            val loadingView = binding.loadingView
            loadingView.visibility = if (visible) View.VISIBLE else View.GONE
            TraceLog.endTrace("showConfirmDialog\$lambda\$10", "com/talbetix/soulu/common/dialog/IntimacyDialog")
        }

        /**
         * Shared with `onFriendInviteClick`, except for the "CP" item id and relation type 1. Both
         * end their trace before the early return, keeping each `beginTrace` paired with an
         * `endTrace`.
         */
        private fun onCpInviteClick(dialog: IntimacyDialog, view: View) {
            TraceLog.beginTrace("setupView\$lambda\$9\$lambda\$7", "com/talbetix/soulu/common/dialog/IntimacyDialog")
            // Rapid repeated taps, as judged by `TimeUtils2.isClickTooFast`, are ignored, with no
            // report sent and no confirm dialog opened.
            if (TimeUtils2.isClickTooFast()) {
                TraceLog.endTrace("setupView\$lambda\$9\$lambda\$7", "com/talbetix/soulu/common/dialog/IntimacyDialog")
                return
            }
            val report = ReportBuilder()
                .eventName("socail_relation_invite_click")
                .itemId("CP")
                .extra("Intimacy_Tip")
            val userId = dialog.alertParams?.userId

            // The user id may be null here, in which case the report is sent with a null `extra1`.
            // Sending happens before the confirm dialog opens.
            report.extra1(userId).send()
            dialog.showConfirmDialog(1)
            TraceLog.endTrace("setupView\$lambda\$9\$lambda\$7", "com/talbetix/soulu/common/dialog/IntimacyDialog")
        }

        /**
         * Friend invite path: same guard and report as the CP path, with item id "Friend", and it
         * opens the confirm dialog with relation type 2.
         */
        private fun onFriendInviteClick(dialog: IntimacyDialog, view: View) {
            TraceLog.beginTrace("setupView\$lambda\$9\$lambda\$8", "com/talbetix/soulu/common/dialog/IntimacyDialog")
            if (TimeUtils2.isClickTooFast()) {
                TraceLog.endTrace("setupView\$lambda\$9\$lambda\$8", "com/talbetix/soulu/common/dialog/IntimacyDialog")
                return
            }
            val report = ReportBuilder()
                .eventName("socail_relation_invite_click")
                .itemId("Friend")
                .extra("Intimacy_Tip")
            val userId = dialog.alertParams?.userId

            report.extra1(userId).send()
            dialog.showConfirmDialog(2)
            TraceLog.endTrace("setupView\$lambda\$9\$lambda\$8", "com/talbetix/soulu/common/dialog/IntimacyDialog")
        }

        private fun createBinding(dialog: IntimacyDialog): DialogIntimacySoulBinding {
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/IntimacyDialog")
            val layoutInflater = dialog.getLayoutInflater()
            // Inflated with no parent and without attaching; `onCreate` makes the root the
            // dialog's content through `setContentView`.
            val dialogIntimacySoulBinding = DialogIntimacySoulBinding.inflate(layoutInflater, null, false)
            TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/IntimacyDialog")
            return dialogIntimacySoulBinding
        }
    }
}
