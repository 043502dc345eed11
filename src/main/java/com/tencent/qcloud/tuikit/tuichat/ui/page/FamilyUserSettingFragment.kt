/*
 * Shows a bottom-sheet card for one group member, built from the groupId, userId, faceUrl and
 * nickName arguments that newInstance packs. onCreate asks the view model for role data. The
 * observer in initView then either hands off to the user center and closes the card, or reveals
 * the action buttons that the role pair allows. Most actions open a CommonDialog whose confirm
 * button calls the view model, and the companion's static entries let separate listener objects
 * reach the fragment's private methods and view model. A successful kick-out is sent on the UI bus
 * before the card closes.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.BaseApplication
import app.bus.BusEvent
import app.bus.UIBusServiceImpl
import app.data.MemberModel
import app.util.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.common.arouter.ServiceRouterUtils
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.utils.ResourceHelper
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.ChatUserSettingCardBinding
import com.tencent.qcloud.tuikit.tuichat.ui.viewmodel.FamilyUserSettingViewModel

@Route(path = "/tuichat/FamilyUserSettingFragment")
class FamilyUserSettingFragment : BottomSheetDialogFragment() {

    /**
     * Static entries take the fragment explicitly; being in the companion, they can call its
     * private kickOut, removeAdmin, removeCoCaptain and viewModel.
     */
    companion object {
        /** The view model's factory, for the member the arguments name. */
        @JvmStatic
        fun buildViewModelFactory(fragment: FamilyUserSettingFragment): FamilyUserSettingViewModel.Factory =
            FamilyUserSettingViewModel.Factory(
                fragment.arguments?.getString("groupId"),
                fragment.arguments?.getString("userId"),
                fragment.arguments?.getString("faceUrl"),
                fragment.arguments?.getString("nickName")
            )

        @JvmStatic
        fun newInstance(
            groupId: String?, userId: String?, faceUrl: String?, nickName: String?
        ): FamilyUserSettingFragment {
            // Every argument is stored even when null; onCreate later closes the card if groupId
            // or userId is missing.
            val fragment = FamilyUserSettingFragment()
            val bundle = Bundle()
            bundle.apply {
                putString("groupId", groupId)
                putString("userId", userId)
                putString("faceUrl", faceUrl)
                putString("nickName", nickName)
            }
            fragment.arguments = bundle
            return fragment
        }

        /** The remove button (the shared click listener's entry): asks to confirm the kick-out. */
        @JvmStatic
        fun onKickOutClick(fragment: FamilyUserSettingFragment, familyId: String?, view: View?) {
            // The member passed is the latest role data. If queryRole has not delivered yet, the
            // value is null and kickOut shows no prompt.
            fragment.kickOut(familyId, fragment.viewModel.userRoleInfoLiveData.value)
        }

        /** The cancel-admin button (the shared click listener's entry). */
        @JvmStatic
        fun onRemoveAdminClick(fragment: FamilyUserSettingFragment, userId: String?, groupId: String?, v: View?) {
            fragment.removeAdmin(userId, groupId)
        }

        /** The kick-out confirm (ClickDispatchListener, kind 0): removes the member. */
        @JvmStatic
        fun onKickOutConfirm(fragment: FamilyUserSettingFragment, member: MemberModel, familyId: String?, d: DialogInterface, which: Int) {
            // The result goes to a PageActionFunction built with the member, the family id and
            // this fragment.
            fragment.viewModel.removeUser(member.userId, familyId) {
                PageActionFunction(member, familyId, fragment).invoke(it)
            }
            // The prompt closes right after the request starts, without waiting for its result.
            d.dismiss()
        }

        /** The kick-out prompt's dismiss (FamilySettingDismissListener): nothing more to do. */
        @JvmStatic
        fun onKickOutDismiss(d: DialogInterface?) {
        }

        /** The kick-out prompt's show (UserLinkShowDispatchListener, kind 0): nothing more to do. */
        @JvmStatic
        fun onKickOutCancel(d: DialogInterface?) {
        }

        /** The cancel-admin prompt's dismiss (EnterNumDismissDispatchListener, kind 0). */
        @JvmStatic
        fun onRemoveAdminCancel(d: DialogInterface?) {
        }

        /** The cancel-admin prompt's show (EnterNumShowDispatchListener, kind 0). */
        @JvmStatic
        fun onRemoveAdminDismiss(d: DialogInterface?) {
        }

        /** The cancel-co-captain prompt's dismiss (DismissDispatchListener, kind 0). */
        @JvmStatic
        fun onRemoveCoCaptainCancel(d: DialogInterface?) {
        }

        /** The cancel-co-captain prompt's show (FamilySettingShowListener). */
        @JvmStatic
        fun onRemoveCoCaptainDismiss(d: DialogInterface?) {
        }

        /** The co-captain button (ViewClickDispatchListener, kind 0): makes the member co-captain. */
        @JvmStatic
        fun onDeputyHeadClick(fragment: FamilyUserSettingFragment, userId: String?, groupId: String?, v: View?) {
            // The result is handed to an ErrorFunction built with 1, not to an inline lambda.
            fragment.viewModel.setDeputyHead(userId, groupId) { ErrorFunction(1).invoke(it) }
        }

        /** The cancel-co-captain button (PreviewOrConfirmListener, kind 1): asks to confirm the demotion. */
        @JvmStatic
        fun ٿ(fragment: FamilyUserSettingFragment, userId: String?, groupId: String?, v: View?) {
            // Same effect as the inline cancel-co-captain click in initView.
            fragment.removeCoCaptain(userId, groupId)
        }

        /** The co-captain result (ErrorFunction, any kind but 0): nothing more to do. */
        @JvmStatic
        fun onDeputyHeadResult(result: Boolean?) {
        }

        /** The kick-out's result: on success the family pages hear of it and the card closes. */
        @JvmStatic
        fun onKickOutResult(member: MemberModel, familyId: String?, fragment: FamilyUserSettingFragment, hasKicked: Boolean) {
            // On a failed kick-out nothing happens: the card stays open and no event is sent.
            if (hasKicked) {
                (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).sendMessage(
                    BusEvent(
                        1,
                        mapOf("personId" to member.userId, "familyId" to familyId)
                    )
                )
                // dismissAllowingStateLoss does not throw if this callback lands after the host
                // has saved its state.
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Lazy, so the layout is inflated once, on first use in onCreateView, and initView reads that
     * same binding.
     */
    private val binding by lazy {
        ChatUserSettingCardBinding.inflate(layoutInflater)
    }

    /**
     * The model is created on first access, which is the queryRole call in onCreate, from a
     * factory fed by the four arguments.
     */
    private val viewModel: FamilyUserSettingViewModel by viewModels { buildViewModelFactory(this) }

    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val groupId = arguments?.getString("groupId")
        val userId = arguments?.getString("userId")
        val faceUrl = arguments?.getString("faceUrl")
        val nickName = arguments?.getString("nickName")
        // Without both ids the card closes at once and queryRole is skipped.
        if (groupId == null || userId == null) {
            dismissAllowingStateLoss()
            return
        }
        viewModel.queryRole()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        viewModel.userRoleInfoLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                dismissAllowingStateLoss()
                return@observe
            }
            // Closes the card and opens the user center when role is 0, or when userRole is at
            // least role for role 1, 2 or 3. For example, role 2 with userRole 2 jumps away, while
            // role 3 with userRole 2 stays.
            if (it.role == 0 || (it.role == 3 && it.userRole >= 3) || (it.role == 2 && it.userRole >= 2) || (it.role == 1 && it.userRole >= 1)) {
                it.userId?.also { uid ->
                    ServiceRouterUtils.jumpUserCenter(uid)
                }
                dismissAllowingStateLoss()
                return@observe
            }
            // With role 3 and userRole 2, this shows remove, cancel-co-captain and admin. With
            // role 2 and userRole 1, only see-detail and remove show, since every other button
            // needs role 3.
            view?.isVisible = true
            binding.cvSeeDetail.isVisible = true
            // Remove needs a strictly higher role. For role 1 to 3, every pair that passes the
            // check above has it.
            binding.cvRemove.isVisible = it.role > it.userRole
            binding.cvCoCaptain.isVisible = it.role == 3 && (it.userRole == 1 || it.userRole == 0)
            binding.cvCancelCoCaptain.isVisible = it.role == 3 && it.userRole == 2
            // Within role 3: userRole 0 gets co-captain and admin, userRole 1 gets co-captain and
            // cancel-admin, and userRole 2 gets cancel-co-captain and admin.
            binding.cvAdmin.isVisible = (it.role == 3 && it.userRole == 2) || (it.role == 3 && it.userRole == 0)
            binding.cvCancelAdmin.isVisible = it.role == 3 && it.userRole == 1
        }
        val groupId = arguments?.getString("groupId")
        val userId = arguments?.getString("userId")
        val faceUrl = arguments?.getString("faceUrl")
        val nickName = arguments?.getString("nickName")
        ImageLoader.load(binding.ivHeader, faceUrl, 6)
        binding.tvName.text = nickName

        // Uses the userId argument, not the role data's userId, so this button does not depend on
        // the role data arriving.
        binding.cvSeeDetail.setOnClickListener {
            ServiceRouterUtils.jumpUserCenter(userId)
        }

        // Remove, co-captain and cancel-admin go through listener objects built with this
        // fragment, the ids and a kind number; cancel-co-captain and admin use inline lambdas.
        binding.cvRemove.setOnClickListener(DispatchingClickListener(0, this, groupId))

        binding.cvCoCaptain.setOnClickListener(ViewClickDispatchListener(this, userId, groupId, 0))

        binding.cvCancelCoCaptain.setOnClickListener {
            removeCoCaptain(userId, groupId)
        }

        binding.cvAdmin.setOnClickListener {
            // The result callback is empty, so the card neither refreshes nor closes after this
            // call.
            viewModel.setAdmin(userId, groupId) {

            }
        }

        binding.cvCancelAdmin.setOnClickListener(ActionClickListener(0, userId, this, groupId))
    }

    private fun kickOut(
        familyId: String?, member: MemberModel?
    ) {
        // Without member data no prompt opens. The confirm listener is built with this member, so
        // its userId and nickName come from the role data, not from the arguments.
        if (member == null) return
        CommonDialog.Builder(context).apply {
            setCancelable(true)
            setTitle(R.string.family_kick_out)
            // The member's nickName is formatted into the prompt text.
            setMessage(ResourceHelper.getStr(R.string.family_kick_out_tips, member.nickName))
            setButtonOrientation(LinearLayout.VERTICAL)
            setNegativeButton(R.string.cancel)
            setPositiveButton(ResourceHelper.getStr(R.string.confirm), ClickDispatchListener(this@FamilyUserSettingFragment, member, familyId, 0))
            setOnDismissListener(FamilySettingDismissListener())
            setOnShowListener(UserLinkShowDispatchListener(0))
        }.show()
    }

    private fun removeAdmin(userId: String?, groupId: String?) {
        CommonDialog.Builder(context).apply {
            setCancelable(true)
            setMessage(ResourceHelper.getStr(R.string.family_text_122))
            setButtonOrientation(LinearLayout.VERTICAL)
            setNegativeButton(R.string.cancel)
            // Passes "1" to setMember and ignores the result; the prompt closes as soon as the
            // request starts.
            setPositiveButton(ResourceHelper.getStr(R.string.confirm)) { d, _ ->
                viewModel.setMember(userId, groupId, "1") {

                }
                d.dismiss()
            }
            setOnDismissListener(EnterNumDismissDispatchListener(0))
            setOnShowListener(EnterNumShowDispatchListener(0))
        }.show()
    }

    /**
     * Same flow as removeAdmin, but the confirm passes "2" to setMember and the prompt uses its
     * own message and dismiss and show listeners.
     */
    private fun removeCoCaptain(userId: String?, groupId: String?) {
        CommonDialog.Builder(context).apply {
            setCancelable(true)
            setMessage(ResourceHelper.getStr(R.string.family_text_123))
            setButtonOrientation(LinearLayout.VERTICAL)
            setNegativeButton(R.string.cancel)
            setPositiveButton(ResourceHelper.getStr(R.string.confirm)) { d, _ ->
                viewModel.setMember(userId, groupId, "2") {

                }
                d.dismiss()
            }
            setOnDismissListener(DismissDispatchListener(0))
            setOnShowListener(FamilySettingShowListener())
        }.show()
    }
}
