/*
 * Shows a milestone dialog from a parcelable argument and lets the user share a snapshot of it.
 * onViewCreated fills in the day count, gradient colours and reward image. handleShare shows a
 * loading popup and captures the root view into images. On success it keeps the images in
 * shareImages and, after shareHelper.fetch, hands them to shareToPlatform. On failure it toasts
 * the error. The fragment is also the ResponseListener for ShareChainUtil; onDestroy closes the
 * popup and unregisters it.
 */
package com.talbetix.soulu.home.milestone

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.caipiao.circle.model.json.CircleResponse
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.data.RegistrationMilestoneInfo
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.home.databinding.DialogFragmentRegistrationMilestoneBinding
import app.circle.translate.ResponseListener
import app.ui.click2.ClickDispatcher
import app.ui.click2.ClickDispatcher4
import app.util.ToastHelper
import androidx.media3.exoplayer.audio.u5d2
import share.ShareChainUtil
import util.TaskScheduler
import util.loadImage

class RegistrationMilestoneDialogFragment : BaseDialogFragment(), ResponseListener {

    var milestoneInfo: RegistrationMilestoneInfo? = null
    /**
     * True from the start of handleShare until the capture callback runs; setSharingState keeps
     * subtitleText's enabled state in step with it.
     */
    var isSharing = false
    /**
     * Filled only on a successful capture.
     */
    var shareImages: ArrayList<ByteArray>? = null
    /**
     * Non-null only while the loading popup is up; showShareLoading sets it and hideShareLoading
     * always resets it to null.
     */
    private var shareDialog: CustomViewDialog? = null
    var dismisslistener: (() -> Unit)? = null

    /**
     * Lazy, so onCreateView and all later callbacks share one inflated binding.
     */
    val binding by lazy {
        DialogFragmentRegistrationMilestoneBinding.inflate(layoutInflater)
    }
    private val shareHelper by lazy {
        ShareHelper()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null if the argument is absent, and then onViewCreated leaves the milestone views
        // unfilled.
        milestoneInfo = arguments?.getParcelable("registration_milestone_info")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = binding.root
        return root
    }

    override fun onDestroy() {
        hideShareLoading()
        super.onDestroy()
        // Unregisters this fragment as the share listener after destruction, so no late
        // post result reaches a dead fragment.
        ShareChainUtil.instance.onClearData(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        milestoneInfo?.let { info ->
            binding.gradientText.text = getString(R.string.registration_count, info.dayCount.toString())
            binding.gradientText.setColor(
                Color.parseColor("#FFF5EA"),
                Color.parseColor("#FF9B53")
            )
            binding.confirmText.text = getString(R.string.registration_count_thank)
            binding.shimmerImage.loadImage(info.rewardImageUrl, R.drawable.nameplate_demo, R.drawable.nameplate_demo)
        }
        binding.subtitleText.setOnClickListener(ClickDispatcher4(this, 6))
        binding.titleText.setOnClickListener {
            shareToMoment()
        }
        binding.badgeImage.setOnClickListener(ClickDispatcher(this, 4))
    }

    private fun shareToMoment() {
        ShareChainUtil.shareLastItemMoment(this, this)
    }

    fun handleShare() {
        // The flag drops repeat taps while a capture is in flight, so only one capture and one
        // loading dialog exist at a time.
        if (isSharing) {
            return
        }
        // The flag is set before the popup and capture start. The callback clears both before
        // branching, so a failed capture also re-enables the subtitle.
        setSharingState(true)
        showShareLoading()
        ImageCaptureShareUtil.captureViewAndShare(
            activity = requireActivity(),
            view = binding.root,
            platform = ImageCaptureShareUtil.ShareDestination.PooPoImg,
            lifecycleOwner = this,
            onResult = { result ->
                hideShareLoading()
                setSharingState(false)
                result.fold(
                    onSuccess = { (images, _) ->
                        shareImages = images
                        shareHelper.fetch(this) {
                            // Images are also kept in shareImages: the post's result measures
                            // them for the success event and then clears them.
                            shareToPlatform(images)
                        }
                    },
                    onFailure = { error ->
                        ToastHelper.showError(error.message ?: "")

                    }
                )

            }
        )
    }

    override fun onResult(response: CircleResponse?) {
        // Posted through TaskScheduler so the result, which touches the views, is handled on the
        // main thread.
        if (response != null) {
            TaskScheduler.post(u5d2(4, this, response))
        }
    }

    private fun shareToPlatform(images: ArrayList<ByteArray>) {
        // The post text reuses the registration_count string shown as the dialog heading.
        ChatRoomHelperUtil().sharePoopoStatic(
            activity = requireActivity(),
            lifecycleOwner = this,
            images = images,
            text = getString(R.string.registration_count, milestoneInfo?.dayCount.toString())
        )
    }

    private fun showShareLoading() {
        // Each call builds a fresh dialog and overwrites the reference; the isSharing guard in
        // handleShare keeps one from piling on another.
        shareDialog = CustomViewDialog(
            requireContext(),
            SharePopupWindowLayout(requireContext()).apply {
                setShareState(text = getString(R.string.share_jump_wait))
            },
            hasShadowBg = false
        )
        shareDialog?.show()
    }
    fun hideShareLoading() {
        // Errors from dismiss are swallowed, and finally nulls the reference. A second call, such
        // as from onDestroy after the capture callback already ran, then does nothing.
        try {
            shareDialog?.dismiss()
        } catch (_: Exception) {
            // ignore
        } finally {
            shareDialog = null
        }
    }

    fun setSharingState(sharing: Boolean) {
        isSharing = sharing
        // Disabling subtitleText blocks its click listener while a share is in progress.
        binding.subtitleText.isEnabled = !sharing
    }

}
