/*
 * Shows a bottom-sheet invitation that the user can accept to activate an invitation code, and
 * reports its showing, the activation result and its dismissal through LuckyStarManager. The
 * arguments carry a refer string and a LuckyStarInviteInfo parcel, which lazy properties read
 * back, and the popup type picks one of two layouts in initView. Tapping accept asks the view
 * model to activate the code. onViewCreated collects the view model's progress and activation
 * flows while the fragment is resumed, and on success it dismisses the sheet and dispatches either
 * the invite's game URL or a room deep link built from the invite. Back, close and success all end
 * in dismissAllowingStateLoss, and onDismiss then reports clickRefer.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.common.data.custommsg.LuckyStarInviteInfo
import com.talbetix.soulu.common.service.CallService
import com.talbetix.soulu.common.service.RoomService
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentLuckyStarInviteBinding
import com.tencent.qcloud.tuikit.tuichat.ui.viewmodel.LuckyStarInviteViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.router.ServiceRouter
import app.util.LanguageHelper
import app.util.LuckyStarManager
import app.util.ToastHelper
import app.util.runAfterDelay
import app.bus.UIBusServiceImpl
import app.freegift.RoomType
import app.image.DensityUtils
import app.image.JsonUtils

class LuckyStarInviteFragment : BottomSheetDialogFragment() {
    companion object {
        /** The accept button: the invitation code is activated (a moment later, as the button shows its press). */
        @JvmStatic
        fun onAcceptClick(fragment: LuckyStarInviteFragment, v: View?) {
            // The flag and the activation call run in the same delayed block, so clickRefer turns
            // "1" only when activation is requested; onDismiss reports whatever value it holds at
            // that moment.
            runAfterDelay(fragment, 200L) {
                fragment.clickRefer = "1"
                fragment.viewModel.activeCode(fragment.inviteInfo?.invitationCode, fragment.inviteInfo?.scene, fragment.inviteInfo?.toUserId)
            }
        }

        /** The close button: the same as pressing back. */
        @JvmStatic
        fun onCloseClick(fragment: LuckyStarInviteFragment, v: View?) {
            fragment.onBackKeyPressed()
        }

        /** The layout of the invite: one-on-one when the invite names no popup type, else the game one. */
        @JvmStatic
        fun resolveType(fragment: LuckyStarInviteFragment): String =
            fragment.inviteInfo?.popupType ?: RoomType.TYPE_LUCKY_STAR_1V1.value

        /** The page's views (the lazy binding's initializer). */
        @JvmStatic
        fun `ٮ`(fragment: LuckyStarInviteFragment): FragmentLuckyStarInviteBinding =
            FragmentLuckyStarInviteBinding.inflate(fragment.layoutInflater)

        /** The invite's parameters (the inviteInfo lazy's initializer). */
        @JvmStatic
        fun `ٳ`(fragment: LuckyStarInviteFragment): LuckyStarInviteInfo? =
            fragment.arguments?.getParcelable("params")

        /** The view model's factory, for the invite's refer. */
        @JvmStatic
        fun `ي`(fragment: LuckyStarInviteFragment): LuckyStarInviteViewModel.Factory =
            LuckyStarInviteViewModel.Factory(fragment.refer)

        /**
         * Stores refer under "refer" and the invite under "params", the same keys the lazy refer
         * and inviteInfo read back; the fragment's arguments bundle survives recreation.
         */
        @JvmStatic
        fun newInstance(
            refer: String?,
            inviteInfo: LuckyStarInviteInfo
        ) = LuckyStarInviteFragment().apply {
            arguments = Bundle().apply {
                putString("refer", refer)
                putParcelable("params", inviteInfo)
            }
        }
    }

    /**
     * The factory reads refer, so the view model is built with the argument's refer the first time
     * it is accessed, and viewModels keeps that one instance across configuration changes.
     */
    private val viewModel: LuckyStarInviteViewModel by viewModels { LuckyStarInviteViewModel.Factory(refer) }
    /**
     * Inflated once from the fragment's layoutInflater; onCreateView returns this same root and
     * ignores the inflater and container it is given.
     */
    private val binding: FragmentLuckyStarInviteBinding by lazy {
        FragmentLuckyStarInviteBinding.inflate(layoutInflater)
    }

    /**
     * Stays "0" unless accept was tapped, and is sent with the dismissal report.
     */
    private var clickRefer = "0"
    private val refer: String? by lazy {
        arguments?.getString("refer")
    }
    /**
     * Read lazily so that the arguments are already set; a missing popup type falls back to the
     * one-on-one layout.
     */
    private val type: String by lazy { resolveType(this) }
    private val inviteInfo: LuckyStarInviteInfo? by lazy {
        arguments?.getParcelable("params")
    }

    private fun initView() {
        val titleLp = binding.title.layoutParams as ConstraintLayout.LayoutParams
        val descLp = binding.desc.layoutParams as ConstraintLayout.LayoutParams
        val btnLp = binding.acceptBtn.layoutParams as ConstraintLayout.LayoutParams
        val giftLp = binding.giftImg.layoutParams as ConstraintLayout.LayoutParams
        // Only the exact one-on-one value gets the flower group and the gift image; every other
        // type, free-bet rooms included, gets the game image, game texts and wider spacing.
        if (RoomType.TYPE_LUCKY_STAR_1V1.value == type) {
            binding.flowerGroup.visibility = View.VISIBLE
            binding.giftImg.setImageResource(R.drawable.lucky_star_gift)
            binding.title.text = getString(R.string.lucky_star_6)
            binding.desc.text = getString(R.string.lucky_star_5)
            binding.acceptBtn.text = getString(R.string.lucky_star_9)

            titleLp.topMargin = DensityUtils.dpToPx(24)
            descLp.topMargin = DensityUtils.dpToPx(17)
            btnLp.topMargin = DensityUtils.dpToPx(14)
            giftLp.topMargin = DensityUtils.dpToPx(4)
        } else {
            binding.flowerGroup.visibility = View.GONE
            binding.giftImg.setImageResource(R.drawable.lucky_star_game)
            binding.title.text = getString(R.string.lucky_star_4)
            binding.desc.text = getString(R.string.lucky_star_2)
            binding.acceptBtn.text = getString(R.string.lucky_star_3)

            titleLp.topMargin = DensityUtils.dpToPx(35)
            descLp.topMargin = DensityUtils.dpToPx(33)
            btnLp.topMargin = DensityUtils.dpToPx(27)
            // A negative top margin of 16 dp pulls the game image up past its constraint anchor.
            giftLp.topMargin = -DensityUtils.dpToPx(16)
        }
        // The layout params are assigned back so that each view requests a new layout with its
        // changed margins.
        binding.title.layoutParams = titleLp
        binding.desc.layoutParams = descLp
        binding.acceptBtn.layoutParams = btnLp
        binding.giftImg.layoutParams = giftLp

        // When the info is null or the count is zero or below, multiplyContent keeps the text from
        // the layout.
        if ((inviteInfo?.count ?: 0) > 0) {
            binding.multiplyContent.text = SpannedString(SpannableStringBuilder().apply {
                // In right-to-left layouts the smaller "x" follows the count
                if (LanguageHelper.isRtl()) {
                    append(inviteInfo?.count.toString())
                    // The start is taken as length before the append and the end as length after
                    // it, so the span covers only the appended text. For example, with count "12"
                    // the start is 2, " x" brings the length to 4, and the span is 2..4 at 67.5%
                    // size.
                    setSpan(
                        RelativeSizeSpan(0.675f),
                        length,
                        append(" x").length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                } else {
                    // The builder is empty here, so the span is 0..2 over "x ", and the count
                    // appended after it stays full size, giving "x 3" for a count of 3.
                    setSpan(
                        RelativeSizeSpan(0.675f),
                        length,
                        append("x ").length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    append(inviteInfo?.count.toString())
                }
            })
        }

        binding.acceptBtn.setOnClickListener { onAcceptClick(this, it) }
        binding.close.setOnClickListener { onCloseClick(this, it) }
    }

    /**
     * Gives the sheet its own animated dialog style in place of the default bottom-sheet theme.
     */
    override fun getTheme(): Int = R.style.base_dialog_anim_style

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When the dialog exposes a back dispatcher, back is routed to onBackKeyPressed, and the
        // callback is tied to this fragment's lifecycle so it is removed when the fragment is
        // destroyed.
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher?.addCallback(this) {
            onBackKeyPressed()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, whether by close, back or a successful activation, so
        // clickRefer is what tells a dismissal after accept apart from a plain close.
        LuckyStarManager.report("socail_funguidance_popup_click", inviteInfo, clickRefer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Tapping outside the sheet does not close it; it closes through the close button, the
        // back callback or a successful activation.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        LuckyStarManager.report("socail_funguidance_popup_show", inviteInfo)

        // Collection starts each time the fragment reaches RESUMED and is cancelled when it drops
        // below that state, and collectLatest abandons the handling of an older value when a newer
        // one arrives.
        viewModel.viewModelScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.progressBarState.collectLatest {
                    binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }

        viewModel.viewModelScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A null value means no activation has finished yet.
                viewModel.activateState.collectLatest { result ->
                    if (result == null) return@collectLatest

                    // first equal to 1 marks success; any other value is a failure, and second may
                    // then hold a message to show.
                    if (result.first == 1) {
                        LuckyStarManager.report("socail_funguidance_popupclick_verif", inviteInfo, "1", "", "1")
                        dismissAllowingStateLoss()
                        // A free-bet room opens the invite's gameUrl and skips the call check and
                        // the room link.
                        if (RoomType.TYPE_FREE_BET_ROOM.value == type) {
                            (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, inviteInfo?.gameUrl)
                            return@collectLatest
                        }

                        // During an ongoing call the user gets a toast in place of the jump; the
                        // sheet has already been dismissed above.
                        if ((ServiceRouter.getService(CallService::class.java) as? CallService)?.isInChatting() == true) {
                            ToastHelper.showStringResToast(R.string.lucky_star_8)
                            return@collectLatest
                        }

                        val jumpRoomId = getJumpRoomId(inviteInfo)
                        val info = Uri.encode(Base64.encodeToString(JsonUtils.toJson(inviteInfo).toByteArray(), Base64.NO_WRAP))
                        // The whole invite info travels as Base64 of its JSON so it survives as
                        // one query parameter; it is written without line breaks and
                        // percent-encoded.
                        val url = "soulu://soulu/LantaRen/LantaRenActivity?room_id=${jumpRoomId}&from=${refer}&invite_info=$info"
                        (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, url)
                    } else {
                        // desc stays empty when there is no message, so the failure report then
                        // carries an empty description.
                        var desc = ""

                        val msg = result.second
                        if (msg.isNullOrEmpty().not()) {
                            desc = msg ?: ""
                            ToastHelper.showText(msg)
                        }
                        LuckyStarManager.report("socail_funguidance_popupclick_verif", inviteInfo, "1",desc, "0")
                    }
                }
            }
        }
    }

    private fun getJumpRoomId(inviteInfo: LuckyStarInviteInfo?): String? {
        // A positive id for the current room wins. With no RoomService or no current room the
        // value is 0, and the invite's own roomId is used, which may be null.
        val roomId = (ServiceRouter.getService(RoomService::class.java) as? RoomService)?.getCurrentLantaRenId() ?: 0L
        if (roomId > 0) {
            return roomId.toString()
        } else {
            return inviteInfo?.roomId
        }
    }

    /**
     * Both the close button and the back callback end here.
     */
    private fun onBackKeyPressed() {
        dismissAllowingStateLoss()
    }
}
