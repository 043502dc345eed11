/*
 * Shows a relationship certificate after a bind succeeds, with a CP or friend layout chosen from
 * msg.relationType. The owner sets msg before the dialog is created, either through newInstance or
 * directly. onCreateDialog then inflates the chosen layout, logs a show event and calls bindViews
 * to fill in the days, avatars, frames and level. onDismiss, which can also be set as
 * onDismissCallback, runs when the view is destroyed, and that tells the owner the certificate is
 * gone.
 */
package com.talbetix.soulu.common.dialog.relation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import app.util.StringCryptoUtil
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.relation.RelationBindSuccessMsg
import com.talbetix.soulu.common.dialog.BaseAppCompatDialogFragment
import com.talbetix.soulu.common.utils.getStr
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.talbetix.soulu.common.utils.loadUrl

/**
 * 关系证书通用弹窗
 * 自动适配 CP 和好友关系的布局
 */
class RelationCertificateDialogFragment : BaseAppCompatDialogFragment() {

    var msg: RelationBindSuccessMsg? = null
    var onDismiss: (() -> Unit)? = null

    /** The same callback under the name the certificate queue sets. */
    var onDismissCallback: (() -> Unit)?
        get() = onDismiss
        set(value) {
            onDismiss = value
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Only relationType 1 picks the CP layout; any other value, or a null msg, falls back to
        // the friend layout.
        val layoutRes = if (msg?.relationType == 1) {
            R.layout.dialog_relation_certificate_cp
        } else {
            R.layout.dialog_relation_certificate_friend
        }

        val view = layoutInflater.inflate(layoutRes, null)
        dialog.setContentView(view)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // The label follows the same rule as the layout, and toUserId is null when msg is.
        StringCryptoUtil.logReport(
            "socail_relation_connectionpopup_show",
            if (msg?.relationType == 1) "CP" else "Friend",
            toUserId = msg?.toUserId
        )
        bindViews(view)

        return dialog
    }

    private fun bindViews(view: View) {
        // With no msg, the layout keeps its defaults and the close button gets no listener.
        val msg = msg ?: return

        val tvDays = view.findViewById<TextView>(R.id.tv_days)
        val ivFromAvatar = view.findViewById<EffectsHeaderView>(R.id.iv_from_avatar)
        val ivFromFrame = view.findViewById<ImageView>(R.id.iv_from_frame)
        val ivToAvatar = view.findViewById<EffectsHeaderView>(R.id.iv_to_avatar)
        val ivToFrame = view.findViewById<ImageView>(R.id.iv_to_frame)
        val ivLevel = view.findViewById<ImageView>(R.id.iv_level)
        val btnClose = view.findViewById<View>(R.id.btn_close)

        tvDays.text = R.string.relation_certificate_days.getStr(msg.dayNum.toString())
        ivFromAvatar.headerUrl = msg.fromUserAvatar
        ivToAvatar.headerUrl = msg.toUserAvatar

        // A non-empty frame URL hides the separate frame ImageView and draws the frame as the
        // avatar's effect instead; a null or empty URL leaves the ImageView as the layout set it.
        if (!msg.fromFrameUrl.isNullOrEmpty()) {
            ivFromFrame.visibility = View.GONE
            ivFromAvatar.effectsUrl = msg.fromFrameUrl
        }
        if (!msg.toFrameUrl.isNullOrEmpty()) {
            ivToFrame.visibility = View.GONE
            ivToAvatar.effectsUrl = msg.toFrameUrl
        }
        // Without a level URL, the level image keeps its layout content.
        if (!msg.levelUrl.isNullOrEmpty()) {
            ivLevel.loadUrl(msg.levelUrl)
        }

        btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after the base teardown whatever closed the dialog, not only the close button.
        onDismiss?.invoke()
    }

    companion object {
        @JvmStatic
        fun newInstance(msg: com.talbetix.soulu.common.data.relation.RelationBindSuccessMsg?): RelationCertificateDialogFragment =
            RelationCertificateDialogFragment().apply { this.msg = msg }
    }
}
