/*
 * Shows a full-screen dialog with a transparent background that lists up to six rocket rewards
 * read from the "rewardData" argument. onViewCreated sets the window background and size, makes
 * two views dismiss the dialog, then binds the data. The number of rewards picks both the content
 * aspect ratio and which of four top-image URLs to load, and the RTL check chooses between the Ar
 * and En variants. Each of six fixed item slots is shown only when the list has an entry at that
 * index.
 */
package com.talbetix.soulu.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.RocketDialogReward
import com.talbetix.soulu.common.data.RocketReward
import com.talbetix.soulu.common.databinding.FragmentRocketRewardDialogBinding
import com.talbetix.soulu.common.databinding.RocketRewardDialogItemBinding
import app.util.LanguageHelper
import app.image.ImageLoader

class RocketRewardDialogFragment : AppCompatDialogFragment() {
    /**
     * Inflated lazily from the fragment's layoutInflater, so onCreateView and the later init
     * methods all work on the same binding.
     */
    private val binding by lazy { FragmentRocketRewardDialogBinding.inflate(layoutInflater) }
    /**
     * Null when there are no arguments or no parcelable under this key, and initData then leaves
     * the views unbound.
     */
    private val data by lazy { arguments?.getParcelable<RocketDialogReward>("rewardData") }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initWindow(dialog)
        initView()
        initData()
    }

    /**
     * Sizing the window to MATCH_PARENT in both directions lets the content fill the screen, with
     * its size set by the dimension ratio.
     */
    private fun initWindow(dialog: Dialog?) {
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    private fun initView() {
        binding.bottomImage.setOnClickListener { dismiss() }
        binding.titleText.setOnClickListener { dismiss() }
    }

    private fun initData() {
        data?.let { info ->
            val isBigSie = (info.rocketRewardInfo?.size ?: 0) > 2
            val contentLayoutParams =
                binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams
            contentLayoutParams.dimensionRatio =
                if (isBigSie) "301:353" else "301:271"
            // The ratio is written into the params object, and the params are assigned back so the
            // layout picks up the change.
            binding.contentLayout.layoutParams = contentLayoutParams
            val bgUrl = if (LanguageHelper.isRtl()) {
                if (isBigSie) info.rocketBigAr else info.rocketSmallAr
            } else {
                if (isBigSie) info.rocketBigEn else info.rocketSmallEn
            }
            ImageLoader.loadUrl(binding.topImage, bgUrl)

            // getOrNull returns null past the end of the list. With three rewards, slots four to
            // six are hidden, and any entry after the sixth is never shown.
            initRewardItem(binding.item1, info.rocketRewardInfo?.getOrNull(0))
            initRewardItem(binding.item2, info.rocketRewardInfo?.getOrNull(1))
            initRewardItem(binding.item3, info.rocketRewardInfo?.getOrNull(2))
            initRewardItem(binding.item4, info.rocketRewardInfo?.getOrNull(3))
            initRewardItem(binding.item5, info.rocketRewardInfo?.getOrNull(4))
            initRewardItem(binding.item6, info.rocketRewardInfo?.getOrNull(5))
        }
    }

    private fun initRewardItem(itemBinding: RocketRewardDialogItemBinding, reward: RocketReward?) {
        // Even a hidden slot still gets its text and image set, with a null text and a null URL
        // for the placeholder loader.
        itemBinding.root.isVisible = reward != null
        itemBinding.tvName.text = reward?.text
        ImageLoader.loadUrlWithPlaceholder(
            itemBinding.ivPic, reward?.rewardUrl, R.drawable.ic_default, R.drawable.ic_default
        )
    }
}
