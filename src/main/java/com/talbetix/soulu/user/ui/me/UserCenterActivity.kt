/*
 * Shows one user's profile page: a looping photo pager with thumbnails and progress bars above
 * three tabbed pages, with actions that differ for the owner and for guests. onCreate reads the
 * user id from the intent or falls back to the signed-in user, closes the page when that id is in
 * either remote-config list, then wires the views and observes the view model once the header is
 * laid out. photoPageCallback keeps the pager, thumbnail list and progress bars in step: it
 * records the real photo index and a pending jump that is applied when scrolling stops. A
 * self-reposting runnable advances the pager while the page is started. The profile reloads on the
 * retry action, on follow events from the event bus, and on calling-page info for this user.
 */
package com.talbetix.soulu.user.ui.me

import app.cylalix.ThumbClickListener
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.viewmodel.CallingPageInfoViewModel
import com.talbetix.soulu.common.widget.PhotoPreviewActivity
import com.talbetix.soulu.common.widget.PhotoPreviewFragment
import com.talbetix.soulu.user.adapter.PhotoListAdapter
import com.talbetix.soulu.user.adapter.UserCenterPhotoPagerAdapter
import com.talbetix.soulu.user.databinding.ActivityUserCenterBinding
import app.room.ui.ActivityResultLambda
import app.ui.click2.LambdaDispatcher2
import app.ui.click.DispatchingLambda
import app.ui.click.CallbackDispatcher2
import com.talbetix.soulu.user.model.PhotoModel
import com.talbetix.ui_component.adapter.FragmentsAdapter
import app.config.RemoteConfig
import app.emptystate.RouterPath
import com.talbetix.soulu.user.ui.me.MeSettingActivity.Companion.KEY_BLACK_USER_NAME
import app.event6.UserToggle
import app.delegate.LazyActionSupplier
import app.bridge.DelegateInvoker
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import java.util.Calendar
import util.ClickUtils
import scene.SensitiveScene
import app.session.UserInfoService
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.StringCryptoUtil
import app.util.VoicePlayUtils
import app.image.DensityUtils
import app.image.EventBus2
import app.image.StatusBarUtils
import util.loadOrGone

@Route(path = "/user/UserCenterActivity")
class UserCenterActivity : BaseActivity() {

    /**
     * Inflated on first read; onCreate reads it first through setContentView, and every view
     * lookup in the class goes through this one instance.
     */
    val binding by lazy {
        ActivityUserCenterBinding.inflate(layoutInflater)
    }
    val thumbAdapter by lazy {
        PhotoListAdapter(ThumbClickListener(this))
    }

    /** Shows the nameplate [url] on the badge, hiding the badge when there is none. */
    fun updateNamePlate(url: String?) {
        binding.badgeImage.loadOrGone(url, 0, 0)
    }

    /** Shows the follow action as [followStatus] says: followed (not 0) or not. */
    fun updateFollowActionButton(followStatus: Int) {
        // Any non-zero status counts as followed, so 1 or 2 both select the button and show the
        // following label.
        val followed = followStatus != 0
        binding.followButton.isSelected = followed
        binding.followButton.text = getString(if (followed) R.string.pop_following else R.string.pop_follow)
    }

    /**
     * Called with a thumbnail index; no list yet, or an index outside it, does nothing. With an
     * offset of 1, thumbnail 2 moves the pager to display page 3.
     */
    fun onThumbClick(position: Int) {
        val currentList = viewModel.getPhotoListLiveData().value ?: return
        if (position !in currentList.indices) return
        // The pager shows the photos after a looping copy of the last one, so the tapped photo's
        // display position is its index plus that offset.
        binding.headerBinding.pager.setCurrentItem(position + adapter.getInitialDisplayPosition(), true)
    }
    /**
     * Photo pager adapter; its callback passes the page position and flag to openPhotoPreview as
     * its index and fromThumbList arguments.
     */
    val adapter by lazy {
        UserCenterPhotoPagerAdapter { position, isPreviewableNetworkPhoto ->
            openPhotoPreview(position, isPreviewableNetworkPhoto)
        }
    }
    val viewModel by viewModels<UserCenterViewModel>()
    /**
     * The factory reads userId when the view model is first requested, which in onCreate happens
     * only after userId is set from the intent.
     */
    private val callingPageInfoViewModel by viewModels<CallingPageInfoViewModel> {
        CallingPageInfoViewModel.Factory(userId, null)
    }
    /**
     * Set from the intent's userId extra, else the signed-in user's id; stays null if neither
     * exists.
     */
    var userId: String? = null
    /**
     * Page fragments in tab order, filled once in onCreate.
     */
    val fragments = arrayListOf<Fragment>()
    private val meInformationViewModel by viewModels<MeInformationViewModel>()
    /**
     * Computed once on first read and then cached, so userId must be set before anything reads it.
     * For the signed-in user's id it takes the already held own data; for another id it asks
     * meInformationViewModel to load that id and reads whatever getData holds at that moment. The
     * result compares that data's userId with the signed-in user's id, so missing data gives false
     * while a user is signed in.
     */
    private val isMe by lazy {
        val data = if (UserInfoService.getUserInfo()?.userId == userId) {
            userId?.let { meInformationViewModel.currentMeData.value }
        } else {
            userId?.let { meInformationViewModel.data(it) }
            meInformationViewModel.getData()
        }
        data?.userId == UserInfoService.getUserInfo()?.userId
    }
    /**
     * Passed on to the settings and honor pages and to the page-show log.
     */
    val refer by lazy { intent?.getStringExtra("refer") ?: "" }

    /** The user's entry effect (car) plays once, on the first profile load of this page. */
    var needShowCar = true

    /** Set once the first tab of this visit was chosen. */
    var tabSelected = false

    private val pagerAdapter by lazy {
        // The adapter is given the fragments list while it is still empty; onCreate fills it and
        // then calls notifyDataSetChanged.
        FragmentsAdapter(supportFragmentManager, this.lifecycle, fragments)
    }
    val playerFragment by lazy {
        GiftPlayerFragment.newInstance("", "loop")
    }
    private var autoSlideEnabled = true
    /**
     * Delay in milliseconds between automatic page advances, and before the first advance after a
     * start.
     */
    private val autoSlideInterval = 3000L
    private var autoSlideActive = false
    /**
     * Reading isMe here computes and caches it if nothing has read it yet.
     */
    override fun getPageName(): String? = if (isMe) "MasterProfile" else "GuestProfile"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.makeStatusBarTransparent(this, binding.shadowView)
        StatusBarUtils.setViewHeightToStatusBar(binding.statusBarView, this)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        registerLoadService(binding.viewDivider)
        intent?.let {
            // A missing extra falls back to the signed-in user, so the page then shows that user's
            // own profile.
            userId = it.getStringExtra("userId") ?: UserInfoService.getUserInfo()?.userId
        }
        StringCryptoUtil.logReport("profile_page_show", userId, refer)

        val trans = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the commit go through even after state was saved; the
        // player is added before the id check below, which may finish the page.
        trans.replace(R.id.gift_player, playerFragment).commitAllowingStateLoss()

        pageReportBuilder.itemId(userId)
        // Ids in either remote-config list close the page at once, before the event bus, adapters
        // and click handlers are set up; a null or empty id skips both checks.
        if (!userId.isNullOrEmpty()) {
            val allBannedIds = RemoteConfig.getAreaCustomServiceList()
            if (allBannedIds != null && allBannedIds.contains(userId)) {
                finish()
                return
            }
            val bannedIds = RemoteConfig.getExclusiveAreaCustomServiceList()
            if (bannedIds != null && bannedIds.contains(userId)) {
                finish()
                return
            }
        }
        initEventBus()

        binding.settingsImage.setImageResource(
            if (isMe) {
                R.drawable.ic_user_edit_new
            } else {
                R.drawable.ic_user_menu
            }
        )

        binding.headerBinding.pager.adapter = adapter
        binding.headerBinding.pager.registerOnPageChangeCallback(photoPageCallback)

        binding.headerBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.headerBinding.recyclerView.adapter = thumbAdapter
        binding.viewPager.adapter = pagerAdapter

        val tabTitles = arrayOf(
            getString(R.string.profile_aboutme),
            getString(R.string.nameplate_1),
            getString(R.string.profile_relation)
        )
        fragments.add(MeInformationFragment.newInstance(userId))
        fragments.add(MeHonorFragment.newInstance(userId))
        fragments.add(MeRelationFragment.newInstance(userId))
        pagerAdapter.notifyDataSetChanged()
        // Titles are matched to pages by index, so their order must match the fragment order
        // above.
        binding.tabLayout.setupTabs(binding.viewPager, tabTitles)

        // Once the header is laid out: the room button, the load state, the profile and the photos
        // follow the view model.
        binding.headerBinding.root.post {
            viewModel.getFindMeLiveData().observe(this) { ActivityResultLambda(this, viewModel, 1).invoke(it) }
            viewModel.loadState.observe(this) { CallbackDispatcher2(this, 17).invoke(it) }
            viewModel.getUserInfoLiveData().observe(this) { DispatchingLambda(this, 16).invoke(it) }
            viewModel.getPhotoListLiveData().observe(this) { LambdaDispatcher2(this, 22).invoke(it) }
        }

        // 获取CoordinatorLayout的LayoutParams并设置Behavior
        val params = binding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams
        // Reuses the app bar's existing behavior or installs a new one; if the layout params are
        // not CoordinatorLayout params, the new behavior is created but attached to nothing.
        val behavior  =
            params?.behavior as? AppBarLayout.Behavior ?: AppBarLayout.Behavior().apply {
                params?.behavior = this
            }

        // 禁用AppBarLayout的拖动滚动
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false // 返回false，阻止拖动。
            }
        })
        val listener = AppBarLayout.OnOffsetChangedListener { _, _ ->
        }

        // 添加监听器
        binding.appBarLayout.addOnOffsetChangedListener(listener)
        // The follow bar is shown only to guests.
        binding.bottomFrame.visibility = if (isMe) View.GONE else View.VISIBLE

        binding.toolbarImage.setOnClickListener {
            if (isMe) {
                // 点击编辑
                startActivity(Intent().apply {
                    setClass(this@UserCenterActivity, ProfileEditActivity::class.java)
                })
            } else {
                // 点击更多
                startActivity(Intent().apply {
                    setClass(this@UserCenterActivity, MeSettingActivity::class.java)
                    putExtra("userId", userId)
                    putExtra("isLight", true)
                    putExtra("refer", refer)
                    // The nickname is null until the profile has loaded.
                    putExtra(KEY_BLACK_USER_NAME, viewModel.getUserInfo()?.nickName)
                })
            }
        }

        binding.badgeImage.setOnClickListener {
            startActivity(Intent().apply {
                // The honor page serves both the owner and guests.
                setClass(this@UserCenterActivity, UserHonorDetailActivity::class.java)
                putExtra("user_id", userId)
                putExtra("refer", refer)
            })
        }

        binding.topFrame.setOnClickListener {
            if (isMe) {
                val activityRef = this@UserCenterActivity
                // Calendar months start at 0 for January, so March gives 2 + 1 = 3.
                val month = Calendar.getInstance().get(Calendar.MONTH) + 1
                activityRef.startActivity(
                    android.content.Intent(activityRef, GiftWallActivity::class.java).apply {
                        putExtra("month", month)
                        putExtra("refer", "masterprofile")
                    }
                )
            } else {
                Toast.makeText(this@UserCenterActivity, getString(R.string.loadfailed), Toast.LENGTH_SHORT).show()
            }
        }

        binding.tabContainer.setOnClickListener {
            if (isMe) {
                // The owner's circle page opens on the same tab index that is selected here.
                ARouter.getInstance().build(RouterPath.Circle.ME_CIRCLE_ACTIVITY_NEW)
                    .withInt("initialTabIndex", binding.tabLayout.selectedTabPosition)
                    .navigation()
            } else {
                ARouter.getInstance().build(RouterPath.Circle.GUEST_CIRCLE_ACTIVITY_NEW)
                    .withString("user_id", userId)
                    .navigation()
            }
        }

        binding.avatarImage.setOnClickListener {
            // Every branch except NONE ignores taps that come too fast. OPEN_HONOR and
            // OPEN_GIFT_WALL reuse the badge and top-frame click handlers rather than building
            // their own intents.
            when (viewModel.avatarClickAction()) {
                AvatarClickAction.NONE -> {
                    // 无功勋且无gif，不做处理
                }

                AvatarClickAction.OPEN_HONOR -> {
                    if (!ClickUtils.isFastClick()) {
                        binding.badgeImage.performClick()
                    }
                }

                AvatarClickAction.OPEN_GIFT_WALL -> {
                    if (!ClickUtils.isFastClick()) {
                        binding.topFrame.performClick()
                    }
                }

                AvatarClickAction.TOGGLE_GIF -> {
                    if (!ClickUtils.isFastClick()) {
                        // A null playGif counts as off, so the first tap turns it on and
                        // playAvatar gets the gif avatar; the next tap restores the head avatar.
                        viewModel.playGif.value = viewModel.playGif.value != true
                        viewModel.playAvatar.value = if (viewModel.playGif.value == true) {
                            viewModel.getUserInfo()?.gifAvatar
                        } else {
                            viewModel.getUserInfo()?.headAvatar
                        }
                    }
                }
            }
        }
        binding.bottomBar.setOnClickListener { }
        // Follows the user shown; the follow event (UserToggle) reloads the profile, which shows the new state.
        binding.followButton.setOnClickListener {
            // Only an unfollowed user (status 0) is followed; with no profile loaded the status is
            // null and the tap does nothing.
            if (viewModel.getUserInfo()?.followStatus == 0) {
                UserInfoService.followUser(userId, "GuestProfile", LazyActionSupplier(4), DelegateInvoker(6))
            }
        }
        binding.backgroundImage.setOnClickListener {
            viewModel.setUserInfo(viewModel.getUserInfo())
        }

        callingPageInfoViewModel.callingPageInfo.observe(this) { item ->
            when (item?.userId == userId) {
                true -> {
                    viewModel.getUserInfoData()
                    callingPageInfoViewModel.clearPageInfo()
                }

                false -> {

                }
            }
        }
        viewModel.getUserInfoLiveData().observe(this) {
        }
    }

    override fun onReload(view: View?) {
        super.onReload(view)
        // The base class's reload hook refetches the profile.
        viewModel.getUserInfoData()
    }

    override fun onStart() {
        super.onStart()
        // Auto-slide runs only between onStart and onStop, so a hidden page does not keep posting
        // to the pager.
        startAutoSlideIfNeeded()
    }

    override fun onStop() {
        super.onStop()
        stopAutoSlide()
        VoicePlayUtils.release()
    }

    override fun onDestroy() {
        stopAutoSlide()
        binding.headerBinding.pager.unregisterOnPageChangeCallback(photoPageCallback)
        super.onDestroy()
    }

    /**
     * Real photo index, not the pager's display position, of the page last selected.
     */
    var currentPhotoIndex = 0
    /**
     * Display position the pager jumps to, without animation, once the current scroll settles;
     * null when no jump is waiting.
     */
    var pendingPhotoResetPosition: Int? = null
    /**
     * Number of progress bars built, so renderPhotoProgress rebuilds them only when the count
     * changes.
     */
    private var photoProgressCount = 0
    private val photoProgressViews = mutableListOf<View>()
    private val photoPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                // A user drag cancels the queued auto-advance so it does not fight the swipe; the
                // scroll reaching IDLE restarts it.
                ViewPager2.SCROLL_STATE_DRAGGING -> stopAutoSlide()
                ViewPager2.SCROLL_STATE_IDLE -> {
                    // Cleared before setCurrentItem because that call triggers onPageSelected,
                    // which may store a new pending position that must survive.
                    val pendingPosition = pendingPhotoResetPosition
                    pendingPhotoResetPosition = null
                    if (pendingPosition != null) {
                        binding.headerBinding.pager.setCurrentItem(pendingPosition, false)
                    }
                    startAutoSlideIfNeeded()
                }
            }
        }

        override fun onPageSelected(position: Int) {
            val itemCount = adapter.getRealCount()
            // With no photos there is no real index to map, so the selection is ignored.
            if (itemCount == 0) return
            currentPhotoIndex = adapter.getRealIndex(position)
            thumbAdapter.setSelected(currentPhotoIndex)
            ensureThumbVisible(currentPhotoIndex)
            // Stored rather than applied, since changing the page during selection would cut into
            // the running scroll; the IDLE state applies it.
            pendingPhotoResetPosition = adapter.getIdleResetDisplayPosition(position)
            renderPhotoProgress(currentPhotoIndex, itemCount)
        }
    }
    private val autoSlideRunnable = object : Runnable {
        override fun run() {
            // When looping is not possible the runnable returns without reposting, which ends the
            // cycle.
            if (!adapter.canLoop()) return
            val nextItem = binding.headerBinding.pager.currentItem + 1
            binding.headerBinding.pager.setCurrentItem(nextItem, true)
            // Reposts itself, so one start keeps advancing a page every interval until the
            // callback is removed.
            binding.headerBinding.pager.postDelayed(this, autoSlideInterval)
        }
    }

    // 选中的缩略图不在可见范围内时才滚动
    private fun ensureThumbVisible(index: Int) {
        val manager = binding.headerBinding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = manager.findFirstVisibleItemPosition()
        val lastVisible = manager.findLastVisibleItemPosition()
        // NO_POSITION means nothing is laid out yet, so there is no visible range to test against.
        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) return
        if (index in firstVisible..lastVisible) return
        binding.headerBinding.recyclerView.smoothScrollToPosition(index)
    }

    fun renderPhotoProgress(currentIndex: Int, itemCount: Int) {
        // 最多显示6个进度条
        val clickableItemCount = itemCount.coerceAtMost(6)
        val progressLayout = binding.headerBinding.llPhotoProgress
        // One photo or none needs no bars: the layout is emptied and hidden and the count reset,
        // so bars are built again if more photos arrive later.
        if (clickableItemCount <= 1) {
            photoProgressViews.clear()
            photoProgressCount = 0
            progressLayout.removeAllViews()
            progressLayout.visibility = View.GONE
            return
        }

        progressLayout.visibility = View.VISIBLE
        // Bars are rebuilt only when the count changes; otherwise only their backgrounds are
        // updated below.
        if (photoProgressCount != clickableItemCount) {
            photoProgressCount = clickableItemCount
            photoProgressViews.clear()
            progressLayout.removeAllViews()
            repeat(clickableItemCount) { index ->
                val view = View(this)
                // Each bar is 20 by 6 dp, with a 3 dp gap after every bar except the last.
                val params = LinearLayout.LayoutParams(DensityUtils.dpToPx(20), DensityUtils.dpToPx(6))
                if (index != clickableItemCount - 1) {
                    params.marginEnd = DensityUtils.dpToPx(3)
                }
                view.layoutParams = params
                photoProgressViews.add(view)
                progressLayout.addView(view)
            }
        }
        // Photos past the sixth all light the last bar: with 8 photos there are 6 bars, and index
        // 7 gives min(7, 5) = 5, the sixth bar.
        val activeIndex = currentIndex.coerceAtMost(5).coerceAtMost(clickableItemCount - 1)
        photoProgressViews.forEachIndexed { index, view ->
            view.setBackgroundResource(
                if (index == activeIndex) {
                    R.drawable.bg_user_photo_progress_active
                } else {
                    R.drawable.bg_user_photo_progress_inactive
                }
            )
        }
    }

    fun startAutoSlideIfNeeded() {
        // Removing first keeps at most one runnable queued, so repeated calls do not speed the
        // slide up.
        stopAutoSlide()
        if (!adapter.canLoop()) return
        binding.headerBinding.pager.postDelayed(autoSlideRunnable, autoSlideInterval)
    }

    private fun stopAutoSlide() {
        binding.headerBinding.pager.removeCallbacks(autoSlideRunnable)
    }

    private fun initEventBus() {
        // Every UserToggle event reloads the profile; observeOn moves delivery to the main thread
        // before subscribe runs.
        val subscription = EventBus2.Holder.instance.observe(UserToggle::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.getUserInfoData()
                }
        addDisposable(subscription)
    }

    private fun fillPreviewBoundsFromThumbList(photos: List<PhotoModel>) {
        // Each photo gets the on-screen rectangle of the thumbnail at the same index; a thumbnail
        // that is not laid out leaves its photo with an empty Rect.
        photos.forEachIndexed { index, model ->
            val view = binding.headerBinding.recyclerView.layoutManager?.findViewByPosition(index)
            val rect = Rect()
            view?.getGlobalVisibleRect(rect)
            model.bound = rect
        }
    }

    fun openPhotoPreview(index: Int, fromThumbList: Boolean) {
        // With no photo list yet there is nothing to preview.
        val photos = viewModel.getPhotoListLiveData().value ?: return
        if (!fromThumbList) {
            // From the pager, every photo shares one bound: the rectangle of the page now shown.
            // ViewPager2's first child is its inner RecyclerView, whose positions are the pager's
            // display positions.
            val currentItem = binding.headerBinding.pager.currentItem
            val coordinate = Rect().apply {
                val recyclerView = binding.headerBinding.pager.getChildAt(0) as? RecyclerView
                val layoutManager = recyclerView?.layoutManager
                layoutManager?.findViewByPosition(currentItem)?.getGlobalVisibleRect(this)
            }
            photos.forEach { model ->
                model.bound = coordinate
            }
        } else {
            fillPreviewBoundsFromThumbList(photos)
        }
        val intent = Intent().apply {
            setClass(this@UserCenterActivity, PhotoPreviewActivity::class.java)
            // The preview gets a new list holding the same photo models with the bounds set above;
            // position is the photo to open first.
            putParcelableArrayListExtra("imagePaths", ArrayList(photos))
            putExtra("back", true)
            putExtra("position", index)
            putExtra("isSingleFling", true)
            putExtra("isScale", true)
            putExtra("userId", userId)
            putExtra("fromRef", if (isMe) "Profile" else "GuestProfile")
            putExtra("className", PhotoPreviewFragment::class.java)
            putExtra("isDrag", true)
            putExtra("sensitivity", 0.2f)
            putExtra("type", SensitiveScene.Number)
            setClass(this@UserCenterActivity, PhotoPreviewActivity::class.java)
        }
        startActivity(intent)
        // Zero resources turn off the default activity transition for this launch.
        overridePendingTransition(0, 0)

        // The view_pic report is labelled with the shown profile's user id, and its extra says
        // whether the viewer is the owner.
        ReportBuilder()
            .eventName("view_pic")
            .label(viewModel.getUserInfoLiveData().value?.userId)
            .extra(isMe.toString())
            .send()
    }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        @JvmField
        val `$stable` = 0
    }
}
