/*
 * Debug screen that wires its buttons, check box and text view to listeners built with this
 * activity and a numeric argument, and keeps two helpers those listeners can reach: one copies
 * text to the clipboard, one stores a value. The companion object fakes server relation messages:
 * each sender builds a small JSON object, parses it with one shared Gson into the matching message
 * class, wraps it in its event and posts it on the EventBus2 holder instance. Any subscriber of
 * those event types receives them as it would a real message.
 */
package com.talbetix.soulu.app.act

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.binding.ClickActionListener
import app.event5.RelationBindApplyEvent
import app.event5.RelationBindRefuseEvent
import app.event5.RelationBindSuccessEvent
import app.event5.RelationUnbindApplyEvent
import app.event5.RelationUnbindSuccessEvent
import app.image.EventBus2
import app.lazyinit.SwitchClickListener
import app.splash.EncryptToggleListener
import app.ui.click.ClickDispatcher
import app.ui.click2.ClickDispatcher3
import com.google.gson.Gson
import com.talbetix.game.ClickHandler
import com.talbetix.soulu.app.databinding.ActivityDebugBinding
import com.talbetix.soulu.common.data.relation.RelationBindApplyMsg
import com.talbetix.soulu.common.data.relation.RelationBindRefuseMsg
import com.talbetix.soulu.common.data.relation.RelationBindSuccessMsg
import com.talbetix.soulu.common.data.relation.RelationUnbindApplyMsg
import com.talbetix.soulu.common.data.relation.RelationUnbindSuccessMsg
import com.tencent.qcloud.tuikit.tuichat.ui.page.ViewClickDispatcher

/**
 * Developer screen (route /app/DebugActivity): test switches and shortcuts.
 */
class DebugActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val DEFAULT_INT = 0

        @JvmField
        val DebugActivity_DEFAULT_INT = 0

        @JvmField
        val `$stable` = 0

        /**
         * One Gson instance is shared by all five senders.
         */
        private val gson = Gson()

        /**
         * The type is written as a JSON string, so type 3 gives {"type":"3"}.
         */
        private fun testMsgJson(type: Int) = "{\"type\":\"$type\"}"

        /** Posts a relation bind request of [type] as if the server had sent it. */
        @JvmStatic
        fun sendBindApply(type: Int) {
            // Parsing happens on every call, so each post carries a fresh message object.
            EventBus2.Holder.instance.post(RelationBindApplyEvent(gson.fromJson(testMsgJson(type), RelationBindApplyMsg::class.java)))
        }

        @JvmStatic
        fun sendBindSuccess(type: Int) {
            EventBus2.Holder.instance.post(RelationBindSuccessEvent(gson.fromJson(testMsgJson(type), RelationBindSuccessMsg::class.java)))
        }

        @JvmStatic
        fun sendBindRefuse(type: Int) {
            EventBus2.Holder.instance.post(RelationBindRefuseEvent(gson.fromJson(testMsgJson(type), RelationBindRefuseMsg::class.java)))
        }

        @JvmStatic
        fun sendUnbindApply(type: Int) {
            EventBus2.Holder.instance.post(RelationUnbindApplyEvent(gson.fromJson(testMsgJson(type), RelationUnbindApplyMsg::class.java)))
        }

        @JvmStatic
        fun sendUnbindSuccess(type: Int) {
            EventBus2.Holder.instance.post(RelationUnbindSuccessEvent(gson.fromJson(testMsgJson(type), RelationUnbindSuccessMsg::class.java)))
        }
    }

    lateinit var binding: ActivityDebugBinding

    /**
     * Created on first access and scoped to this activity, so it survives configuration changes.
     */
    val viewModel: DebugViewModel by lazy { ViewModelProvider(this)[DebugViewModel::class.java] }

    /** The last value applied from the debug settings. */
    var appliedValue: Any? = null
        /**
         * Only applyValue changes it.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before anything reads it; reading the lateinit earlier throws.
        binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.firstButton.setOnClickListener(ClickDispatcher(this, 22))
        // This ClickDispatcher is the one in app.dispatch; the fully qualified name keeps it apart
        // from the imported app.ui.click one.
        binding.secondButton.setOnClickListener(app.dispatch.ClickDispatcher(this, 22))
        binding.thirdButton.setOnClickListener(ClickDispatcher3(this, 29))
        binding.fourthButton.setOnClickListener(app.ui.click.ClickDispatcher2(this, 22))
        binding.fifthButton.setOnClickListener(app.dispatch.ClickDispatcher2(this, 25))
        binding.sixthButton.setOnClickListener(SwitchClickListener(this, 3))
        binding.seventhButton.setOnClickListener(ViewClickDispatcher(this, 26))
        // Unlike the others, this listener also receives the binding.
        binding.eighthButton.setOnClickListener(ClickHandler(4, this, binding))
        binding.firstCheckBox.setOnCheckedChangeListener(EncryptToggleListener(this))
        // The text is read once here, so later changes to the view's text do not reach this
        // listener.
        binding.firstTextView.setOnClickListener(ClickActionListener(6, this, binding.firstTextView.text.toString()))
    }

    fun copyToClipboard(text: String?) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null text is stored as an empty string under the label "debug".
        clipboard.setPrimaryClip(ClipData.newPlainText("debug", text ?: ""))
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun applyValue(value: Any?) {
        appliedValue = value
        // A null value is shown as "null", since Kotlin's toString on a null Any? returns that.
        Toast.makeText(this, value.toString(), Toast.LENGTH_SHORT).show()
    }
}
