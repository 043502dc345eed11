/*
 * Builds and shows a popup that presents another user's avatar, age and gender-styled greeting,
 * with buttons to open a chat or start a voice call. The nested Builder collects an activity and a
 * FreePopupInfo; create() returns null when no activity is set, otherwise it makes the dialog on
 * that activity and hands it the same AlertParams object. When the dialog is shown, onCreate sets
 * the lazily inflated layout and setupView fills it from that info, so setBuilder must run before
 * the dialog is shown. Both buttons route to companion handlers that act on the user id and then
 * dismiss the dialog.
 */
package com.talbetix.soulu.common.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import com.talbetix.soulu.common.utils.getPluginBus
import app.bus.UIBusServiceImpl
import app.image.ImageLoader
import app.util.MatchUtils
import coroutine.ScopeProvider

import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.FreePopupInfo
import com.talbetix.soulu.common.databinding.DialogFreePopupSoulBinding
import com.talbetix.soulu.common.report.ReportBuilder

class FreePopupDialog private constructor(context: Context) : AlertDialog(context, R.style.dialog_free_popup_image), View.OnClickListener {

    /**
     * Read only by setupView during onCreate; if it or its freePopupInfo is null, the layout keeps
     * its defaults and neither button gets a listener.
     */
    private var builder: AlertParams? = null

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { DialogFreePopupSoulBinding.inflate(layoutInflater) }

    /**
     * Shared by reference with the Builder, so setter calls made after create() but before the
     * dialog is shown still reach setupView.
     */
    class AlertParams {
        var activity: Activity? = null
        var freePopupInfo: FreePopupInfo? = null
    }

    fun setBuilder(builder: AlertParams?) {
        this.builder = builder
    }

    /** Collects the popup's activity and user, then makes the dialog (null without an activity). */
    class Builder {
        private val params = AlertParams()

        fun setContext(activity: Activity?): Builder {
            params.activity = activity
            return this
        }

        fun setFreePopupInfo(info: FreePopupInfo?): Builder {
            params.freePopupInfo = info
            return this
        }

        fun create(): FreePopupDialog? {
            val activity = params.activity ?: return null
            return FreePopupDialog(activity).apply { setBuilder(params) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        // Removes the alternate-focusable-IME window flag so input-method handling follows the
        // window's normal focusability.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }

    private fun setupView() {
        builder?.freePopupInfo?.let { data ->
            val (drawable: Drawable, callStr: String) = when (data.gender) {
                0  -> { // 图 女
                    binding.ageTv.background = binding.ageTv.context.resources.getDrawable(R.drawable.bg_age_height)
                    binding.ageTv.context.resources.getDrawable(R.drawable.female_icon) to binding.message.context.resources.getString(R.string.matchcall_112)
                }
                else -> { // 图 男
                    binding.ageTv.background = binding.ageTv.context.resources.getDrawable(R.drawable.bg_age_height_male)
                    binding.ageTv.context.resources.getDrawable(R.drawable.male_icon) to binding.message.context.resources.getString(R.string.matchcall_111)
                }
            }
            binding.message.text = callStr
            binding.ageTv.text = data.age
            // The gender icon is placed at the start edge of the age text at its intrinsic size.
            binding.ageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            // Both image resource arguments are ic_default, so the avatar shows the same default
            // image whether it is still loading or cannot be loaded.
            ImageLoader.loadImageWithPlaceholder(
                binding.avatarIv.context,
                data.headAvatar,
                binding.avatarIv,
                R.drawable.ic_default,
                R.drawable.ic_default
            )
            // 图 消息
            binding.chat.setOnClickListener { onChatClick(data,this,it) }
            // 图 通话
            binding.call.setOnClickListener { onCallClick(data,this,it) }
        }
    }

    /**
     * Any exception from the base dismiss is swallowed, so the click handlers can call it without
     * guarding it.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (ignore: Exception) {
        }
    }

    override fun onClick(v: View) {

    }

    companion object {
        /** The binding (the body of its binding lazy). */
        @JvmStatic
        fun inflateBinding(dialog: FreePopupDialog): DialogFreePopupSoulBinding =
            DialogFreePopupSoulBinding.inflate(dialog.layoutInflater)

        /**
         * The builder parameter is the dialog itself. The call goes to data.userId with no room,
         * the "idle_pop" page tag and a scope from ScopeProvider, and then the popup closes.
         */
        fun onCallClick(data: FreePopupInfo, builder: FreePopupDialog, it: View) {
            // A voice call (call type "1"; "2" is video).
            MatchUtils.callSomeBody(
                userId = data.userId,
                roomId = null,
                fromPage = "idle_pop",
                scope = ScopeProvider.getScope(),
                isVideo = false,
            )
            builder.dismiss()
        }

        fun onChatClick(
            data: FreePopupInfo,
            builder: FreePopupDialog,
            it: View
        ) {
            // The route is built by concatenation with the raw user id and uses the same
            // "idle_pop" source tag as the call and the report below.
            getPluginBus().dispatch(null, "soulu://soulu/tuichat/TUIC2CChatActivity?chatType=1&chatId=" + data.userId + "&from=idle_pop")
            // The chat_click event is sent after the dispatch and before the dialog is dismissed.
            ReportBuilder()
                .eventName("chat_click")
                .itemId(data.userId)
                .refer("idle_pop")
                .send()
            builder.dismiss()
        }
    }
}
