package com.talbetix.soulu.app.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.BaseApplication
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.app.R
import app.beauty.BeautyLevelListener
import app.beauty.BeautyStyleListener
import app.beauty.BeautyToggleListener
import app.beauty.EyeScaleListener
import app.beauty.FaceSlimListener
import app.beauty.RuddyListener
import app.beauty.SharpnessListener
import app.beauty.WhitenessListener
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
            .startLocalPreView(true, binding.txCloudPreviewView)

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

        binding.run {
            // 锐化
            swBeauty.setOnCheckedChangeListener(SharpnessListener())
            // Shows or hides the sliders.
            swWhite.setOnCheckedChangeListener(BeautyToggleListener(this@BeautyTestFragment))
            // 美颜风格
            radioGroup.setOnCheckedChangeListener(BeautyStyleListener(this@BeautyTestFragment))
            // 美颜力度
            skBeauty.addOnChangeListener(BeautyLevelListener(this@BeautyTestFragment))
            // 大眼
            skWhite.addOnChangeListener(EyeScaleListener(this@BeautyTestFragment))
            // 瘦脸
            skBeautyRuddy.addOnChangeListener(FaceSlimListener(this@BeautyTestFragment))
            // 红润
            skBeautyContrast.addOnChangeListener(RuddyListener(this@BeautyTestFragment))
            // 美白力度
            skBeautyShapen.addOnChangeListener(WhitenessListener(this@BeautyTestFragment))
        }
    }
}
