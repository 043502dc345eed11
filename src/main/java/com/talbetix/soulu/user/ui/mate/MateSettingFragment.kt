/*
 * Shows the mate settings screen: it loads the mate's info from the server, shows an on-call
 * switch, lets the user play or stop their voice introduction, and links to the statistics and
 * history pages. onViewCreated loads data and builds the rows, and getData stores the result in
 * mateInfo, which changeOnCallNet and the play button read later. The voice button swaps between a
 * play listener and a stop listener, and initPlayState resets it to play. Pausing, a
 * ResumeTaskRunnable event and the end of playback all call initPlayState.
 */
package com.talbetix.soulu.user.ui.mate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.network2.ApiProvider
import app.photo.api.MateApi
import titlebar.showTitleBar
import app.user.model.MateInfoModel
import app.util.VoicePlayUtils
import app.util.getStr
import app.util.netReq
import app.emptystate.RouterPath
import app.router.ServiceRouter
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.user.databinding.LayoutItemSettingOnlyBinding
import com.talbetix.soulu.user.databinding.UserFragmentMateSettingBinding
import com.talbetix.soulu.user.model.UserSettingModel
import mate.voice.ResumeTaskRunnable
import app.image.EventBus2
import kotlinx.coroutines.launch

@Route(path = "/user/MateSettingFragment")
class MateSettingFragment : MultiFragment() {

    /**
     * The binding is inflated once and kept, so onCreateView hands back the same root view each
     * time it is called.
     */
    val binding by lazy { UserFragmentMateSettingBinding.inflate(layoutInflater) }
    /**
     * This stays true only until the first onStart, so the data that onViewCreated already loaded
     * is not fetched a second time.
     */
    private var firstStart = true
    var mateInfo: MateInfoModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each ResumeTaskRunnable event puts the voice button back to play. The subscription goes
        // to addDisposable along with the fragment's other disposables.
        val disposable = EventBus2.Holder.instance.observe(ResumeTaskRunnable::class.java)
            .subscribe({
                initPlayState()
            }, { })
        addDisposable(disposable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared voice player is released only when the fragment is destroyed. onPause just
        // pauses it.
        VoicePlayUtils.release()
    }

    override fun onPause() {
        super.onPause()
        // The icon is reset before the player is paused, so the button shows play when the user
        // comes back.
        initPlayState()
        VoicePlayUtils.pause()
    }

    override fun onStart() {
        super.onStart()
        // Refresh after returning to this page, but not on the first start
        if (!firstStart) {
            // On a later start, the reload is posted on the root view and runs 2000 ms afterwards.
            binding.root.postDelayed({
                getData()
            }, 2000)
        }
        firstStart = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
        initView()
    }

    private fun initView() {
        showTitleBar(getStr(R.string.mate_mate))
        // The on-call row is given GONE, which hides its arrow, switch and icon. getData makes the
        // switch visible once oncall is known.
        initItemView(binding.itemSettingBinding3, android.view.View.GONE, UserSettingModel().apply {
            title = getStr(R.string.mate_on_call)
            onClickListener = View.OnClickListener {
                changeOnCallNet()
            }
        })
        binding.textView.text = getStr(R.string.mate_my_voice)
        binding.constraintLayout.setOnClickListener {
            // A null or empty voice opens the voice page with no extras. An existing voice opens
            // the same page with the mate-setting flag set to true.
            if (mateInfo?.voiceIntroduction.isNullOrEmpty()) {
                // 首次配置声音 → 跳转编辑页
                ServiceRouter.jumpFragment(RouterPath.Mate.VOICE)
            } else {
                // 已配置 → 预览/更改声音
                ServiceRouter.jumpFragment(
                    RouterPath.Mate.VOICE, bundleOf(RouterPath.Mate.EXTRA_ISFROM_MATE_SETTING to true)
                )
            }
        }
        initItemView(binding.itemSettingBinding, android.view.View.VISIBLE, UserSettingModel().apply {
            title = getStr(R.string.mate_statistics)
            onClickListener = View.OnClickListener {
                ServiceRouter.jumpFragment(RouterPath.Mate.STATISTICS)
            }
        })
        initItemView(binding.itemSettingBinding2, android.view.View.VISIBLE, UserSettingModel().apply {
            title = getStr(R.string.mate_detail)
            onClickListener = View.OnClickListener {
                ServiceRouter.jumpFragment(RouterPath.Mate.HISTORY)
            }
        })
    }

    /**
     * Flips the on-call switch on the server. Nothing happens until getData has stored mateInfo.
     * An oncall of 1 counts as on, so this turns it off, and any other value turns it on. Both
     * paths reload to refresh the switch.
     */
    fun changeOnCallNet() {
        mateInfo?.let {
            if (it.oncall == 1) {
                lifecycleScope.launch {
                    netReq<OnCallInfo> {
                        request { ApiProvider.createService(MateApi::class.java).updateOncallSwitch(mapOf("isOncall" to "0")) }
                    }
                    getData()
                }
            } else {
                lifecycleScope.launch {
                    netReq<OnCallInfo> {
                        request { ApiProvider.createService(MateApi::class.java).updateOncallSwitch(mapOf("isOncall" to "1")) }
                    }
                    getData()
                }
            }
        }
    }

    fun getData() {
        lifecycleScope.launch {
            netReq<MateInfoModel> {
                request { ApiProvider.createService(MateApi::class.java).getMaterInfo() }
                success {
                    // mateInfo is stored before the views change, so taps on the switch and the
                    // play button use the latest server values.
                    mateInfo = it
                    binding.itemSettingBinding3.switchView.visibility = android.view.View.VISIBLE
                    binding.itemSettingBinding3.switchView.setImageResource(
                        if (it.oncall == 1) R.drawable.ic_switch_on
                        else R.drawable.ic_switch_off
                    )
                    // If there is a voice, its frame is shown with the play listener. If there is
                    // none, the frame is hidden and its click listener removed.
                    if (!it.voiceIntroduction.isNullOrEmpty()) {
                        binding.frameLayout.visibility = android.view.View.VISIBLE
                        initPlayState()
                    } else {
                        binding.frameLayout.visibility = android.view.View.GONE
                        binding.frameLayout.setOnClickListener(null)
                    }
                }
            }
        }
    }

    fun initItemView(
        binding: LayoutItemSettingOnlyBinding,
        type: Int,
        settingModel: UserSettingModel
    ) {
        val root = binding.root
        val iconView = binding.ivIcon
        // Only GONE is checked here. Any other value leaves the arrow and switch as the layout
        // defines them.
        if (type == android.view.View.GONE) {
            binding.ivArrow.visibility = android.view.View.GONE
            binding.switchView.visibility = android.view.View.GONE
            iconView.visibility = android.view.View.GONE
        }
        // The icon is hidden whatever type is passed.
        iconView.visibility = android.view.View.GONE
        root.setBackgroundColor(requireContext().resources.getColor(R.color.white))
        binding.tvTitle.text = settingModel.title
        binding.root.setOnClickListener(settingModel.onClickListener)
    }

    // 播放
    private val voiceClickListener = View.OnClickListener {
        // While the voice plays, the icon shows stop and a tap stops it.
        VoicePlayUtils.play(it.context, mateInfo?.voiceIntroduction.orEmpty(), {
            binding.imageView.setImageResource(R.drawable.ic_voice_stop)
            binding.frameLayout.setOnClickListener(stopClickListener)
        }, { initPlayState() })
    }

    /** Stops the voice that is playing and puts the button back to play. */
    val stopClickListener = View.OnClickListener {
        VoicePlayUtils.pause()
        initPlayState()
    }

    /**
     * Sets the play icon and puts voiceClickListener back on the frame. The stop listener,
     * onPause, getData and the event subscription all come back here.
     */
    fun initPlayState() {
        binding.imageView.setImageResource(R.drawable.ic_voice_play)
        binding.frameLayout.setOnClickListener(voiceClickListener)
    }

    /**
     * Holds the response of the switch update. The JSON field isOncall maps to oncall, which
     * defaults to 0 when the field is absent. isOncall returns that raw Int.
     */
    class OnCallInfo {
        @SerializedName("isOncall")
        private val oncall: Int = 0

        fun isOncall(): Int {
            return oncall
        }
    }
}
