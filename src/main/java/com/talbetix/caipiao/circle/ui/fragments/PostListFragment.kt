/*
 * Shows a pull-to-refresh list of circle posts: either the follow feed or the default feed, which
 * can carry a banner header row. onCreateView builds the views and adapter once. It fills the list
 * from a cached copy of up to ten posts when the banner view model allows it, and otherwise starts
 * a refresh. On every call it also registers the delete receiver and the event buses, and
 * onDestroyView unregisters them. Load results arrive as EventBus events, filtered by this
 * fragment's hashCode, and are copied from the PostListEventHandler's posts into the adapter. A
 * delete result becomes a package-local broadcast that DelPostReceiver turns into removal of the
 * matching adapter item.
 */
package com.talbetix.caipiao.circle.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.u5e7_2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.talbetix.caipiao.circle.model.Post
import com.talbetix.caipiao.circle.ui.activities.PostListRunnable
import com.talbetix.caipiao.circle.ui.widget.CustomHintRefreshableListView
import com.talbetix.caipiao.circle.ui.widget.CustomHintView
import com.talbetix.caipiao.circle.ui.widget.LoadMoreListener
import com.talbetix.caipiao.circle.ui.widget.PostTouchListener
import com.talbetix.caipiao.circle.ui.widget.RefreshableView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.GsonInfoBuffer
import com.talbetix.soulu.common.viewmodel.BannerViewModel
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import app.BaseApplication
import app.event2.EventPublisher
import app.util.ToastHelper
import app.event6.UserBlockEvent
import app.event5.MainTabRefreshEvent
import app.event5.UserIdEvent
import event.PostLikeEvent
import app.circle.post.PostWrapper
import app.circle.recommend.AccostClickListener
import app.circle.recommend.CommentClickListener
import app.circle.recommend.HeaderClickListener
import app.circle.recommend.ImageClickListener
import app.circle.recommend.LikeClickListener
import app.circle.recommend.MoreClickListener
import app.circle.recommend.OpenPostClickListener
import app.circle.recommend.PostListAdapter
import app.circle.recommend.TranslateClickListener
import app.circle.translate.CircleActionHelper
import app.circle.util.CircleUtils
import app.image.NetworkUtils
import app.image.RxBus
import app.redpoint.IMCallback
import app.ui.ResultEventDispatcher
import circle.event.CircleStringAltEvent
import circle.event.CircleStringEvent
import circle.event.ObjectEvent
import circle.events.PostListEventHandler
import circle.loader.CircleDataLoader
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Type
import kotlin.math.min

/**
 * 论坛文章列表界面
 */
@Route(path = "/circle/PostListFragment")
open class PostListFragment : SmartBaseFragment(), RefreshableView.RefreshListener, LoadMoreListener,
    View.OnClickListener {
    companion object {
        /** Page 1 is the follow list; any other page keeps the default sort of the recommend list. */
        @JvmStatic
        fun newInstance(page: Int): PostListFragment = PostListFragment().apply {
            if (page == 1) {
                arguments = Bundle().apply { putString("DATA_SORT_TYPE", "follow") }
            }
        }
    }

    /**
     * Kept across view recreation, so onCreateView builds the layout only while this is null, and
     * onDestroyView detaches it from its parent so it can be added again.
     */
    var rootView: View? = null
    lateinit var listView: CustomHintRefreshableListView
    lateinit var adapter: PostListAdapter
    lateinit var receiver: DelPostReceiver
    lateinit var postManager: CircleDataLoader
    var posts: MutableList<Post>? = null
    /**
     * Stays 0 until the first onRefresh, and refreshIfStale does nothing while it is 0.
     */
    var lastRefreshTime = 0L
    /**
     * Consumed once by the next successful refresh of the non-follow feed, which prepends it and
     * then clears it.
     */
    var pendingPost: Post? = null
    /**
     * Header row that holds cached banners; it is prepended to refreshed results and is the only
     * row refreshListWithBanner keeps, never in the follow feed.
     */
    var bannerPost: Post? = null
    lateinit var appContext: Context
    lateinit var inflater: LayoutInflater
    lateinit var postLoader: PostListEventHandler
    /**
     * Read from the "DATA_SORT_TYPE" argument, falling back to "time"; only the exact value
     * "follow" selects the follow feed.
     */
    var sortType: String? = null
    lateinit var bannerViewModel: BannerViewModel

    /**
     * Tapping the title panel scrolls the list to the top and starts a refresh, which calls back
     * into onRefresh.
     */
    final override fun onClick(v: View) {
        if (v.id == R.id.custom_title_panel) {
            adapter.notifyDataSetChanged()
            listView.oriList.setSelection(0)
            listView.startRefresh()
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Everything inside this block runs only on the first view creation; the registrations
        // after it run on every call.
        if (rootView == null) {
            this.appContext = BaseApplication.AppHolder.fetchContext()!!
            this.inflater = LayoutInflater.from(appContext)
            IMCallback.getInstance().buildCirCleUserInfo()

            if (arguments != null) {
                sortType = requireArguments().getString("DATA_SORT_TYPE")
            }
            // A missing argument, such as from newInstance(0), leaves sortType null, so it becomes
            // "time" and isFollowSort is false.
            if (TextUtils.isEmpty(sortType)) {
                sortType = "time"
            }

            rootView = this.inflater.inflate(R.layout.post_list_fragment, container, false)

            listView = rootView!!.findViewById(R.id.refresh_list)

            val netErrorView = CustomHintView(requireActivity())
            // Clicks on the network-error hint are passed to the list view itself as its click
            // listener.
            netErrorView.setOnClickListener(listView)
            netErrorView.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT)
            netErrorView.gravity = Gravity.CENTER
            netErrorView.setPadding(0, CircleUtils.dpToPx(requireActivity(), 80), 0, 0)
            netErrorView.isClickable = true
            netErrorView.setIcon(appContext.getResources().getDrawable(R.drawable.net_error_icon))
            netErrorView.setText(appContext.getResources().getString(R.string.moment_toast5))

            val emptyView = CustomHintView(requireActivity())
            emptyView.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT)
            emptyView.gravity = Gravity.CENTER
            emptyView.setPadding(0, CircleUtils.dpToPx(requireActivity(), 80), 0, 0)
            emptyView.isClickable = true
            emptyView.setIcon(appContext.getResources().getDrawable(R.drawable.no_data_icon))
            emptyView.setText(appContext.getResources().getString(R.string.moment_list4))

            listView.setNetErrorView(netErrorView)
            listView.setEmptyView(emptyView)
            listView.setRefreshListener(this)
            listView.setLoadMoreListener(this)

            val widthPixels: Int = requireActivity().windowManager.defaultDisplay.width
            val hostActivity = requireActivity()
            val hashcode = hashCode()
            adapter = PostListAdapter(hostActivity)
            adapter.linkTouchListener = PostTouchListener()
            adapter.likeListener = LikeClickListener(adapter)
            adapter.accostListener = AccostClickListener(adapter)
            adapter.openPostListener = OpenPostClickListener(adapter)
            adapter.translateListener = TranslateClickListener(adapter)
            adapter.moreListener = MoreClickListener(adapter)
            adapter.commentListener = CommentClickListener(adapter)
            adapter.imageClickListener = ImageClickListener(adapter)
            adapter.headerClickListener = HeaderClickListener(adapter)

            // context2 is reassigned below, so it ends up as the application context rather than
            // the host activity.
            adapter.context2 = hostActivity
            adapter.requestHashCode = hashcode
            val context2 = BaseApplication.AppHolder.fetchContext()
            adapter.inflater = LayoutInflater.from(hostActivity)
            adapter.context2 = context2
            // Content width is the screen width minus 40dp, and each grid cell is a third of that
            // minus 4dp. For example, a 1080px screen at density 3 gives 1080 - 120 = 960, then
            // 960 / 3 - 12 = 308px.
            adapter.screenWidthPx = widthPixels - CircleUtils.dpToPx(hostActivity, 40)
            adapter.lastGridSize =
                ((widthPixels - CircleUtils.dpToPx(hostActivity, 40)) / 3) - CircleUtils.dpToPx(
                    hostActivity,
                    4
                )
            adapter.likeController = CircleActionHelper()
            try {
                // The SDK version string is parsed as a number; if parsing fails, -1 is used
                // instead.
                adapter.likeAnimThreshold = Integer.parseInt(Build.VERSION.SDK)
            } catch (e: Exception) {
                adapter.likeAnimThreshold = -1
            }
            adapter.fragment = this
            // This depends on sortType having been set above.
            adapter.isFollowTab = isFollowSort

            listView.setListAdapter(adapter)

            registerForContextMenu(listView.oriList)
            receiver = DelPostReceiver()
            postManager = CircleDataLoader()
            // This handler is registered on the loader's EventBus below, and it holds the posts
            // that the result events tell this fragment to read.
            postLoader = PostListEventHandler(appContext)

            // 初始化 Banner ViewModel
            bannerViewModel = ViewModelProvider(this)[BannerViewModel::class.java]

            // 观察 Banner 数据变化
            bannerViewModel.banners.observe(this, BannerObserver(this, 0))

            // 尝试获取本地缓存
            var cachedPosts: MutableList<Post>? = null
            try {
                // When caching is off, cachedPosts stays null and the code falls through to a
                // network refresh.
                val isHistory = bannerViewModel.cacheEnabled
                if (isHistory) {
                    // This key must match the one written in the CircleStringAltEvent handler, for
                    // example "moment_list_inforecommend".
                    val gsonBufferKey = "moment_list_info" + if (isFollowSort) "follow" else "recommend"
                    val type: Type = object : TypeToken<MutableList<Post>>() {}.type
                    cachedPosts = GsonInfoBuffer.getGsonBufferInfo<MutableList<Post>>(
                        gsonBufferKey, type, bannerViewModel.cacheEnabled
                    )
                    // A missing cache becomes an empty list, so a cached banner can still be shown
                    // alone.
                    if (null == cachedPosts) {
                        cachedPosts = ArrayList()
                    }

                    // 获取 Banner 数据
                    if (!isFollowSort) {
                        val banners: List<BannerBean>? = bannerViewModel.getBannerInfoHistory("Moments")
                        if (banners != null) {
                            bannerPost = Post().apply {
                                this.banners = banners
                                setType(Post.POST_TYPE_HEADER) // Banner 类型标记
                            }
                            // The banner row always goes at index 0, above the cached posts.
                            cachedPosts.add(0, bannerPost!!)
                        }
                    }

                    // This turns off further cache reads through this view model.
                    bannerViewModel.cacheEnabled = false
                }
            } catch (e: Exception) {
                // Any failure while reading the cache discards it, so a fresh refresh is started
                // instead.
                cachedPosts = null
            }

            // A cache holding only the banner row still counts as non-empty. When online,
            // PostListRunnable is posted to run after 200 ms.
            if (null != cachedPosts && cachedPosts.size > 0) {
                posts = cachedPosts
                adapter.setItems(cachedPosts)
                if (NetworkUtils.isNetworkConnected(requireActivity())) listView.postDelayed(PostListRunnable(this, 1), 200)
            } else {
                listView.startRefresh()
            }

        }

        // These registrations repeat on every onCreateView, and onDestroyView undoes each of them.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.netease.caipiao.intent.action.DEL_POST")
        val hostActivity = activity
        if (hostActivity != null) {
            // The receiver is not exported, and the delete broadcast is sent with this app's
            // package set.
            ContextCompat.registerReceiver(hostActivity, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        (postManager.eventBus as EventBus).register(postLoader)
        EventPublisher.bus.register(this)
        // This is set to the same hashCode that this fragment passes to loader calls and compares
        // against each event's index.
        postLoader.requestCode = hashCode()
        return rootView
    }

    final override fun onDestroyView() {
        // Without this detach, reusing rootView in the next onCreateView would add a view that
        // still has a parent, which Android rejects.
        if (rootView!!.parent != null) {
            (rootView!!.parent as ViewGroup).removeView(rootView)
        }
        super.onDestroyView()
        // The receiver was registered on the activity, so it is only unregistered when an activity
        // is attached.
        if (activity != null) {
            activity!!.unregisterReceiver(receiver)
        }
        (postManager.eventBus as EventBus).unregister(postLoader)
        EventPublisher.bus.unregister(this)
    }

    /**
     * 删帖成功后的通知
     *
     * @param objectEvent 删帖结果
     */
    open fun onEventMainThread(objectEvent: ObjectEvent) {
        // Type 0 is a successful delete: it shows the message and broadcasts the deleted id, which
        // DelPostReceiver in every instance uses to drop the post. Type 1 only shows the message.
        when (objectEvent.type) {
            0 -> {
                ToastHelper.showToast(objectEvent.data as String?)
                val intent = Intent()
                intent.action = "com.netease.caipiao.intent.action.DEL_POST"
                intent.putExtra("del_post_id", postLoader.deletedPostId)
                if (null != activity) {
                    intent.setPackage(activity!!.packageName)
                    activity!!.sendBroadcast(intent)
                }
            }

            1 -> ToastHelper.showToast(objectEvent.data as String?)
        }
    }

    /**
     * 尝试刷新列表
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reappearing only reloads when the last refresh is more than five minutes old.
            refreshIfStale()
        }
    }

    final override fun logPageEvent(): Boolean {
        return false
    }

    final override fun onRefresh() {
        // The time is recorded before loading, so staleness is measured from when the refresh
        // started.
        lastRefreshTime = System.currentTimeMillis()
        val tabType = if (isFollowSort) "follow" else "recommend"
        ReportBuilder().eventName("moment_list_refresh")
            .refer(tabType)
            .send()
        // The follow feed loads posts directly; the other feed only asks the banner view model for
        // banners here.
        if (this.isFollowSort) {
            postManager.loadPostsBySort(this.hashCode(), sortType)
        } else {
            // 推荐页刷新时重新获取 Banner
            bannerViewModel.getBannerInfo("Moments")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rxBus = RxBus.Holder.instance
        // Each subscription is delivered on the main thread and handed to addDisposable.
        rxBus.toObservable(UserBlockEvent::class.java).observeOn(
            AndroidSchedulers.mainThread()).subscribe(u5e7_2(this, 2)).apply { addDisposable(this) }
        rxBus.toObservable(MainTabRefreshEvent::class.java).observeOn(
            AndroidSchedulers.mainThread()).subscribe(PostListEventConsumer(this, 5)).apply { addDisposable(this) }
        rxBus.toObservable(UserIdEvent::class.java).observeOn(
            AndroidSchedulers.mainThread()).subscribe(PostListEventConsumer(this, 3)).apply { addDisposable(this) }
        rxBus.toObservable(PostWrapper::class.java).observeOn(
            AndroidSchedulers.mainThread()).subscribe(PostListEventConsumer(this, 4)).apply { addDisposable(this) }
        rxBus.toObservable(PostLikeEvent::class.java).observeOn(
            AndroidSchedulers.mainThread()).subscribe(ResultEventDispatcher(this, 2)).apply { addDisposable(this) }
    }

    final override fun onLoadMore() {
        // Uses the last post's id as the paging cursor, so posts must already be loaded and
        // non-empty.
        postManager.loadMorePosts(
            posts!![posts!!.size - 1].getPostId(),
            sortType,
            this.hashCode()
        )
    }

    val isFollowSort: Boolean
        get() = "follow" == sortType

    /**
     * 只显示横幅（如有）的列表
     */
    fun refreshListWithBanner() {
        // Replaces the adapter's items with a list that holds just the banner row, or nothing for
        // the follow feed or when no banner exists.
        val updatedPosts = ArrayList<Post>()

        // 如果有 Banner 数据且不是关注列表，添加到顶部
        if (bannerPost != null && !isFollowSort) {
            updatedPosts.add(0, bannerPost!!)
        }

        adapter.setItems(updatedPosts)
        adapter.notifyDataSetChanged()
    }

    /**
     * 如果上次刷新超过5分钟则刷新
     */
    fun refreshIfStale() {
        // Stale means more than 300000 ms since the last refresh. For example, reappearing 301 s
        // after a refresh reloads, while exactly 300 s does not.
        if (lastRefreshTime != 0L &&
            System.currentTimeMillis() - lastRefreshTime > 5 * 60 * 1000
        ) {
            if (postManager != null) {
                // The time is reset before the reload so that repeated show and hide calls do not
                // start more refreshes.
                lastRefreshTime = System.currentTimeMillis()
                listView.oriList.setSelection(0)
                listView.startRefresh()
            }
        }
    }

    open fun onEventMainThread(circleStringEvent: CircleStringEvent) {
        // Drops events meant for other PostListFragment instances that share the bus.
        if (circleStringEvent.index != hashCode()) {
            return
        }

        // Type 0 replaces the items with the loader's posts and allows more loading. Type 1 marks
        // that there is no more data. Type 2 shows the message, keeps loading allowed and calls
        // updateFooterViews with true.
        when (circleStringEvent.type) {
            0 -> {
                posts = postLoader.posts
                adapter.setItems(posts)
                adapter.notifyDataSetChanged()
                listView.setNoMoreData(false)
                listView.updateFooterViews(false)
            }

            1 -> {
                listView.setNoMoreData(true)
                ToastHelper.showToast(circleStringEvent.data as String?)
                listView.updateFooterViews(false)
            }

            2 -> {
                ToastHelper.showToast(circleStringEvent.data as String?)
                listView.setNoMoreData(false)
                listView.updateFooterViews(true)
            }
        }
    }

    open fun onEventMainThread(circleStringAltEvent: CircleStringAltEvent) {
        if (circleStringAltEvent.index != hashCode()) {
            return
        }
        // Type 0 shows the loaded list, types 2 and 3 show a message, and type 1 falls back to the
        // banner-only list. Every type ends by clearing the no-more-data flag.
        when (circleStringAltEvent.type) {
            0 -> {
                posts = postLoader.posts
                val sortType = if (isFollowSort) "follow" else "recommend"
                // Only the first ten loaded posts are cached, and this happens before the pending
                // and banner rows are added. For example, 25 posts cache 10, 3 posts cache 3, and
                // an empty list stores null.
                val subList = posts?.let {
                    if (it.isEmpty()) null else it.subList(0, min(it.size, 10))
                }
                val dataTag = "moment_list_info" + sortType
                GsonInfoBuffer.setGsonBufferInfo(dataTag, subList)
                if (posts == null) {
                    posts = ArrayList()
                }

                // 如果有等待添加的帖子，将其添加到列表开头
                if (pendingPost != null && !isFollowSort) {
                    // The banner is inserted at 0 afterwards, so the final order is banner,
                    // pending post, then loaded posts.
                    posts!!.add(0, pendingPost!!)
                    pendingPost = null // 清除待处理的帖子
                }

                // 如果有 Banner 数据且不是关注列表，添加到顶部
                if (bannerPost != null && !isFollowSort) {
                    posts!!.add(0, bannerPost!!)
                }

                adapter.setItems(posts)
                adapter.notifyDataSetChanged()
                listView.updateFooterViews(false)
            }

            2 -> {
                ToastHelper.showToast(circleStringAltEvent.data as String?)
                // When the adapter is empty, only the banner is shown and updateFooterViews gets
                // true; otherwise the current posts are shown again.
                if (adapter.items.isEmpty()) {
                    refreshListWithBanner()
                    listView.updateFooterViews(true)
                } else {
                    adapter.setItems(posts)
                    adapter.notifyDataSetChanged()
                    listView.updateFooterViews(false)
                }
            }

            3 -> {
                // Handled the same way as type 2.
                ToastHelper.showToast(circleStringAltEvent.data as String?)
                if (adapter.items.isEmpty()) {
                    refreshListWithBanner()
                    listView.updateFooterViews(true)
                } else {
                    adapter.setItems(posts)
                    adapter.notifyDataSetChanged()
                    listView.updateFooterViews(false)
                }
            }

            1 -> {
                refreshListWithBanner()
                listView.updateFooterViews(false)
            }
        }
        // This runs for every type with a matching index, including types not listed above.
        listView.setNoMoreData(false)
    }

    /**
     * 删帖时的广播接收器
     */
    inner class DelPostReceiver : BroadcastReceiver() {
        /**
         * The deleted id may arrive as an int or as a String extra. A Bundle read with the wrong
         * type returns the default value (0 or null), so only the branch matching the extra's type
         * acts.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("com.netease.caipiao.intent.action.DEL_POST" == action) {
                val postId = intent.getIntExtra("del_post_id", 0)
                if (postId > 0) {
                    val list = adapter.items
                    for (post in list) {
                        if (postId == post.getId()) {
                            // The loop stops right after the removal, so only the first match is
                            // removed and iteration never continues over the changed list.
                            list.remove(post)
                            adapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }
            if ("com.netease.caipiao.intent.action.DEL_POST" == action) {
                val postId = intent.getStringExtra("del_post_id")
                if (!TextUtils.isEmpty(postId)) {
                    val list = adapter.items
                    for (post in list) {
                        // The String id is compared with the post's id written as text, so "42"
                        // matches an id of 42.
                        if (TextUtils.equals(postId, "" + post.getId())) {
                            list.remove(post)
                            adapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }
        }
    }
}
