/*
 * Builds the strip above the conversation list: a visitors row, a top-user row, a sign-in task
 * banner held in a stub, a banner area and a horizontal list of in-party anchors. In onViewCreated
 * the fragment wires views, starts the loads of its three view models and observes their LiveData,
 * turning each value into view state. ConversationTopViewModel auto-refreshes only between
 * onResume and onPause. Bus events (RefreshTopConversationEvent, MedalEvent) start further loads
 * on the main thread. The task banner's place relative to the top-user row follows that row's
 * unread count, and several listener bodies live as static companion functions that take the
 * fragment as an argument.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page.top

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import app.config.RemoteConfig
import app.config.SafeStringGetter
import app.im.IMManager
import app.event5.MedalEvent
import event.RefreshTopConversationEvent
import app.util.LanguageHelper
import com.talbetix.soulu.common.utils.loadImage
import app.router.ServiceRouter
import app.session.UserInfoService
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.service.ChatService
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.common.viewmodel.BannerViewModel
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.tencent.qcloud.tuikit.tuiconversation.R
import com.talbetix.soulu.common.data.Day
import com.tencent.qcloud.tuikit.tuiconversation.api.SignInStatusVO
import com.tencent.qcloud.tuikit.tuiconversation.bean.AnchorInPartyAboutMeModel
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ConversationTaskBannerBinding
import com.tencent.qcloud.tuikit.tuiconversation.databinding.FragmentConversationTopBinding
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ItemConverTaskPopItemBinding
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.HorizontalImageAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import app.image.DensityUtils
import util2.ImageLoader
import app.image.NetworkUtils
import app.image.EventBus2

/**
 * 聊天頂部
 */
class ConversationTopFragment : BaseFragment() {
    /**
     * Built with ConversationTopViewModel.Factory and the fixed argument "param"; the companion's
     * createViewModelFactory builds the same factory.
     */
    private val viewModel by viewModels<ConversationTopViewModel> {
        ConversationTopViewModel.Factory("param")
    }

    /**
     * Its banners LiveData is filled either from the cached history or from a fetch, as chosen in
     * getBannerInfo.
     */
    private val bannerViewModel by viewModels<BannerViewModel>(
        factoryProducer = BannerViewModel::Factory
    )

    /**
     * Uses the default factory; its signTaskModel drives updateTaskView, and it is refreshed on
     * every onResume.
     */
    private val signInTaskViewModel by viewModels<SignInTaskViewModel>()
    /**
     * Lazy on the fragment's layoutInflater, so it is first inflated when onCreateView returns
     * binding.root and the same binding is kept for the fragment's lifetime.
     */
    private val binding by lazy {
        FragmentConversationTopBinding.inflate(this.layoutInflater)
    }
    /**
     * Built by the companion's پ with a click handler that does nothing, and attached to the
     * banner's list in updateTaskView.
     */
    private val adapter by lazy {
        پ()
    }

    /**
     * Set only by the task banner stub's inflate listener, so it stays null until the banner is
     * first made visible; every use goes through ?.let.
     */
    private var conversationTaskBannerBinding: ConversationTaskBannerBinding?=null

    /**
     * Set in initHorizontalScrollView only when the layout holds a view with id
     * horizontal_recycler_view; otherwise both stay null and anchor data is dropped.
     */
    private var horizontalRecyclerView: RecyclerView? = null
    private var horizontalImageAdapter: HorizontalImageAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    /**
     * Pairs with onResume so the view model's auto refresh runs only while the fragment is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopAutoRefresh()
    }

    /**
     * Each return to the page also reloads the sign-in state, which in turn re-runs updateTaskView
     * through its observer.
     */
    override fun onResume() {
        super.onResume()
        signInTaskViewModel.refresh()
        viewModel.startAutoRefresh()
    }

    /**
     * initView runs first so the stub's inflate listener and the horizontal adapter exist for the
     * observers that initData registers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initRxBus()
        initBannerViewModel()
        getBannerInfo()
    }

    /**
     * A cached "Message" banner list is shown without a network call; only when there is none is a
     * fetch started. cacheEnabled is switched off in both cases, after the history has been read.
     */
    private fun getBannerInfo() {
        val cache = bannerViewModel.getBannerInfoHistory("Message")
        bannerViewModel.cacheEnabled = false
        if (cache != null) {
            // postValue hands the list over on the main thread, where the observer from
            // initBannerViewModel applies it.
            bannerViewModel.banners.postValue(cache)
        } else {
            bannerViewModel.getBannerInfo("Message")
        }
    }


    private fun initBannerViewModel() {
        // Bound to viewLifecycleOwner, so it stops with the view; the handling lives in
        // onBannerListChanged.
        bannerViewModel.banners.observe(viewLifecycleOwner, Observer { bannerList ->
            onBannerListChanged(this, bannerList)
        })
    }


    private fun initData() {
        viewModel.refreshVisitorNum()
        viewModel.getAnchorInPartyAboutMeList()
        // Top-user info is requested only while the IM session is logged in.
        if (IMManager.isLogin()){
            viewModel.refreshTopUserInfo()
        }
        viewModel.visitorLiveData.observe(viewLifecycleOwner, Observer { data ->
            refreshVisitorView(data)
        })
        viewModel.topUserLiveData.observe(viewLifecycleOwner, Observer { data ->
            refreshTopUserView(data)
        })
        // Null-safe: when the horizontal list was not found, anchor data is discarded.
        viewModel.anchorInPartyAboutMeLiveData.observe(viewLifecycleOwner, Observer { data ->
            horizontalImageAdapter?.updateData(data)
        })

        // 监听签到消息
        signInTaskViewModel.signTaskModel.observe(viewLifecycleOwner, Observer {
            // ى passes the value straight on to updateTaskView.
            ى(this, it)
        })

    }
    /**
     * Shows the banner only when remote config enables the task center, registerInDays(7) is true
     * and vo.status is 0. When the banner is hidden, a binding from an earlier inflation is still
     * refreshed and repositioned below.
     */
    private fun updateTaskView(vo: SignInStatusVO) {
        // Making a ViewStub visible inflates it the first time, which runs the inflate listener
        // set in initView and fills conversationTaskBannerBinding before the let blocks below run.
        binding.taskBanner.isVisible = RemoteConfig.taskCenterShow() &&
                UserInfoService.getUserInfo()?.registerInDays(7) == true &&
                vo.status == 0
        conversationTaskBannerBinding?.let {
            // Restarts the pulsing sign-in button each time sign-in state arrives.
            startBtnAnimation()
            it.tvSignIn.setOnClickListener { ټ(it) }

            val signInList = vo.signInListVO?.dayList
            if (!signInList.isNullOrEmpty()) {
                // 从今天开始取 7 天，不足时从列表开头补齐
                val filter = signInList.indexOfFirst { s -> s.isToday == 1 }
                // With no day marked isToday == 1, filter is -1 and subList throws, so the whole
                // list is used. Example: 7 days with today at index 3 gives indices 3..6, then all
                // 7 appended make 11, and take(7) yields 3,4,5,6,0,1,2.
                val list = try {
                    signInList.subList(filter, signInList.size)
                } catch (e: Exception) {
                    signInList
                }
                val mutableList = ArrayList<Day>()
                mutableList.addAll(list)
                mutableList.addAll(signInList)

                val take = mutableList.take(7)
                // The adapter is reassigned on each update; submitList diffs against the last list
                // by day number.
                it.list.adapter = adapter
                adapter.submitList(take)
            }
        }
        conversationTaskBannerBinding?.let {
            // Reordering needs both the banner and the top-user row visible; the unread count is 0
            // when there is no top-user value or it is not ConversationTopData.
            if (it.root.visibility == View.VISIBLE && binding.itemLay.isVisible) {
                val topUserCount = (viewModel.topUserLiveData.value as? ConversationTopData)?.unReadCount ?: 0
                // 有未读时任务横幅移到末尾，否则插到置顶会话之前
                binding.root.removeView(it.root)
                if (topUserCount > 0) {
                    binding.root.addView(it.root)
                } else {
                    // The index is read after removeView, so the banner lands directly above
                    // itemLay.
                    val indexOfChild = binding.root.indexOfChild(binding.itemLay)
                    binding.root.addView(it.root, indexOfChild)
                }
            }
        }
    }
    /**
     * Pulses the sign-in button of the inflated banner; with no banner binding it does nothing.
     */
    private fun startBtnAnimation(){
        conversationTaskBannerBinding?.let {
            // Scales from 1.0 to 1.1 about the view's centre; REVERSE with INFINITE makes it grow
            // over 400 ms and shrink over 400 ms until cancelled.
            val scaleAnimation = ScaleAnimation(
                1.0f, 1.1f,
                1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                interpolator=AccelerateInterpolator()
                duration = 400
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }

            // A detached button starts pulsing on its next attach, through a listener that removes
            // itself after firing once.
            if (it.tvSignIn.isAttachedToWindow) {
                it.tvSignIn.clearAnimation()
                it.tvSignIn.startAnimation(scaleAnimation)
            } else {
                it.tvSignIn.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        v.removeOnAttachStateChangeListener(this)
                        it.tvSignIn.clearAnimation()
                        it.tvSignIn.startAnimation(scaleAnimation)
                    }
                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }

            // On detach the animation is cleared and cancelled, and the listener removes itself;
            // each call of startBtnAnimation adds one such listener.
            it.tvSignIn.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    v.clearAnimation()
                    scaleAnimation.cancel()
                    v.removeOnAttachStateChangeListener(this)
                }
            })
        }
    }
    /**
     * observeOn moves both handlers to the main thread, because they touch views or view-model
     * loads.
     */
    private fun initRxBus() {
        addDisposable(
            EventBus2.Holder.instance.observe(RefreshTopConversationEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { ٺ(this, it) }
        )
        // Any MedalEvent triggers a fetch when connected, whatever the event carries.
        addDisposable(
            EventBus2.Holder.instance.observe(MedalEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A network change (NetworkHelper's MedalEvent) re-fetches banners only while
                    // the network is up, so an offline event keeps whatever is shown.
                    if (NetworkUtils.isNetworkConnected(BaseApplication.context)) {
                        bannerViewModel.getBannerInfo("Message")
                    }
                }
        )
    }

    private fun initView() {
        binding.visitorItemLay.setOnClickListener {
            // The router "from" value tells a visitor list opened inside LantaRenActivity apart
            // from one opened in the message list.
            val from = if (activity?.javaClass?.simpleName == "LantaRenActivity") {
                "room_msg_pop"
            } else {
                "im_message_list"
            }
            LanguageHelper.getUIBusService()!!.dispatch(null, "soulu://user/user/EmptyHolderActivity?routerStr=/user/VisitorsFragment&from=$from")
            (viewModel.visitorLiveData.value as? ConversationTopData)?.let {
                // Stores the visitor count seen at click time under IM_VISITOR_NUM in the IM
                // preferences.
                SpUtils.getIMSp().putInt3(it.visitorNum, "IM_VISITOR_NUM", false)
            }
            (viewModel.visitorLiveData.value as? ConversationTopData)?.let {
                // Zeroes unReadCount on the held object in place without posting a new value, so
                // no observer is notified; only the badge below is hidden directly.
                it.unReadCount = 0
            }
            binding.visitorConversationUnread.visibility = View.INVISIBLE
        }
        // Opens the one-to-one chat with the top user through the companion's
        // `onTopUserClick$lambda$6`.
        binding.itemLay.setOnClickListener { `onTopUserClick$lambda$6`(this, it) }

        // Captures the banner binding when the stub inflates; updateTaskView, startBtnAnimation
        // and refreshTopUserView all read it.
        binding.taskBanner.setOnInflateListener {_, view ->
            conversationTaskBannerBinding =  ConversationTaskBannerBinding.bind(view)
        }
        initHorizontalScrollView()
    }

    /**
     * Null hides the row; otherwise it repositions the task banner by this data's unread count and
     * fills the avatar, badge, title, last message and official tag.
     */
    fun refreshTopUserView(data: ConversationTopData?) {
        if (data == null) {
            binding.itemLay.visibility = View.GONE
            return
        }
        // Same placement rule as updateTaskView, but here only the banner's own visibility is
        // checked.
        conversationTaskBannerBinding?.let {
            if (it.root.visibility == View.VISIBLE) {
                binding.root.removeView(it.root)
                if (data.unReadCount > 0) {
                    binding.root.addView(it.root)
                } else {
                    val indexOfChild = binding.root.indexOfChild(binding.itemLay)
                    binding.root.addView(it.root, indexOfChild)
                }
            }
        }
        binding.itemLay.visibility = View.VISIBLE
        ImageLoader.loadImage(
            binding.conversationIcon.context,
            data.avatar,
            binding.conversationIcon,
            R.drawable.ic_default,
            R.drawable.ic_default
        )
        if (data.unReadCount > 0) {
            binding.conversationUnread.text = data.unReadCount.toString()
            // Counts above 99 are capped: 150 shows "99+" left to right and "+99" right to left,
            // while 42 shows "42"; both use the default locale.
            if (data.unReadCount > 99) {
                val isRtl = ViewCompat.getLayoutDirection(binding.root) == ViewCompat.LAYOUT_DIRECTION_RTL
                binding.conversationUnread.text = String.format(Locale.getDefault(), if (isRtl) "+%d" else "%d+", 99)
            } else {
                binding.conversationUnread.text = String.format(Locale.getDefault(), "%d", data.unReadCount)
            }
            binding.conversationUnread.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the badge's space in the layout.
            binding.conversationUnread.visibility = View.INVISIBLE
      }
        binding.conversationTitle.text = data.name
        binding.conversationLastMsg.text = data.lastMsg
        // When lastMsg is not null, the raw text set above is replaced with its HTML-parsed plain
        // string, so tags are dropped and entities decoded.
        data.lastMsg?.let {
            binding.conversationLastMsg.text = Html.fromHtml(data.lastMsg ?: "").toString()
        }
        // The tag shows only when isOfficialUser is exactly 1; a null statusInfo or info hides it.
        binding.tagOfficial.root.isVisible = data.statusInfo?.info?.isOfficialUser == 1
    }

    /**
     * A null value leaves the visitor row as it was, since it is never hidden here. Unread shows
     * as "+N" with no cap, so 120 shows "+120".
     */
    private fun refreshVisitorView(data: ConversationTopData?) {
        if (data != null) {
            binding.visitorItemLay.visibility = View.VISIBLE

            ImageLoader.loadImage(
                binding.visitorConversationIcon.context,
                data.avatar,
                binding.visitorConversationIcon,
                R.drawable.ic_default,
                R.drawable.ic_default
            )

            if (data.unReadCount > 0) {
                binding.visitorConversationUnread.text = "+${data.unReadCount}"
                binding.visitorConversationUnread.visibility = View.VISIBLE
            } else {
                binding.visitorConversationUnread.visibility = View.INVISIBLE
            }
            // The name is parsed as HTML and keeps its styled spans; lastMsg is set unparsed.
            binding.visitorConversationTitle.text = Html.fromHtml(data.name)
            binding.visitorConversationLastMsg.text = data.lastMsg
        }
    }
    private fun initHorizontalScrollView() {
        // Looked up by id from binding.root; when the layout lacks that view, the whole setup is
        // skipped.
        horizontalRecyclerView = binding.root.findViewById<RecyclerView?>(R.id.horizontal_recycler_view)?.apply {
            layoutManager = LinearLayoutManager(this@ConversationTopFragment.context, LinearLayoutManager.HORIZONTAL, false)
            horizontalImageAdapter = HorizontalImageAdapter()
            // A tap passes the tapped anchor model on to onHorizontalItemClick.
            horizontalImageAdapter?.setOnItemClickListener { position, data ->
                onHorizontalItemClick(position, data!!)
            }

            adapter = horizontalImageAdapter
            // Keeps horizontal drags inside this list from driving nested-scrolling parents.
            isNestedScrollingEnabled = false
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // Touches landing on a child pass through to the item. Touches on empty space are
                // intercepted and consumed so they do not scroll the list. Child bounds are compared
                // directly with the event coordinates, which are local to the RecyclerView.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    val childCount = rv.childCount
                    for (i in 0 until childCount) {
                        val child = rv.getChildAt(i)
                        val childLeft = child.left
                        val childTop = child.top
                        val childRight = child.right
                        val childBottom = child.bottom
                        if (childLeft <= e.x && e.x <= childRight && childTop <= e.y && e.y <= childBottom) {
                            return false
                        }
                    }
                    return true
                }


                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
    }

    /**
     * Shows a loading dialog and hands it, with the room system id as a Long (null when absent or
     * not numeric), to fetchInPartyStatus; position is not used.
     */
    private fun onHorizontalItemClick(position: Int, data: AnchorInPartyAboutMeModel) {
        viewModel.fetchInPartyStatus(
            UserInfoService.roomSystemId?.toLongOrNull(),
            data,
            LoadingUtils.showLoadingDialog(activity)
        )
    }
    /**
     * Lists sign-in days for the task banner; taps go to the onClick passed in.
     */
    class Adapter(private val onClick: (Day) -> Unit) :
        SimpleAdapter<Day>(diffCallback) {

        companion object {
            /**
             * Items match by day number, and their contents are compared with Day's equals.
             */
            val diffCallback = object : DiffUtil.ItemCallback<Day>() {
                override fun areItemsTheSame(
                    oldItem: Day,
                    newItem: Day,
                ) = oldItem.day == newItem.day

                override fun areContentsTheSame(
                    oldItem: Day,
                    newItem: Day,
                ) = oldItem == newItem
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BaseViewHolder<Day> {
            // Inflated against the parent but not attached, as RecyclerView adds the view itself.
            return ViewHolder(
                ItemConverTaskPopItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                onClick,
            )
        }

        inner class ViewHolder(private val binding: ItemConverTaskPopItemBinding,
                               onClick: (Day) -> Unit
        ) : BaseViewHolder<Day>(binding.root) {

            init {
                // When the holder has an item, taps send that Day to onClick; before the first
                // bind nothing happens.
                itemView.setOnClickListener {
                    item?.let {
                        onClick(it)
                    }
                }
            }


            override fun bind(
                item: Day,
                payloads: MutableList<Any>?,
            ) {
                // A full bind runs unless every payload is "checked"; a payload list made only of
                // "checked" leaves the row untouched.
                if (payloads.isNullOrEmpty() || payloads.any { it != "checked" }) {
                    val root = binding.root
                    val layoutParams = root.layoutParams
                    // Day 7 is made wider: 100 dp against 50 dp for the others, converted to
                    // pixels.
                    layoutParams.width = DensityUtils.dpToPx(   when(item.day){
                        7 ->100
                        else  -> 50
                    })
                    root.layoutParams = layoutParams
                    // The day number is placed into the home_popup_signin4 string resource.
                    binding.tvDay.text = ResourceHelper.getStr(R.string.home_popup_signin4, item.day.toString())
                    binding.tvCount.text = item.countText
                    binding.ivGiftIc.loadImage(item.image, 6)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ConversationTopFragment()

        /** The factories of the view models above (viewModel, bannerViewModel). */
        @JvmStatic
        fun createViewModelFactory() = ConversationTopViewModel.Factory("param")

        /**
         * Builds the same factory type that bannerViewModel's factoryProducer supplies.
         */
        @JvmStatic
        fun createBannerViewModelFactory() = BannerViewModel.Factory()

        /** The top user's row: opens the chat with that user. */
        @JvmStatic
        fun `onTopUserClick$lambda$6`(fragment: ConversationTopFragment, v: View?) {
            // Does nothing while topUserLiveData has no value; otherwise it reads the id and name
            // from it as ConversationTopData.
            fragment.viewModel.topUserLiveData.value?.let {
                val chatService = ServiceRouter.getService(ChatService::class.java) as? ChatService
                chatService?.enterC2CChat(
                    fragment.context,
                    (fragment.viewModel.topUserLiveData.value as ConversationTopData).id,
                    (fragment.viewModel.topUserLiveData.value as ConversationTopData).name
                )
            }
        }

        /** The banners of the message page arrived: an empty or null list hides the whole area. */
        @JvmStatic
        fun onBannerListChanged(fragment: ConversationTopFragment, bannerList: List<BannerBean>?) {
            if (!bannerList.isNullOrEmpty()) {
                fragment.binding.bannerViewLayout.visibility = View.VISIBLE
                fragment.binding.bannerView.updateDate(bannerList)
            } else {
                fragment.binding.bannerViewLayout.visibility = View.GONE
            }
        }

        /** The sign-in days' adapter (the body of its lazy); a day tap does nothing here. */
        @JvmStatic
        fun پ(): Adapter = Adapter { }

        /** The task banner's sign-in button: opens the task center. */
        @JvmStatic
        fun ټ(v: View?) {
            // Dispatches the task center URL built by SafeStringGetter; the view argument is not
            // used.
            LanguageHelper.getUIBusService()!!.dispatch(null, SafeStringGetter.buildTaskCenterUrlWithDefault(6, "Chatlist"))
        }

        /** The top of the list is asked to refresh (RefreshTopConversationEvent). */
        @JvmStatic
        fun ٺ(fragment: ConversationTopFragment, event: RefreshTopConversationEvent) {
            // Each condition adds work: login allows the top-user reload, onlyRefreshTopUser false
            // also reloads visitors, and isFromRefreshListener also reloads the anchor list,
            // passing true.
            if (IMManager.isLogin()) {
                fragment.viewModel.refreshTopUserInfo()
            }
            if (!event.onlyRefreshTopUser) {
                fragment.viewModel.refreshVisitorNum()
            }
            if (event.isFromRefreshListener) {
                fragment.viewModel.getAnchorInPartyAboutMeList(true)
            }
        }

        /** The sign-in state arrived. */
        @JvmStatic
        fun ى(fragment: ConversationTopFragment, vo: SignInStatusVO) {
            // Runs on the main thread via the signTaskModel observer registered in initData.
            fragment.updateTaskView(vo)
        }

        /** Dispatchers' entries that hand their value on to the page's lambda. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ٳ(function: Any?, value: Any?) {
            (function as Function1<Any?, Any?>).invoke(value)
        }

        /**
         * Same body as ٳ: the value goes to the function after an unchecked cast.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ٽ(function: Any?, value: Any?) {
            (function as Function1<Any?, Any?>).invoke(value)
        }
    }
}
