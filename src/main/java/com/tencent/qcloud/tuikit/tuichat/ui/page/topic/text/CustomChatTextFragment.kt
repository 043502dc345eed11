/*
 * Shows a chat's quick-reply texts from a view model shared with the activity, and switches the
 * page between loading, error and content states. Changes to the list, loading flag or error flag
 * all lead to onDataChanged, which reads the current value of all three, so each update is judged
 * on the whole state. The add area opens a dialog for this chat's id. The shared view model's
 * clear is called when the fragment is destroyed.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.util.TimeUtils2
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.kingja.loadsir.callback.SuccessCallback
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentCustomChatTextBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener.CustomChatTopicListener

class CustomChatTextFragment : SmartBaseFragment() {

    private val binding by lazy { inflateBinding(this) }
    private val viewModel by activityViewModels<CustomChatTextViewModel>()
    /**
     * Null when the fragment has no arguments or no "chatId" entry. The null is passed on to the
     * adapter and the add dialog.
     */
    val chatId by lazy { arguments?.getString("chatId") }
    /**
     * The lazy adapter is first built in onViewCreated and keeps the listener value it sees then.
     * The listener must be set before the view is created, because later assignments don't reach
     * the adapter.
     */
    private val adapter by lazy {
        CustomChatTextAdapter(chatId, listener)
    }
    var listener: CustomChatTopicListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Number of custom texts at the last submit. Going from 3 to 4 scrolls to the top, but going
     * from 4 to 3 after a delete does not.
     */
    private var lastCustomSize = 0
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clear()
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        // A retry from the error state starts a new load, and its result flows back through the
        // observers.
        viewModel.loadTextList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The states chosen by showCallBack are applied over llContent.
        registerLoadService(binding.llContent)
        binding.recycleView.adapter = adapter
        binding.llAdd.setOnClickListener {
            // Taps that come too quickly are ignored, so a double tap opens one dialog.
            if (TimeUtils2.isClickTooFast()) return@setOnClickListener
            ReportBuilder()
                .eventName("social_quickreply_page_click")
                .refer("message")
                .extra(null)
                .extra1("2")
                .label(null)
                .actionParam(null)
                .send()
            CustomChatTextAddDialog.show(childFragmentManager, chatId)
        }
        // The load starts before the observers attach. That is fine because LiveData gives the
        // latest value to a new active observer.
        viewModel.loadTextList()
        viewModel.textListLiveData.observe(viewLifecycleOwner) {
            onDataChanged()
        }
        viewModel.isLoadingLiveData.observe(viewLifecycleOwner) {
            onDataChanged()
        }
        viewModel.loadErrorLiveData.observe(viewLifecycleOwner) {
            onDataChanged()
        }

    }

    fun onDataChanged() {
        val list = viewModel.textListLiveData.value
        val isLoading = viewModel.isLoadingLiveData.value
        val isError = viewModel.loadErrorLiveData.value

        if (isLoading == true) {
            // A reload with items already showing keeps the list visible instead of a spinner.
            if (list.isNullOrEmpty()) {
                showCallBack(LoadingCallback::class.java)
            } else {
                showCallBack(SuccessCallback::class.java)
            }
            return
        }
        // The error state appears only when there is nothing to show. An error with a cached list
        // falls through and shows that list.
        if (isError == true && list.isNullOrEmpty()) {
            showCallBack(ErrorCallback::class.java)
            return
        }

        // This callback runs after the diff is applied, so the scroll targets the list that
        // already holds the new item.
        adapter.submitList(list) {
            // Scroll to the top when a new custom text has been added
            if (viewModel.customTextList.size > lastCustomSize) {
                binding.recycleView.smoothScrollToPosition(0)
            }
            lastCustomSize = viewModel.customTextList.size
        }
        // This is also reached for a null or empty list once loading ends without error, which
        // shows an empty list and not the error state.
        showCallBack(SuccessCallback::class.java)
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser)
        if (isVisibleToUser) {
            // Sent every time the page becomes visible, not only the first time.
            ReportBuilder()
                .eventName("social_quickreply_page_show")
                .refer("message")
                .send()
        }
    }

    override fun logPageEvent(): Boolean {
        return false
    }

    companion object {
        /** The page's views (the lazy binding's initializer). */
        @JvmStatic
        fun inflateBinding(fragment: CustomChatTextFragment): FragmentCustomChatTextBinding =
            FragmentCustomChatTextBinding.inflate(fragment.layoutInflater)

        /** The loading and error observers: both re-read the page's three sources. */
        @JvmStatic
        fun `ٲ`(fragment: CustomChatTextFragment, changed: Boolean?) {
            fragment.onDataChanged()
        }
    }
}
