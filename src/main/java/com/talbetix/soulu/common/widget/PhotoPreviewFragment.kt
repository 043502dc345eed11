/*
 * A single page of the photo viewer. It shows a blur tip depending on a check, and shows a menu
 * button for photos of other users only. Tapping the menu opens a report-and-block dialog for the
 * user id taken from the "key_user_id" argument.
 */
package com.talbetix.soulu.common.widget

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.talbetix.soulu.common.databinding.FragmentPhotoPreviewBinding
import com.previewlibrary.view.BasePhotoFragment
import app.helper.ThemeUtils
import app.session.UserInfoService

class PhotoPreviewFragment : BasePhotoFragment() {

    private val binding by lazy { FragmentPhotoPreviewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
        
        // 应用主题
        activity?.let { 
            ThemeUtils.changeLanguage(it, ThemeUtils.getAppLanguage())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ק = Color.BLACK
        super.onViewCreated(view, savedInstanceState)

        
        // 根据条件控制 tvTipBlur 的显示/隐藏
        binding.tvTipBlur.isVisible = נ?.ץ() == true

        // An empty listener makes the tip clickable, so its taps are consumed there rather than
        // reaching views beneath it.
        binding.tvTipBlur.setOnClickListener { }

        // 处理传入的 userId，如果 userId 为空或是自己则隐藏选项按钮
        val userId = arguments?.getString("key_user_id")
        // Hidden when no id is passed or the id is the signed-in user's. If no user info is
        // stored, any non-null id shows the button.
        binding.ivMenu.isVisible = userId != null && userId != UserInfoService.getUserInfo()?.userId

        // 设置选项按钮点击事件
        binding.ivMenu.setOnClickListener { v ->
            userId?.let { id ->
                createAgoraChatFragment(v,id)
            }
        }
    }

    /** The menu of another user's photo: report or block that user. */
    private fun createAgoraChatFragment(v: View, userId: String) {
        // Shown on `childFragmentManager`, so the dialog belongs to this page fragment.
        com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment.show(userId, null, null, null, childFragmentManager)
    }

}
