/*
 * Shows a chat's saved voice quick replies in a list backed by an activity-scoped view model. The
 * view model's list, loading flag and load error are three LiveData values, and all of them feed
 * onDataChanged, which picks one LoadSir page state and hands the list to the adapter. Event bus
 * subscriptions add or remove items and refresh the play state on the main thread. Row actions
 * come back through the listener methods and are forwarded to the view model, with the chat id
 * read from the arguments. Playback stops whenever the page pauses.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.image.EventBus2
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.data.CustomChatVoice
import com.talbetix.soulu.common.report.ReportBuilder
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentCustomChatVoiceBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener.CustomChatVoiceListener
import app.event5.ChatVoiceEvent
import app.event5.ChatVoiceUpdateEvent
import app.event5.GiftSentEvent
import app.event5.RoomJoinEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.TimeUtils2
import helper.AppHelper

class CustomChatVoiceFragment : SmartBaseFragment(), CustomChatVoiceListener {
    /**
     * Lazy, so the layout is inflated on first access in onCreateView, and later accesses return
     * that same instance.
     */
    private val binding by lazy { createBinding(this) }
    /**
     * Activity scope means any fragment of the same activity asking for this view model type gets
     * the same instance, and the list outlives this fragment's view.
     */
    private val viewModel by activityViewModels<CustomChatVoiceViewModel>()
    /**
     * Read once from the arguments and cached, and null when no "chatId" string was set.
     */
    private val chatId by lazy { getChatIdArgument(this) }
    private val adapter by lazy { CustomChatVoiceAdapter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View setup runs before the bus subscriptions, so the adapter and loadService exist
        // before any event can change the list.
        initView()
        initRxBus()
    }

    override fun logPageEvent(): Boolean = false
    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser)
        if (isVisibleToUser) {
            // Sent on every switch to visible, not once per creation.
            ReportBuilder().eventName("social_quickreply_page_show").refer("voice").send()
        }
    }

    // Keeps the list and play state in sync with voice add/delete and playback events.
    private fun initRxBus() {
        EventBus2.Holder.instance.observe(ChatVoiceEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The new voice is handed to the view model; the list is redrawn through the
                // LiveData observers set up in initView.
                viewModel.doAddItem(it.voice)
                // The 1000 ms delay lets the updated list be drawn before scrolling to the top
                // row.
                handler.postDelayed({ binding.recycleView.smoothScrollToPosition(0) }, 1000)
            }.also { addDisposable(it) }

        EventBus2.Holder.instance.observe(ChatVoiceUpdateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.doDeleteItem(it.voice)
            }.also { addDisposable(it) }

        // A clip started or ended playing (AudioPlayer posts both), so the play state is refreshed.
        EventBus2.Holder.instance.observe(GiftSentEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.updatePlayStatus()
            }.also { addDisposable(it) }

        EventBus2.Holder.instance.observe(RoomJoinEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.updatePlayStatus()
            }.also { addDisposable(it) }
    }

    private fun initView() {
        // Passing this as the reload listener sends taps on the LoadSir pages to onReload below,
        // which fetches the list again.
        loadService = LoadSir.beginBuilder()
            .addCallback(CustomChatVoiceEmptyCallBack())
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .build()
            .register(binding.flContent, this)

        // The empty page's button and the add row both go through onAddClick, so both share its
        // tap throttle and report.
        CustomChatVoiceEmptyCallBack.setButtonListener(loadService, View.OnClickListener { onAddClick(this, it) })
        binding.recycleView.adapter = adapter
        binding.llAdd.setOnClickListener { onAddClick(this, it) }
        // The load starts before the observers are attached. This is harmless because LiveData
        // delivers the latest value when observed, so no state change is missed.
        viewModel.loadVoiceList()

        // All three observers ignore the emitted value and call onDataChanged, which re-reads
        // every value, so the page state always comes from the full current set.
        viewModel.voiceListLiveData.observe(viewLifecycleOwner) {
            onDataChanged()
        }
        viewModel.isLoadingLiveData.observe(viewLifecycleOwner) {
            onDataChanged()
        }
        viewModel.loadErrorLiveData.observe(viewLifecycleOwner) {
            onDataChanged()
        }
    }

    companion object {
        /** The add row (and the empty page's button): reports the tap and opens the voice edit page. */
        @JvmStatic
        fun onAddClick(fragment: CustomChatVoiceFragment, v: View?) {
            // Repeated fast taps are dropped, so one press opens one edit page.
            if (TimeUtils2.isClickTooFast()) return
            ReportBuilder().eventName("social_quickreply_page_click").refer("voice").extra(null).extra1("3").label(null).actionParam(null).send()
            AppHelper.getPluginEventListener().dispatch(null, "soulu://soulu/common/BaseEmptyActivity?routerStr=/tuichat/CustomChatVoiceEditFragment&chatId=${fragment.chatId}")
        }

        /** The page's views (the lazy binding's initializer). */
        @JvmStatic
        fun createBinding(fragment: CustomChatVoiceFragment): FragmentCustomChatVoiceBinding =
            FragmentCustomChatVoiceBinding.inflate(fragment.layoutInflater)

        /** The chat the quick replies are for, as the arguments name it. */
        @JvmStatic
        fun getChatIdArgument(fragment: CustomChatVoiceFragment): String? = fragment.arguments?.getString("chatId")

        /** The loading flag changed (the shared callback's entry): the page is drawn again. */
        @JvmStatic
        fun onLoadingStateChanged(fragment: CustomChatVoiceFragment, isLoading: Boolean) {
            // The flag argument is unused because onDataChanged reads the loading state from the
            // view model itself.
            fragment.onDataChanged()
        }

        /** A voice event (the shared callback's entry): the voice goes to the top of the list, which scrolls there once drawn. */
        @JvmStatic
        fun onChatVoiceEvent(fragment: CustomChatVoiceFragment, event: app.event5.ChatVoiceEvent) {
            fragment.viewModel.doAddItem(event.voice)
            fragment.handler.postDelayed({ fragment.binding.recycleView.smoothScrollToPosition(0) }, 1000)
        }

        /** A voice was deleted on the server (the shared callback's entry): it leaves the list. */
        @JvmStatic
        fun onChatVoiceUpdateEvent(fragment: CustomChatVoiceFragment, event: app.event5.ChatVoiceUpdateEvent) {
            fragment.viewModel.doDeleteItem(event.voice)
        }

        /** Dispatchers' entry that hands its value on to the page's lambda. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ٸ(function: Any?, value: Any?) {
            (function as Function1<Any?, Any?>).invoke(value)
        }
    }

    /**
     * A null list counts as empty. While loading, 3 items give the success page without
     * resubmitting the list, and no items give the loading page. On error with no items the error
     * page shows. On error with 3 items the method falls through to the normal path.
     */
    fun onDataChanged() {
        val voiceList = viewModel.voiceListLiveData.value
        val isLoading = viewModel.isLoadingLiveData.value
        val isError = viewModel.loadErrorLiveData.value

        if (isLoading == true) {
            if (voiceList.isNullOrEmpty()) {
                showCallBack(LoadingCallback::class.java); return
            } else {
                showCallBack(SuccessCallback::class.java); return
            }
        }
        if (isError == true) {
            if (voiceList.isNullOrEmpty()) {
                showCallBack(ErrorCallback::class.java); return
            }
        }
        // Reached only when neither early return fired, so during a reload the previously shown
        // rows stay until loading ends.
        adapter.submitList(voiceList)

        if (!voiceList.isNullOrEmpty()) {
            showCallBack(SuccessCallback::class.java)
        } else {
            showCallBack(CustomChatVoiceEmptyCallBack::class.java)
        }
    }

    override fun onDeleteClick(customChatVoice: CustomChatVoice?, from: String?) {
        viewModel.deleteVoice(customChatVoice, from)
    }

    override fun onSendVoice(customChatVoice: CustomChatVoice?, from: String?) {
        // The cached chat id goes along so the view model knows which chat to send the voice to.
        viewModel.sendVoice(customChatVoice, chatId, from)
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        // The base handling runs first, then the list is requested again, and the observers redraw
        // the page as its state changes.
        viewModel.loadVoiceList()
    }

    override fun onPause() {
        super.onPause()
        // AudioPlayer is a single shared instance, so stopping it here ends any clip still playing
        // when the page leaves the foreground.
        AudioPlayer.getInstance().stopPlay()
    }
}
