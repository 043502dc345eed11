/*
 * Drives a music player panel whose buttons, seek bar and displayed state are wired to a
 * RoomMusicViewModel held by SingletonViewModelStore rather than by this fragment. onViewCreated
 * forwards each button click and the seek-bar events to separate handler objects built with this
 * fragment. It also observes five LiveData streams of the view model and passes each value to its
 * own handler object. formatTime turns a millisecond count into a clock string, using the
 * formatBuilder and formatter pair that this class exposes.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.framework.viewModel.SingletonViewModelStore
import com.talbetix.func.lantaren.databinding.FragmentMusicPlayerBinding
import com.talbetix.func.lantaren.ui.room.music.RoomMusicViewModel
import java.util.Formatter
import java.util.Locale
import app.lantaren.listeners.MusicSeekListener
import app.miniprofile.LantaRenClickListener
import app.binding3.ClickDispatcher
import app.valrilor.ui.ValriLorEnterClickListener
import guild.join.ActionClickListener
import app.lantaren.listeners.RoomClickListener
import app.ui.callback.UiEventDispatcher
import app.lantaren.observers.LantaRenDialogObserver
import app.lantaren.observers.LantaRenObserver
import app.callbacks2.ActionHandler
import com.talbetix.game.SwitchCallbackDispatcher

/**
 * Registers the fragment with ARouter under this path, so it can be created by path lookup.
 */
@Route(path = "/room_group/MusicPlayerFragment")
class MusicPlayerFragment : Fragment() {
    @JvmField
    val playerTag = "music_player"

    /**
     * Stored in the store returned by SingletonViewModelStore.getInstance(), so its lifetime
     * follows that store and not this fragment or its activity; the default factory builds it on
     * the first request.
     */
    val viewModel by ViewModelLazy(
        RoomMusicViewModel::class,
        { SingletonViewModelStore.getInstance() },
        { defaultViewModelProviderFactory }
    )

    // 获取格式化后的时间
    @JvmField
    val formatBuilder = StringBuilder()
    /**
     * Writes into formatBuilder, so the two must be passed to formatTime together; because they
     * are shared fields, calls using them must not interleave.
     */
    @JvmField
    val formatter = Formatter(formatBuilder, Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each click builds a new handler from this fragment and a fixed integer and passes it the
        // clicked view; every button below follows the same pattern.
        binding.nextButton.setOnClickListener { v ->
            LantaRenClickListener(this, 3).onClick(v)
        }
        binding.albumArt.setOnClickListener { v ->
            ClickDispatcher(this, 12).onClick(v)
        }
        binding.shuffleButton.setOnClickListener { v ->
            ValriLorEnterClickListener(this, 1).onClick(v)
        }
        binding.previousButton.setOnClickListener { v ->
            ActionClickListener(this, 8).onClick(v)
        }
        binding.playButton.setOnClickListener { v ->
            RoomClickListener(this, 0).onClick(v)
        }
        // Added to the time bar's listeners collection rather than replacing it, so it runs
        // alongside any listeners already there.
        binding.timeBar.listeners.add(MusicSeekListener(this))

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // registered afresh on the next onViewCreated.
        viewModel.currentMusic.observe(viewLifecycleOwner) {
            LantaRenObserver(this, 4).invoke(it)
        }
        viewModel.playProgress.observe(viewLifecycleOwner) {
            UiEventDispatcher(this, 8).invoke(it)
        }
        viewModel.playState.observe(viewLifecycleOwner) {
            LantaRenDialogObserver(this, 5).invoke(it)
        }
        viewModel.muted.observe(viewLifecycleOwner) {
            ActionHandler(this, 1).invoke(it)
        }
        viewModel.playMode.observe(viewLifecycleOwner) {
            SwitchCallbackDispatcher(this, 24).invoke(it)
        }
    }

    /**
     * Lazy, so it is created on first access in onCreateView and kept for the fragment instance;
     * every onCreateView call returns the same root view.
     */
    val binding by lazy { FragmentMusicPlayerBinding.inflate(layoutInflater) }

    companion object {
        @JvmStatic
        fun formatTime(builder: StringBuilder, formatter: Formatter, timeMs: Long): String {
            // -1 is shown as zero
            val validTimeMs = if (timeMs == -1L) 0L else timeMs
            // Adding 500 before dividing rounds to the nearest second: 59,500 ms becomes 60 s and
            // shows as 01:00, while 59,499 ms shows as 00:59.
            val totalSeconds = (validTimeMs + 500) / 1000
            val seconds = totalSeconds % 60
            val minutes = (totalSeconds / 60) % 60
            val hours = totalSeconds / 3600
            // Clears the builder that formatter appends to; without this, the returned text would
            // also contain every earlier formatted time.
            builder.setLength(0)
            // Example: 3,725,499 ms rounds to 3725 s, giving hours 1, minutes 62 % 60 = 2 and
            // seconds 5, so the text is 1:02:05. Under an hour the hours field is dropped, so 125
            // s shows as 02:05.
            return if (hours > 0) {
                formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
            } else {
                formatter.format("%02d:%02d", minutes, seconds).toString()
            }
        }
    }
}
