package com.talbetix.soulu.app.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.BaseApplication
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.app.R
import com.talbetix.soulu.app.databinding.FragmentBeautyTestBinding
import com.talbetix.soulu.common.base.BaseFragment
import com.tencent.liteav.beauty.TXBeautyManager
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService

@Route(path = "/app/BeautyTestFragment")
class BeautyTestFragment : BaseFragment() {
    val binding: FragmentBeautyTestBinding by lazy {
        FragmentBeautyTestBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化各项美颜状态
        TRTCVoiceRoom.sharedInstance(BaseApplication.AppHolder.fetchContext())
            .startLocalPreView(true, binding.previewView)

        VoiceRoomTRTCService.getInstance()
            .getTXBeautyManager()
            ?.setBeautyStyle(TXBeautyManager.TXBeautyStyleSmooth)

        VoiceRoomTRTCService.getInstance()
            .getTXBeautyManager()
            ?.setBeautyLevel(0F)

        VoiceRoomTRTCService.getInstance()
            .getTXBeautyManager()
            ?.setWhitenessLevel(0F)

        VoiceRoomTRTCService.getInstance()
            .getTXBeautyManager()
            ?.enableSharpnessEnhancement(false)

        VoiceRoomTRTCService.getInstance()
            .getTXBeautyManager()
            ?.setRuddyLevel(0F)

        VoiceRoomTRTCService.getInstance()
            .getTXBeautyManager()
            ?.setEyeScaleLevel(0F)

        VoiceRoomTRTCService.getInstance()
            .getTXBeautyManager()
            ?.setFaceSlimLevel(0F)

        // 美白设置
        binding.whitenCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            VoiceRoomTRTCService.getInstance()
                .getTXBeautyManager()
                ?.setWhitenessLevel(if (isChecked) 9F else 0F)
        }

        // 美颜风格
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.natural -> {
                    VoiceRoomTRTCService.getInstance()
                        .getTXBeautyManager()
                        ?.setBeautyStyle(TXBeautyManager.TXBeautyStyleNature)
                }
                R.id.beauty -> {
                    VoiceRoomTRTCService.getInstance()
                        .getTXBeautyManager()
                        ?.setBeautyStyle(TXBeautyManager.TXBeautyStylePitu)
                }
                R.id.morphing -> {
                    VoiceRoomTRTCService.getInstance()
                        .getTXBeautyManager()
                        ?.setBeautyStyle(TXBeautyManager.TXBeautyStyleSmooth)
                }
            }
        }

        // 美颜力度
        binding.smoothSlider.addOnChangeListener { _, value, _ ->
            VoiceRoomTRTCService.getInstance()
                .getTXBeautyManager()
                ?.setBeautyLevel(value)
        }

        // 美白力度
        binding.sharpenSlider.addOnChangeListener { _, value, _ ->
            VoiceRoomTRTCService.getInstance()
                .getTXBeautyManager()
                ?.setWhitenessLevel(value)
        }

        // 锐化
        binding.smoothCheck.setOnCheckedChangeListener { _, isChecked ->
            VoiceRoomTRTCService.getInstance()
                .getTXBeautyManager()
                ?.enableSharpnessEnhancement(isChecked)
        }

        // 红润
        binding.contrastSlider.addOnChangeListener { _, value, _ ->
            VoiceRoomTRTCService.getInstance()
                .getTXBeautyManager()
                ?.setRuddyLevel(value)
        }

        // 大眼
        binding.whitenSlider.addOnChangeListener { _, value, _ ->
            VoiceRoomTRTCService.getInstance()
                .getTXBeautyManager()
                ?.setEyeScaleLevel(value)
        }

        // 瘦脸
        binding.ruddySlider.addOnChangeListener { _, value, _ ->
            VoiceRoomTRTCService.getInstance()
                .getTXBeautyManager()
                ?.setFaceSlimLevel(value)
        }
    }
}
