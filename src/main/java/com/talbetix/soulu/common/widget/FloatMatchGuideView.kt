/*
 * Shows an avatar and a label in a frame, and refreshes both on timers that run only while the
 * view is attached and visible. Attaching or becoming visible calls startUpdateView, which clears
 * the shared main-thread handler and starts two chains that repost themselves. updateAvatar runs
 * every 5 seconds and cross-fades to a random picture. updateCount runs every 30 seconds and
 * writes a random number into the label. Detaching or hiding clears the handler, which ends both
 * chains. The pictures come from per-area arrays, chosen by the signed-in user's area and gender.
 */
package com.talbetix.soulu.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import app.BaseApplication
import app.session.UserInfoService

import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.ViewFloatMatchGuideBinding
import com.tencent.mars.xlog.Log

import java.util.HashMap
import java.util.Locale
import java.util.Random

class FloatMatchGuideView(context: Context) : FrameLayout(context) {
    private val TAG = "FloatMatchGuideView"
    /**
     * Both refresh chains post here, so one call to removeCallbacksAndMessages(null) cancels every
     * pending run of both.
     */
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    val binding = ViewFloatMatchGuideBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Keyed by the upper-case area. "DEFAULT" is the fallback for a missing or unknown area, and
     * "IN" reuses the same pictures as "DEFAULT".
     */
    private val girlMap: HashMap<String, Array<Int>> by lazy {
        hashMapOf(
            "DEFAULT" to arrayOf(
                R.drawable.pic_girl_1,
                R.drawable.pic_girl_2,
                R.drawable.pic_girl_3,
                R.drawable.pic_girl_4,
                R.drawable.pic_girl_5
            ),
            "PH" to arrayOf(
                R.drawable.pic_girl_ph_1,
                R.drawable.pic_girl_ph_2,
                R.drawable.pic_girl_ph_3,
                R.drawable.pic_girl_ph_4,
                R.drawable.pic_girl_ph_5,
                R.drawable.pic_girl_ph_6,
                R.drawable.pic_girl_ph_7,
                R.drawable.pic_girl_ph_8
            ),
            "ID" to arrayOf(
                R.drawable.pic_girl_id_1,
                R.drawable.pic_girl_id_2,
                R.drawable.pic_girl_id_3,
                R.drawable.pic_girl_id_4,
                R.drawable.pic_girl_id_5
            ),
            "IN" to arrayOf(
                R.drawable.pic_girl_1,
                R.drawable.pic_girl_2,
                R.drawable.pic_girl_3,
                R.drawable.pic_girl_4,
                R.drawable.pic_girl_5
            ),
            "MY" to arrayOf(
                R.drawable.pic_girl_my_1,
                R.drawable.pic_girl_my_2,
                R.drawable.pic_girl_my_3,
                R.drawable.pic_girl_my_4,
                R.drawable.pic_girl_my_5
            )
        )
    }

    /**
     * Uses the same keys as girlMap, but "PH" holds nine entries and "MY" holds four, so how many
     * pictures can be picked depends on the area.
     */
    private val boyMap: HashMap<String, Array<Int>> by lazy {
        hashMapOf(
            "DEFAULT" to arrayOf(
                R.drawable.pic_boy_1,
                R.drawable.pic_boy_2,
                R.drawable.pic_boy_3,
                R.drawable.pic_boy_4,
                R.drawable.pic_boy_5
            ),
            "PH" to arrayOf(
                R.drawable.pic_boy_ph_1,
                R.drawable.pic_boy_ph_2,
                R.drawable.pic_boy_ph_3,
                R.drawable.pic_boy_ph_4,
                R.drawable.pic_boy_ph_5,
                R.drawable.pic_boy_ph_6,
                R.drawable.pic_boy_ph_7,
                R.drawable.pic_boy_ph_8,
                R.drawable.pic_boy_ph_9
            ),
            "ID" to arrayOf(
                R.drawable.pic_boy_id_1,
                R.drawable.pic_boy_id_2,
                R.drawable.pic_boy_id_3,
                R.drawable.pic_boy_id_4,
                R.drawable.pic_boy_id_5
            ),
            "IN" to arrayOf(
                R.drawable.pic_boy_1,
                R.drawable.pic_boy_2,
                R.drawable.pic_boy_3,
                R.drawable.pic_boy_4,
                R.drawable.pic_boy_5
            ),
            "MY" to arrayOf(
                R.drawable.pic_boy_my_1,
                R.drawable.pic_boy_my_2,
                R.drawable.pic_boy_my_3,
                R.drawable.pic_boy_my_4
            )
        )
    }

    private fun getBoyList(): Array<Int> {
        // Upper-casing with Locale.ROOT lets "ph" match "PH" whatever the device locale is. A null
        // or empty area, or one with no entry, falls back to "DEFAULT".
        val area = UserInfoService.getUserInfo()?.area?.uppercase(Locale.ROOT)
        return if (TextUtils.isEmpty(area)) {
            boyMap["DEFAULT"] ?: emptyArray()
        } else {
            return boyMap[area] ?: boyMap["DEFAULT"] ?: emptyArray()
        }
    }

    private fun getGirlList(): Array<Int> {
        // Same lookup as getBoyList, run against girlMap.
        val area = UserInfoService.getUserInfo()?.area?.uppercase(Locale.ROOT)
        return if (TextUtils.isEmpty(area)) {
            girlMap["DEFAULT"] ?: emptyArray()
        } else {
            return girlMap[area] ?: girlMap["DEFAULT"] ?: emptyArray()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d(TAG, "onAttachedToWindow")
        startUpdateView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d(TAG, "onDetachedFromWindow")
        // Stops both refresh chains so that no callback runs after the view leaves the window.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        val isVisible = this.visibility == VISIBLE
        if (isVisible) {
            Log.d(TAG, "isVisible=true")
            // startUpdateView still checks attachment, so making a detached view visible schedules
            // nothing.
            startUpdateView()
        } else {
            Log.d(TAG, "isVisible=false")
            // Any state other than VISIBLE, whether INVISIBLE or GONE, stops both chains.
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    fun setRandomAvatar() {
        val userInfo = UserInfoService.getUserInfo()
        // Gender 0 picks from boyMap. Any other gender, or no signed-in user, picks from girlMap.
        if (userInfo != null && userInfo.gender == 0) {
            binding.avatarImage.setImageResource(getRandomAvatar(getBoyList()))
        } else {
            binding.avatarImage.setImageResource(getRandomAvatar(getGirlList()))
        }
    }

    fun startUpdateView() {
        // These guards keep a call made before attach, or while hidden, from scheduling anything.
        if (!isAttachedToWindow) return
        if (this.visibility != VISIBLE) return
        // Clearing first means repeated calls, such as an attach followed by
        // setVisibility(VISIBLE), do not leave two copies of each chain running.
        mHandler.removeCallbacksAndMessages(null)
        updateAvatar()
        updateCount()
    }


    /**
     * The first call passes false and sets a picture at once. Each later call comes from the
     * handler with true and swaps the picture mid-fade. In both cases the next run is posted 5000
     * ms later.
     */
    fun updateAvatar(isUpdateAvatar: Boolean = false) {
        if (isUpdateAvatar) {
            // Holds the previous animated value while the avatar fades out. For frames 1.0, 0.4,
            // 0.03, 0.09, the rise from 0.03 to 0.09 triggers the swap.
            var alpha = 1.0f
            val valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f, 1.0f).apply {
                // The 1000 ms covers both the fade out and the fade back in, well inside the 5000
                // ms period.
                duration = 1000
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    // the fade-out turns into the fade-in: swap the avatar while it is hidden
                    if (alpha >= 0f && value > alpha) {
                        setRandomAvatar()
                        // A negative value turns off both branches, so the picture changes only
                        // once per animation.
                        alpha = -1.0f
                    } else if (alpha >= 0f) {
                        alpha = value
                    }
                    binding.avatarImage.alpha = value
                }
            }
            valueAnimator.start()
        } else {
            setRandomAvatar()
        }
        mHandler.postDelayed({ updateAvatar(true) }, 5000)
    }

    /**
     * A random float in [0, 1) is scaled by 15 and offset by 5, giving 5 to 19 after truncation.
     * For example, 0.5 gives 12.5, which is shown as "12". The method then reposts itself every
     * 30000 ms.
     */
    fun updateCount() {
        binding.labelText.text = BaseApplication.context.getString(
            R.string.home_match_guide2,
            (Random().nextFloat() * (20 - 5) + 5).toInt().toString()
        )
        mHandler.postDelayed({ updateCount() }, 1000 * 30)
    }

    companion object {
        const val DEFAULT_INT = 0
        /**
         * Picks a uniform index into the array. An empty array returns DEFAULT_INT (0) instead of
         * reaching nextInt(0), which would throw.
         */
        fun getRandomAvatar(integers: Array<Int>): Int {
            val length = integers.size
            if (length == 0) {
                return DEFAULT_INT
            }
            val randomInt = Random().nextInt(length)
            return integers[randomInt]
        }
    }

}
