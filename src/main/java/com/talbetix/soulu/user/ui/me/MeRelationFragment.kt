/*
 * Shows a profile's relation section for the signed-in user or another person: one cp card and a
 * three-column grid of friend cards. onCreate reads the person id from the arguments. That id
 * feeds both the activity-scoped view model and the lazily computed isMe flag, so it must be set
 * before either is first read. onViewCreated wires the list and click handlers, observes the view
 * model's relation page to fill the cp card and the friend grid, then requests data. A click opens
 * a relation space, opens the invite page for the owner, or shows a bind invite dialog for a
 * guest.
 */
package com.talbetix.soulu.user.ui.me

import app.dispatch.CallbackDispatcher2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.user.databinding.FragmentMeRelationBinding
import app.cylalix.RelationCardUi
import app.cylalix.RelationPageUi
import app.cylalix.RelationItemDecoration
import app.relation.dialog.RelationBindInviteHelper
import app.emptystate.LoadingCallback
import app.util.ImageLoader
import app.util.LanguageHelper
import util.LogReport
import app.util.TimeUtils2
import app.session.UserInfoService

class MeRelationFragment : SmartBaseFragment() {
    var personId: String? = null
    /**
     * Scoped to the activity, so the factory runs only when the activity has no
     * MeRelationViewModel yet; later fragments in the same activity reuse that instance and the
     * person id it was built with.
     */
    val viewModel by activityViewModels<MeRelationViewModel> {
        viewModelFactory { initializer { MeRelationViewModel(personId) } }
    }
    /**
     * Last page received from the view model; it stays null until the first result arrives, and
     * until then cp card taps do nothing.
     */
    var relationPageUi: RelationPageUi? = null
    private val userCenterViewModel by activityViewModels<UserCenterViewModel>()
    val binding by lazy { FragmentMeRelationBinding.inflate(layoutInflater) }
    /**
     * Computed once on first read. A null person id, or one equal to the logged-in user's id,
     * means the owner is viewing. Missing user info with a non-null id counts as a guest.
     */
    val isMe by lazy { personId == null || UserInfoService.getUserInfo()?.userId == personId }
    val relationFriendAdapter by lazy {
        MeRelationFriendAdapter(::onFriendCardClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // An absent or null value leaves the fragment in owner mode.
            personId = it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onReload(view: View?) {
        super.onReload(view)
        requestRelationData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before requestRelationData shows the loading callback, so the base class has
        // the list to place loading states over.
        registerLoadService(binding.relationList)
        binding.relationList.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = relationFriendAdapter
            addItemDecoration(RelationItemDecoration())
        }
        binding.tvCpInvite.setOnClickListener {
            // A guest tapping invite gets a cp bind dialog aimed at the viewed person, and the
            // click is logged; the owner goes to the invite page instead.
            if (!isMe) {
                showGuestBindInvite(1)
                LogReport.logReport(
                    "socail_relation_invite_click",
                    relationType = "CP",
                    referSource = "Guest_Profile",
                    targetUserId = personId
                )
                return@setOnClickListener
            }
            openRelationInvitePage()
        }
        binding.relationContainer.setOnClickListener {
            onCpCardClick()
        }
        viewModel.relationLiveData.observe(viewLifecycleOwner) { model ->
            model?.let { bindCpRelation(binding, it) }
        }
        // Both observers receive the same page; this one keeps it for click handling and passes
        // friendCards to the adapter.
        viewModel.relationLiveData.observe(viewLifecycleOwner) { pageUi ->
            pageUi?.let {
                relationPageUi = it
                relationFriendAdapter.submitList(it.friendCards)
            }
        }
        // The viewed user's info gives the cp card its left avatar when that is still blank.
        userCenterViewModel.getUserInfoLiveData().observe(viewLifecycleOwner) { CallbackDispatcher2(this, 9).invoke(it) }
        requestRelationData()
    }

    fun onFriendCardClick(card: RelationCardUi) {
        // Taps within the throttle window are dropped.
        if (TimeUtils2.isClickTooFast()) return
        when {
            card.hasRelation -> {
                openRelationSpace("friend", card.relationZoneId)
            }

            else -> {
                if (isMe) {
                    openRelationInvitePage()
                } else {
                    showGuestBindInvite(2)
                    LogReport.logReport(
                        "socail_relation_invite_click",
                        relationType = "Friend",
                        referSource = "Guest_Profile",
                        targetUserId = personId
                    )
                }
            }
        }
    }

    fun bindCpRelation(
        binding: FragmentMeRelationBinding,
        pageUi: RelationPageUi
    ) {
        if (pageUi.hasCpRelation) {
            // A blank days text yields null and an empty label; any other text is formatted into
            // the profile_relation_time string.
            val daysText = pageUi.cpDaysText.ifBlank { null }?.let {
                binding.root.context.getString(
                    R.string.profile_relation_time,
                    it
                )
            }
            binding.tvCpDays.text = daysText ?: ""
            // A level text of "3" gives "Lv.3", and a blank one gives "Lv.0".
            val lv = buildString {
                append("Lv.")
                append(pageUi.cpLevelText.ifBlank { "0" })
            }
            binding.statusText.text = lv
            binding.tvCpScore.text = pageUi.cpScoreText
            binding.tvCpScore.visibility = View.VISIBLE
            binding.tvCpDays.visibility = View.VISIBLE
            binding.tvCpInvite.visibility = View.GONE
            // Both avatars use the same placeholder while loading and on error.
            ImageLoader.load(
                binding.ivCpLeft,
                pageUi.cpLeftAvatarUrl,
                R.drawable.user_center_relation_placeholder,
                R.drawable.user_center_relation_placeholder
            )
            ImageLoader.load(
                binding.ivCpRight,
                pageUi.cpRightAvatarUrl,
                R.drawable.user_center_relation_placeholder,
                R.drawable.user_center_relation_placeholder
            )
        } else {
            // 无 CP 关系：显示邀请入口与占位头像
            binding.statusText.text = ""
            binding.tvCpScore.text = ""
            binding.tvCpScore.visibility = View.GONE
            binding.tvCpDays.visibility = View.GONE
            binding.tvCpInvite.visibility = View.VISIBLE
            binding.tvCpInvite.isEnabled = true
            binding.ivCpLeft.setImageResource(R.drawable.user_center_relation_placeholder)
            binding.ivCpRight.setImageResource(R.drawable.user_center_relation_placeholder)
        }
    }

    fun onCpCardClick() {
        if (TimeUtils2.isClickTooFast()) return
        // The tap is ignored when no page has arrived yet.
        val pageUi = relationPageUi ?: return
        when {
            pageUi.hasCpRelation -> {
                openRelationSpace("cp", pageUi.cpRelationZoneId)
            }
            else -> {
                if (isMe) {
                    openRelationInvitePage()
                } else {
                    showGuestBindInvite(1)
                    LogReport.logReport(
                        "socail_relation_invite_click",
                        relationType = "CP",
                        referSource = "Guest_Profile",
                        targetUserId = personId
                    )
                }
            }
        }
    }

    private fun openRelationInvitePage() {
        // Opens the invite page with the Personal_Profile refer; every caller reaches it only when
        // isMe is true.
        LanguageHelper.getUIBusService()!!.dispatch(
            null,
            "soulu://user/user/EmptyHolderActivity?routerStr=/user/RelationInviteFragment&statusBar=false&refer=Personal_Profile"
        )
    }

    private fun openRelationSpace(spaceType: String, zoneId: String?) {
        // For example, a guest opening a cp space for person u1 with zone z9 gets
        // spaceType=cp&viewMode=visitor&personId=u1&zoneId=z9. The owner's url carries no
        // personId, and a blank zone id is left out.
        val viewMode = if (isMe) {
            "owner"
        } else {
            "visitor"
        }
        val url = buildString {
            append("soulu://soulu/cpfriendspace/CpFriendSpaceActivity?")
            append("spaceType=")
            append(spaceType)
            append("&viewMode=")
            append(viewMode)
            if (!isMe && !personId.isNullOrBlank()) {
                append("&personId=")
                append(personId)
            }
            if (!zoneId.isNullOrBlank()) {
                append("&zoneId=")
                append(zoneId)
            }
        }
        LanguageHelper.getUIBusService()!!.dispatch(null, url)
    }

    private fun requestRelationData() {
        // The loading state is shown first so it covers the list while the view model fetches; the
        // page then arrives through relationLiveData.
        showCallBack(LoadingCallback::class.java)
        viewModel.getRelationData()
    }

    private fun showGuestBindInvite(initiatorRole: Int) {
        // Callers pass 1 for a cp invite and 2 for a friend invite; the viewed person is both the
        // inviter and the tracked extra1.
        RelationBindInviteHelper.showConfirmDialog(
            context = requireContext(),
            inviter = personId,
            inviteType = initiatorRole,
            trackInfo = RelationBindInviteHelper.InvitePopupTrackInfo(
                refer = "Guest_Profile",
                extra1 = personId,
                extra = null
            )
        )
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(userId: String?): MeRelationFragment = MeRelationFragment().apply {
            arguments = android.os.Bundle().apply { putString(ARG_PARAM1, userId) }
        }
    }

}
