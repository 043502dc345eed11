/*
 * Shows the coin balance and VIP/SVIP level icons in the top panel of the me page. For users with
 * a nonzero VIP level, it alternates between the vip and svip layouts every five seconds, using
 * half-second fades. updateVipPanel reads the current user and account data and skips redrawing
 * when nothing changed and switching is already running; otherwise it may call
 * startSwitchAnimation, which sets the starting visibility and then startTimer. Each timer tick
 * posts to the main looper, where the weakly held binding is toggled. All state lives in this
 * singleton's fields, and stopSwitchAnimation clears the timer so that a later start can create a
 * new one.
 */
package app.settings

import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.annotation.UiThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.session.UserInfoService
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.HomepageMeTopV2Binding
import com.tencent.mars.xlog.Log
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

/**
 * 我的页面-vip展示
 */
object UserVipSVipHelper {
    /**
     * Snapshot of the values last drawn, compared field by field in updateVipPanel to decide
     * whether to redraw.
     */
    private class VipPanelInfo(
        val coinsBalance: Long,
        val vipUrl: String?,
        val sVipUrl: String?,
        val vipLevel: Int,
        val sVipLevel: Int
    )

    /**
     * Null until the first redraw, so the first updateVipPanel call always redraws.
     */
    private var lastPanelInfo: VipPanelInfo? = null
    private var switchTimer: Timer? = null
    /**
     * Held weakly so this singleton does not keep the views alive; once the binding is gone, ticks
     * do nothing but the timer keeps running.
     */
    private var bindingRef: WeakReference<HomepageMeTopV2Binding>? = null
    /**
     * Set by startSwitchAnimation and startTimer, cleared only by stopSwitchAnimation.
     */
    private var isLooping = false //是否正在轮询
    /**
     * Kept across stop and start, so a restarted switch begins on whichever layout was showing
     * last.
     */
    private var vipVisible = true //是否显示vip
    /**
     * Maps SVIP level to icon, with level 0 showing the become-svip drawable; levels outside 0..8
     * have no entry.
     */
    private val sVipIconMap = mapOf(
        0 to R.drawable.iv_become_svip,
        1 to R.drawable.icon_svip_1,
        2 to R.drawable.icon_svip_2,
        3 to R.drawable.icon_svip_3,
        4 to R.drawable.icon_svip_4,
        5 to R.drawable.icon_svip_5,
        6 to R.drawable.icon_svip_6,
        7 to R.drawable.icon_svip_7,
        8 to R.drawable.icon_svip_8,
    )
    /**
     * Maps VIP levels 1..16; level 0 takes the separate non-VIP branch in updateVipPanel.
     */
    private val vipIconMap = mapOf(
        1 to R.drawable.icon_vip_1,
        2 to R.drawable.icon_vip_2,
        3 to R.drawable.icon_vip_3,
        4 to R.drawable.icon_vip_4,
        5 to R.drawable.icon_vip_5,
        6 to R.drawable.icon_vip_6,
        7 to R.drawable.icon_vip_7,
        8 to R.drawable.icon_vip_8,
        9 to R.drawable.icon_vip_9,
        10 to R.drawable.icon_vip_10,
        11 to R.drawable.icon_vip_11,
        12 to R.drawable.icon_vip_12,
        13 to R.drawable.icon_vip_13,
        14 to R.drawable.icon_vip_14,
        15 to R.drawable.icon_vip_15,

        16 to R.drawable.icon_vip_16,
    )

    // 定时器线程切回主线程执行切换
    private val dispatcher by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 淡入动画
     */
    private fun fadeIn(layout: ConstraintLayout) {
        val fadeInAnim = AlphaAnimation(0f, 1f)
        fadeInAnim.fillAfter = true
        fadeInAnim.duration = 500L
        layout.startAnimation(fadeInAnim)
        // Set right after the animation starts; the view still animates up from alpha 0.
        layout.isVisible = true
        layout.isClickable = true
    }

    /**
     * 淡出动画
     */
    private fun fadeOut(layout: ConstraintLayout) {
        val fadeOutAnim = AlphaAnimation(1f, 0f)
        fadeOutAnim.duration = 500L
        fadeOutAnim.fillAfter = true
        fadeOutAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Hiding waits until the 500 ms fade ends, so the layout stays clickable while fading;
            // invisible keeps its layout space.
            override fun onAnimationEnd(animation: Animation) {
                layout.isInvisible = true
                layout.isClickable = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        layout.startAnimation(fadeOutAnim)
    }


    /**
     * 绑定动画
     */
    fun startSwitchAnimation(binding: HomepageMeTopV2Binding) {
        // Prevents a second timer and a visibility reset while switching is already running.
        if (isLooping) {
            Log.d("UserVipSVipHelper", "startSwitchAnimation isLooping")
            return
        }
        // Users at VIP level 0 get no switching.
        if ((UserInfoService.userInfo?.vipLevel ?: 0) == 0) {
            return
        }
        bindingRef = WeakReference(binding)
        isLooping = true
        // Restores the last shown layout; the other one is gone rather than invisible, and not
        // clickable.
        if (vipVisible) {
            val vipLayout = binding.vipLayout
            val svipLayout = binding.svipLayout
            vipLayout.isVisible = true
            vipLayout.isClickable = true
            svipLayout.isGone = true
            svipLayout.isClickable = false
        } else {
            val vipLayout = binding.vipLayout
            val svipLayout = binding.svipLayout
            vipLayout.isGone = true
            vipLayout.isClickable = false
            svipLayout.isVisible = true
            svipLayout.isClickable = true
        }
        // 开启定时切换动画
        startTimer()
    }

    /**
     * 更新vip
     */
    @UiThread
    fun updateVipPanel(binding: HomepageMeTopV2Binding, animate: Boolean) {
        // Missing account or user data count as zero coins and level 0.
        val usercoin = UserInfoService.accountInfoLiveData.value?.coinsBalance ?: 0L
        val vipLevel = UserInfoService.userInfo?.vipLevel ?: 0
        val sVipLevel = UserInfoService.userInfo?.sVipLevel ?: 0
        val vipUrl = UserInfoService.userInfo?.vipUrl
        val sVipUrl = UserInfoService.userInfo?.sVipUrl
        val vipPanel = VipPanelInfo(
            coinsBalance = usercoin,
            vipUrl = vipUrl,
            sVipUrl = sVipUrl,
            vipLevel = vipLevel,
            sVipLevel = sVipLevel
        )
        val lastVipPanel = lastPanelInfo
        // Example: if only the balance moves from 100 to 120, vipChange is true and the panel
        // redraws even while switching.
        val vipChange = lastVipPanel == null || !(lastVipPanel.coinsBalance == usercoin && lastVipPanel.vipLevel == vipLevel && lastVipPanel.sVipLevel == sVipLevel && lastVipPanel.vipUrl == vipUrl && lastVipPanel.sVipUrl == sVipUrl)
        // With unchanged data but switching stopped, the panel still redraws, so a call after
        // stopSwitchAnimation can restart switching.
        if (vipChange || !isLooping) {
            lastPanelInfo = vipPanel
            // A zero balance shows the name text in place of the balance and hides the share
            // image.
            if (usercoin == 0L) {
                binding.nameText.isVisible = true
                binding.descText.isGone = true
                binding.shareImage.isGone = true
            } else {
                binding.descText.isVisible = true
                binding.descText.text = usercoin.toString()
                binding.shareImage.isVisible = true
                binding.nameText.isGone = true
            }
            //非vip, 只显示成为svip
            if (vipLevel == 0) {
                binding.arrowImage.setImageResource(R.drawable.iv_vip_svip)
                binding.svipLayout.isGone = true
                binding.vipLayout.isVisible = true
            } else {
                //更新vip等级,svip等级
                binding.arrowImage.setImageResource(vipIconMap[vipLevel] ?: 0)
                binding.badgeImage.setImageResource(R.drawable.iv_svip_bg)
                binding.followImage.setImageResource(sVipIconMap[sVipLevel] ?: 0)
                // With animate false, the icons update but switching is not started; a timer that
                // is already running keeps going.
                if (animate) {
                    Log.i("UserVipSVipHelper", "startSwitchAnimation on update")
                    startSwitchAnimation(binding)
                }
            }
        } else {
            Log.i("UserVipSVipHelper", "same data")
        }
    }

    /**
     * Stops the vip/svip switching: the timer is cancelled and the panel stays as it is shown now.
     */
    @UiThread
    fun stopSwitchAnimation() {
        // Cancelling stops future ticks, but a switch already posted to the main handler still
        // runs.
        switchTimer?.cancel()
        switchTimer = null
        isLooping = false
    }

    /**
     * 开启定时器
     */
    @UiThread
    private fun startTimer() {
        Log.d("UserVipSVipHelper", "startTimer")
        // If a timer already exists, it is reused and no second one is created.
        if (switchTimer == null) {
            switchTimer = Timer().apply {
                isLooping = true
                // First switch after 5 s, then every 5 s, on the timer's own background thread.
                schedule(object : TimerTask() {
                    override fun run() {
                        // Views must be changed on the main thread, so each tick is posted to the
                        // main-looper handler.
                        dispatcher.post {
                            bindingRef?.get()?.apply {
                                val svipLayout = svipLayout
                                val vipLayout = vipLayout
                                if (vipVisible) {
                                    Log.d("UserVipSVipHelper", "fadeOut vip")
                                    fadeOut(vipLayout)
                                    fadeIn(svipLayout)
                                } else {
                                    Log.d("UserVipSVipHelper", "fadeIn vip")
                                    fadeIn(vipLayout)
                                    fadeOut(svipLayout)
                                }
                                // Flipped after both fades start, so the next tick reverses the
                                // direction.
                                vipVisible = !vipVisible
                            }
                        }
                    }
                }, 5 * 1000, 5 * 1000)
            }
        }
    }
}
