/*
 * Shows the saved quick-reply voice clips for one chat and lets the user record, send or delete
 * them. State lives in an activity-scoped CustomChatVoiceViewModel as three LiveData values: the
 * list, a loading flag and an error flag. Those observers and the bus subscriptions all end in
 * onDataChanged, which picks a LoadSir state and feeds the adapter. Adapter callbacks arrive
 * through CustomChatVoiceListener and are forwarded to the view model with this page's chatId.
 * Playback stops on pause, and page show and close are reported.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit

import util.ClickUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.data.CustomChatVoice
import com.talbetix.soulu.common.report.ReportBuilder
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentCustomChatVoiceEditBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener.CustomChatVoiceListener
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceViewModel
import app.statusbar.showTitleBar
import app.image.RxBus
import app.image.dp
import io.reactivex.android.schedulers.AndroidSchedulers
import app.event5.ChatVoiceEvent
import app.event5.ChatVoiceUpdateEvent
import app.event5.GiftSentEvent
import app.event5.RoomJoinEvent
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback

@Route(path = "/tuichat/CustomChatVoiceEditFragment")
class CustomChatVoiceEditFragment : SmartBaseFragment(), CustomChatVoiceListener {
    /**
     * Inflated once through the fragment's layoutInflater and kept for the fragment's lifetime, so
     * every onCreateView returns this same root.
     */
    val binding by lazy { FragmentCustomChatVoiceEditBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so the list and flags are shared with any other fragment of that
     * activity using this view model.
     */
    val viewModel by activityViewModels<CustomChatVoiceViewModel>()
    /**
     * Null when the argument is missing; it is passed on to sendVoice unchanged.
     */
    private val chatId by lazy { arguments?.getString("chatId") }
    private val adapter by lazy { createAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitleBar(getString(R.string.QuicklySaveMessages_11))
        initView()
        initRxBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Close report: same event name and refer as the record button's report, differing only in
        // extra1.
        ReportBuilder()
            .eventName("social_quickreply_page_click")
            .refer("voice_edit")
            .extra(null)
            .extra1("0")
            .label(null)
            .actionParam(null)
            .send()
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser)
        if (isVisibleToUser) {
            // Sent on every change to visible, not only the first one.
            ReportBuilder()
                .eventName("social_quickreply_page_show")
                .refer("voice_edit")
                .send()
        }
    }

    override fun onSendVoice(voice: CustomChatVoice?, jumpAPPId: String?) {
        viewModel.sendVoice(voice, chatId, jumpAPPId)
    }

    override fun onDeleteClick(model: CustomChatVoice?, editCount: String?) {
        viewModel.deleteVoice(model, editCount)
    }

    private fun initView() {
        // Registered on clContent, so only that container switches among empty, loading, error and
        // success views.
        loadService =
            LoadSir.beginBuilder().addCallback(CustomChatVoiceEditEmptyCallBack()).addCallback(
                LoadingCallback()
            ).addCallback(ErrorCallback()).build().register(binding.clContent, this)
        binding.recycleView.adapter = adapter
        binding.tvRecord.setOnClickListener { ٳ(it) }
        // The load starts before the observers attach; LiveData still delivers its current value
        // once each observer becomes active.
        viewModel.loadVoiceList(false)
        // All three observers ignore the value they receive and re-read every flag, so the page
        // reflects the combined state whichever value changes.
        viewModel.voiceListLiveData.observe(viewLifecycleOwner) { onDataChanged() }
        viewModel.isLoadingLiveData.observe(viewLifecycleOwner) { onDataChanged() }
        viewModel.loadErrorLiveData.observe(viewLifecycleOwner) { onDataChanged() }
    }

    companion object {
        /** The record button: reports the tap and opens the recorder; rapid taps open it once. */
        @JvmStatic
        fun ٳ(v: View?) {
            if (ClickUtils.isFastClick()) return
            ReportBuilder()
                .eventName("social_quickreply_page_click")
                .refer("voice_edit")
                .extra(null)
                .extra1("6")
                .label(null)
                .actionParam(null)
                .send()
            VoiceRecordDialog.show()
        }

        /** A voice started or stopped playing (the shared callback's entry): the rows' play state is redrawn. */
        @JvmStatic
        fun onPlayStatusEvent(fragment: CustomChatVoiceEditFragment, event: Any?) {
            fragment.viewModel.updatePlayStatus()
        }

        /** The list's adapter (the lazy initializer's entry). */
        @JvmStatic
        fun createAdapter(fragment: CustomChatVoiceEditFragment): CustomChatVoiceEditAdapter =
            CustomChatVoiceEditAdapter(fragment)

        /** The loading flag changed (the shared callback's entry): the page is drawn again. */
        @JvmStatic
        fun onLoadingStateChanged(fragment: CustomChatVoiceEditFragment, isLoading: Boolean) {
            fragment.onDataChanged()
        }

        /** The delayed jump to the top after a voice was added (the posted runnable's entry). */
        @JvmStatic
        fun scrollListToTop(fragment: CustomChatVoiceEditFragment) {
            fragment.binding.recycleView.smoothScrollToPosition(0)
        }
    }

    fun onDataChanged() {
        val dataList = viewModel.voiceListLiveData.value
        val isLoading = viewModel.isLoadingLiveData.value
        val loadError = viewModel.loadErrorLiveData.value

        // Loading takes priority, but an existing list stays visible; for example, a reload with 3
        // items keeps the content instead of the spinner.
        if (isLoading == true) {
            if (dataList.isNullOrEmpty()) {
                showCallBack(LoadingCallback::class.java)
            } else {
                showCallBack(SuccessCallback::class.java)
            }
            return
        }
        // An error with items already present falls through and shows the list.
        if(loadError == true){
            if (dataList.isNullOrEmpty()) {
                showCallBack(ErrorCallback::class.java)
                return
            }
        }
        // Only a list with at least one item gets the extra tip entry, so the adapter receives
        // size + 1 rows.
        if (!dataList.isNullOrEmpty()) {
            // trailing entry of type TYPE_TIP renders the "add" item
            adapter.submitList(dataList + CustomChatVoice(viewType = CustomChatVoice.TYPE_TIP))
            showCallBack(SuccessCallback::class.java)
            // With 4 voices the list is padded 76dp at the bottom and flAdd is shown; at 5 or
            // more, flAdd is hidden and the extra padding is removed.
            if (dataList.size < 5) {
                binding.clContent.setPadding(0, 0, 0, 35.dp)
                binding.recycleView.setPadding(0, 10.dp, 0, 76.dp)
                binding.flAdd.isVisible = true
            } else {
                binding.clContent.setPadding(0, 0, 0, 0)
                binding.recycleView.setPadding(0, 10.dp, 0, 0)
                binding.flAdd.isVisible = false
            }
        } else {
            // The list here is null or empty, so the adapter is cleared before the empty view is
            // shown.
            adapter.submitList(dataList)
            showCallBack(CustomChatVoiceEditEmptyCallBack::class.java)
        }
    }

    private fun initRxBus() {
        // Each subscription is handed to addDisposable and observed on the main thread, because
        // the handlers update LiveData and views.
        addDisposable(
            RxBus.Holder.instance.toFlowable(ChatVoiceEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.doAddItem(it.voice)
                    // The scroll to position 0 is posted 1000 ms after doAddItem instead of
                    // running immediately.
                    handler.postDelayed({ scrollListToTop(this@CustomChatVoiceEditFragment) }, 1000L)
                }
        )
        addDisposable(
            RxBus.Holder.instance.toFlowable(ChatVoiceUpdateEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.doDeleteItem(it.voice) }
        )
        // Gift and room-join events carry no data this page uses; both only trigger
        // updatePlayStatus through onPlayStatusEvent.
        addDisposable(
            RxBus.Holder.instance.toFlowable(GiftSentEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onPlayStatusEvent(this, it) }
        )
        addDisposable(
            RxBus.Holder.instance.toFlowable(RoomJoinEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onPlayStatusEvent(this, it) }
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops the shared player so a clip started on this page does not keep playing after the
        // page is left.
        AudioPlayer.getInstance().stopPlay()
    }

    /**
     * The LoadSir retry on the error or empty view repeats the same load as initView.
     */
    override fun onReload(v: View?) {
        super.onReload(v)
        viewModel.loadVoiceList(false)
    }
}
