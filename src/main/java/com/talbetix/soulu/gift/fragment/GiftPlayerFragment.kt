/*
 * Plays incoming gift, entrance and mount animations on top of a host page by routing events into
 * three queues: a top banner queue, a regular banner queue and a video queue. Events arrive from
 * an app-wide event bus subscribed in onViewCreated, and from the host through the HostUiListener
 * callbacks. The two banner queues hand batches to their GiftAdapter, and each adapter backs one
 * RecyclerView. The private flags bitmask gates every enqueue, and onComboUpdate both clears bits
 * and empties the matching queues.
 */
package com.talbetix.soulu.gift.fragment

import app.emoji.ProviderLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.data.custommsg.GiftInfo
import com.talbetix.soulu.common.viewmodel.GiftViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.gift.databinding.FragmentGiftPlayerBinding
import com.talbetix.soulu.calvofen.data.GiftEvent
import com.talbetix.soulu.calvofen.fragment.GiftAdapter
import com.talbetix.soulu.calvofen.fragment.GiftItemAnimator
import com.talbetix.soulu.calvofen.fragment.TopGiftItemAnimator
import com.talbetix.soulu.calvofen.widght.GiftQueue
import app.util.throttle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.gift.event.GiftEventHolder
import app.gift.event.HostUiListener
import app.gift.event.CalvoFenEvent
import app.session.UserInfoService
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.factory.GiftPlayerLazyInit
import com.tencent.qcloud.tuikit.tuichat.ui.page.CallbackDispatcher
import app.image.EventBus2
import app.gift.queue.GiftQueueObserver

/**
 * 礼物回调
 */
@Route(path = "/gift_func/GiftPlayerFragment")
class GiftPlayerFragment : SmartBaseFragment(), GiftAdapter.GiftEventListener, HostUiListener {

    val commonViewModel: LantaRenCommonViewModel by activityViewModels()

    val giftViewModel: GiftViewModel by activityViewModels()
    /**
     * Inflated once per fragment instance, so onCreateView returns the same root view each time it
     * runs.
     */
    val binding: FragmentGiftPlayerBinding by lazy {
        FragmentGiftPlayerBinding.inflate(layoutInflater)
    }

    val topGiftAdapter: GiftAdapter by lazy {
        GiftAdapter(this)
    }
    val giftAdapter: GiftAdapter by lazy {
        GiftAdapter(this)
    }

    /**
     * The lambda forwards each batch and its completion callback to the adapter. Because creation
     * reads viewLifecycleOwner, which throws when the fragment has no view, the first access must
     * happen while the view exists.
     */
    val giftQueue: GiftQueue by lazy {
        GiftQueue(1002, viewLifecycleOwner, 2) { list, done ->
            giftAdapter.submitFromGiftQueue(list, done)
        }
    }

    val topGiftQueue: GiftQueue by lazy {
        GiftQueue(1001, viewLifecycleOwner, 1) { list, done ->
            topGiftAdapter.submitFromGiftQueue(list, done)
        }
    }

    /**
     * Must be created before the video view, since initVideoGiftView reads its playerAction and
     * monitor.
     */
    val videoGiftQueue: GiftQueueObserver by lazy {
        GiftPlayerLazyInit(this, 24).invoke() as GiftQueueObserver
    }

    /** The other user of a one-to-one page ("userId" argument); only their gifts are played. */
    val otherUserId: String? by lazy {
        ProviderLambda(this, 4).invoke() as String?
    }

    // 播放开关位：1 顶部横幅，2 礼物横幅，4 视频礼物，8 入场横幅，16 入场座驾
    private var flags = (1 shl 0) or (1 shl 1) or (1 shl 2) or (1 shl 3) or (1 shl 4)

    override fun logPageEvent(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    /**
     * Releases the player controller that initVideoGiftView set up on the same view.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.videoGiftView.releasePlayerController()
    }

    /**
     * The video view is set up first, and this also forces the video queue to be created before
     * any bus event can enqueue into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.initVideoGiftView()

        // A GiftEventHolder goes straight to the top banner queue, while a bare GiftEvent is
        // handed to CallbackDispatcher. Following the RxJava contract, an error is printed and
        // that subscription stops delivering.
        addDisposable(
            EventBus2.Holder.instance.observe(GiftEventHolder::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val giftEvent = it ?: return@subscribe
                    topGiftQueue.enQueue(giftEvent.giftEvent)
                }, {
                    it.printStackTrace()
                })
        )
        addDisposable(
            EventBus2.Holder.instance.observe(GiftEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val giftEvent = it ?: return@subscribe
                    CallbackDispatcher(this@GiftPlayerFragment, 24).invoke(giftEvent)
                }, {
                    it.printStackTrace()
                })
        )

        binding.initComponent()
    }

    /**
     * recyclerView2 shows the top banners and recyclerView shows the regular banners, each with
     * its own item animator.
     */
    private fun FragmentGiftPlayerBinding.initComponent() {
        recyclerView2.adapter = topGiftAdapter
        recyclerView2.itemAnimator = TopGiftItemAnimator()
        recyclerView.adapter = giftAdapter
        recyclerView.itemAnimator = GiftItemAnimator()
    }


    /**
     * When the fragment has no context, the player is not set up at all.
     */
    private fun FragmentGiftPlayerBinding.initVideoGiftView() {
        context?.let {
            videoGiftView.initPlayerController(
                context = it,
                owner = this@GiftPlayerFragment,
                playerAction = videoGiftQueue.playerAction,
                monitor = videoGiftQueue.monitor
            )
            videoGiftView.attachView()
        }
    }


    /**
     * The bits set in the argument are switched off, and then every queue whose bit is off is
     * cleared. For example, 31 with flags = 6 becomes 25, which clears giftQueue(1) and
     * videoGiftQueue(1). Only this method changes flags, and it never turns a bit back on.
     */
    override fun onComboUpdate(flags: Int, value: Boolean) {
        this.flags = this.flags and flags.inv()
        if (this.flags and (1 shl 0) == 0) topGiftQueue.clear()
        if (this.flags and (1 shl 1) == 0) giftQueue.clear(1)
        if (this.flags and (1 shl 2) == 0) videoGiftQueue.clear(1)
        if (this.flags and (1 shl 3) == 0) giftQueue.clear(2)
        if (this.flags and (1 shl 4) == 0) videoGiftQueue.clear(2)
    }

    /**
     * 入场礼物
     */
    override fun onGiftAnimation(giftEvent: CalvoFenEvent) {
        // These writes change the caller's object, so the entrance banner enqueued below carries
        // the enter type and the 2000 ms duration.
        giftEvent.type = GiftAdapter.TYPE_ENTER
        giftEvent.animationDuration = 2000

        if (flags and (1 shl 3) != 0) {
            if (giftEvent.showNoticeUrl) giftQueue.enQueue(giftEvent)
        }

        val url = giftEvent.userCarUrl
        if (flags and (1 shl 4) != 0) {
            if (!url.isNullOrEmpty()) {
                // 座驾资源：mp4 按视频播放，其余按 svga 播放
                val giftInfo = GiftInfo().apply {
                    // The match ignores case, so "car.MP4" becomes videoUrl and "car.svga" becomes
                    // svgaUrl.
                    if (url.endsWith(".mp4", true)) {
                        videoUrl = url
                    } else {
                        svgaUrl = url
                    }
                }
                // The video queue gets a copy with its own GiftInfo and sendType 0, and the
                // original event is left untouched.
                videoGiftQueue.enQueue(
                    giftEvent.copy(
                        giftInfo = giftInfo,
                        sendType = 0,
                    )
                )
            }
        }

    }


    /**
     * 发送幸运礼物动画
     */
    override fun onGiftDismiss(giftEvent: CalvoFenEvent) {
        // This is not gated by flags. The copy lasts 2000 ms longer, so 2000 becomes 4000.
        giftEvent.type = GiftAdapter.TYPE_DISMISS
        topGiftQueue.enQueue(
            giftEvent.copy(
                animationDuration = giftEvent.animationDuration + 2000
            )
        )
    }

    override fun onItemAction(giftEvent: CalvoFenEvent) {
        throttle(1500L) {
            innerSendGift(giftEvent)
        }
    }

    /**
     * Each entry in giftPosition picks a target: 1 is the top banner, 2 the regular banner and 3
     * the video. Other values are ignored, and a null list does nothing.
     */
    fun innerSendGift(
        it: CalvoFenEvent,
        skipSelf: Boolean = false,
    ) {
        // A sender with a null id is never skipped. onItemAction always passes false.
        if (skipSelf) {
            val fromId = it.from?.userId
            if (fromId != null && fromId == UserInfoService.userInfo?.userId) {
                return
            }
        }
        it.giftPosition?.forEach { position ->
            when (position) {
                1 -> {
                    if (flags and (1 shl 0) != 0) {
                        it.type = GiftAdapter.TYPE_TOP_GIFT
                        // Only the copy gets the extra time, so 3000 becomes 5000, while the
                        // original keeps its duration for any later positions.
                        topGiftQueue.enQueue(
                            it.copy(
                                animationDuration = it.animationDuration + 2000
                            )
                        )
                    }
                }

                2 -> {
                    if (flags and (1 shl 1) != 0) {
                        it.type = GiftAdapter.TYPE_GIFT
                        // The same instance is enqueued here, not a copy.
                        giftQueue.enQueue(it)
                    }
                }

                3 -> {
                    if (flags and (1 shl 2) != 0) {
                        it.type = GiftAdapter.TYPE_GIFT
                        videoGiftQueue.enQueue(it)
                    }
                }
            }
        }
    }

    /**
     * Elements that are not CalvoFenEvent are dropped before submission. The launch runs on the
     * main thread and is cancelled along with the fragment's lifecycleScope.
     */
    fun submitAdapter(adapter: GiftAdapter, list: List<*>, runnable: Runnable) {
        lifecycleScope.launch(Dispatchers.Main) {
            adapter.submitList(list.filterIsInstance<CalvoFenEvent>(), runnable)
        }
    }
}
