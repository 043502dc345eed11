/*
 * Shows a titled dialog that previews a mall item, with the layout chosen by a numeric type from
 * the arguments. Type 6 shows a bubble image and types 5 and 22 show the current user's avatar
 * with the effect at the URL; those two differ only in the under-avatar flag. Type 10 shows the
 * user's avatar with their current effect and their nickname styled by the passed LightTextConfig.
 * Arguments are read in onCreate, the views are filled in onViewCreated, and any other type leaves
 * only the title area and the action button unset.
 */
package com.talbetix.soulu.mall.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.LightTextConfig
import com.talbetix.soulu.mall.databinding.FragmentPreviewBinding
import app.session.UserInfoService
import util.ImageLoader

/**
 * A simple [Fragment] subclass.
 * Use the [PreviewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@Route(path = "/mall_func/PreviewFragment")
class PreviewFragment : DialogFragment() {
    private val binding by lazy {  FragmentPreviewBinding.inflate(layoutInflater)}
    private var url: String? = null
    /**
     * -1 matches no branch in onViewCreated, so a missing type shows nothing type-specific.
     */
    private var type: Int = -1
    private var nicknameConfig: LightTextConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the app's dialog_common_r theme instead of the default dialog theme.
        setStyle(STYLE_NORMAL, R.style.dialog_common_r)
        arguments?.let {
            url = it.getString(ARG_URL)
            type = it.getInt(ARG_TYPE, -1)
            // Yields null when no config was passed, which newInstance allows.
            nicknameConfig = it.getParcelable(ARG_COLOR_NICKNAME) as LightTextConfig?
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only taps outside are ignored; this line does not change back-press cancelling.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            when(type) {
                6 -> {
                    titleText.text = getString(R.string.bubble)
                    img.visibility = View.VISIBLE
                    // The type value is passed through to the loader unchanged.
                    ImageLoader.load(img,url,6)
                }

                5 -> {
                    titleText.text = getString(R.string.avatar)
                    ivHeader.visibility = View.VISIBLE
                    ivHeader.setEffectUnderAvatar(false)
                    ivHeader.setEffectsUrl(url)
                    // Reads the session user at display time, so the header is null when no user
                    // info is available.
                    ivHeader.headerUrl = UserInfoService.getUserInfo()?.headAvatar
                }

                22 -> {
                    titleText.text = getString(R.string.avatar)
                    ivHeader.visibility = View.VISIBLE
                    ivHeader.setEffectUnderAvatar(true)
                    ivHeader.setEffectsUrl(url)
                    ivHeader.headerUrl = UserInfoService.getUserInfo()?.headAvatar
                }

                10 -> {
                    titleText.text = getString(R.string.mall_color_name_preview)
                    ivHeader.visibility = View.VISIBLE
                    ivHeader.setEffectUnderAvatar(false)
                    // Type 10 ignores the url argument and shows the user's own current effect, so
                    // only the nickname styling is new.
                    ivHeader.setEffectsUrl(
                        UserInfoService.getUserInfo()?.effectsUrl
                    )
                    ivHeader.headerUrl = UserInfoService.getUserInfo()?.headAvatar
                    nickname.visibility = View.VISIBLE
                    nickname.text = UserInfoService.getUserInfo()?.nickName
                    // A null config is passed through as is.
                    nickname.setConfig(nicknameConfig)
                }
            }
        }
        binding.apply {
            // The button only closes the dialog and reports no choice back.
            actionButton.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        const val ARG_URL = "ARG_URL"
        const val ARG_COLOR_NICKNAME = "ARG_COLOR_NICKNAME"
        const val ARG_TYPE = "ARG_TYPE"
        /**
         * Lets Java callers use PreviewFragment.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(type: Int, url: String, nicknameConfig: LightTextConfig? = null) =
            PreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putInt(ARG_TYPE, type)
                    // putParcelable accepts null here, matching the nullable read in onCreate.
                    putParcelable(ARG_COLOR_NICKNAME, nicknameConfig)
                }
            }
    }
}
