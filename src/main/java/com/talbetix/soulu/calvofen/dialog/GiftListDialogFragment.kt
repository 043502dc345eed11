/*
 * Bottom-sheet dialog for picking and sending gifts. onCreate reads the arguments into fields and
 * primes the activity-scoped GiftDialogViewModel. onViewCreated wires the views and subscribes to
 * that model, whose gift list rebuilds the tab pages in `pages` through addListFragment. Changes
 * to the selected gift, combo count, seats and recipients all go through updateMultiSeatComboUi,
 * which decides whether the combo view runs in golden mode. Tab selection drives the party banner,
 * the privilege red dot and the super-match banner, each found by matching the selected tab index
 * against filterTabsByRoomType. binding exists only between onCreateView and onDestroyView, so
 * getBinding throws outside that window and some helpers read binding directly instead.
 */
package com.talbetix.soulu.calvofen.dialog

import app.gift.GiftActionFunction
import app.gift.GiftListFactory
import app.gift.GiftLuckyListFactory
import app.gift.TabSetupObserver
import app.gift.GiftTabItem
import java.util.LinkedList
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.annotation.UiThread
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.scale
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.common.config.FunctionConfig
import com.talbetix.soulu.common.data.NamingInfo
import com.talbetix.soulu.common.data.UserInfo
import app.util.LanguageHelper
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.viewmodel.CallingPageInfoViewModel
import com.talbetix.soulu.common.viewmodel.ChatGroupUserListViewModel
import com.talbetix.soulu.common.viewmodel.GiftViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel
import com.talbetix.soulu.calvofen.api.GiftTabList
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.data.GiftAndEquipment
import com.talbetix.soulu.calvofen.data.LuckyGiftLottery
import com.talbetix.soulu.calvofen.databinding.TtDialogGiftBinding
import com.talbetix.soulu.calvofen.fragment.SuperMatchBannerFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment
import com.talbetix.soulu.calvofen.game.GiftGameUserGuideDialogFragment
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import combo.GoldComboRooms
import app.golden.GoldenOptions
import event.GiftListRefreshEvent
import event.GiftPanelOpenedEvent
import gradient.GradientColors
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.call.starter.CallManager
import session.SessionTracker
import session.UserFlags
import storage.AppPrefs
import users.GiftUserList
import app.ui.click.CallbackDispatcher2
import app.callbacks.UiActionFunction
import com.tencent.qcloud.tuikit.tuichat.ui.page.DispatchingClickListener
import app.image.EventBus2
import app.session.UserInfoService
import app.wallet.ui2.WalletPageObserver

/**
 * Registered with ARouter under this path so it can be built and navigated to by path string. It
 * receives LoadSir reload taps through OnReloadListener and tab changes through
 * OnTabSelectedListener.
 */
@Route(path = "/tt_gift_func/GiftListDialogFragment")
class GiftListDialogFragment : BottomSheetDialogFragment(), Callback.OnReloadListener,
    TabLayout.OnTabSelectedListener {

    /**
     * JvmName renames the generated getter to bindingOrNull, which leaves the JVM name getBinding
     * free for the throwing accessor declared below. Without it the property getter and that
     * function would clash.
     */
    @get:JvmName("bindingOrNull")
    var binding: TtDialogGiftBinding? = null
    /**
     * Taken from userInfo in onCreate, so it is null when neither an argument user nor a default
     * user exists.
     */
    var userId: String? = null
    /**
     * Read from the "refer" argument. When it is null, the view model falls back to
     * lantaRenCommonViewModel.pageRefer.
     */
    private var refer: String? = null
    var roomId: String? = null
    /**
     * Nullable flags like this one are filled only when arguments exist, and they are always
     * compared with `== true`, so null behaves like false.
     */
    private var showProfile: Boolean? = null
    private var sendAllMembers: Boolean? = null
    var refreshBag: Boolean? = null
    private var refreshBagSilent: Boolean? = null
    /**
     * Becomes true when the select-user row is shown. While it stays false, the user list frame is
     * shown instead and the select-mode observer is registered.
     */
    var selectUserVisible = false
    var selectLuckyGift = false
    var selectLuckyTab = false
    var selectSuperMatchTab = false
    var programId: String? = null
    var programName: String? = null
    var userInfo: UserInfo? = null
    /**
     * Stays null until registerLoadService runs in onViewCreated; showCallBack ignores load states
     * until then.
     */
    private var loadService: LoadService<*>? = null
    var superMatchDialog: SuperMatchDialogFragment? = null
    var pagerAdapter: GiftFragmentsAdapter? = null
    /**
     * Holds the send-button pulse so that onStop can cancel it.
     */
    private var animator: ValueAnimator? = null
    private var comboResetJob: Job? = null
    /**
     * Replaced by each scheduleLuckyTimesReset call and cancelled by resetLuckyTimes and
     * onDestroyView.
     */
    var luckyTimesResetJob: Job? = null
    private var luckyTimes = 0
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Lets tryInitSuperMatchBanner install the banner fragment at most once per fragment instance;
     * onDestroyView does not reset it.
     */
    private var superMatchBannerInited = false
    /**
     * -1 means no preselected gift. Any other value makes the send button pulse and, for type 1
     * with sendAllMembers, switches the user list to select mode 2.
     */
    var lastGiftId: Long = -1
    var selectGiftId: Long = -1
    var giftNum: String = "1"
    /**
     * Defaults to 2 and is overwritten from ARG_GIFT_TYPE. It also decides where roomId is read
     * from and which views and checks apply.
     */
    var giftType: Int = 2
    val lantaRenCommonViewModel by activityViewModels<LantaRenCommonViewModel>()
    /**
     * The factory runs on first access, which happens in onCreate after giftType and roomId are
     * read. For type 1 roomId is passed twice; for other types the second argument is null.
     * Because the model is activity-scoped, an instance that already exists is reused and this
     * factory is not run again.
     */
    val viewModel: GiftDialogViewModel by activityViewModels {
        viewModelFactory { initializer { GiftDialogViewModel(roomId, if (giftType == 1) roomId else null, giftType) } }
    }
    private val callingPageInfoViewModel: CallingPageInfoViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    val lantaRenUserListViewModel by activityViewModels<LantaRenUserListViewModel>()
    val chatGroupUserListViewModel by activityViewModels<ChatGroupUserListViewModel>()
    private val giftViewModel: GiftViewModel by activityViewModels()
    /**
     * Lazy, so it captures giftType on first use. In onCreate that use comes after giftType is
     * read from the arguments.
     */
    val giftUserList: GiftUserList by lazy { GiftUserList(this, giftType) }
    /**
     * Backing list shared with GiftFragmentsAdapter; showGiftTabs clears and refills it, then
     * notifies the adapter.
     */
    val pages = ArrayList<GiftTabItem>()
    val tabKeys = ArrayList<String>()
    /**
     * Filled by the luckyGiftLottery observer and cleared by resetLuckyTimes and onDestroyView.
     */
    private val luckyGiftLotteries = LinkedList<LuckyGiftLottery>()
    /**
     * Pulses tvRight 1 → 1.3 → 1 over 200 ms. The update listener stops doing anything once
     * binding is gone, and because the animator is lazy, onDestroyView's cancel may create it for
     * the first time.
     */
    val valueAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(1f, 1.3f, 1f).also {
            it.duration = 200
            it.interpolator = AccelerateDecelerateInterpolator()
            it.addUpdateListener {
                (binding ?: return@addUpdateListener).run {
                    tvRight.scaleX = it.animatedValue as Float
                    tvRight.scaleY = it.animatedValue as Float
                }
            }
        }
    }
    val listAdapter: UserListAdapter by lazy { UserListAdapter(CallbackDispatcher2(this, 11)) }
    private var showSuperMatchBanner = true  // 是否显示超级配对banner

    /**
     * Throws outside the view lifecycle. Callbacks that may run after onDestroyView therefore
     * check binding first (isBirthdayTab, addFlowers, checkTabRedPoint).
     */
    fun getBinding() = binding ?: throw IllegalArgumentException("Binding is only valid between onCreateView and onDestroyView.")

    /**
     * Order matters here: the style is set, the arguments are read, and only then is viewModel
     * first touched, so its factory sees the final giftType and roomId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.GiftTransparentBottomSheetDialogTheme)
        arguments?.let {
            giftType = it.getInt("ARG_GIFT_TYPE", 2)
            lastGiftId = it.getLong("selectGiftId", -1)
            // The current selection starts as the preselected gift from the arguments.
            selectGiftId = lastGiftId
            programId = it.getString("programId")
            programName = it.getString("program_name")
            refer = arguments?.getString("refer")
            showProfile = it.getBoolean("showProfile", false)
            sendAllMembers = it.getBoolean("sendAllMembers", false)
            refreshBag = it.getBoolean("refreshBag", false)
            refreshBagSilent = it.getBoolean("refreshBagSilent", false)
            selectLuckyGift = it.getBoolean("selectLuckyGift", false)
            selectLuckyTab = it.getBoolean("selectLuckyTab", false)
            selectSuperMatchTab = it.getBoolean("selectSuperMatchTab", false)
            // Falls back to giftUserList.defaultUser() when no user was passed, and userId follows
            // whichever user results.
            userInfo = it.getParcelable<UserInfo>("user_info") ?: giftUserList.defaultUser()
            userId = userInfo?.userId
            // Type 1 takes its id from "groupId"; every other type reads "roomId".
            roomId = if (giftType == 1) it.getString("groupId") else it.getString("roomId")
        }
        // Adding the current time to the identity hash gives each dialog instance its own value on
        // a view model shared across the activity.
        viewModel.fragmentHashCode = System.currentTimeMillis() + hashCode()
        viewModel.refer = refer ?: lantaRenCommonViewModel.pageRefer
        viewModel.report("gift_pop_show", SessionTracker.currentId().toString())
        // Either refresh flag marks the bag for refresh; the silent variant is not otherwise read
        // here.
        if (refreshBag == true || refreshBagSilent == true) {
            viewModel.markBagRefresh(true)
        }

        // For type 1 the group member list starts loading before any view exists.
        if (giftType == 1) {
            chatGroupUserListViewModel.getData(roomId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TtDialogGiftBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    /**
     * The tab and pager teardown sits in try because getBinding throws if the view was never
     * bound. The jobs, animator and disposables are released next, and binding is nulled last so
     * the earlier steps can still reach the views.
     */
    override fun onDestroyView() {
        try {
            getBinding().tab.removeOnTabSelectedListener(this)
            getBinding().tab.detach()
            getBinding().viewPager.adapter = null
        } catch (_: Exception) {
        }
        pagerAdapter = null
        pages.clear()
        tabKeys.clear()
        comboResetJob?.cancel()
        comboResetJob = null
        luckyTimesResetJob?.cancel()
        luckyTimesResetJob = null
        luckyGiftLotteries.clear()
        try {
            valueAnimator.cancel()
        } catch (_: Exception) {
        }
        super.onDestroyView()
        giftUserList.clear()
        if (compositeDisposable != null && !compositeDisposable!!.isDisposed) {
            compositeDisposable!!.dispose()
        }
        compositeDisposable = null
        binding = null
    }

    /**
     * The shared view model outlives this dialog, so its super-match state is reset on every
     * dismiss. Any open super-match dialog is dismissed along with it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        giftUserList.clear()
        superMatchDialog?.dismissAllowingStateLoss()
        viewModel.resetSuperMatchStatus()
    }

    /**
     * Called from a LoadSir callback page; it forces a full reload rather than using cached data.
     */
    override fun onReload(v: View?) {
        viewModel.loadData(forceLoad = true)
    }

    /**
     * The preselected-gift pulse can run for up to 3 s, so it is stopped once the dialog is no
     * longer visible.
     */
    override fun onStop() {
        super.onStop()
        animator?.cancel()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Tab events can arrive after the view is gone, hence the guard. On each selection it
     * refreshes the red dot and the banners, shows the super-match guide on that tab, and rebinds
     * the party help button.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (binding != null && isAdded && view != null) {
            viewModel.report("gift_tab_switch")
            checkTabRedPoint()
            tryInitSuperMatchBanner()
            if (isSuperMatchTab()) {
                showSuperMatchGuide()
            }
            checkPartyBanner()
            getBinding().ivPartyBannerHelp.setOnClickListener {
                showPartyRuleDialog()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRxbus()
        EventBus2.Holder.instance.post(GiftPanelOpenedEvent())
        registerLoadService(getBinding().giftContent)

        // launchWhenResumed suspends while the fragment is not resumed. Neighbour pages are kept
        // alive only 1 s after the dialog is showing.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(1000L)
            getBinding().viewPager.offscreenPageLimit = 1
        }

        val viewBinding = getBinding()
        val comboView = viewBinding.comboView
        val pager = viewBinding.viewPager
        val profile = viewBinding.profile
        val tvWishList = viewBinding.tvWishList
        val llSelectUser = viewBinding.llSelectUser
        // The wish list entry needs all of the following: the feature switched on, gift type 3, a
        // user who is not restricted and not official, a female user, a call in progress, and wish
        // status 1.
        if (FunctionConfig.isWishGiftOpen() && giftType == 3) {//许愿礼物功能
            if (!UserFlags.isRestricted(UserInfoService.getUserInfo()?.userId)) {
                if (UserInfoService.getUserInfo()?.isOfficialUser != 1) {
                    val self = UserInfoService.getUserInfo()
                    tvWishList.visibility = if (self != null && self.isFemale() && giftType == 3 &&
                        CallManager.isInCall() &&
                        callingPageInfoViewModel.callingPageInfo.value?.wishStatus == 1
                    ) View.VISIBLE else View.GONE
                    // The routed object is shown only if it is a DialogFragment; any other result
                    // of navigation() is ignored.
                    tvWishList.setOnClickListener {
                        (ARouter.getInstance().build("/tt_gift_func/WishListActivity").navigation() as? DialogFragment)
                            ?.show(requireActivity().supportFragmentManager, "WishListFragmentBottomSheet")
                    }
                }
            }
        }
        //隐藏底框
        viewBinding.sendTo.visibility = if (giftType == 3) View.GONE else View.VISIBLE
        viewBinding.shadow.visibility = if (giftType == 3) View.GONE else View.VISIBLE
        // Pulses the send button for a preselected gift: 1 → 1.2 → 1 over 500 ms with repeatCount
        // 5 gives six runs, about 3 s in all.
        if (lastGiftId != -1L) {
            val animator = ValueAnimator.ofFloat(1f, 1.2f, 1f)
            animator.duration = 500L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.repeatCount = 5
            animator.addUpdateListener {
                viewBinding.sendButton.scaleX = it.animatedValue as Float
                viewBinding.sendButton.scaleY = it.animatedValue as Float
            }
            this.animator = animator
            animator.start()
        }
        viewBinding.ivPartyBannerHelp.setOnClickListener {
            showPartyRuleDialog()
        }
        // Tapping the profile opens the user detail page and closes this dialog.
        if (showProfile == true && userInfo != null) {
            selectUserVisible = true
            llSelectUser.visibility = View.VISIBLE
            profile.setOnClickListener {
                ARouter.getInstance().build("/user_func/UserDetailActivity")
                    .withString("user_id", userInfo?.userId)
                    .navigation()
                dismiss()
            }
        }
        // Type 1 shows the recipient row but hides the profile shortcut.
        if (giftType == 1 && userInfo != null) {
            selectUserVisible = true
            llSelectUser.visibility = View.VISIBLE
            profile.visibility = View.GONE
        }
        // Select mode 2 is the mode in which isMultiSeatComboEnabled and
        // meetsGoldComboRecipientCondition count mic users instead of selected users.
        if (giftType == 1 && sendAllMembers == true && lastGiftId != -1L) {
            giftUserList.setSelectMode(2)
        }
        if (!selectUserVisible) {
            llSelectUser.visibility = View.GONE
            viewBinding.flListUser.visibility = View.VISIBLE
        }
        viewBinding.tipImage.setOnClickListener {
            showSuperMatchGuide()
        }
        viewBinding.holder.setOnClickListener {
            dismiss()
        }
        viewBinding.coin.setOnClickListener {
            showBalanceNotEnough()
        }

        // onDestroyView nulls pagerAdapter, so each new view normally gets a fresh adapter over
        // the same pages list.
        if (pagerAdapter == null) {
            pagerAdapter = GiftFragmentsAdapter(this, pages)
        }
        pager.adapter = pagerAdapter
        // Swiping is off, so pages change only through the tab layout.
        pager.isUserInputEnabled = false
        viewBinding.sendButton.setOnClickListener(DispatchingClickListener(4, this, viewBinding))
        // A combo tap resends the current gift, but only if the bag-quantity check in
        // isCanSendGift passes.
        comboView.setOnClickListener {
            val gift = viewModel.currentSelectGift.value ?: return@setOnClickListener
            if (isCanSendGift(null, gift)) {
                viewModel.sendCombo(gift)
            }
        }
        // Hiding the combo view also ends the combo in the view model, so the two cannot drift
        // apart.
        comboView.onHide = {
            viewModel.cancelCombo()
        }
        viewBinding.selectBtn.setOnClickListener {
            showSelectUserTypePup(it)
        }
        viewBinding.selectBtn1.setOnClickListener {
            showSelectUserTypePup(it)
        }
        viewBinding.countText.setOnClickListener {
            viewBinding.numLl.visibility =
                if (viewBinding.numLl.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        getBinding().userList.adapter = listAdapter
        getBinding().ivBtnRank.setOnClickListener {
            ARouter.getInstance().build("/tt_gift_func/GiftRankActivity").navigation()
        }

        val model = viewModel
        // A null party info clears the text and resets the progress to 0.
        model.partyInfo.observe(viewLifecycleOwner) { info ->
            getBinding().tvPartyProgressValue.text = info?.progressText
            getBinding().pbPartyBannerProgress.progress = info?.progress ?: 0
        }
        model.superMatchResponse.observe(viewLifecycleOwner) {
            if (isSuperMatchTab()) {
                setSuperMatchBannerView()
            }
        }
        // Only an explicit false switches the banner; null and true are ignored.
        model.matchSelectAll.observe(viewLifecycleOwner) { isDefault ->
            if (isDefault == false) {
                changeMatchBannerMode()
            }
        }
        model.rechargeDialog.observe(viewLifecycleOwner) {
            showBalanceNotEnough()
        }
        model.userAccount.observe(viewLifecycleOwner) { account ->
            getBinding().balanceCoin.text = account?.coinsBalance?.toString()
        }
        // The golden check reads comboNum's second value, so every combo tick re-evaluates it.
        model.comboNum.observe(viewLifecycleOwner) {
            updateMultiSeatComboUi(viewModel.currentSelectGift.value)
        }
        // Lotteries only accumulate here; resetLuckyTimes is what empties them.
        model.luckyGiftLottery.observe(viewLifecycleOwner) { lottery ->
            lottery?.let { luckyGiftLotteries.addAll(it) }
        }
        // Every branch except the last observes `giftList`. Only the non-refresh, non-type-3 case
        // uses `showList`, which builds the tabs and the bag once both have loaded.
        if (viewModel.isRefreshOpen) {
            if (model.giftType == 3) {
                model.giftList.observe(viewLifecycleOwner) { showGiftTabs(model, it) }
            } else {
                model.giftList.observe(viewLifecycleOwner, WalletPageObserver(this, model, 1))
            }
        } else if (model.giftType == 3) {
            model.giftList.observe(viewLifecycleOwner) { showGiftTabs(model, it) }
        } else {
            model.showList.observe(viewLifecycleOwner, TabSetupObserver(this, model))
        }
        viewModel.hideCombow.observe(viewLifecycleOwner) {
            hideCombo()
        }
        // A null naming info hides the naming header and clears its text.
        viewModel.namingInfo.observe(viewLifecycleOwner) { info ->
            updateNamingGiftView(info, info != null)
        }
        viewModel.bageErrToast.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
        }
        getBinding().titleGiftHeader.setOnClickListener {
            dismiss()
        }
        // Tapping the naming header hides it without changing the view model's naming info.
        getBinding().titleGiftLayout.setOnClickListener {
            updateNamingGiftView(null, false)
        }
        // The combo view is hidden when the new gift cannot combo. Golden mode is then
        // re-evaluated before the shared gift action runs.
        viewModel.currentSelectGift.observe(viewLifecycleOwner) { gift ->
            if (!canComboState(gift)) {
                hideCombo()
            }
            updateMultiSeatComboUi(gift)
            GiftActionFunction(0, this, viewModel).invoke(gift)
        }
        lantaRenCommonViewModel.seatEntityListLiveData.observe(viewLifecycleOwner) {
            updateMultiSeatComboUi(viewModel.currentSelectGift.value)
        }
        // Collection is tied to the view's lifecycle scope, so it stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            model.loadStateFlow.collect { callback ->
                showCallBack(callback)
            }
        }
        // This observer is registered only when the recipient row is hidden, which is when the
        // user list frame is visible.
        if (!selectUserVisible) {
            giftUserList.selectMode().observe(viewLifecycleOwner) {
                listAdapter.notifyDataSetChanged()
            }
        }
        // A copy is submitted, and notifyDataSetChanged then forces every row to rebind even if
        // the list compares equal.
        giftUserList.userListLiveData().observe(viewLifecycleOwner) {
            listAdapter.submitList(it?.toList())
            listAdapter.notifyDataSetChanged()
        }
        giftUserList.selectedUserLiveData().observe(viewLifecycleOwner) {
            updateMultiSeatComboUi(viewModel.currentSelectGift.value)
        }
        initDialog(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showGiftTabs(model: GiftDialogViewModel, tabs: List<GiftTabList>?) {
        pages.clear()
        val filteredList = filterTabsByRoomType(tabs)
        filteredList.forEachIndexed { index, tab ->
            addListFragment(model, tab.tabType, index, filteredList.size, 0)
        }
        pagerAdapter?.notifyDataSetChanged()
        getBinding().tab.removeOnTabSelectedListener(this)
        getBinding().tab.addOnTabSelectedListener(this)
        scheduleCheckTabRedPoint()
    }

    /**
     * Any GiftListRefreshEvent forces a reload on the main thread. The subscription lives until
     * onDestroyView disposes it.
     */
    private fun initRxbus() {
        val disposable = EventBus2.Holder.instance.observe(GiftListRefreshEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.loadData(forceLoad = true) }
        addDisposable(disposable)
    }

    /**
     * The container is created lazily because onDestroyView nulls it, so a later view gets a fresh
     * one.
     */
    private fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(disposable)
    }

    private fun registerLoadService(view: View) {
        loadService = LoadSir.getDefault().register(view, this)
    }

    /**
     * Posting waits for layout so view.height is known. The peek height is then set to the full
     * content height, letting the collapsed sheet show everything.
     */
    private fun initDialog(view: View) {
        view.post {
            val parent = view.parent as? View ?: return@post
            val params = parent.layoutParams as? CoordinatorLayout.LayoutParams
            (params?.behavior as? BottomSheetBehavior<*>)?.peekHeight = view.height
        }
    }

    /**
     * Only a "lucky" tab in a type-2 model gets the lucky list factory; every other tab gets the
     * plain one. The page id hashes a key such as "gift|giftType=3|tabType=Hot|index=0", and a
     * null tabType shows up as "tabType=null".
     */
    fun addListFragment(model: GiftDialogViewModel, tabType: String?, index: Int, tabSize: Int, selectPosition: Int) {
        if (tabType == "lucky" && model.giftType == 2) {
            pages.add(
                GiftTabItem(pageId("lucky|giftType=${model.giftType}|tabType=$tabType|index=$index"), GiftLuckyListFactory(model, this, index, index, tabSize))
            )
        } else {
            pages.add(
                GiftTabItem(pageId("gift|giftType=${model.giftType}|tabType=$tabType|index=$index"), GiftListFactory(model, this, index, index, tabSize))
            )
        }
    }

    /** A super-match gift goes to the picked users: the banner is redrawn and their count handed on. */
    fun setSuperMatchName() {
        changeMatchBannerMode()
        viewModel.superMatchSelectUserCount.postValue(giftUserList.selectedUsers().size)
    }

    /** After a pick the user list is redrawn, so each row shows whether it is chosen. */
    @SuppressLint("NotifyDataSetChanged")
    fun adjustUserRecycleViewStatus() {
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Drops the default super-match banner and then tries to put the banner fragment in its place.
     */
    fun changeMatchBannerMode() {
        showSuperMatchBanner = false
        tryInitSuperMatchBanner()
    }

    /**
     * Birthday wins over Romance when choosing the artwork. The sheet's peek height is recomputed
     * only when the banner's visibility actually changes.
     */
    fun checkPartyBanner() {
        val birthday = isBirthdayTab()
        val romance = isRomanceTab()
        val wasVisible = getBinding().clPartyBanner.visibility == View.VISIBLE
        if (!birthday && !romance) {
            getBinding().clPartyBanner.visibility = View.GONE
        } else {
            getBinding().clPartyBanner.visibility = View.VISIBLE
            getBinding().ivPartyBannerBg.setImageResource(
                if (birthday) R.drawable.birthday_gift_banner_bg else R.drawable.romance_gift_banner_bg
            )
            val progressRes = if (birthday) R.drawable.layer_party_progress_birthday
            else R.drawable.layer_party_progress_romance
            getBinding().pbPartyBannerProgress.progressDrawable = ContextCompat.getDrawable(requireContext(), progressRes)
            viewModel.loadPartyInfo()
        }
        if (wasVisible != (getBinding().clPartyBanner.visibility == View.VISIBLE)) {
            updatePeekHeight()
        }
    }

    /**
     * Same measuring as initDialog, but it returns quietly when the view is already gone.
     */
    fun updatePeekHeight() {
        val view = view ?: return
        view.post {
            val parent = view.parent as? View ?: return@post
            val params = parent.layoutParams as? CoordinatorLayout.LayoutParams
            (params?.behavior as? BottomSheetBehavior<*>)?.peekHeight = view.height
        }
    }

    // 检查标签是否有背包礼物需要显示红点
    private fun checkTabRedPoint() {
        // The red dot stays on until the Privilege tab is selected once; after that the stored
        // flag keeps it off for good. Type 2 uses its own key, so the two contexts are tracked
        // separately.
        val tabLayout = binding?.tab ?: return

        viewModel.giftList.value?.forEachIndexed { idx, tabData ->
            if ("Privilege" == tabData.tabType) {
                val selectedTabPosition = tabLayout.selectedTabPosition
                val spKey = if (giftType == 2) "privilege_gift_tab_clicked_room" else "privilege_gift_tab_clicked"
                if (selectedTabPosition == idx) {
                    tabLayout.showRedPoint(idx, false)
                    AppPrefs.store.putBoolean(spKey, true) // 标记已点击
                } else if (!AppPrefs.store.getBoolean(spKey)) {
                    tabLayout.showRedPoint(idx, true)
                }
            }
        }
    }

    /**
     * Birthday tabs are kept only when roomType is 13 and Romance tabs only when it is 14, matched
     * case-insensitively; all other tabs pass. For example, roomType 14 with [Hot, Birthday,
     * Romance] gives [Hot, Romance]. Null input gives an empty list, and an empty list is returned
     * as is.
     */
    fun filterTabsByRoomType(list: List<GiftTabList>?): List<GiftTabList> {
        if (list.isNullOrEmpty()) {
            return list ?: emptyList()
        }
        val roomType = giftViewModel.roomType
        return list.filter { tab ->
            if ("Birthday".equals(tab.tabType, ignoreCase = true)) {
                roomType == 13
            } else {
                !("Romance".equals(tab.tabType, ignoreCase = true) && roomType != 14)
            }
        }
    }

    /**
     * Must run on the UI thread because it hides a view. The view model's combo is cancelled
     * first.
     */
    @UiThread
    fun hideCombo() {
        viewModel.cancelCombo()
        getBinding().comboView.hide()
    }

    /**
     * The tab's position in the filtered list is compared with the selected tab index. It returns
     * false when there is no binding, no Birthday tab, or any exception.
     */
    fun isBirthdayTab(): Boolean {
        val binding = binding ?: return false
        return try {
            val index = filterTabsByRoomType(viewModel.giftList.value)
                .indexOfFirst { "Birthday".equals(it.tabType, ignoreCase = true) }
            index != -1 && binding.tab.selectedTabPosition == index
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Only type-0 gifts are checked. Without num, the count comes from countText for combo-capable
     * gifts and is 1 otherwise; unparseable text counts as 0 and passes. For example, quantity 3
     * with countText "5" posts the bag error toast and returns false.
     */
    fun isCanSendGift(num: Int?, gift: Gift?): Boolean {
        var count = num
        if (gift != null && gift.type == 0) {
            if (count == null) {
                count = if (canComboState(gift)) {
                    getBinding().countText.text.toString().toIntOrNull()
                } else {
                    1
                }
            }
            if (canComboState(gift)) {
                val giftAndEquipment = gift.giftAndEquipment
                if (giftAndEquipment != null && giftAndEquipment.type == GiftAndEquipment.GIFT && gift.quantity < (count ?: 0)) {
                    viewModel.bageErrToast(true)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Requires giftType 2, a seat list with at least two used seats, an image-effect gift, and at
     * least two recipients sitting in used seats. In mode 2 mic users are counted instead of
     * selected users. For example, used seats A and B with selected users A and C gives 1, so
     * false.
     */
    fun isMultiSeatComboEnabled(gift: Gift?): Boolean {
        if (giftType != 2 || gift == null) {
            return false
        }
        val seats = lantaRenCommonViewModel.seatEntityListLiveData.value ?: return false
        if (seats.count { it.isUsed } < 2) {
            return false
        }
        if (!gift.isImageEffectGift()) {
            return false
        }
        val seatUserIds = seats.filter { it.isUsed }.mapNotNull { it.userId }.toSet()
        return if (giftUserList.selectMode().value != 2) {
            giftUserList.selectedUsers().count { seatUserIds.contains(it.userId) } >= 2
        } else {
            val count = giftUserList.micUsers()?.count { seatUserIds.contains(it.userId) }
            count != null && count >= 2
        }
    }

    /** Floats [count] roses up over the dialog, one after another (the romance party's effect). */
    fun addFlowers(count: Int) {
        // Each rose starts 150 ms after the previous one, rises the layout's height while fading
        // over 1 s, and removes itself at the end. For example, count 3 finishes 1300 ms after the
        // call. A count of 0 or less adds nothing.
        val layout = binding?.like ?: return
        repeat(count) { i ->
            val flower = android.widget.ImageView(layout.context)
            flower.setImageResource(R.drawable.party_wanfa_flower)
            layout.addView(
                flower, android.widget.FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL
                )
            )
            flower.animate().translationY(-layout.height.toFloat()).alpha(0f)
                .setStartDelay(i * 150L).setDuration(1000L)
                .withEndAction { layout.removeView(flower) }.start()
        }
    }

    /**
     * Same lookup as isBirthdayTab, but for the Romance tab.
     */
    fun isRomanceTab(): Boolean {
        val binding = binding ?: return false
        return try {
            val index = filterTabsByRoomType(viewModel.giftList.value)
                .indexOfFirst { "Romance".equals(it.tabType, ignoreCase = true) }
            index != -1 && binding.tab.selectedTabPosition == index
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Same lookup as isBirthdayTab, but for the supermatch tab.
     */
    fun isSuperMatchTab(): Boolean {
        val binding = binding ?: return false
        return try {
            val index = filterTabsByRoomType(viewModel.giftList.value)
                .indexOfFirst { "supermatch".equals(it.tabType, ignoreCase = true) }
            index != -1 && binding.tab.selectedTabPosition == index
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Exactly one recipient always passes. Otherwise size is 0, and the check falls to the target
     * type: type 2 needs fewer than two used seats, and type 1 needs exactly one used seat. Any
     * other target type fails. For example, size 0 with targetType 1 and one used seat gives true.
     */
    fun meetsGoldComboRecipientCondition(gift: Gift?): Boolean {
        if (giftType != 2 || gift == null) {
            return false
        }
        if (!gift.isImageEffectGift()) {
            return false
        }
        val targetType = giftUserList.targetType()
        val seats = lantaRenCommonViewModel.seatEntityListLiveData.value ?: return false
        val size = if (giftUserList.selectMode().value != 2) {
            giftUserList.selectedUsers().size
        } else {
            giftUserList.micUsers()?.size ?: 0
        }
        val usedSeats = seats.count { it.isUsed }
        return size == 1 || if (targetType == 2) {
            usedSeats < 2 && size < 2
        } else {
            targetType == 1 && usedSeats == 1 && size < 2
        }
    }

    /**
     * The pending reset job is cancelled first so it cannot fire again. The method returns before
     * touching views when the fragment has no context. Both counters go back to a large bold "0"
     * plus the times label, the lottery queue is emptied, and the lucky text replaces both counter
     * frames.
     */
    fun resetLuckyTimes() {
        luckyTimesResetJob?.cancel()
        luckyTimesResetJob = null
        if (context == null) {
            return
        }
        getBinding().tvLeft.text = buildSpannedString {
            color(Color.parseColor("#FEF15D")) {
                scale(2.0f) {
                    bold { append("0") }
                }
                scale(1.17f) {
                    append(getString(R.string.xxxx_times, ""))
                }
            }
        }
        getBinding().tvRight.text = buildSpannedString {
            color(Color.parseColor("#FEF15D")) {
                scale(2.0f) {
                    bold { append("0") }
                }
                scale(1.17f) {
                    append(getString(R.string.xxxx_times, ""))
                }
            }
        }
        luckyTimes = 0
        comboResetJob?.cancel()
        luckyGiftLotteries.clear()
        getBinding().like.destroy()
        getBinding().flRight.visibility = View.GONE
        getBinding().flLeft.visibility = View.GONE
        getBinding().ivLuckyText.visibility = View.VISIBLE
    }

    /**
     * The 500 ms delay gives the tab layout time to create the tabs before the red dot is set.
     */
    fun scheduleCheckTabRedPoint() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500L)
            checkTabRedPoint()
        }
    }

    /**
     * Each call restarts the 8 s timer, so the reset runs only 8 s after the last call.
     */
    fun scheduleLuckyTimesReset() {
        luckyTimesResetJob?.cancel()
        luckyTimesResetJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(8000L)
            resetLuckyTimes()
        }
    }

    /**
     * With the default banner disabled, the container is cleared of its background and click.
     * Otherwise it gets an artwork for "ar", "tr" or "pt", or the English one for any other
     * language, and tapping it switches to the live banner.
     */
    fun setSuperMatchBannerView() {
        getBinding().matchContainer.visibility = View.VISIBLE
        getBinding().tipImage.visibility = View.GONE
        if (!showSuperMatchBanner) {
            getBinding().matchContainer.setBackgroundResource(0)
            getBinding().matchContainer.setOnClickListener(null)
            return
        }
        if ("ar" == LanguageHelper.getLang()) {
            getBinding().matchContainer.setBackgroundResource(R.drawable.super_match_default_bg_ar)
        } else if ("tr" == LanguageHelper.getLang()) {
            getBinding().matchContainer.setBackgroundResource(R.drawable.super_match_default_bg_tr)
        } else if ("pt" == LanguageHelper.getLang()) {
            getBinding().matchContainer.setBackgroundResource(R.drawable.super_match_default_bg_pt)
        } else {
            getBinding().matchContainer.setBackgroundResource(R.drawable.super_match_default_bg_en)
        }
        getBinding().matchContainer.setOnClickListener {
            changeMatchBannerMode()
        }
    }

    /**
     * The report refer is "room_gift" for type 2, "Message_giftsend" when opened from
     * ChatDetailPage, and "gift" otherwise. For example, type 3 from ChatDetailPage gives
     * "Message_giftsend". The same refer is passed to the recharge page, and nothing happens
     * without a context.
     */
    fun showBalanceNotEnough() {
        if (context != null) {
            val refer = if (giftType == 2) {
                "room_gift"
            } else if (this.refer == "ChatDetailPage") {
                "Message_giftsend"
            } else {
                "gift"
            }

            val title = getString(R.string.first_recharge_block1)
            val subTitle = getString(R.string.first_recharge_block2)

            ReportBuilder().eventName("recharge_click").refer(refer).send()

            ARouter.getInstance().build("/wallet_func/RechargeDialogActivity")
                .withString("refer", refer)
                .withString("referSec", "")
                .withString("title", title)
                .withString("subTitle", subTitle)
                .navigation()
        }
    }

    /**
     * Ignored until LoadSir is registered, and for null callbacks.
     */
    fun showCallBack(callback: Class<out Callback>?) {
        if (loadService != null && callback != null) {
            loadService!!.showCallback(callback)
        }
    }

    /**
     * Rule type 1 is for Birthday and 2 for Romance; on any other tab no dialog opens.
     */
    fun showPartyRuleDialog() {
        val birthday = isBirthdayTab()
        val romance = isRomanceTab()
        if (!birthday && !romance) {
            return
        }
        val ruleType = if (birthday) 1 else 2
        PartyRuleDialogFragment.show(childFragmentManager, ruleType)
    }

    /**
     * Outside type 1 the popup is blocked when there is no gift, for lucky-star gifts, for
     * currency 5 and for type-0 gifts. Type 1 never blocks. While the popup is open the activity
     * window is half-transparent with its dim flag cleared, and the window goes back to alpha 1 on
     * dismiss.
     */
    fun showSelectUserTypePup(view: View) {
        val gift = viewModel.currentSelectGift.value
        if (giftType != 1) {
            if (gift != null && gift.isLuckStar()) {
                return
            }
            if (gift?.currency == 5) {
                return
            }
            if (gift != null && gift.type == 0 || gift == null) {
                return
            }
        }
        viewModel.report("gift_receiver_click")
        val context = context ?: return
        val noMicUser = giftUserList.micUsers().isNullOrEmpty()
        val popup = SelectModePopupWindow(context, noMicUser, giftType, giftUserList.hasFixedTarget())
        popup.setOnDismissListener {
            activity?.window?.let { window ->
                val attributes = window.attributes
                attributes.alpha = 1f
                window.attributes = attributes
            }
        }
        popup.show(view)
        activity?.window?.let { window ->
            val attributes = window.attributes
            attributes.alpha = 0.5f
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes = attributes
        }
        popup.listener = UiActionFunction(1, this, popup)
    }

    /**
     * The guide opens only while the stored flag is still at its default of true, so it appears
     * once per install.
     */
    fun showSuperMatchGuide() {
        val store = AppPrefs.store
        if (store.getBoolean("key_show_super_match_guide", true)) {
            GiftGameUserGuideDialogFragment.newInstance()
                .show(childFragmentManager, "GiftGameUserGuideDialogFragment")
            store.putBoolean("key_show_super_match_guide", false)
        }
    }

    /**
     * Runs only after the default banner has been dropped and only while the container is visible.
     * An exception before the flag is set leaves superMatchBannerInited false, so a later call
     * retries.
     */
    fun tryInitSuperMatchBanner() {
        if (showSuperMatchBanner) {
            return
        }
        try {
            if (!superMatchBannerInited && getBinding().matchContainer.visibility == View.VISIBLE) {
                getBinding().matchContainer.setBackgroundResource(0)
                val transaction = childFragmentManager.beginTransaction()
                val fragment = SuperMatchBannerFragment.newInstance(roomId, userId, giftType)
                transaction.replace(R.id.match_container, fragment).commitAllowingStateLoss()
                getBinding().matchContainer.setOnClickListener(null)
                superMatchBannerInited = true
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The gift id is always pushed to the shared GiftViewModel first. A multi-seat combo in a
     * supported room forces golden mode; otherwise the single-gift check decides. The view and
     * GoldenOptions are always set to the same value.
     */
    fun updateMultiSeatComboUi(gift: Gift?) {
        val multiSeatEnabled = isMultiSeatComboEnabled(gift)
        val singleGoldEnabled = shouldSingleGiftGoldComboEnabled(gift)
        val comboView = getBinding().comboView
        giftViewModel.giftId = gift?.giftId
        if (multiSeatEnabled && GoldComboRooms.isSupported(giftViewModel.roomType)) {
            comboView.setGoldenMode(true)
            GoldenOptions.setGolden(gift?.giftId, true)
            return
        }
        comboView.setGoldenMode(singleGoldEnabled)
        GoldenOptions.setGolden(gift?.giftId, singleGoldEnabled)
    }

    /**
     * Golden mode for a single gift needs both the recipient rule and the quantity rule to hold.
     */
    private fun shouldSingleGiftGoldComboEnabled(gift: Gift?): Boolean {
        if (!meetsGoldComboRecipientCondition(gift)) {
            return false
        }
        return meetsGoldComboQuantityCondition()
    }

    // 送出数量或连击数达到77时启用金色连击
    private fun meetsGoldComboQuantityCondition(): Boolean {
        // Unparseable count text counts as 1. For example, count 10 with combo 77 passes, while 76
        // and 76 fails.
        val num = getBinding().countText.text.toString().toIntOrNull() ?: 1
        val comboCount = viewModel.comboNum.value?.second ?: 0
        return !(num < 77 && comboCount < 77)
    }

    /**
     * Null fields become empty strings, so text left from the previous naming info is cleared.
     */
    fun updateNamingGiftView(info: NamingInfo?, show: Boolean) {
        getBinding().titleGiftLayout.visibility = if (show) View.VISIBLE else View.GONE
        getBinding().titleGiftHeader.setEffectsUrl(info?.effectsUrl ?: "")
        getBinding().titleGiftHeader.setHeaderUrl(info?.avatar ?: "")
        getBinding().titleGiftName.text = info?.username ?: ""
        getBinding().titleGiftDesc.text = info?.content ?: ""
    }

    companion object {
        @JvmStatic
        fun canComboState(gift: Gift?): Boolean {
            return gift != null && gift.type == 0 && gift.giftAndEquipment?.type == GiftAndEquipment.GIFT &&
                gift.quantity > 0 && gift.canCombo()
        }

        @JvmStatic
        fun createSupermatchGradientConfig(list: List<GiftTabList>): LinkedHashMap<String?, GradientColors> {
            val map = LinkedHashMap<String?, GradientColors>()
            val colors = GradientColors(Color.parseColor("#FFF200"), Color.parseColor("#FF47D4"))
            for (tab in list) {
                if ("supermatch".equals(tab.tabType, ignoreCase = true)) {
                    map[tab.tab] = colors
                }
            }
            return map
        }

        @JvmStatic
        fun pageId(key: String): Long {
            return key.hashCode().toLong()
        }
    }
}
