/*
 * Shows a bottom sheet of actions about another user: report, block, and hiding a post as not
 * liked. newInstance packs the user id, name, avatar and optional post id into arguments, and each
 * value is read lazily on first use. The companion show() builds the sheet and shows it, ignoring
 * any exception. initView wires the options: the report option dispatches a report URL through the
 * UI bus, block and not-like are handed to click dispatcher objects given this fragment and a
 * number, and the not-like row appears only when a post id is present.
 */
package com.talbetix.soulu.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.config.SafeStringGetter
import app.util.LanguageHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.FragmentReportBlockDialogBinding

class ReportAndBlockDialogFragment : BottomSheetDialogFragment() {

    /**
     * userId and postId are public, unlike the name and avatar; all four are null when the key is
     * absent.
     */
    private val userIdLazy = lazyinit.lazy { arguments?.getString(ARG_PARAM1) }
    val userId by userIdLazy
    private val userNameLazy = lazyinit.lazy { arguments?.getString(ARG_PARAM2) }
    private val userName by userNameLazy
    private val userAvatarLazy = lazyinit.lazy { arguments?.getString(ARG_PARAM3) }
    private val userAvatar by userAvatarLazy
    private val postIdLazy = lazyinit.lazy { arguments?.getString(ARG_PARAM4) }
    val postId by postIdLazy

    private val bindingLazy = lazyinit.lazy { FragmentReportBlockDialogBinding.inflate(layoutInflater) }
    private val binding by bindingLazy

    val delPostAction = "com.netease.caipiao.intent.action.DEL_POST"
    val delPostIdKey = "del_post_id"

    companion object {
        private const val ARG_PARAM1 = "user_id"
        private const val ARG_PARAM2 = "user_name"
        private const val ARG_PARAM3 = "user_avatar"
        private const val ARG_PARAM4 = "post_id"

        /**
         * postId defaults to null, and putString also stores nulls, so every key is present in the
         * Bundle but may hold null.
         */
        fun newInstance(userId: String?, userName: String?, userAvatar: String?, postId: String? = null): ReportAndBlockDialogFragment {
            return ReportAndBlockDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, userId)
                    putString(ARG_PARAM2, userName)
                    putString(ARG_PARAM3, userAvatar)
                    putString(ARG_PARAM4, postId)
                }
            }
        }

        /**
         * fm follows a defaulted parameter, so a caller that leaves out postId must name it, as in
         * show(id, name, avatar, fm = manager). The tag is null, so the sheet cannot be found by
         * tag later. An exception, such as one thrown after the FragmentManager has saved its
         * state, means nothing is shown.
         */
        fun show(userId: String?, userName: String?, userAvatar: String?, postId: String? = null, fm: FragmentManager) {
            try {
                newInstance(userId, userName, userAvatar, postId).show(fm, null)
            } catch (e: Exception) {
                // a failure to show the dialog is ignored
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only checks the type and keeps no result; it throws if dialog is null or is not a
        // BottomSheetDialog.
        dialog as BottomSheetDialog
        initView()
    }

    private fun initView() {
        // The submit text only closes the sheet.
        binding.submitText.setOnClickListener {
            dismiss()
        }
        // The URL comes from SafeStringGetter for userId with a null second argument, then
        // "&dialogMode=true" is appended, which relies on that URL already having a query string.
        binding.firstOption.setOnClickListener {
            dismiss()
            // dismiss() runs first; the report page for this user is then shown by the UI bus
            // as a dialog.
            LanguageHelper.getUIBusService()
                ?.dispatch(null, SafeStringGetter.getReportUrl(userId, null) + "&dialogMode=true")
        }
        // Asks to confirm the block, then closes this sheet; the block request runs on confirm.
        binding.thirdOption.setOnClickListener(app.ui.click2.ClickDispatcher4(this, 8))

        binding.llNotLike.apply {
            // Visible only for a non-empty postId: for a null postId the expression is null ==
            // true, which is false, and an empty one also gives false.
            isVisible = postId?.isNotEmpty() == true
            // Hides the post from this user's lists and remembers it as not liked.
            setOnClickListener(app.ui.click2.ClickDispatcher(this@ReportAndBlockDialogFragment, 6))
        }
    }
}
