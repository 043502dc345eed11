/*
 * Shows a centered tip dialog about a video-card discount. The companion's show stores the
 * discount string in the arguments under "extra_discount", and the lazy discount property reads it
 * back from there. onCreateView returns the root of the lazily inflated binding. onViewCreated
 * then sizes the window before filling the two texts, and the second text is chosen by whether the
 * current user info reports female.
 */
package com.talbetix.soulu.common.dialog.videocard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.media.DialogSizes
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import app.BaseApplication
import app.session.UserInfoService
import util.ScreenUtils

import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.DialogVideoCardTipBinding

class VideoCardTipDialog : AppCompatDialogFragment() {

    private val binding: DialogVideoCardTipBinding by lazy {
        DialogVideoCardTipBinding.inflate(
            LayoutInflater.from(requireContext())
        )
    }

    /**
     * This is null when show was given a null discount or no arguments exist; initView then
     * formats an empty string in its place.
     */
    private val discount: String? by lazy { arguments?.getString("extra_discount") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        initView()
    }

    private fun initWindow() {
        // This runs from onViewCreated, after the dialog has its window; with no dialog or window,
        // the sizing is skipped. The transparent drawable replaces the default window background
        // behind the layout.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The attributes are modified inside apply and then assigned back, because changing
            // the copy alone would not update the window.
            window.attributes = window.attributes.apply {
                width = DialogSizes.dialogWidth(64, ScreenUtils.getScreenWidth(context))
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            window.setGravity(Gravity.CENTER)
        }
    }

    private fun initView() {
        binding.firstText.text =
            BaseApplication.context.getString(
                R.string.item_videoCard_text2,
                discount ?: ""
            )
        // A null user info fails the == true check, so it gets the text2 string, the same as a
        // non-female user.
        binding.secondText.text = if (UserInfoService.getUserInfo()?.isFemale() == true) {
            BaseApplication.context.getString(R.string.videoCard_DiscountDetailsPopup_text3)
        } else {
            BaseApplication.context.getString(R.string.videoCard_DiscountDetailsPopup_text2)
        }
        // Tapping the tip text is the dialog's own way to close itself.
        binding.tipText.setOnClickListener { dismiss() }
    }

    companion object {
        fun show(manager: androidx.fragment.app.FragmentManager, discount: String?) {
            VideoCardTipDialog().apply {
                arguments = Bundle().apply { putString("extra_discount", discount) }
            }.show(manager, "VideoCardTipDialog")
        }
    }
}
