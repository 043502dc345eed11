/*
 * Shows a bottom sheet that previews a room card asset, as either a background or a frame, loaded
 * from a URL held in the fragment arguments. The companion show() puts the type and URL into the
 * arguments bundle, and the lazy type and url delegates read them back once. onViewCreated fixes
 * the sheet at 384 dp, picks the label and the view that loads the URL by type, wires the action
 * button, then observes the view model's preview data and calls getPreview. Each accessor and
 * lifecycle step is wrapped in matching TraceLog begin and end calls tagged with CanonicalName.
 */
package com.talbetix.soulu.mall.fragment

import androidx.fragment.app.FragmentManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.mall.databinding.FragmentRoomCardPreviewBinding
import app.image.DensityUtils
import app.trace.TraceLog
import app.click2.getPreview

/**
 * 房间卡片预览
 */
class RoomCardPreviewFragment : BottomSheetDialogFragment() {

    /**
     * Read once and cached. A null bundle falls back to PAGER_BACKGROUND, and a bundle without the
     * key also gives 0 from getInt, which equals PAGER_BACKGROUND.
     */
    private val typeDelegate = lazy { arguments?.getInt(EXTRA_TYPE) ?: PAGER_BACKGROUND }
    private val type: Int
        get() {
            TraceLog.beginTrace("getType", CanonicalName)
            return typeDelegate.value.also { _ ->
                TraceLog.endTrace("getType", CanonicalName)
            }
        }

    /**
     * A null bundle, a missing key or a null value stored by show() all fall back to an empty
     * string, which is still passed to load.
     */
    private val urlDelegate = lazy { arguments?.getString(EXTRA_URL) ?: "" }
    private val url: String
        get() {
            TraceLog.beginTrace("getUrl", CanonicalName)
            return urlDelegate.value.also { _ ->
                TraceLog.endTrace("getUrl", CanonicalName)
            }
        }

    /**
     * Scoped to this fragment; NewInstanceFactory builds PreviewViewModel through its no-argument
     * constructor.
     */
    private val viewModelDelegate = viewModels<PreviewViewModel> { ViewModelProvider.NewInstanceFactory() }
    private val viewModel: PreviewViewModel
        get() {
            TraceLog.beginTrace("getViewModel", CanonicalName)
            return viewModelDelegate.value.also { _ ->
                TraceLog.endTrace("getViewModel", CanonicalName)
            }
        }

    /**
     * Inflated through the fragment's own layoutInflater on first access and cached by lazy, so
     * onCreateView and onViewCreated share one view tree.
     */
    private val bindingDelegate = lazy { FragmentRoomCardPreviewBinding.inflate(layoutInflater) }
    val binding: FragmentRoomCardPreviewBinding
        get() {
            TraceLog.beginTrace("getBinding", CanonicalName)
            return bindingDelegate.value.also { _ ->
                TraceLog.endTrace("getBinding", CanonicalName)
            }
        }

    /**
     * Style applied by the dialog fragment when it builds the dialog.
     */
    override fun getTheme(): Int {
        TraceLog.beginTrace("getTheme", CanonicalName)
        return R.style.room_card_preview_style.also { _ ->
            TraceLog.endTrace("getTheme", CanonicalName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TraceLog.beginTrace("onCreateView", CanonicalName)
        // Returns the cached binding root; the passed inflater and container are not used.
        return binding.root.also { _ ->
            TraceLog.endTrace("onCreateView", CanonicalName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", CanonicalName)
        super.onViewCreated(view, savedInstanceState)

        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        TraceLog.beginTrace("initSize", CanonicalName)
        binding.root.apply {
            // Setting the modified params back through the setter makes the view pick up the new
            // 384 dp height.
            layoutParams = layoutParams.apply {
                height = DensityUtils.dpToPx(384)
            }
        }
        // Peek height equals the root height, so the collapsed sheet shows all 384 dp of content.
        bottomSheetDialog.behavior.apply {
            isFitToContents = true
            peekHeight = DensityUtils.dpToPx(384)
        }
        TraceLog.endTrace("initSize", CanonicalName)
        TraceLog.beginTrace("initView", CanonicalName)
        // A type other than the two constants matches neither branch, leaving the label unset and
        // nothing loaded.
        when (type) {
            PAGER_BACKGROUND -> {
                binding.countText.text = getString(R.string.room_background)
                binding.svgaView.load(url)
            }
            PAGER_FRAME -> {
                binding.countText.text = getString(R.string.room_frame)
                binding.effectView.load(url)
            }
        }
        binding.actionButton.setOnClickListener { use(it) }
        TraceLog.endTrace("initView", CanonicalName)
        TraceLog.beginTrace("initViewModel", CanonicalName)
        // The fragment itself is the lifecycle owner, not viewLifecycleOwner, so the observation
        // runs until the fragment is destroyed.
        viewModel.previewData.observe(this) { observePreview(it) }
        viewModel.getPreview()
        TraceLog.endTrace("initViewModel", CanonicalName)
        TraceLog.endTrace("onViewCreated", CanonicalName)
    }

    private fun use(v: View) {
        TraceLog.beginTrace("use", CanonicalName)
        TraceLog.endTrace("use", CanonicalName)
    }

    private fun observePreview(data: Any?) {
        TraceLog.beginTrace("observePreview", CanonicalName)
        TraceLog.endTrace("observePreview", CanonicalName)
    }

    companion object {
        private const val CanonicalName = "com/talbetix/soulu/mall/fragment/RoomCardPreviewFragment"

        /**
         * Argument key for the preview type, which holds PAGER_BACKGROUND or PAGER_FRAME.
         */
        const val EXTRA_TYPE = "type"

        const val PAGER_BACKGROUND = 0
        const val PAGER_FRAME = 1

        const val EXTRA_URL = "url"

        /** Shows the room card preview of [url] as a background ([PAGER_BACKGROUND]) or frame ([PAGER_FRAME]). */
        fun show(fragmentManager: FragmentManager, type: Int, url: String?) {
            // Builds a new instance on each call. A null url is stored as is and later read back
            // by urlDelegate as an empty string.
            RoomCardPreviewFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_TYPE, type)
                    putString(EXTRA_URL, url)
                }
            }.show(fragmentManager, "RoomCardPreviewFragment")
        }
    }
}
