/*
 * Builds the lower half of the "me" page. It is a column of entry views whose visibility comes
 * from the current user's info and from remote Config area lists, and most entries are wired to
 * their own click listener. initBottom does this wiring. It runs when the view is created and
 * again on every emission of the privilege list LiveData, and it registers red point and user info
 * observers that refresh the guild entry through updateGuildEntrance. Theme change events are
 * subscribed to in onCreate and delivered on the main thread.
 */
package com.talbetix.soulu.user.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.action.ActionClickListener
import app.wallet.ui.MultiActionClickListener
import app.click.ActionClickListener as BadgesClickListener
import app.image.EventBus2
import com.talbetix.caipiao.circle.ui.fragments.MomentActionClickListener
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.user.databinding.FragmentHomepageMeV2BottomBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatPageClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MultiActionClickListener3
import app.config.AppConfig
import config.Config
import app.ui.click2.ClickDispatcher2
import app.ui.click2.LambdaDispatcher3
import app.homeuser.bind.HomeClickListener
import functions.ErrorHandler
import app.event5.ThemeChangeEvent
import app.dispatch.ViewClickDispatcher as ClickDispatcher
import app.dispatch.DispatchingCallback as ConfigChangeHandler
import app.ui.click.DispatchCallback
import app.ui.click.HelpLinkClickListener
import app.ui.click.HomeMenuClickListener
import app.redpoint.MeRedPoint
import app.cylalix.HomeDebugLongClickListener
import app.cylalix.HomeDebugMenuLongClickListener
import app.cylalix.ActionClickListener as ServiceClickListener
import observers.AutoDisposeObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.FeatureFlags
import app.session.UserInfoService
import app.handlers.SwitchClickListener

class HomePageMeV2BottomFragment : MultiFragment() {

    /** Whether the page's task banner is shown above these entries (the page tells it). */
    var isTaskVisible = false
        private set

    /**
     * The only way to change isTaskVisible from outside, since its setter is private.
     */
    fun taskVisible(visible: Boolean) {
        isTaskVisible = visible
    }

    /** Back to the top of the page, as when the "me" tab is chosen again. */
    fun scrollToTop() {
        binding.root.scrollTo(0, 0)
    }

    /**
     * 初始化底部各入口的显示、点击事件与红点监听
     */
    fun initBottom() {
        // Rerunning this replaces every click listener set below rather than stacking them, so it
        // is safe to repeat after privilege changes; the observers added below are tied to
        // viewLifecycleOwner.
        binding.apply {
            val userInfo = UserInfoService.getUserInfo()
            val gender = userInfo?.gender ?: 0
            // The income entry needs both this remote switch and the user's own showIncome equal
            // to 1, so a null user hides it.
            val showIncome = Config.isIncomeEntryShow

            // 统一设置显示/隐藏
            ivIncome.visibility = if (showIncome && userInfo?.showIncome == 1) View.VISIBLE else View.GONE


            // 根据用户区域判断是否显示
            val areaStr = UserInfoService.getUserInfo()?.area ?: ""
            // An entry shows only when its area list exists and contains the user's area; for
            // example, with show_bag_area absent, backpack stays GONE whatever the area.
            ivStore.visibility = if (Config.show_mall_area?.contains(areaStr) == true) View.VISIBLE else View.GONE
            backpack.visibility = if (Config.show_bag_area?.contains(areaStr) == true) View.VISIBLE else View.GONE
            ivAristocracy.visibility = if (Config.show_aristocracy_area?.contains(areaStr) == true) View.VISIBLE else View.GONE
            level.visibility = if (Config.show_level_area?.contains(areaStr) == true) View.VISIBLE else View.GONE
            badges.visibility = if (Config.show_badges_area?.contains(areaStr) == true) View.VISIBLE else View.GONE

            // The family entry is hidden on every call, whatever the config says.
            binding.ivFamily.visibility = View.GONE


            // 跳转逻辑处理
            privacyIcon.setOnClickListener(ActionClickListener(2))
            ivIncome.setOnClickListener(ChatPageClickListener(4))
            aboutIcon.setOnClickListener(SwitchClickListener(2))
            languageItem.setOnClickListener(ClickDispatcher2(this@HomePageMeV2BottomFragment, 22))


            friendsItem.setOnClickListener(MomentActionClickListener(1))
            serviceItem.setOnClickListener(ServiceClickListener())
            // Every user gets this tap handler on noticeItem, and initDebug below may also add a
            // long-press handler to the same view.
            noticeItem.setOnClickListener(ClickDispatcher(this@HomePageMeV2BottomFragment, 20))

            //打开开发调试相关入口
            initDebug()

            ivAgency.setOnClickListener(MultiActionClickListener(1))
            backpack.setOnClickListener(HomeClickListener(1))
            badges.setOnClickListener(BadgesClickListener(1))
            ivAristocracy.setOnClickListener(HomeMenuClickListener(6))
            ivStore.setOnClickListener(HelpLinkClickListener(6))
            level.setOnClickListener(MultiActionClickListener3(3))


            // 监听逻辑
            UserInfoService.userInfoLiveData.observe(viewLifecycleOwner) {
                // A user info change can add or remove the guild link, so the guild entry and its
                // red point are recomputed.
                updateGuildEntrance()
            }

            // Red point values are handed to dispatcher objects built with this fragment and a
            // selector number.
            MeRedPoint.thirdBindPoint.observe(viewLifecycleOwner, Observer { DispatchCallback(this@HomePageMeV2BottomFragment, 9).invoke(it) })
            MeRedPoint.showGuildPoint.observe(viewLifecycleOwner) {
                updateGuildEntrance()
            }
            MeRedPoint.payoutPoint.observe(viewLifecycleOwner, Observer { LambdaDispatcher3(this@HomePageMeV2BottomFragment, 14).invoke(it) })

        }
    }

    /**
     * 初始化调试相关的操作和权限
     */
    private fun initDebug() {
        binding.apply {
            // Test builds get the debug long-press directly. Otherwise only a user whose
            // userViewId is in the remote debug_white_list gets the menu variant, and nobody else
            // gets a long-press handler from here.
            if (AppConfig.isTest) {
                //直接测试包可以访问
                noticeItem.setOnLongClickListener(HomeDebugLongClickListener(this@HomePageMeV2BottomFragment))
            } else if (Config.debug_white_list?.contains(UserInfoService.getUserInfo()?.userViewId) == true) {
                noticeItem.setOnLongClickListener(HomeDebugMenuLongClickListener(this@HomePageMeV2BottomFragment))
            }
        }
    }

    fun navigateDebugPage() {
        try {
            // The activity is started by class name, so there is no compile-time reference to it.
            // If the class is not declared, startActivity throws and the empty catch turns the
            // call into a no-op, as does a null context.
            val name = "com.talbetix.soulu.app.act." + "Debug" + "Activity"
            context?.let {
                val intent = Intent()
                intent.setClassName(it, name)
                startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    fun updateGuildEntrance() {
        val userInfo = UserInfoService.getUserInfo()
        val url = userInfo?.guildLink
        // The guild entry needs a loaded user with a non-empty guildLink.
        val showGuild = userInfo != null && !url.isNullOrEmpty()

        binding.apply {
            ivAgency.visibility = if (showGuild) View.VISIBLE else View.GONE
            // This parses as (value ?: false) && showGuild, so the red point shows only when the
            // entry itself is shown: a pending point with an empty guildLink stays off.
            ivAgency.showPoint = MeRedPoint.showGuildPoint.value ?: false && showGuild
        }
    }



    // -----------------------------------------------------------------------------------------------------------------
    // 以下是生命周期 的方法
    // -----------------------------------------------------------------------------------------------------------------

    override fun logPageEvent() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so it runs once per fragment instance
        // and not once per view.
        registerApolloConfigChangeEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The first access inflates the lazy binding here, and its root is reused afterwards.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 2. 初始化视图
        initView()

        // 3. 初始化 LiveData
        initLiveData()
    }

    private fun registerApolloConfigChangeEvent() {
        val observable = EventBus2.Holder.instance.observe(ThemeChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
        // Each event goes to a dispatcher bound to this fragment, and errors go to the default
        // handler. The observer is then passed to the base class through addDisposable.
        val observer = AutoDisposeObserver(
            io.reactivex.functions.Consumer<Any> { ConfigChangeHandler(this, 9).invoke(it) },
            ErrorHandler.DEFAULT_HANDLER
        )
        observable.subscribe(observer)
        addDisposable(observer)
    }

    private fun initView() {
        initBottom()
    }

    private fun initLiveData() {
        // LiveData replays its current value to a new observer, so if the privilege list is
        // already set, initBottom runs again right after initView.
        FeatureFlags.privilegeListLiveData.observe(viewLifecycleOwner) {
            initBottom()
        }
    }

    override fun onVisibleToUserChanged(visibleToUser: Boolean) {
        super.onVisibleToUserChanged(visibleToUser)
        val userInfo = UserInfoService.getUserInfo()
        val url = userInfo?.guildLink
        val showGuild = userInfo != null && !url.isNullOrEmpty()
        // This uses the same guild condition as updateGuildEntrance. The show event is sent on
        // every change to visible while a guild link exists, not once per session.
        if (visibleToUser && showGuild) {
            ReportBuilder().eventName("guild_ent_show").send()
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // 以下是 Binding 的方法
    // -----------------------------------------------------------------------------------------------------------------

    val binding: FragmentHomepageMeV2BottomBinding by lazy { FragmentHomepageMeV2BottomBinding.inflate(layoutInflater) }

}
