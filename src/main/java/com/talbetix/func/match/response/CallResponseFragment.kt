package com.talbetix.func.match.response

import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.BaseApplication
import app.image.ImageLoader
import app.callbacks2.ClickDispatcher
import app.image.JsonUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.databinding.FragmentCallResponseBinding
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.data.CallMaterData
import app.dispatch.ClickDispatcher5
import app.dispatch.ViewClickDispatcher
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent

/**
 * The incoming call screen: shows the caller from the call event handed in the arguments
 * ("c2cCallEvent") and rings until the call is answered, rejected or the page closes.
 */
@Route(path = "/match/CallResponseFragment")
class CallResponseFragment : SmartBaseFragment() {

    val binding by lazy { FragmentCallResponseBinding.inflate(layoutInflater) }

    val callEvent: C2cCallEvent? by lazy { arguments?.getParcelable<C2cCallEvent>("c2cCallEvent") }

    /** The call described by the event's message, null when it can't be read. */
    val callMaterData: CallMaterData? by lazy { JsonUtils.fromJson(callEvent?.msg, CallMaterData::class.java) }

    val viewModel: CallResponseViewModel by viewModels { CallResponseViewModel.Factory(getResponseParam()) }

    /** Set once the call was answered or moved to the floating window. */
    var responded = false

    /** True while an accept is in progress; further accept taps are ignored. */
    var isAccepting = false

    fun getResponseParam(): C2cCallEvent? = callEvent

    /** An accept failed: the page takes accept taps again. */
    fun refreshState() {
        isAccepting = false
    }

    override fun getPageName(): String =
        if (callMaterData?.isVideo == 1) "VideoCallResponsePage" else "CallResponsePage"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = callMaterData
        binding.nameText.text = data?.nickName
        ImageLoader.loadUrl(binding.avatarImage, data?.headAvatar)
        ImageLoader.loadUrl(binding.backgroundImage, data?.headAvatar)
        binding.hangupImage.setOnClickListener(app.dispatch.ClickDispatcher(this, 28))
        binding.closeImage.setOnClickListener(ViewClickDispatcher(this, 27))
        binding.banReceiveView.setOnClickListener(ClickDispatcher5(this, 27))
        binding.acceptImage.setOnClickListener(ClickDispatcher(this, 2))
        startRing()
    }

    fun closePage() {
        stopRing()
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopRing()
    }

    companion object {
        private var ringtone: Ringtone? = null

        @JvmStatic
        fun startRing() {
            if (ringtone?.isPlaying == true) return
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            ringtone = RingtoneManager.getRingtone(BaseApplication.context, uri)
            ringtone?.play()
        }

        @JvmStatic
        fun stopRing() {
            ringtone?.stop()
            ringtone = null
        }
    }
}
