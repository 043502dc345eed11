/*
 * A bottom sheet for a one-to-one chat that lets the user block or report the other person and
 * switch auto-translation of the chat on or off. Callers go through show, which stores the user's
 * id, name and avatar in the fragment's arguments. Row clicks are handled by static companion
 * functions that take the fragment as an argument. The block and report rows start their flow and
 * then close the sheet, so confirming a block and sending the request happen after the sheet is
 * gone. The translation row follows the view model's other-user LiveData, and that view model
 * belongs to the parent fragment when the sheet has one.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.IMUserInfo
import android.content.res.Resources
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.BaseApplication
import coroutine.AppScope
import app.bus.UIBusServiceImpl
import app.config.SafeStringGetter
import app.event6.UserBlockEvent
import app.event6.UserFlag
import app.helper.BlockUserHelper
import app.image.EventBus2
import app.network2.ApiProvider
import app.network2.UserApi
import app.network2.io2main
import util.ClickUtils
import app.util.ExperimentEventHandler
import app.util.LanguageHelper
import app.util.ToastHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.common.dialog.CommonDialog
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentImChatMenuBinding
import com.tencent.qcloud.tuikit.tuichat.ui.viewmodel.TUIC2CChatViewModel
import kotlinx.coroutines.launch

class IMChatMenuDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read from the arguments bundle on first access. newInstance sets that bundle before show, so
     * the value is there whenever the fragment reads it.
     */
    private val userId: String? by lazy { arguments?.getString(ARG_USER_ID) }
    private val userName: String? by lazy { arguments?.getString(ARG_USER_NAME) }
    private val userAvatar: String? by lazy { arguments?.getString(ARG_USER_AVATAR) }

    /**
     * Inflated on first access in onCreateView. The click handlers and the observer below all
     * reach this same instance afterwards.
     */
    private val binding: FragmentImChatMenuBinding by lazy { FragmentImChatMenuBinding.inflate(layoutInflater) }
    /**
     * First touched in initView, after the fragment is attached, so createViewModel can see
     * whether there is a parent fragment.
     */
    private val viewModel: TUIC2CChatViewModel by lazy { createViewModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is known to exist here because BottomSheetDialogFragment creates it before
        // the view.
        initView(dialog as BottomSheetDialog)
    }

    private fun initView(dialog: BottomSheetDialog) {
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.llBlock.setOnClickListener { handleBlockClick(this, it) }
        binding.llReport.setOnClickListener { handleReportClick(this, it) }
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        // LiveData hands over its latest value when the observer registers, so the row reflects
        // any user info the model already holds.
        viewModel.otherUserInfoLiveData.observe(viewLifecycleOwner) { userInfo -> ٵ(this, userInfo) }
        binding.llTranslation.setOnClickListener { onTranslationClick(this, it) }
    }

    private fun onUserInfo(userInfo: IMUserInfo?) {
        // Uses the system locale, not the app's own. If reading it fails, the error is printed and
        // the comparison below still runs.
        val language = try {
            Resources.getSystem().configuration.locale.language
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // For example, a device language of "en" and an osLanguage of "en" hides the row, while
        // "es" shows it. Null userInfo gives a null osLanguage, which never equals the String, so
        // the row is shown with the switch selected by default.
        if (language == userInfo?.osLanguage) {
            binding.llTranslation.isVisible = false
        } else {
            binding.llTranslation.isVisible = true
            // The selected state is what onTranslationClick inverts, so this is where the switch
            // gets its current value.
            binding.switchView.isSelected = userInfo?.autoTranslate ?: true
        }
    }

    private fun onClickBlock() {
        // The analytics event is sent before the confirmation dialog appears.
        ExperimentEventHandler.newReport("private_chat_block").itemId(userId).send()
        // Uses the sheet's context while the sheet is still attached, because handleBlockClick
        // calls this method before dismissing.
        CommonDialog.Builder(context).apply {
            setTitle(R.string.im_calling_antidisturb_tips6)
            setMessage(R.string.im_calling_antidisturb_tips5)
            setButtonOrientation(LinearLayout.HORIZONTAL)
            setPositiveButton(R.string.im_calling_antidisturb_tips7, DialogButtonListener(this@IMChatMenuDialogFragment, 0))
            setNegativeButton(R.string.im_calling_antidisturb_tips8, DialogClickDispatchListener(0))
            show()
        }
    }

    private fun onClickReport() {
        // After the event, the report URL for userId is built with source "imChat", gets
        // "&dialogMode=true" appended, and is dispatched through the UI bus.
        ExperimentEventHandler.newReport("private_chat_report").itemId(userId).send()
        (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(
            null,
            SafeStringGetter.getReportUrl(userId, "imChat") + "&dialogMode=true"
        )
    }

    companion object {
        /** The block prompt's cancel button (DialogClickDispatchListener, kind 0): closes it. */
        @JvmStatic
        fun cancelBlockDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /** The binding (the body of its binding lazy). */
        @JvmStatic
        fun ى(owner: IMChatMenuDialogFragment): FragmentImChatMenuBinding =
            FragmentImChatMenuBinding.inflate(owner.layoutInflater)

        /** The auto-translate row: turns the chat's auto-translation over. */
        @JvmStatic
        fun onTranslationClick(fragment: IMChatMenuDialogFragment, v: View?) {
            // With a null userId nothing happens. The switch is not flipped here; it changes only
            // when the model emits new user info and onUserInfo applies it.
            fragment.userId?.let {
                fragment.viewModel.updateAutoTranslateSwitch(it, !fragment.binding.switchView.isSelected)
            }
        }

        /** The chat's view model, shared with the hosting chat page when there is one. */
        @JvmStatic
        fun createViewModel(fragment: IMChatMenuDialogFragment): TUIC2CChatViewModel {
            val owner: ViewModelStoreOwner =
                if (fragment.parentFragment != null) fragment.requireParentFragment() else fragment
            return ViewModelProvider(owner).get(TUIC2CChatViewModel::class.java)
        }

        /** The block row: asks to confirm the block, then closes the sheet. */
        @JvmStatic
        fun handleBlockClick(fragment: IMChatMenuDialogFragment, v: View?) {
            // Rapid repeat taps return early, so two confirmation dialogs cannot stack.
            if (ClickUtils.isFastClick()) return
            fragment.onClickBlock()
            // Allowing state loss lets the sheet close even after its state has been saved.
            fragment.dismissAllowingStateLoss()
        }

        /** The report row: opens the report page, then closes the sheet. */
        @JvmStatic
        fun handleReportClick(fragment: IMChatMenuDialogFragment, v: View?) {
            if (ClickUtils.isFastClick()) return
            fragment.onClickReport()
            fragment.dismissAllowingStateLoss()
        }

        /** The block confirmed: closes the confirm dialog and sends the block request. */
        @JvmStatic
        fun onActionDialogClick(fragment: IMChatMenuDialogFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // The block request always sends an empty postId.
            val params = hashMapOf<String, String?>("userId" to fragment.userId, "postId" to "")
            // The sheet is gone by the time the user confirms, so the request runs in the
            // app's scope.
            AppScope.INSTANCE.launch {
                ApiProvider.createService(UserApi::class.java).addToBlacklist(params as Map<String, String>)
                    .io2main()
                    .subscribe({ result -> onBlockResult(fragment, result) }, {})
            }
        }

        /** The server's answer to the block: on success the user joins the block list everywhere. */
        @JvmStatic
        fun onBlockResult(fragment: IMChatMenuDialogFragment, result: ResponseEntity<*>) {
            // userId is still read from the dismissed fragment's arguments.
            val userId = fragment.userId
            if (result.isSuccess()) {
                // The local block list is updated first, then the events are posted for other
                // screens.
                BlockUserHelper.addUser(userId)
                EventBus2.Holder.instance.post(UserBlockEvent(userId))
                // UserFlag needs a non-null id, while addUser and UserBlockEvent both accept null.
                userId?.let { EventBus2.Holder.instance.post(UserFlag(it, true)) }
                ToastHelper.showText(BaseApplication.context.getString(R.string.im_calling_antidisturb_tips9))
            } else {
                ToastHelper.showError(result.message)
            }
        }

        /** The other user's settings arrived: the translation row follows them. */
        @JvmStatic
        fun ٵ(fragment: IMChatMenuDialogFragment, userInfo: IMUserInfo?) {
            fragment.onUserInfo(userInfo)
        }

        /**
         * Keys for the arguments bundle that show fills and the lazy fields read.
         */
        private const val ARG_USER_ID = "user_id"
        private const val ARG_USER_NAME = "user_name"
        private const val ARG_USER_AVATAR = "user_avatar"

        fun show(manager: FragmentManager, userId: String?, userName: String?, userAvatar: String?) {
            // If show throws, the exception is caught and no sheet appears.
            try {
                newInstance(userId, userName, userAvatar).show(manager, null)
            } catch (e: Exception) {
            }
        }

        private fun newInstance(userId: String?, userName: String?, userAvatar: String?): IMChatMenuDialogFragment {
            // Because the values go into arguments, they are kept when the fragment is recreated.
            return IMChatMenuDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_USER_ID, userId)
                    putString(ARG_USER_NAME, userName)
                    putString(ARG_USER_AVATAR, userAvatar)
                }
            }
        }
    }

    /**
     * Applies the shared dialog animation style to this sheet's dialog.
     */
    override fun getTheme(): Int = com.talbetix.soulu.R.style.base_dialog_anim_style
}
