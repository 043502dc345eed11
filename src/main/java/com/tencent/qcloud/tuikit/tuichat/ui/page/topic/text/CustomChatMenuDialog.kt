/*
 * Shows a bottom-sheet menu for one quick-reply text, with Send, Delete and Cancel actions. The
 * companion's show creates the dialog on the top activity. It passes the text and chat id through
 * the arguments bundle and the listener through a plain field. Send goes to the listener and
 * Delete goes to the activity-scoped CustomChatTextViewModel. Each action closes the menu.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.util.TimeUtils2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.CustomChatText
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogCustomChatMenuBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.listener.CustomChatTopicListener

class CustomChatMenuDialog: BottomSheetDialogFragment() {
    companion object {
        private const val ARG_PARAM_DATA = "ARG_PARAM_DATA"

        /** The dialog's binding (the body of its binding lazy). */
        @JvmStatic
        fun ٮ(dialog: CustomChatMenuDialog): DialogCustomChatMenuBinding =
            DialogCustomChatMenuBinding.inflate(dialog.layoutInflater)

        /** The quick-reply text from the arguments (the body of its customChatText lazy). */
        @JvmStatic
        fun و(dialog: CustomChatMenuDialog): CustomChatText? =
            dialog.arguments?.getParcelable<CustomChatText>(ARG_PARAM_DATA)

        /** Send: the text goes to the listener and the menu closes; rapid taps send once. */
        @JvmStatic
        fun ٯ(dialog: CustomChatMenuDialog, v: View?) {
            // When TimeUtils2.isClickTooFast is true, this returns before notifying or dismissing,
            // so the menu stays open after that tap.
            if (TimeUtils2.isClickTooFast()) {
                return
            }

            dialog.listener?.onTextClick(dialog.customChatText, "msg_setting")
            dialog.dismissAllowingStateLoss()
        }

        /** Cancel: closes the menu and reports the cancel. */
        @JvmStatic
        fun ي(dialog: CustomChatMenuDialog, v: View?) {
            dialog.dismissAllowingStateLoss()
            // The report is sent after dismissing, with the item's id as extra, or null when there
            // is no text.
            ReportBuilder()
                .eventName("social_quickreply_page_click")
                .refer("msg_setting")
                .extra(dialog.customChatText?.id)
                .extra1("4")
                .label(null)
                .actionParam(null)
                .send()
        }

        fun show(customChatText: CustomChatText?, chatId: String?, listener: CustomChatTopicListener?) {
            // Any exception while building or showing the dialog is caught and dropped, so the
            // caller gets no dialog and no error.
            try {
                val activity = ActivityLifecycleManager.getTopActivity()
                // Nothing is shown when there is no top activity, when it is finishing, or when it
                // isn't a FragmentActivity, because supportFragmentManager is needed.
                if (activity != null && !activity.isFinishing && activity is FragmentActivity) {
                    val dialog = CustomChatMenuDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable(ARG_PARAM_DATA, customChatText)
                            putString("chatId", chatId)
                        }
                        // The listener is kept outside the arguments, so a dialog that the
                        // fragment manager recreates holds null here and Send notifies no one.
                        this.listener = listener
                    }
                    dialog.show(activity.supportFragmentManager, null)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Inflated once per dialog instance, on first access in onCreateView.
     */
    private val binding by lazy { ٮ(this) }

    private val customChatText by lazy {
        و(this)
    }

    /**
     * Scoped to the host activity, so it is the same instance that any other fragment of that
     * activity gets for CustomChatTextViewModel.
     */
    private val viewModel by activityViewModels<CustomChatTextViewModel>()

    var listener: CustomChatTopicListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private val chatId by lazy {
        arguments?.getString("chatId")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.itemCancel.setOnClickListener { ي(this, it) }

        binding.itemSend.setOnClickListener { ٯ(this, it) }

        binding.itemDelete.setOnClickListener {
            if (TimeUtils2.isClickTooFast()) {
                return@setOnClickListener
            }

            // Delete bypasses the listener: the text, possibly null, goes to the view model with
            // the same source tag as Send.
            viewModel.deleteItem(customChatText, "msg_setting")
            dismissAllowingStateLoss()
        }
        // A page-show report is sent each time the view is created.
        ReportBuilder().eventName("social_quickreply_page_show").refer("msg_setting").send()
    }

    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }
}
