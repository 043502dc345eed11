/*
 * Shows a full-screen dialog for one packet taken from the fragment arguments, scales its content
 * in with an animator, and picks which layout block to show from the packet's redType. Tapping the
 * claim button sends a request using the room and family ids held by the activity-scoped
 * LordeNiaViewModel. A successful response makes the button open the detail dialog and switches
 * the view to a result or empty state based on the body's status. The view model's helper shares
 * showLpCount and canAutoPop with other code, and onCreate and onDestroy update them. A
 * ShutdownEvent from EventBus2 closes the dialog, and page start and end reports bracket its life.
 */
package com.talbetix.soulu.common.packet

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.BidiFormatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.custommsg.LordeNiaData
import app.event5.RoomSendMsgEvent
import app.event5.ShutdownEvent
import app.event5.WelcomeEvent
import app.network2.TtRetrofitUtils
import app.redpacket.api.RedPacketApi
import app.util.ExperimentEventHandler
import app.util.ReportUtil
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.FragmentDialogLordeNiaOpenBinding
import com.talbetix.soulu.common.packet.viewmodel.LordeNiaViewModel
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.ResourceHelper
import event.ResultRefreshEvent
import app.lordenia.LordeNiaHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.image.EventBus2
import app.image.ImageLoader

class LordeNiaDialogFragment : DialogFragment() {

    /**
     * Subscription to ShutdownEvent, made in onCreate and released in onDestroy through
     * EventBus2.dispose.
     */
    private var resultObserver: io.reactivex.disposables.Disposable? = null

    private val pageName = "LuckpacketDialogPage"

    private val lpViewModel: LordeNiaViewModel by activityViewModels()

    /**
     * Inflated on first access, which happens when onCreateView returns binding.root; every later
     * access reuses the same view tree.
     */
    val binding by lazy { FragmentDialogLordeNiaOpenBinding.inflate(layoutInflater) }

    /**
     * Runs 0.5 → 1.1 → 1 over 300 ms, so the content grows past full size and then settles back to
     * it.
     */
    private val anim: ValueAnimator = ValueAnimator.ofFloat(
        0.5f, 1.1f, 1f
    ).apply {
        duration = 300
        interpolator = AccelerateInterpolator()
    }

    /**
     * Nullable Boolean that is null when there are no arguments, which is why onViewCreated
     * compares it with == true.
     */
    private val isAutoPop by lazy {
        arguments?.getBoolean("autoPop", false)
    }
    private val from by lazy { arguments?.getString("from", "") }
    /**
     * Null if the argument is absent or not a LordeNiaData; every use goes through ?., so a
     * missing packet leaves the texts null and shows no type block.
     */
    private val redInfo by lazy { arguments?.getSerializable("redInfo") as? LordeNiaData }

    private val bidiFormatter: BidiFormatter = BidiFormatter.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        // showLpCount goes up here and down in onDestroy, so it counts the dialogs that exist
        // between those two callbacks. Keep both sides paired.
        lpViewModel.lordeNiaHelper.showLpCount++
        resultObserver = EventBus2.Holder.instance.observe(ShutdownEvent::class.java)
            .subscribe(
                { res ->
                    dismissAllowingStateLoss()
                },
                { err ->
                }
            )
        ReportUtil.newReport("page_start")
            .refer(pageName)
            .send()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once a packet dialog is gone, the next packet may pop up by itself again.
        lpViewModel.lordeNiaHelper.canAutoPop = true
        lpViewModel.lordeNiaHelper.showLpCount--
        ReportBuilder()
            .eventName("page_end")
            .refer(pageName)
            .send()
        EventBus2.dispose(resultObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each frame scales the root uniformly around its centre, with the pivot recomputed from
        // the current width and height.
        anim.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            binding.root.apply {
                scaleX = animatedValue
                scaleY = animatedValue
                pivotX = width / 2.0f
                pivotY = height / 2.0f
            }
        }
        // contentLayout becomes visible only when scaling starts, so on the auto-pop path it
        // appears after the 600 ms delay.
        anim.doOnStart {
            binding.contentLayout.visibility = View.VISIBLE
        }
        // Auto-pop plays the effect view first, waits 600 ms, then scales in and hides the effect
        // when scaling ends; otherwise the effect is hidden and scaling starts at once.
        if (isAutoPop == true) {
            binding.effectView.playLoaded()
            anim.doOnEnd {
                binding.effectView.apply {
                    stopAnimation()
                    visibility = View.GONE
                }
            }
            // Launched in the fragment's lifecycle scope, so the delayed start is cancelled if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                delay(600)
                anim.start()
            }
        } else {
            binding.effectView.visibility = View.GONE
            anim.start()
        }

        // unicodeWrap isolates the user name so right-to-left text in it does not reorder the
        // surrounding string.
        binding.tipText.text = ResourceHelper.getStr(R.string.lp_who_lucky_packet, *arrayOf(bidiFormatter.unicodeWrap(redInfo?.userName)))
        ImageLoader.loadUrl(binding.avatarImage, redInfo?.headerAvatar)
        binding.descText.text = redInfo?.redPassword
        // All three type-specific blocks start hidden, and the when below reveals at most one of
        // them.
        binding.bottomLayout.visibility = View.GONE
        binding.topLayout.visibility = View.GONE
        binding.bgLayout.visibility = View.GONE

        binding.openImage.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.nameText.setOnClickListener {
            LordeNiaHelper.toDetailDialog(redInfo, parentFragmentManager)
        }

        // A null or unmatched redType leaves all three blocks hidden and nameText as the layout
        // defines it.
        when (redInfo?.redType) {
            1 -> {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.countText.text = redInfo?.redMessage
                binding.amountText.setText(R.string.lp_claim)
                binding.nameText.visibility = View.GONE
            }
            3 -> {
                binding.topLayout.visibility = View.VISIBLE
                binding.moneyText.text = redInfo?.redMessage
                binding.amountText.setText(R.string.lp_follow_claim)
                binding.nameText.visibility = View.VISIBLE
            }
            2 -> {
                binding.bgLayout.visibility = View.VISIBLE
                binding.titleText.text = redInfo?.redMessage
                binding.amountText.setText(R.string.lp_send_claim)
                binding.nameText.visibility = View.VISIBLE
            }
        }
        // Claims the packet; a failed request is treated like an empty response
        binding.amountText.setOnClickListener {
            lifecycleScope.launch {
                // Any exception becomes a null result, which the else branch below turns into the
                // generic network error toast.
                val result = try {
                    TtRetrofitUtils.createService(RedPacketApi::class.java)
                        .clickRedPackage(lpViewModel.roomId, lpViewModel.familyId, redInfo?.redId, from)
                } catch (e: Exception) {
                    null
                }
                // A null result, or one whose isSuccess is false, goes to the toast branch
                // instead.
                if (result != null && result.isSuccess) {
                    // For redType 2 the packet's redPassword is posted with type 2: as a
                    // WelcomeEvent when there is no room id, otherwise as a RoomSendMsgEvent.
                    if (redInfo?.redType == 2) {
                        if (lpViewModel.roomId.isNullOrEmpty()) {
                            EventBus2.Holder.instance.post(WelcomeEvent(redInfo?.redPassword, 2))
                        } else {
                            EventBus2.Holder.instance.post(RoomSendMsgEvent(redInfo?.redPassword, 2))
                        }
                    }
                    EventBus2.Holder.instance.post(ResultRefreshEvent())
                    binding.amountText.setText(R.string.lp_view_details)
                    // Replaces the claim listener, so later taps open the detail dialog instead of
                    // sending another claim.
                    binding.amountText.setOnClickListener {
                        LordeNiaHelper.toDetailDialog(redInfo, parentFragmentManager)
                    }
                    // Everything is hidden first so that only the block chosen by status shows; a
                    // status other than 1 or 2 leaves all of them hidden.
                    binding.nameText.visibility = View.GONE
                    binding.bottomLayout.visibility = View.GONE
                    binding.topLayout.visibility = View.GONE
                    binding.bgLayout.visibility = View.GONE
                    binding.resultLayout.visibility = View.GONE
                    binding.infoLayout.visibility = View.GONE
                    val data = result.body
                    if (data?.status == 1) {
                        binding.resultLayout.visibility = View.VISIBLE
                        binding.statusText.setText(R.string.lp_got_from_lp)
                        binding.timeText.text = result.body?.redCoin
                        binding.timeText.visibility = View.VISIBLE
                        binding.closeImage.visibility = View.VISIBLE
                        // Sent only for status 1, with the coin amount from the response body.
                        ExperimentEventHandler.send("luckybag_get", redInfo?.redId, amount = result.body?.redCoin, roomId = lpViewModel.roomId, from = from)
                    } else if (result.body?.status == 2) {
                        // 红包已抢完
                        binding.infoLayout.visibility = View.VISIBLE
                        binding.hintText.setText(R.string.lp_got_empty)
                    }
                } else {
                    // An empty or missing message, including the caught-exception case, falls back
                    // to the network error string resource.
                    if (result?.message.isNullOrEmpty()) {
                        ToastHelper.showStringResToast(R.string.network_error_code)
                    } else {
                        ToastHelper.showText(result?.message)
                    }
                }
            }
        }
    }

}
