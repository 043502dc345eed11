/*
 * Builds the Me tab as a GradualFragment. The base class receives the header, the title bar and a
 * single bottom fragment through getTopView, getToolBarView and getFragmentList, and the title bar
 * alpha follows the page scroll. onCreate asks for fresh user, family and relation data, and the
 * LiveData observers set up in initView and setupRelationAndFamilyModule redraw the header, the
 * VIP panel, the red points, the task and game slots and the relation/family row. The relation
 * card pager advances every three seconds on one shared coroutine job, which touches, page
 * callbacks, data updates and onResume restart and onPause cancels. onViewCreated subscribes to
 * RxBus events that reload data or route to other pages.
 */
package com.talbetix.soulu.user.ui.me

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bus.RxBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import config.Config
import app.redpoint.MeRedPoint
import app.cylalix.MeRelationCardUi
import app.cylalix.RelationCardsCallback
import app.emptystate.RouterPath
import app.relation.invite.RelationType
import app.user.model.MeTaskList
import com.talbetix.soulu.user.model.RelationListModel
import util.Analytics
import com.talbetix.soulu.user.base.GradualFragment
import com.talbetix.soulu.user.databinding.HomepageMeRelationFamilyBinding
import com.talbetix.soulu.user.databinding.HomepageMeTitleBarV2Binding
import com.talbetix.soulu.user.databinding.HomepageMeTopGameBinding
import com.talbetix.soulu.user.databinding.HomepageMeTopTaskBannerBinding
import com.talbetix.soulu.user.databinding.HomepageMeTopTaskBannerGameItemBinding
import com.talbetix.soulu.user.databinding.HomepageMeTopV2Binding
import com.talbetix.soulu.user.helper.SwitchAnimationHelper
import com.talbetix.soulu.user.helper.UserFollowInfoHelper
import com.talbetix.game.SwitchCallbackDispatcher
import app.settings.UserVipSVipHelper
import com.talbetix.soulu.user.viewmodel.HomepageMeViewModel
import com.tencent.mars.xlog.Log
import app.event5.EmojiEvent
import app.event5.MainTabRefreshEvent
import app.event5.MicStateEvent
import app.event5.PayResultEvent
import app.event5.RelationBindSuccessEvent
import app.event5.RelationUnbindSuccessEvent
import app.event5.RoomCloseEvent
import app.event5.RoomSettingEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.user.model.GameItem
import app.session.UserInfoService
import app.ui4.getEmptyView
import app.util.ImageLoader
import app.util.LanguageHelper
import java.util.concurrent.TimeUnit

/**
 * Registered under this router path, so other screens open it through the ARouter-based navigation
 * by path rather than by class.
 */
@Route(path = "/user/HomePageMeV2Fragment")
class HomePageMeV2Fragment : GradualFragment() {
    /**
     * Lazy on the fragment object, so it is inflated on first access and the same binding instance
     * is kept for as long as this fragment object lives.
     */
    val topViewBinding: HomepageMeTopV2Binding by lazy {
        HomepageMeTopV2Binding.inflate(layoutInflater)
    }
    /**
     * Created once per fragment instance. It is the only page returned by getFragmentList, and
     * onHiddenChanged forwards the hidden state to it.
     */
    val homePageMeV2BottomFragment: HomePageMeV2BottomFragment by lazy {
        HomePageMeV2BottomFragment()
    }
    /**
     * Returned by getToolBarView, and its root alpha is driven by scrollAlphaListener as the page
     * scrolls.
     */
    val titleBarBinding: HomepageMeTitleBarV2Binding by lazy {
        HomepageMeTitleBarV2Binding.inflate(layoutInflater)
    }

    val vipViewModel : VipViewModel by viewModels()
    /**
     * Supplies the task list LiveData observed in initView. onVisibleToUserChanged asks it to
     * reload when task polling is enabled.
     */
    val meTaskListViewModel : MeTaskListViewModel by viewModels()
    /**
     * Holds familyInfo and relationListData. onCreate and several RxBus events ask it to reload,
     * and the observers in setupRelationAndFamilyModule redraw from its values.
     */
    val viewModel: HomepageMeViewModel by viewModels()
    /**
     * Set only by stubSecond's inflate listener. Until then it is null, and bindTaskGameItem
     * passes null bindings for the four banner slots, so nothing is drawn there.
     */
    @JvmField
    var topTaskBannerBinding : HomepageMeTopTaskBannerBinding? =null
    /**
     * Set by stubFirst's inflate listener, which runs when bindTaskGameItem first makes the stub
     * VISIBLE, so it is ready before the top slots are bound.
     */
    var topGameBinding : HomepageMeTopGameBinding? =null
    var taskJob: Job? = null
    /**
     * Runs the VIP/SVIP container switch animation started from the user info observer in
     * initView.
     */
    private val animationHelper = SwitchAnimationHelper()
    /** Fills the friends / following / followers / visitors row of the top view. */
    val userFollowInfoHelper = UserFollowInfoHelper()
    /**
     * Card clicks go to onSelfRelationCardClick. A click on rightLayout reaches the same listener
     * through itemClickListener with the current card.
     */
    val relationCardAdapter by lazy {
        MeRelationCarouselAdapter { card -> onSelfRelationCardClick(card) }
    }
    /**
     * Only one auto-scroll loop is kept here, because restartRelationAutoScroll cancels the old
     * job before it stores a new one.
     */
    private var relationAutoScrollJob: Job? = null
    /**
     * Kept so that a later call of setupRelationAndFamilyModule unregisters the previous callback
     * before registering a new one, so the pager never gets duplicate handlers.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // Fades the title bar while the page scrolls
    private val scrollAlphaListener: (Float) -> Unit = { alpha ->
        titleBarBinding.root.alpha = alpha
    }

    /**
     * Runs before any view exists. The requested data reaches the screen later through the
     * LiveData observers that initView adds once the view lifecycle owner is available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserInfoService.refresh()
        viewModel.getUserFamilyInfo()
        viewModel.getMeRelationInfo()
    }

    /**
     * Sets up the relation/family row first, then the stub inflate listeners, and only after those
     * the task observer, so bindTaskGameItem finds bindings set as soon as the stubs inflate.
     */
    override fun initView() {
        val familyBinding = topViewBinding.relationFamily
        setupRelationAndFamilyModule(familyBinding)

        // Captures the task banner binding at inflation and hides its squareLayout straight away.
        topViewBinding.stubSecond.setOnInflateListener { _, inflated ->
            topTaskBannerBinding = HomepageMeTopTaskBannerBinding.bind(inflated)
            topTaskBannerBinding?.squareLayout?.visibility = View.GONE
        }

        topViewBinding.stubFirst.setOnInflateListener { _, inflated ->
            topGameBinding = HomepageMeTopGameBinding.bind(inflated)
        }

        // Each new task list value refills the game slots, and a null or no-data list hides
        // stubFirst instead.
        meTaskListViewModel.getMeTaskListLiveData().observe(viewLifecycleOwner) { list ->
            bindTaskGameItem(list)
        }

        // Setting a ViewStub to GONE does not inflate it, so when the banner is hidden by config
        // topTaskBannerBinding stays null.
        if (Config.isTaskBannerHidden()) {
            topViewBinding.stubSecond.visibility = View.GONE
        } else if (UserInfoService.userInfo?.taskCenterShow == 1){
            meTaskListViewModel.getMeTaskListLiveData().observe(viewLifecycleOwner){
                if ("RU" ==UserInfoService.userInfo?.area) return@observe
            }
        }

        // The base layout's viewPager changes page only from code, not from user swipes.
        binding.viewPager.isUserInputEnabled = false

        // Both the avatar and the rest of the header background open the profile editor.
        topViewBinding.headerView.setOnClickListener {
            actionEdit()
        }

        topViewBinding.root.setOnClickListener {
            actionEdit()
        }

        // Logs the click, then opens the web page host with the rank list URL. The boolean flags
        // travel as route extras for that page.
        topViewBinding.infoLayout.setOnClickListener {
            MeTab.uploadHdlogAction(MeTab.CLICK)
            LanguageHelper.uiNav()
                .router.withPage(RouterPath.User.TOP_WEB_PAGE)
                .withBoolean("setColor", true)
                .withBoolean("isFinish", true)
                .withBoolean("statusBar", false)
                .withString("url", RouterPath.User.PATH_USER_RANK_LIST)
                .route(it.context)
        }

        // Logs a store click with index 0 and opens the decoration page.
        topViewBinding.actionLayout.setOnClickListener {
            MeTab.uploadHdlogStore(0)
            LanguageHelper.uiNav()
                .router.withPage(RouterPath.User.PATH_USER_DECORATION_PAGE)
                .route(it.context)
        }

        topViewBinding.bottomLayout.setOnClickListener {
            LanguageHelper.uiNav()
                .router.withPage(RouterPath.User.APP_SETTING)
                .route(it.context)
        }
        // On each account info update this re-sets the privilege click listener, which opens the
        // VIP center, and reloads the VIP icon into actionVipView.
        UserInfoService.accountInfoLiveData.observe(viewLifecycleOwner) { info ->
            topViewBinding.llPrivilege.setOnClickListener {
                LanguageHelper.uiNav()
                    .router.withPage(RouterPath.User.VIP_CENTER)
                    .withString("entrance", "任务页").route(requireActivity())
            }

            ImageLoader.loadImage(topViewBinding.actionVipView, info?.myVipIcon, 3)
        }

        // The top view (marks, avatar, names, ID, follow counts, vip panel) follows the user.
        UserInfoService.userInfoLiveData.observe(viewLifecycleOwner, FunctionObserver { SwitchCallbackDispatcher(this, 7).invoke(it) })
        // Reads UserInfoService.userInfo rather than the emitted value. The value 3 is searched
        // first across the whole icon list, and only if it is absent is 1 searched. The first
        // match hides actionVipView, shows the container, starts the animation and returns.
        // Example: [1, 3] starts it through the loop for 3. A non-empty list with neither value
        // changes nothing, while a null or empty list hides the container, stops the animation and
        // shows actionVipView.
        UserInfoService.userInfoLiveData.observe(viewLifecycleOwner) { _ ->
            val info = UserInfoService.userInfo
            if (info != null && info.canUseVipIcons != null && info.canUseVipIcons.isNotEmpty()){
                for (k in info.canUseVipIcons.indices){
                    if (info.canUseVipIcons[k] == 3) {
                        // User info is read again here, and the observer returns without change if
                        // it became null.
                        val appUserInfo = UserInfoService.userInfo ?: return@observe
                        topViewBinding.actionVipView.isVisible = false
                        topViewBinding.llVipSvipContainer.isVisible = true
                        animationHelper.startSwitchAnimation(
                            context, topViewBinding, topViewBinding.llVipSvipContainer, appUserInfo, lifecycleScope
                        )
                        return@observe
                    }
                }
                for (j in info.canUseVipIcons.indices) {
                    if (info.canUseVipIcons[j] == 1){
                        val appUserInfo = UserInfoService.userInfo ?: return@observe
                        topViewBinding.actionVipView.isVisible = false
                        topViewBinding.llVipSvipContainer.isVisible = true
                        animationHelper.startSwitchAnimation(
                            context, topViewBinding, topViewBinding.llVipSvipContainer, appUserInfo, lifecycleScope
                        )
                        return@observe
                    }
                }
            }else{
                topViewBinding.llVipSvipContainer.isVisible = false
                animationHelper.stopSwitchAnimation()
                topViewBinding.actionVipView.isVisible = true
            }
        }

        // Each red point mirrors its LiveData flag directly.
        MeRedPoint.showVisitorsPoint.observe(viewLifecycleOwner) {
            topViewBinding.iconRedPoint.isVisible = it
        }
        MeRedPoint.showFollowersPoint.observe(viewLifecycleOwner) {
            topViewBinding.actionRedPoint.isVisible = it
        }
    }

    /**
     * Called once from initView. It wires the relation carousel, the family card, their click
     * routes and the observers that keep the row in step with the view model.
     */
    private fun setupRelationAndFamilyModule(familyBinding: HomepageMeRelationFamilyBinding) {
        val layoutFamily = familyBinding.leftLayout
        val rightLayout = familyBinding.rightLayout
        val pager = familyBinding.pager
        // mutate() gives this view its own drawable state, so setting auto-mirroring and layout
        // direction does not change other users of the same resource. The card background flips in
        // right-to-left layouts.
        AppCompatResources.getDrawable(layoutFamily.context, R.drawable.bg_me_family_card)
            ?.mutate()
            ?.let {
                DrawableCompat.setAutoMirrored(it, true)
                DrawableCompat.setLayoutDirection(it, layoutFamily.layoutDirection)
                layoutFamily.background = it
            }

        pager.adapter = relationCardAdapter
        (pager.getChildAt(0) as? RecyclerView)?.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            setOnTouchListener { _, event ->
                when (event.action) {
                    // A finger down pauses auto-scroll and stops ancestors such as the scrolling
                    // page from taking the gesture. Returning false still lets the RecyclerView
                    // handle the drag.
                    MotionEvent.ACTION_DOWN -> {
                        relationAutoScrollJob?.cancel()
                        parent?.requestDisallowInterceptTouchEvent(true)
                        false
                    }

                    // Lifting or cancelling the touch restarts the three-second countdown and
                    // hands touch interception back to the parents.
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        restartRelationAutoScroll(familyBinding.pager)
                        parent?.requestDisallowInterceptTouchEvent(false)

                        false
                    }

                    else -> false
                }
            }
        }

        pageChangeCallback?.let {
            pager.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // position % count maps the pager position onto adapter items: with 4 items, position
            // 6 gives index 2. With 0 or 1 items the method returns early and neither the heading
            // nor the timer changes. Invite cards and cards without a user id hide the heading,
            // while others show it with the card title as subtitle. The right avatar loads in both
            // cases.
            override fun onPageSelected(position: Int) {
                val countItem = relationCardAdapter.itemCount
                if (countItem <= 1) return
                val currentIndex = position % countItem
                val card = relationCardAdapter.items[currentIndex] as MeRelationCardUi
                val isInvite = card.isInviteState
                val qid = card.userId
                ImageLoader.loadImage(
                    familyBinding.avatarTitleIcon,
                    card.rightAvatarUrl
                )
                if (isInvite || qid.isNullOrBlank()) {
                    familyBinding.dividerView.isVisible = false
                    familyBinding.titleText.isVisible = false
                    familyBinding.avatarTitleIcon.isVisible = false
                    familyBinding.subtitleText.isVisible = false
                } else {
                    familyBinding.dividerView.isVisible = true
                    familyBinding.titleText.isVisible = true
                    familyBinding.avatarTitleIcon.isVisible = true
                    familyBinding.subtitleText.isVisible = true
                    val name = card.title
                    familyBinding.subtitleText.text = name
                }
                restartRelationAutoScroll(familyBinding.pager)
            }

            // A drag cancels the loop and reaching idle restarts it, so auto-scroll never competes
            // with a manual swipe.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    relationAutoScrollJob?.cancel()
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    restartRelationAutoScroll(familyBinding.pager)
                }
            }
        }.also { callback ->
            pager.registerOnPageChangeCallback(callback)
        }

        // Treats a tap on the right area as a tap on the current card, using the same modulo
        // mapping as onPageSelected.
        rightLayout.setOnClickListener {
            val currentIndex = familyBinding.pager.currentItem
            val itemIndex = currentIndex % relationCardAdapter.itemCount
            relationCardAdapter.itemClickListener(relationCardAdapter.items[itemIndex] as MeRelationCardUi)
        }

        layoutFamily.setOnClickListener {
            LanguageHelper.uiNav()
                .router.withPage("/relation/RelationSpaceActivity?spaceType=family")
                .route(requireContext())
        }

        // uuid holds the user's area code and is empty when unknown. The family card shows only
        // when the area is in Config.show_family_area and is not "KE". Otherwise rightLayout takes
        // the full width and the adapter uses its long card layout. In a family area the width of
        // 0 with weight 1 lets it share the row with the family card.
        val uuid = UserInfoService.userInfo?.area ?: ""
        val isFamilyArea = Config.show_family_area.contains(uuid) && uuid != "KE"
        relationCardAdapter.isLongCard = !isFamilyArea
        (rightLayout.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
            if (isFamilyArea) {
                params.width = 0
                params.weight = 1f
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.weight = 0f
            }
            rightLayout.layoutParams = params
        }
        layoutFamily.visibility = if (isFamilyArea) View.VISIBLE else View.GONE
        familyBinding.spacer.visibility = if (isFamilyArea) View.VISIBLE else View.GONE
        // Seeds the family red point from the current value, and the familyPoint observer below
        // keeps it updated, still only inside family areas.
        familyBinding.vFamilyRed.visibility =
            if (isFamilyArea && MeRedPoint.familyPoint.value == true) View.VISIBLE else View.GONE

        // Status 5 counts as membership here. The join hint shows only when joinFamilyAnalyse is
        // exactly false, so null hides it. When virtualSpendPermission is true, the hint is hidden
        // and the best-match dialog is shown for that emission. Non-members see no icon, the rank
        // list title, the join text and empty wealth, and their card opens the family top list.
        // Members' cards open family home with a refer extra. Any card click hides the hint.
        viewModel.familyInfo.observe(viewLifecycleOwner) { familyInfo ->
            if (familyInfo == null) return@observe
            val isFamilyMember = familyInfo.status == 5
            familyBinding.tvJoinFamily.isVisible = familyInfo.joinFamilyAnalyse == false
            if (familyInfo.virtualSpendPermission == true) {
                familyBinding.tvJoinFamily.isVisible = false
                MeFamilyBestMatchDialog.newInstance().show(parentFragmentManager, null)
            }
            ImageLoader.loadImage(
                familyBinding.familyIconImage,
                if (isFamilyMember) familyInfo.icon else null
            )
            familyBinding.familyTitleText.text =
                if (isFamilyMember) familyInfo.name else getString(R.string.family_rank_list_btn_title)
            familyBinding.familyDescText.text =
                if (isFamilyMember) familyInfo.qid else getString(R.string.family_me_join_desc)
            familyBinding.familyWealthText.text = if (isFamilyMember) familyInfo.wealth else ""
            familyBinding.layoutCard.setOnClickListener {
                LanguageHelper.uiNav()
                    .router.withPage(if (!isFamilyMember) RouterPath.User.FAMILY_TOP else RouterPath.Family.PATH_FAMILY_HOME)
                    .also { if (isFamilyMember) it.withString("refer", "Me_PageF") }
                    .route(requireContext())
                familyBinding.tvJoinFamily.isVisible = false
            }
        }
        // The heading uses the first item with relationType 1, else the first with relationType 2,
        // else the shared invite entry: a list holding a friend and a cp picks the cp. A null list
        // also hides the heading up front.
        viewModel.relationListData.observe(viewLifecycleOwner) { list ->
            if (list == null) {
                familyBinding.titleText.isVisible = false
                familyBinding.dividerView.isVisible = false
                familyBinding.avatarTitleIcon.isVisible = false
                familyBinding.subtitleText.isVisible = false
            }
            val inviteItem = RelationListModel.inviteInfo
            val friendItem = list?.firstOrNull { it.relationType == 2 }
            val cpItem = list?.firstOrNull { it.relationType == 1 }

            val findRelation = if (cpItem != null) {
                cpItem
            } else if (friendItem != null) {
                friendItem
            } else {
                inviteItem
            }


            RelationCardsCallback(0, this, familyBinding).invoke(list ?: emptyList<RelationListModel>())

            // The === check hides the heading when the invite entry itself was chosen, and so do a
            // null pick or a blank user id. The timer is restarted before returning.
            if (findRelation == null || findRelation.userId.isNullOrBlank()
                    || findRelation === inviteItem) {
                familyBinding.dividerView.isVisible = false
                familyBinding.titleText.isVisible = false
                familyBinding.avatarTitleIcon.isVisible = false
                familyBinding.subtitleText.isVisible = false
                restartRelationAutoScroll(familyBinding.pager)
                return@observe
            }
            ImageLoader.loadImage(familyBinding.avatarTitleIcon, findRelation.headAvatarUrl)
            // The divider and title show only when the family card is visible and the pick is not
            // a friend relation.
            familyBinding.dividerView.isVisible =
                familyBinding.leftLayout.isVisible && findRelation.relationType != RelationType.FRIEND.type
            familyBinding.titleText.isVisible =
                familyBinding.leftLayout.isVisible && findRelation.relationType != RelationType.FRIEND.type
            familyBinding.avatarTitleIcon.isVisible = true
            familyBinding.subtitleText.text = findRelation.nickName
            familyBinding.subtitleText.isVisible = true
            restartRelationAutoScroll(familyBinding.pager)
        }
        MeRedPoint.familyPoint.observe(viewLifecycleOwner) { showFamilyPoint ->
            familyBinding.vFamilyRed.visibility =
                if (isFamilyArea && showFamilyPoint) View.VISIBLE else View.GONE
        }
        // Starts the first countdown once the row is wired, even before any relation data arrives.
        restartRelationAutoScroll(pager)
    }

    /**
     * Cancels any running loop and launches one in the view lifecycle scope, so it ends with the
     * view. Every 3000 ms it moves one page forward with animation when there are at least 2
     * cards. With fewer cards the loop keeps waiting but does nothing. Every page change restarts
     * the countdown through onPageSelected.
     */
    fun restartRelationAutoScroll(pager: ViewPager2) {
        relationAutoScrollJob?.cancel()
        relationAutoScrollJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                delay(3000)
                if (relationCardAdapter.itemCount > 1) {
                    pager.setCurrentItem(pager.currentItem + 1, true)
                }
            }
        }
    }

    /**
     * A null item makes the slot INVISIBLE, so it keeps its space. lockStatus 0 shows the lock and
     * blocks the click. URLs ending in .svga play in the svga view, and others load into the image
     * view with option 6. The click is set only when jumpLink exists. If the item has a positive
     * score the click opens the task center, otherwise it routes to the link.
     */
    fun bindViewGameItem(itemBinding: HomepageMeTopTaskBannerGameItemBinding?, item: GameItem?) {
        val lockStatus = item?.lockStatus
        val isLocked = lockStatus == 0

        itemBinding?.root?.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
        itemBinding?.lockImage?.visibility = if (isLocked) View.VISIBLE else View.GONE
        if (itemBinding != null) {
            ImageLoader.loadImage(itemBinding.iconImage, item?.squareIconUrl, 6)
        }
        val iconUrl = item?.squareIconUrl
        if (iconUrl != null) {
            if (iconUrl.endsWith(".svga")) {
                itemBinding?.iconImage?.visibility = View.GONE
                itemBinding?.iconSvga?.visibility = View.VISIBLE
                itemBinding?.iconSvga?.load(iconUrl)
            } else {
                itemBinding?.iconImage?.visibility = View.VISIBLE
                itemBinding?.iconSvga?.visibility = View.GONE
                if (itemBinding != null) {
                    ImageLoader.loadImage(itemBinding.iconImage, iconUrl, 6)
                }
            }
        }

        itemBinding?.textView?.text = item?.content
        item?.jumpLink?.let { link ->
            itemBinding?.root?.setOnClickListener {
                if (!isLocked) {
                    if (item.score > 0) {
                        TaskCenterContract.appTaskCenter.get()?.navigateTaskCenter(requireActivity())
                    } else {
                        LanguageHelper.uiNav()
                            .router.withPage(link)
                            .route(requireActivity())
                    }
                }
            }
        }
    }

    /**
     * A null or no-data list hides stubFirst and returns. Otherwise setting the stub VISIBLE
     * inflates it on first use, and its listener sets topGameBinding before the binds below run.
     */
    private fun bindTaskGameItem(
        info: MeTaskList?
    ) {
        if (null == info || info.isNoDataItem()) {
            topViewBinding.stubFirst.visibility = View.GONE
            return
        }
        topViewBinding.stubFirst.visibility = View.VISIBLE
        val map = info.bannerZone?.get(MeTaskList.BannerZone.TOP)

        // The top zone fills slots 1 to 3 in the map's iteration order. A map with two entries
        // leaves item 3 invisible.
        bindViewGameItem(topGameBinding?.item1,map?.values?.toList()?.getOrNull(0))
        bindViewGameItem(topGameBinding?.item2,map?.values?.toList()?.getOrNull(1))
        bindViewGameItem(topGameBinding?.item3,map?.values?.toList()?.getOrNull(2))

        // Center rows fill in pairs: items 1 and 3 take the first entry of center groups 0 and 1,
        // and items 2 and 4 take their second entry. The banner holds the item layouts; each is
        // bound as a game item here.
        bindViewGameItem(
            topTaskBannerBinding?.taskBannerItem1?.let(HomepageMeTopTaskBannerGameItemBinding::bind),
            info.center?.getOrNull(0)?.values?.toList()?.getOrNull(0)
        )
        bindViewGameItem(
            topTaskBannerBinding?.taskBannerItem3?.let(HomepageMeTopTaskBannerGameItemBinding::bind),
            info.center?.getOrNull(1)?.values?.toList()?.getOrNull(0)
        )

        bindViewGameItem(
            topTaskBannerBinding?.taskBannerItem2?.let(HomepageMeTopTaskBannerGameItemBinding::bind),
            info.center?.getOrNull(0)?.values?.toList()?.getOrNull(1)
        )
        bindViewGameItem(
            topTaskBannerBinding?.taskBannerItem4?.let(HomepageMeTopTaskBannerGameItemBinding::bind),
            info.center?.getOrNull(1)?.values?.toList()?.getOrNull(1)
        )
    }

    /**
     * Restarts the carousel countdown that onPause cancelled.
     */
    override fun onResume() {
        super.onResume()
        restartRelationAutoScroll(topViewBinding.relationFamily.pager)
    }

    /**
     * Stops the VIP switch animation and the carousel loop while the page is not in front.
     */
    override fun onPause() {
        super.onPause()
        UserVipSVipHelper.stopSwitchAnimation()
        relationAutoScrollJob?.cancel()
    }

    private fun actionEdit(){
        LanguageHelper.uiNav()
            .router.withPage(RouterPath.User.PATH_EDIT_USER_INFO_V2)
            .withBoolean("statusBar", false)
            .route(requireContext())
    }

    override fun logPageEvent(): Boolean = false


    /**
     * 页面接收的事件消息
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Waits five seconds after a payment result before reloading user info. isAdded skips the
        // reload if the fragment was removed in the meantime.
        addDisposable(
            RxBus.getDefault().toObservable(PayResultEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .delay(5, TimeUnit.SECONDS)
                .subscribe {
                    if (isAdded) UserInfoService.refresh()
                }
        )

        // Reports "room" for every mic event. Only when the event's room id equals the current
        // room's id and its user id is the current user does it open the exit-room page on the top
        // activity.
        addDisposable(
            RxBus.getDefault().toObservable(MicStateEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Analytics.report("room")
                    if (LanguageHelper.appService().currentRoom != null && LanguageHelper.appService().currentRoom?.roomUUID == it.trtcRoomId) {
                        when (it.userId) {
                            UserInfoService.userInfo?.userId -> {
                                LanguageHelper.uiNav().router.withPage(RouterPath.User.PATH_EXIT_ROOM)
                                    .route(LanguageHelper.contextService().topActivity)
                            }
                        }
                    }
                }
        )

        // Opens the card list for the closed room, passing its room info and jumpCardType 1.
        addDisposable(
            RxBus.getDefault().toObservable(RoomCloseEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    LanguageHelper.uiNav()
                        .router.withPage(RouterPath.Card.PATH_CARD_LIST)
                        .withParcelable("thisRoom", it.roomInfo)
                        .withInt("jumpCardType", 1).route(requireActivity())
                }
        )

        // Room setting changes reload family info, which the familyInfo observer then redraws.
        addDisposable(
            RxBus.getDefault().toObservable(RoomSettingEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.getUserFamilyInfo()
                }
        )

        // Routes to whatever page path the event carries in tab.
        addDisposable(
            RxBus.getDefault().toObservable(MainTabRefreshEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    LanguageHelper.uiNav().router.withPage(it.tab)
                        .route(requireActivity())
                }
        )
        // Binding or unbinding a relation reloads the relation list, and the relationListData
        // observer refreshes the carousel heading.
        addDisposable(
            RxBus.getDefault().toObservable(RelationBindSuccessEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.getMeRelationInfo()
                }
        )
        addDisposable(
            RxBus.getDefault().toObservable(RelationUnbindSuccessEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.getMeRelationInfo()
                }
        )

        // Emoji events reload user info only while the fragment is added.
        addDisposable(
            RxBus.getDefault().toObservable(EmojiEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (isAdded) UserInfoService.refresh()
                }
        )
    }

    /**
     * Acts only when the page becomes visible while resumed. It starts the VIP/SVIP switch
     * animation and, when polling is enabled, reloads tasks, whose result reaches bindTaskGameItem
     * through the initView observer.
     */
    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            Log.i("HomePageMeV2Fragment", "startSwitchAnimation")
            UserVipSVipHelper.startSwitchAnimation(topViewBinding)
            if (Config.isTaskPollEnabled()) {
                meTaskListViewModel.getTaskListData()
            }
        }
    }

    override fun getAbsorbView(): View = getEmptyView()

    override fun getFragmentList(): ArrayList<Fragment> = arrayListOf(homePageMeV2BottomFragment)

    override fun getToolBarView(): View = titleBarBinding.root

    override fun getTopView(): View = topViewBinding.root

    /**
     * Forwards the hidden state so the bottom fragment follows this page's visibility.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        homePageMeV2BottomFragment.onHiddenChanged(hidden)
    }

    /**
     * Passes the base class's alpha to the title bar fade.
     */
    override fun onScrollListener(alpha: Float, scrollY: Int, scrollHeight: Int) {
        super.onScrollListener(alpha, scrollY, scrollHeight)
        scrollAlphaListener(alpha)
    }

    companion object {
        @JvmStatic
        fun onSelfRelationCardClick(card: MeRelationCardUi) {
            val zoneId = card.relationZoneId
            if (card.isInviteState || card.userId.isNullOrBlank()) {
                LanguageHelper.getUIBusService()!!.dispatch(
                    null,
                    "soulu://user/user/EmptyHolderActivity?routerStr=/user/RelationInviteFragment&statusBar=false&refer=Me_Page"
                )
                return
            }
            val spaceType = if (card.relationType == 1) "cp" else "friend"
            val url = buildString {
                append("soulu://soulu/cpfriendspace/CpFriendSpaceActivity?spaceType=")
                append(spaceType)
                append("&viewMode=owner")
                if (UserInfoService.userInfo != null && UserInfoService.userInfo!!.userId != null) {
                    append("&personId=")
                    append(UserInfoService.userInfo!!.userId)
                }
                if (!zoneId.isNullOrBlank()) {
                    append("&zoneId=")
                    append(zoneId)
                }
            }
            LanguageHelper.getUIBusService()!!.dispatch(null, url)
        }
    }


}
