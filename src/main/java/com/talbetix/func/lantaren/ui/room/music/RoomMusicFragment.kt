/*
 * Shows the room's music controls to owners and admins whenever the play state is not -1, and
 * keeps them in step with the shared music view model. Observers for room info, play state, mute,
 * volume and the current track refresh the panel's visibility, its icons and the spinning cover.
 * Most button clicks call the view model and then restart the hide timer. scheduleHide fades the
 * cover out, and after 3 seconds the handler fades it back in through animateAlpha. updateRotation
 * spins the cover only when the fragment is not paused and the cover is visible.
 */
package com.talbetix.func.lantaren.ui.room.music

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import com.talbetix.framework.viewModel.SingletonViewModelStore
import com.talbetix.func.lantaren.R
import com.talbetix.func.lantaren.databinding.FragmentRoomMusicBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.base.BaseFragment

class RoomMusicFragment : BaseFragment() {
    val lantaRenViewModel: LantaRenViewModel by activityViewModels()

    // Shared across screens through the app-wide store
    val musicViewModel: RoomMusicViewModel by ViewModelLazy(
        RoomMusicViewModel::class,
        { SingletonViewModelStore.getInstance() },
        { defaultViewModelProviderFactory },
    )
    val binding by lazy { FragmentRoomMusicBinding.inflate(layoutInflater) }
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * True between onPause and onResume; updateRotation freezes the spin while it is set.
     */
    private var paused = false
    /**
     * The latest fade animation, cancelled before a new one starts so that two fades never change
     * alpha at once.
     */
    private var alphaAnimator: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        paused = true
        updateRotation()
    }

    override fun onResume() {
        super.onResume()
        paused = false
        updateRotation()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until the observers decide. Starting from GONE also lets updateVisibility see the
        // first show as a change and start the hide timer.
        binding.root.visibility = View.GONE
        musicViewModel.playState.observe(viewLifecycleOwner) {
            binding.icon4.isSelected = musicViewModel.isPlaying()
        }

        lantaRenViewModel.roomInfoLiveData.observe(viewLifecycleOwner) {
            updateVisibility()
        }

        // Second observer on the same LiveData: a play state change can show or hide the panel and
        // start or stop the cover spin.
        musicViewModel.playState.observe(viewLifecycleOwner) {
            updateVisibility()
            updateRotation()
        }

        musicViewModel.muted.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = !it
            binding.icon5.setImageResource(
                if (it) R.drawable.music_icon_unmute else R.drawable.music_icon_no_mute
            )
        }

        musicViewModel.volume.observe(viewLifecycleOwner) {
            binding.icon5Num.text = it.toString()
        }


        musicViewModel.currentMusic.observe(viewLifecycleOwner) {
            binding.icon2.setImageResource(
                if (musicViewModel.loopSingle) R.drawable.music_icon_con_play
                else R.drawable.music_icon_loop
            )
        }

        binding.coverContainer.setOnClickListener {
            scheduleHide()
        }


        binding.icon7.setOnClickListener {
            startComposeDialog {
                RoomMusicListFragment()
            }
        }

        binding.icon4.setOnClickListener {
            if (musicViewModel.paused) {
                musicViewModel.resume()
            } else {
                musicViewModel.pause()
            }
            scheduleHide()
        }

        binding.icon6.setOnClickListener {
            musicViewModel.playNext()
            scheduleHide()
        }

        // The icon2 image is chosen in the currentMusic observer, so the track is set again to
        // make that observer redraw it for the new loop mode.
        binding.icon2.setOnClickListener {
            musicViewModel.loopSingle = !musicViewModel.loopSingle
            musicViewModel.currentMusic.value?.let {
                musicViewModel.setCurrentMusic(it)
            }
        }

        binding.icon1.setOnClickListener {
            musicViewModel.stop()
            scheduleHide()
        }

        binding.icon5.setOnClickListener {
            // A null mute state counts as unmuted, so the first tap mutes.
            musicViewModel.setMuted(musicViewModel.muted.value != true)
        }

        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek; progress changes made from code are ignored.
                if (!fromUser) return
                musicViewModel.seekTo(progress)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    fun updateRotation() {
        // Spin only while resumed, playing and with the cover shown. Otherwise pause the animator
        // and turn the cover back upright.
        if (paused || !musicViewModel.isPlaying() || !binding.coverContainer.isVisible) {
            rotationAnimator?.pause()
            binding.icon3.rotation = 0f
            return
        }
        if (rotationAnimator == null) {
            // Built once and reused: a 5 second linear turn to 360 degrees that repeats forever.
            rotationAnimator = ObjectAnimator.ofFloat(
                binding.icon3,
                "rotation",
                360f
            ).apply {
                duration = 5000L
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
            }
        }
        rotationAnimator?.start()
    }

    fun updateVisibility() {
        val wasVisible = binding.root.isVisible

        // Missing room info fails this check, so the panel stays hidden.
        if (lantaRenViewModel.roomInfoLiveData.value?.isOwnerOrAdmin() == true) {
            binding.root.visibility =
                if (musicViewModel.playState.value == -1) View.GONE else View.VISIBLE
        } else {
            binding.root.visibility = View.GONE
        }

        // Start the timer only when the panel goes from hidden to shown, so repeated updates don't
        // keep resetting it.
        if (binding.root.isVisible && !wasVisible) scheduleHide()
    }

    val hideRunnable by lazy {
        Runnable {
            animateAlpha(true)
        }
    }

    // Expands the controls and collapses back to the small cover after a delay
    fun scheduleHide() {
        // Removing the pending runnable makes every tap restart the full 3000 ms delay.
        handler.removeCallbacks(hideRunnable)
        animateAlpha(false)
        handler.postDelayed(hideRunnable, 3000)
    }

    fun animateAlpha(toVisible: Boolean) {
        // Skip when alpha is already at the target, for example a fade-out while the cover is
        // already at 0 and GONE.
        if (toVisible && binding.coverContainer.alpha == 1f) return
        if (!toVisible && binding.coverContainer.alpha == 0f) return
        alphaAnimator?.cancel()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            interpolator = AccelerateInterpolator()
            addUpdateListener { anim ->
                val fraction = anim.animatedFraction
                // A fraction of 0.25 gives alpha 0.25 when fading in and 0.75 when fading out. The
                // view becomes VISIBLE on the first frame of a fade-in and GONE when a fade-out
                // ends.
                binding.coverContainer.alpha = if (toVisible) fraction else 1 - fraction
                if (fraction == 0f && toVisible) binding.coverContainer.visibility = View.VISIBLE
                if (fraction == 1f && !toVisible) binding.coverContainer.visibility = View.GONE
            }
            alphaAnimator = this
        }.start()
    }
}
