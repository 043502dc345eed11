/*
 * Shows an honor popup built from the HonorPopupInfo in the fragment's arguments: a muted, looping
 * video over a cover image, up to three ranked crown views, a countdown text and an optional jump
 * button. onCreate reads the info. onViewCreated connects the player to the texture view, starts
 * fetching the video file through Glide, then calls bindData to fill the views and set the click
 * handlers. Clicks set clickAction before dismissing, and onDestroy reports that action and resets
 * it. onResume and onPause start and pause playback, and every dismissal is forwarded to
 * dismissListener.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import app.lantaren.callbacks.RoomDialogDismissListener
import com.bumptech.glide.Glide
import com.talbetix.func.lantaren.databinding.DialogHonorFragmentBinding
import com.talbetix.func.lantaren.ui.widget.HonorCrownSubView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.HonorPopupInfo
import com.talbetix.soulu.common.data.custommsg.RankInfo
import com.tencent.mars.xlog.Log
import app.config.CodecInfo
import app.image.ImageLoader
import app.lantaren.listeners.HonorVideoLoadListener
import app.util.CachedImage
import app.util.StringCryptoUtil
import app.util.ThreadUtils
import androidx.media3.exoplayer.video.u5d6

@UnstableApi
class FullServiceHonorDialog : DialogFragment(){

    var dismissListener: RoomDialogDismissListener?=null

    private var popupInfo: HonorPopupInfo?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created. If there are no arguments or no
        // KEY_INFO entry, popupInfo stays null: no video is loaded and bindData returns at once.
        setStyle(STYLE_NORMAL,R.style.dialog_honor)
        arguments?.let{
            popupInfo = it.getParcelable(KEY_INFO)
        }
    }

    /**
     * Inflated with the fragment's own layoutInflater on first access and then reused, so
     * onCreateView ignores the inflater and container it is given.
     */
    private val bindingLazy: Lazy<DialogHonorFragmentBinding> = lazy {
        DialogHonorFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        // Reporting comes before the reset so the event carries the action from the last click.
        // For example, it is "show_honor_wall" after a tap on the crown container, or "close"
        // after a back press or a tap on the root.
        StringCryptoUtil.logReport("activity_popup_click", popName = "honor_popup", chatId = popupInfo?.jumpUrl, isClick = clickAction)
        clickAction = "close"
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // This only pauses playback. The position and repeat mode are kept, so onResume continues
        // the loop from where it stopped.
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        player?.playWhenReady = true
    }

    /**
     * This stays "close" unless the video container, when there is a jump URL, or the crown
     * container is tapped.
     */
    var clickAction: String = "close"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        popupInfo?.let{ info ->
            player?.setVideoTextureView(binding.videoView)
            val filePath = info.popAnimationVideo
            if (filePath.isNullOrEmpty()) {
                Log.e(TAG, "filePath is empty")
            } else {
                // Glide only preloads the video as a file and passes the outcome to
                // HonorVideoLoadListener together with this dialog. No media item is given to the
                // player here.
                Glide.with(this)
                    .asFile()
                    .load(CachedImage(CodecInfo.getUrl(filePath)))
                    .listener(HonorVideoLoadListener(filePath, this))
                    .preload()
            }
            // The cover image stays visible until the player first reaches STATE_READY.
            player?.addListener(object : Player.Listener {
                override fun onPlayerStateChanged(playerWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playerWhenReady, playbackState)
                    if (playbackState == Player.STATE_READY) {
                        binding.backgroundImage.visibility = View.INVISIBLE // 隐藏封面
                    }
                }
            })
            StringCryptoUtil.logReport("activity_popup_show", popName = "honor_popup", popId = info.popId)
        }
        bindData()
        (dialog as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // The callback is registered on viewLifecycleOwner, so it goes away with the view. If
            // the dialog has no back dispatcher, no callback is added.
            dismiss()
        }
        // A tap on the root dismisses with clickAction left as "close". Child views with their own
        // click listeners consume their taps instead.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The player is built on first access, muted and looping. lazy caches the result, so if the
     * first access happens without a context, player stays null for the fragment's life.
     */
    private val playerLazy = lazy {
        context?.let { ctx ->
            ExoPlayer.Builder(ctx)
                .build()
                .apply {
                    volume = 0f // 默认静音
                    repeatMode = Player.REPEAT_MODE_ALL // 默认循环播放模式
                }
        }
    }
    val player: ExoPlayer? by playerLazy

    /** Reads the honor video's data (local files and network); null without a context. */
    val lazyCache = lazy { context?.let { androidx.media3.datasource.DefaultDataSource.Factory(it) } }

    /** Builds the playable source of the downloaded honor video; null without a context. */
    val mediaSourceFactory: MediaSource.Factory? by lazy {
        context?.let { DefaultMediaSourceFactory(it) }
    }

    var countdown = 10


    fun bindRankCrown(crownView: HonorCrownSubView,rankInfo: RankInfo){
        // Inside run, the unqualified context and setOnClickListener resolve to crownView, while
        // dismiss falls through to the dialog. A tap on a crown view therefore closes the dialog
        // with clickAction unchanged.
        crownView.run {
            ImageLoader.loadImageWithPlaceholder(
                context,
                rankInfo.avatar,
                binding.avatarImage,
                R.drawable.honor_avatar_placeholder,
                R.drawable.honor_avatar_placeholder
            )
            if(rankInfo.giftImage.isNullOrEmpty()){
                binding.crownImage.visibility = View.GONE
            }else{
                binding.crownImage.visibility = View.VISIBLE
                ImageLoader.loadImageSafely(context,binding.crownImage,rankInfo.giftImage)
            }
            binding.levelText.text = rankInfo.giftNum.toString()
            binding.nameText.text = rankInfo.username
            setOnClickListener {
                dismiss()
            }
        }
    }

    private fun bindData(){
        val info = popupInfo ?: return
        countdown = info.countdown
        binding.descText.text = String.format(getString(R.string.auto_close), countdown.toString())
        // Ticks once a second, decrementing each time, and closes a second after it shows zero.
        ThreadUtils.postDelayed(u5d6(this, 10), 1000)
        val rankList = info.rankList
        // Only ranks 1 to 3 are bound, each to its own crown view, and other ranks are ignored. If
        // two entries share a rank, the later one overwrites the earlier.
        rankList?.forEach { rank ->
            when{
                rank.rank == 1 -> {
                    bindRankCrown(binding.crownViewOne, rank)
                }
                rank.rank == 2 -> {
                    bindRankCrown(binding.crownViewTwo, rank)
                }
                rank.rank == 3 -> {
                    bindRankCrown(binding.crownViewThree, rank)
                }
            }
        }
        binding.videoContainer.setOnClickListener {
            val jumpUrl = info.jumpUrl
            // Without a jump URL the tap is consumed and nothing happens, so the dialog stays
            // open. The jump button is hidden in that same case further down.
            if(jumpUrl.isNullOrEmpty()){
                return@setOnClickListener
            }
            clickAction = "jump_to_activity"
            dismiss()
        }
        binding.crownContainer.setOnClickListener {
            clickAction = "show_honor_wall"
            dismiss()
        }
        ImageLoader.loadImageWithPlaceholder(
            context,
            info.popBackgroundImage,
            binding.backgroundImage,
            R.drawable.honor_bg,
            R.drawable.honor_bg
        )

        // 按钮背景色
        if (!info.buttonBgColor.isNullOrEmpty()) {
            // The cast throws if the title's background is not a GradientDrawable, and parseColor
            // throws on a malformed value such as "#12345". Both errors are caught and logged, and
            // the layout's color is kept.
            try {
                val background = binding.titleText.background
                (background as GradientDrawable).setColor(Color.parseColor(info.buttonBgColor))
            } catch (e: Exception) {
                Log.e(TAG, "buttonBgColor error,color=${info.buttonBgColor},${e.message}")
            }
        }

        // 字体颜色
        if (!info.textColor.isNullOrEmpty()) {
            try {
                binding.titleText.setTextColor(Color.parseColor(info.textColor))
            } catch (e: Exception) {
                Log.e(TAG, "textColor error,color=${info.textColor},${e.message}")
            }
        }

        // The button appears only when there is somewhere to jump, which matches the video
        // container's click rule.
        if (!info.jumpUrl.isNullOrEmpty()) {
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }
    }

    val binding: DialogHonorFragmentBinding  by bindingLazy

    companion object {
        private const val TAG = "FullServiceHonorDialog"
        private const val KEY_INFO = "info"

        /** The dialog for [info], passed as its KEY_INFO argument. */
        @JvmStatic
        fun newInstance(info: HonorPopupInfo) = FullServiceHonorDialog().apply {
            arguments = Bundle().apply { putParcelable(KEY_INFO, info) }
        }
    }
}
