/*
 * Shows a bottom-anchored, full-width dialog that previews the effect at the URL passed in its
 * arguments, choosing how to render it from the URL's suffix: ".mp4" plays through the gift view's
 * player, ".svga" goes to SvgaView, and anything else is shown as a still image. The player
 * controller is set up in onViewCreated before playback starts and is released in onDestroy. The
 * fragment is also the player's listener, so startAction hides the progress bar and endAction
 * closes the dialog. A tap anywhere on the content also closes it.
 */
package com.talbetix.soulu.mall.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.click2.Mp4PreviewProgressHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.mall.databinding.FragmentPreviewMp4Binding
import image.ImageLoadHelper
import app.image.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.EndSignalListener
import listener.MonitorListener
import app.util.UiUtils
import video.VideoScaleType

@Route(path = "/mall_func/Mp4PreviewFragment")
class Mp4PreviewFragment : DialogFragment(), EndSignalListener, MonitorListener {

    /**
     * Inflated on first access and kept for the fragment's lifetime, so onCreateView hands back
     * the same root each time.
     */
    private val binding by lazy { FragmentPreviewMp4Binding.inflate(layoutInflater) }
    private var url: String? = null

    override fun dismissAllowingStateLoss() {
        // Failures while dismissing are ignored
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only removes the title.
        setStyle(STYLE_NO_TITLE, 0)
        arguments?.let {
            url = it.getString("ARG_URL")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.giftView.releasePlayerController()
    }

    override fun onStart() {
        super.onStart()
        // The height leaves out the status bar, for example 2400 - 80 = 2320 px, and with bottom
        // gravity the dialog fills the screen just below the status bar.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            UiUtils.getScreenHeight(context) - StatusBarUtils.getStatusBarHeight(context)
        )
        // A transparent window background lets only the layout's own content show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays visible until startAction fires or the image branch hides it.
        binding.progressBar.isVisible = true
        initVideoGiftView()
        // mp4 and svga are played; anything else is shown as an image that closes after three seconds
        url?.let {
            // The suffix check is case-sensitive, so "clip.MP4" falls through to the image branch.
            if (it.endsWith(".mp4")) {
                binding.giftView.startVideoGift(url)
            } else if (url!!.endsWith(".svga")) {
                SvgaView.load(binding.svgaView, url, null, Mp4PreviewProgressHandler(binding, this))
            } else {
                ImageLoadHelper.heatImageMaxSize(binding.coverImage, url)
                binding.progressBar.isVisible = false
                // Posting on the cover view ties the 3000 ms timer to that view.
                binding.coverImage.postDelayed({
                    dismissAllowingStateLoss()
                },3000)
            }
        }

        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun initVideoGiftView() {
        context?.let {
            // The fragment itself is passed for each callback argument, because it implements the
            // listener interfaces.
            binding.giftView.initPlayerController(it, this, this, this)
            // Without a context neither call is made, and the gift view is left uninitialized.
            binding.giftView.attachView()
        }
    }


    override fun onVideoSizeChanged(scaleType: VideoScaleType) {
    }

    override fun startAction() {
        // Moves to the main dispatcher before touching the view; lifecycleScope drops the work
        // once the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.progressBar.isVisible = false
        }
    }

    override fun endAction() {
        dismissAllowingStateLoss()
    }

    override fun monitor(playType: String, errorInfo: String, level: Boolean) {

    }

    companion object {
        /** A preview that plays the MP4 effect at [url]; [param2] is kept in the arguments. */
        fun newInstance(url: String, param2: String) = Mp4PreviewFragment().apply {
            // These keys must match the ones read in onCreate.
            arguments = Bundle().apply {
                putString("ARG_URL", url)
                putString("param2", param2)
            }
        }
    }
}
