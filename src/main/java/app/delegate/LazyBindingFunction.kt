/*
 * Supplies the values for many lazily initialized properties across screens: each instance pairs a
 * target object with an integer case, and invoke casts the target and builds the value for that
 * case. Most cases inflate a layout with the target's inflater, look up required child views by id
 * and build a view-binding object, throwing through missingView when a view is absent. Other cases
 * read fragment arguments or intent extras, build factories or adapters, or perform an action and
 * return Unit. Many cases wrap their work in TraceLog begin and end calls that nest, so the first
 * trace opened is the last closed. Case 1 alone keeps state between calls, caching its binding and
 * event subscriptions in the shared LudoWebManager object.
 */
package app.delegate

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.talbetix.admob.RegisterRewardedAdDialogFragment
import com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher
import com.talbetix.func.backpack.databinding.ItemEquipmentBinding
import com.talbetix.func.backpack.list.adapter.viewholder.EquipmentExpiredViewHolder
import com.talbetix.func.match.chat.AudioChatActivity
import com.talbetix.func.match.databinding.ActivityAudioChatBinding
import com.talbetix.func.match.databinding.FragmentCallResponseBinding
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.func.lantaren.databinding.FragmentPasswordCheckBinding
import com.talbetix.func.lantaren.databinding.FragmentRoomForbiddenListBinding
import com.talbetix.func.lantaren.databinding.LayoutCydeLiaMineItemBinding
import com.talbetix.func.lantaren.rocket.RocketRulesDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.cydelia.adapter.viewholder.MineThemeViewHolder
import com.talbetix.func.lantaren.ui.setting.PasswordCheckFragment
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListFragment
import com.talbetix.game.EventCallback
import com.talbetix.game.AppUpdateTask
import com.talbetix.game.LudoFragment
import com.talbetix.game.LudoWebManager
import com.talbetix.game.databinding.FragmentGameCenterBinding
import com.talbetix.game.databinding.FragmentLudoBinding
import com.talbetix.game.fragment.GameCenterFragment
import com.talbetix.game.webview.GameWebView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.GameLuckBean
import com.talbetix.soulu.common.databinding.DialogPrivilegeGiftBinding
import com.talbetix.soulu.common.databinding.FragmentDialogLordeNiaDetailBinding
import com.talbetix.soulu.common.dialog.GameLuckyMomentDialogFragment
import com.talbetix.soulu.common.dialog.PrivilegeGiftDialog
import com.talbetix.soulu.common.emoji.EmojiListFragment
import com.talbetix.soulu.common.emoji.EmojiViewModel
import com.talbetix.soulu.common.packet.LordeNiaDetailBottomSheetDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.active.ActiveFragment
import com.talbetix.soulu.home.search.SearchUserFragment
import com.talbetix.soulu.login.BaseLoginActivity
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.talbetix.soulu.calvofen.dialog.GiftListFragment
import com.talbetix.soulu.user.badges.UserBadgeDialogFragment
import com.talbetix.soulu.user.databinding.FragmentBottomMenuBinding
import com.talbetix.soulu.user.databinding.FragmentSettingBinding
import com.talbetix.soulu.user.databinding.FragmentUserBadgeDialogBinding
import com.talbetix.soulu.user.databinding.LayoutBadgeSelectItemBinding
import com.talbetix.soulu.user.databinding.WidgetTitleBarContainerBinding
import com.talbetix.soulu.user.ui.BottomMenuFragment
import com.talbetix.soulu.user.ui.UserRoomInfoFragment
import com.talbetix.soulu.user.ui.identity.IdentityListFragment
import com.talbetix.soulu.user.ui.me.MeHonorFragment
import com.talbetix.soulu.user.ui.me.MeHonorViewModel
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment
import com.talbetix.soulu.user.ui.relation.RelationInviteSentAdapter
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.talbetix.soulu.user.ui.setting.BindAccountFragment
import com.talbetix.soulu.user.ui.setting.SettingFragment
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.NoTouchFrameLayout
import com.talbetix.ui_component.widget.ProgressButton
import com.talbetix.ui_component.widget.SmsInputView
import com.talbetix.wallet.adapter.PayChannelDialogListAdapterV6
import com.talbetix.wallet.fragment.PayChannelDialogFragment
import com.talbetix.wallet.fragment.RechargeDialogActivity
import com.tencent.qcloud.tuikit.tuichat.ui.adapter.IMDiamondRuleViewHolder
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemImDiamondRuleBinding
import com.zhpan.bannerview.BannerViewPager
import app.analytics.LoginChannel
import app.BaseApplication.AppHolder
import app.event5.BadgeChangeEvent
import app.event5.ChannelEvent
import app.event5.MatchEndEvent
import app.event5.PollEvent
import functions.ErrorHandler
import app.image.EventBus2
import app.login.helper.GoogleBindCallback
import app.room.util.ActionDispatcher
import app.observe.ValueDispatcher
import observers.AutoDisposeObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import app.seat.DeferredTaskRunnable
import app.trace.TraceLog
import kotlin.jvm.functions.Function0

/** Lazy-delegate initializer; [type] selects which property of [target] is built. */
class LazyBindingFunction(
    @JvmField val target: Any,
    @JvmField val type: Int
) : Function0<Any?> {
    /**
     * The when expression runs cases 0 through 28, and every other value goes to the final else
     * branch. The target must be the class the chosen case casts to, or the cast throws
     * ClassCastException before any work starts. The return type is Any? because the cases return
     * bindings, strings, a Long, an Int, factories, an adapter or Unit. Apart from case 1, nothing
     * is kept between calls, so calling invoke twice with the same type repeats the inflation or
     * lookup.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root, not attached to anything. Attaching it is left to whoever uses the
                // binding.
                val fragment = target as UserBadgeDialogFragment
                val traceClass = "com/talbetix/soulu/user/databinding/FragmentUserBadgeDialogBinding"
                // This outer trace covers the whole case. It is closed last, after "bind" and both
                // "inflate" traces, so the end calls run in the reverse order of the begin calls.
                TraceLog.beginTrace(
                    "binding_delegate\$lambda\$2",
                    "com/talbetix/soulu/user/badges/UserBadgeDialogFragment"
                )
                val layoutInflater = fragment.layoutInflater
                // "inflate" is opened twice here and closed twice below. Removing one begin
                // without its matching end would leave the counts unequal.
                TraceLog.beginTrace("inflate", traceClass)
                TraceLog.beginTrace("inflate", traceClass)
                val view = layoutInflater.inflate(R.layout.fragment_user_badge_dialog, null, false)
                // "bind" stays open while the views are looked up. If a lookup fails, missingView
                // closes "bind" before the exception leaves, but on that path the two "inflate"
                // traces and the outer trace are not closed.
                TraceLog.beginTrace("bind", traceClass)
                // Each required child is found by id, and a null result throws the
                // NullPointerException that missingView builds with the resource name. A layout
                // missing any of these ids therefore fails while the property is being created,
                // not the first time the view is used.
                val btnEquip = ViewBindings.findChildViewById<ProgressButton>(view, R.id.btn_equip)
                    ?: throw missingView(view, R.id.btn_equip, traceClass)
                // The guideline is only checked for presence and is not kept, because the binding
                // constructor has no parameter for it.
                ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_center)
                    ?: throw missingView(view, R.id.guideline_center, traceClass)
                // The four item slots are included layouts. Each found root is passed to
                // LayoutBadgeSelectItemBinding.bind, so its own children are resolved into a
                // nested binding.
                val item1View = ViewBindings.findChildViewById<View>(view, R.id.item_1)
                    ?: throw missingView(view, R.id.item_1, traceClass)
                val item1 = LayoutBadgeSelectItemBinding.bind(item1View)
                val item2View = ViewBindings.findChildViewById<View>(view, R.id.item_2)
                    ?: throw missingView(view, R.id.item_2, traceClass)
                val item2 = LayoutBadgeSelectItemBinding.bind(item2View)
                val item3View = ViewBindings.findChildViewById<View>(view, R.id.item_3)
                    ?: throw missingView(view, R.id.item_3, traceClass)
                val item3 = LayoutBadgeSelectItemBinding.bind(item3View)
                val item4View = ViewBindings.findChildViewById<View>(view, R.id.item_4)
                    ?: throw missingView(view, R.id.item_4, traceClass)
                val item4 = LayoutBadgeSelectItemBinding.bind(item4View)
                // iv_bg only has to exist; like the guideline, it is not passed to the binding.
                ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_bg)
                    ?: throw missingView(view, R.id.iv_bg, traceClass)
                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
                    ?: throw missingView(view, R.id.iv_close, traceClass)
                val ivPic = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_pic)
                    ?: throw missingView(view, R.id.iv_pic, traceClass)
                val llItems = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_items)
                    ?: throw missingView(view, R.id.ll_items, traceClass)
                val tvDes = ViewBindings.findChildViewById<TextView>(view, R.id.tv_des)
                    ?: throw missingView(view, R.id.tv_des, traceClass)
                val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
                    ?: throw missingView(view, R.id.tv_name, traceClass)
                // Casting the root to ConstraintLayout throws ClassCastException if the layout's
                // root is another view type. The arguments follow the constructor's order: root,
                // button, four items, close icon, picture, container, description, name.
                val binding = FragmentUserBadgeDialogBinding(
                    view as ConstraintLayout, btnEquip, item1, item2, item3, item4,
                    ivClose, ivPic, llItems, tvDes, tvName
                )
                TraceLog.endTrace("bind", traceClass)
                TraceLog.endTrace("inflate", traceClass)
                TraceLog.endTrace("inflate", traceClass)
                TraceLog.endTrace(
                    "binding_delegate\$lambda\$2",
                    "com/talbetix/soulu/user/badges/UserBadgeDialogFragment"
                )
                // The binding is returned only after all four traces have been closed.
                binding
            }

            1 -> {
                // The fragment's roomId, gameId and settlementType together form the key that is
                // compared with the manager's three cached fields.
                val fragment = target as LudoFragment
                val roomId = fragment.roomId
                val gameId = fragment.gameId
                val settlementType = fragment.settlementType
                // The cached binding is reused only while the same game is requested.
                if (LudoWebManager.binding == null || roomId != LudoWebManager.gameId ||
                    gameId != LudoWebManager.gameUrl || settlementType != LudoWebManager.gameKey
                ) {
                    // The key is written before inflating, so the manager holds the new key even
                    // if a lookup below throws. roomId goes into gameId, gameId into gameUrl and
                    // settlementType into gameKey, the same pairing the condition compares. For
                    // example, a second call with the same three values and a non-null binding
                    // takes the reuse branch.
                    LudoWebManager.gameId = roomId
                    LudoWebManager.gameUrl = gameId
                    LudoWebManager.gameKey = settlementType
                    // Clearing loaded and lastParams resets per-game state, so the reuse branch
                    // does not replay parameters left over from an earlier game.
                    LudoWebManager.loaded = false
                    LudoWebManager.lastParams = null
                    // The view is inflated from the application context held by AppHolder, not
                    // from the fragment's inflater. Because the binding is stored in the shared
                    // manager, it can outlive this fragment.
                    val view = LayoutInflater.from(AppHolder.fetchContext())
                        .inflate(R.layout.fragment_ludo, null, false)
                    // These lookups pass a null trace class, because this case opens no trace for
                    // missingView to close.
                    val gameLayer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.game_layer)
                        ?: throw missingView(view, R.id.game_layer, null)
                    val gameWebView = ViewBindings.findChildViewById<GameWebView>(view, R.id.game_webview)
                        ?: throw missingView(view, R.id.game_webview, null)
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                        ?: throw missingView(view, R.id.progress_bar, null)
                    // The binding is stored in the manager before it is configured, and every
                    // later step in this branch reads it back through the manager.
                    LudoWebManager.binding = FragmentLudoBinding(view as ConstraintLayout, gameLayer, gameWebView, progressBar)
                    // DeferredTaskRunnable(2) is posted to the web view's message queue and runs
                    // about 500 ms later.
                    gameWebView.postDelayed(DeferredTaskRunnable(2), 500L)
                    // Background color 0 is fully transparent, and setting the background alpha to
                    // 0 clears it too. Together they let whatever is drawn behind the web view
                    // show through.
                    LudoWebManager.binding?.gameWebView?.setBackgroundColor(0)
                    LudoWebManager.binding?.gameWebView?.background?.alpha = 0
                    // The web view may load files, but pages loaded from file URLs may not read
                    // other file URLs or content from any other origin.
                    LudoWebManager.binding?.gameWebView?.settings?.setAllowUniversalAccessFromFileURLs(false)
                    LudoWebManager.binding?.gameWebView?.settings?.setAllowFileAccess(true)
                    LudoWebManager.binding?.gameWebView?.settings?.setAllowFileAccessFromFileURLs(false)
                    // The manager object itself receives the game callbacks from the web view.
                    LudoWebManager.binding?.gameWebView?.setGameListener(LudoWebManager)

                    // Four subscriptions follow, one for each event type. Each one delivers on the
                    // Android main thread, sends errors to ErrorHandler.ON_ERROR and is handed to
                    // the manager through addDisposable. They are created only in this rebuild
                    // branch, so taking the reuse path adds no further subscriptions.
                    val eventBus = EventBus2.Holder.instance

                    val matchEndStream = eventBus.observe(MatchEndEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                    // The observer is kept in a local variable so that the same object can be both
                    // subscribed and passed to the manager.
                    val matchEndObserver = AutoDisposeObserver(
                        androidx.constraintlayout.core.state.u5d0_2(ValueDispatcher(1), 8),
                        ErrorHandler.ON_ERROR
                    )
                    matchEndStream.subscribe(matchEndObserver)
                    LudoWebManager.addDisposable(matchEndObserver)

                    // Same pattern as the match-end subscription, for ChannelEvent.
                    val channelStream = eventBus.observe(ChannelEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                    val channelObserver = AutoDisposeObserver(
                        androidx.media3.common.u5de_2(ActionDispatcher(1), 3),
                        ErrorHandler.ON_ERROR
                    )
                    channelStream.subscribe(channelObserver)
                    LudoWebManager.addDisposable(channelObserver)

                    // Same pattern again, for BadgeChangeEvent.
                    val badgeStream = eventBus.observe(BadgeChangeEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                    val badgeObserver = AutoDisposeObserver(
                        androidx.media3.common.CallbackDispatcher2(EventCallback(0), 6),
                        ErrorHandler.ON_ERROR
                    )
                    badgeStream.subscribe(badgeObserver)
                    LudoWebManager.addDisposable(badgeObserver)

                    // Same pattern again, for PollEvent.
                    val pollStream = eventBus.observe(PollEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                    val pollObserver = AutoDisposeObserver(
                        androidx.media3.common.u639_2(AppUpdateTask(0), 5),
                        ErrorHandler.ON_ERROR
                    )
                    pollStream.subscribe(pollObserver)
                    LudoWebManager.addDisposable(pollObserver)

                    // The non-null assertion holds because binding was assigned earlier in this
                    // branch.
                    LudoWebManager.binding!!
                } else {
                    // On the reuse path, the last stored parameters are passed to onGameMessage
                    // before the cached binding is returned. lastParams can be null here, for
                    // example when nothing has been stored since the last rebuild cleared it.
                    LudoWebManager.onGameMessage(LudoWebManager.lastParams)
                    // This branch runs only when binding was non-null at the check above.
                    LudoWebManager.binding!!
                }
            }

            2 -> {
                // This case opens no traces, and missing views throw with a null trace class.
                val view = (target as GameCenterFragment).layoutInflater
                    .inflate(R.layout.fragment_game_center, null, false)
                // bg is looked up as a plain View, so a view of any type with that id passes.
                val bg = ViewBindings.findChildViewById<View>(view, R.id.bg)
                    ?: throw missingView(view, R.id.bg, null)
                val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
                    ?: throw missingView(view, R.id.tab_layout, null)
                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager)
                    ?: throw missingView(view, R.id.view_pager, null)
                // The root must be a ConstraintLayout, or the cast throws.
                FragmentGameCenterBinding(view as ConstraintLayout, bg, tabLayout, viewPager)
            }

            3 -> {
                // Follows the same nested trace pattern as case 0: the outer trace, two "inflate"
                // traces, then "bind", closed in reverse order.
                val fragment = target as LordeNiaDetailBottomSheetDialogFragment
                val traceClass = "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaDetailBinding"
                TraceLog.beginTrace(
                    "binding_delegate\$lambda\$0",
                    "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment"
                )
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", traceClass)
                TraceLog.beginTrace("inflate", traceClass)
                // The root of this layout must be a FrameLayout, which the cast checks when the
                // binding is built.
                val view = layoutInflater.inflate(R.layout.fragment_dialog_lucky_packet_detail, null, false)
                TraceLog.beginTrace("bind", traceClass)
                val ivAbout = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_about)
                    ?: throw missingView(view, R.id.iv_about, traceClass)
                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
                    ?: throw missingView(view, R.id.iv_close, traceClass)
                val tvSubTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_sub_title)
                    ?: throw missingView(view, R.id.tv_sub_title, traceClass)
                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                    ?: throw missingView(view, R.id.tv_title, traceClass)
                val vp2 = ViewBindings.findChildViewById<ViewPager2>(view, R.id.vp2)
                    ?: throw missingView(view, R.id.vp2, traceClass)
                // The arguments are the root, about icon, close icon, subtitle, title and pager,
                // in the constructor's order.
                val binding = FragmentDialogLordeNiaDetailBinding(
                    view as FrameLayout, ivAbout, ivClose, tvSubTitle, tvTitle, vp2
                )
                TraceLog.endTrace("bind", traceClass)
                TraceLog.endTrace("inflate", traceClass)
                TraceLog.endTrace("inflate", traceClass)
                TraceLog.endTrace(
                    "binding_delegate\$lambda\$0",
                    "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment"
                )
                binding
            }

            4 -> {
                // View-holder cases bind to the holder's existing itemView instead of inflating,
                // so the binding refers to the views already in that list item.
                val holder = target as MineThemeViewHolder
                LayoutCydeLiaMineItemBinding.bind(holder.itemView)
            }

            5 -> {
                val fragment = target as GameLuckyMomentDialogFragment
                TraceLog.beginTrace(
                    "gameLuckBean_delegate\$lambda\$1",
                    "com/talbetix/soulu/common/dialog/GameLuckyMomentDialogFragment"
                )
                // Reads the parcelable stored under "game_luck_info". Missing arguments or a
                // missing key both give null, and null is returned as the value.
                val gameLuckBean = fragment.arguments?.getParcelable<GameLuckBean>("game_luck_info")
                TraceLog.endTrace(
                    "gameLuckBean_delegate\$lambda\$1",
                    "com/talbetix/soulu/common/dialog/GameLuckyMomentDialogFragment"
                )
                gameLuckBean
            }

            6 -> {
                // Follows the same nested trace pattern as cases 0 and 3.
                val fragment = target as PrivilegeGiftDialog
                val traceClass = "com/talbetix/soulu/common/databinding/DialogPrivilegeGiftBinding"
                TraceLog.beginTrace(
                    "binding_delegate\$lambda\$0",
                    "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog"
                )
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", traceClass)
                TraceLog.beginTrace("inflate", traceClass)
                val view = layoutInflater.inflate(R.layout.dialog_privilege_gift, null, false)
                TraceLog.beginTrace("bind", traceClass)
                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
                    ?: throw missingView(view, R.id.iv_close, traceClass)
                val tvOpen = ViewBindings.findChildViewById<TextView>(view, R.id.tv_open)
                    ?: throw missingView(view, R.id.tv_open, traceClass)
                val tvText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_text)
                    ?: throw missingView(view, R.id.tv_text, traceClass)
                // The binding receives tvOpen before ivClose, following the constructor's
                // parameter order rather than the order of the lookups.
                val binding = DialogPrivilegeGiftBinding(view as ConstraintLayout, tvOpen, ivClose, tvText)
                TraceLog.endTrace("bind", traceClass)
                TraceLog.endTrace("inflate", traceClass)
                TraceLog.endTrace("inflate", traceClass)
                TraceLog.endTrace(
                    "binding_delegate\$lambda\$0",
                    "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog"
                )
                binding
            }

            7 -> {
                val fragment = target as SearchUserFragment
                TraceLog.beginTrace(
                    "refer_delegate\$lambda\$1",
                    "com/talbetix/soulu/home/search/SearchUserFragment"
                )
                // Returns null when there are no arguments or no "refer" key; unlike case 11, no
                // default is used.
                val refer = fragment.arguments?.getString("refer")
                TraceLog.endTrace(
                    "refer_delegate\$lambda\$1",
                    "com/talbetix/soulu/home/search/SearchUserFragment"
                )
                refer
            }

            8 -> {
                // Same trace pattern, with a binding that has a single child view.
                val fragment = target as BottomMenuFragment
                val traceClass = "com/talbetix/soulu/user/databinding/FragmentBottomMenuBinding"
                TraceLog.beginTrace(
                    "binding_delegate\$lambda\$0",
                    "com/talbetix/soulu/user/ui/BottomMenuFragment"
                )
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", traceClass)
                TraceLog.beginTrace("inflate", traceClass)
                val view = layoutInflater.inflate(R.layout.fragment_bottom_menu, null, false)
                TraceLog.beginTrace("bind", traceClass)
                // The id comes from com.appsflyer.R, so the lookup succeeds only if the inflated
                // layout holds a view with that same id value.
                val title = ViewBindings.findChildViewById<TextView>(view, com.appsflyer.R.id.title)
                    ?: throw missingView(view, com.appsflyer.R.id.title, traceClass)
                // The root must be a LinearLayout, or the cast throws.
                val binding = FragmentBottomMenuBinding(view as LinearLayout, title)
                TraceLog.endTrace("bind", traceClass)
                TraceLog.endTrace("inflate", traceClass)
                TraceLog.endTrace("inflate", traceClass)
                TraceLog.endTrace(
                    "binding_delegate\$lambda\$0",
                    "com/talbetix/soulu/user/ui/BottomMenuFragment"
                )
                binding
            }

            9 -> {
                // Only the outer trace and two "inflate" traces are used here, because the
                // children are resolved by WidgetTitleBarContainerBinding.bind rather than by
                // missingView lookups.
                val fragment = target as UserRoomInfoFragment
                val traceClass = "com/talbetix/soulu/user/databinding/WidgetTitleBarContainerBinding"
                TraceLog.beginTrace(
                    "titleBarContainerBinding_delegate\$lambda\$0",
                    "com/talbetix/soulu/user/ui/UserRoomInfoFragment"
                )
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", traceClass)
                TraceLog.beginTrace("inflate", traceClass)
                // Any exception thrown inside bind leaves this case without closing the three open
                // traces.
                val binding = WidgetTitleBarContainerBinding.bind(
                    layoutInflater.inflate(R.layout.widget_title_bar_container, null, false)
                )
                TraceLog.endTrace("inflate", traceClass)
                TraceLog.endTrace("inflate", traceClass)
                TraceLog.endTrace(
                    "titleBarContainerBinding_delegate\$lambda\$0",
                    "com/talbetix/soulu/user/ui/UserRoomInfoFragment"
                )
                binding
            }

            10 -> {
                // This case opens no traces. There are four lookups, and tv_title is only checked,
                // not kept.
                val view = (target as PasswordCheckFragment).layoutInflater
                    .inflate(R.layout.fragment_password_check, null, false)
                val icClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ic_close)
                    ?: throw missingView(view, R.id.ic_close, null)
                val sms = ViewBindings.findChildViewById<SmsInputView>(view, R.id.sms)
                    ?: throw missingView(view, R.id.sms, null)
                val tvError = ViewBindings.findChildViewById<TextView>(view, R.id.tv_error)
                    ?: throw missingView(view, R.id.tv_error, null)
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                    ?: throw missingView(view, R.id.tv_title, null)
                // The binding takes the root and three children, and the root must be a
                // ConstraintLayout.
                FragmentPasswordCheckBinding(view as ConstraintLayout, icClose, sms, tvError)
            }

            11 -> {
                val fragment = target as ActiveFragment
                TraceLog.beginTrace(
                    "pos_delegate\$lambda\$1",
                    "com/talbetix/soulu/common/widget/active/ActiveFragment"
                )
                // If the arguments or the "pos" key are missing, the value falls back to "", so
                // this case never returns null.
                val pos = fragment.arguments?.getString("pos") ?: ""
                TraceLog.endTrace(
                    "pos_delegate\$lambda\$1",
                    "com/talbetix/soulu/common/widget/active/ActiveFragment"
                )
                pos
            }

            // Binds the holder's existing itemView, as in case 4.
            12 -> ItemImDiamondRuleBinding.bind((target as IMDiamondRuleViewHolder).itemView)

            13 -> {
                val fragment = target as IdentityListFragment
                TraceLog.beginTrace(
                    "roomSystemId_delegate\$lambda\$1",
                    "com/talbetix/soulu/user/ui/identity/IdentityListFragment"
                )
                // getLong returns 0 for a missing key, and the elvis operator gives 0L when there
                // are no arguments, so both situations return 0L.
                val roomSystemId = fragment.arguments?.getLong("roomSystemId") ?: 0L
                TraceLog.endTrace(
                    "roomSystemId_delegate\$lambda\$1",
                    "com/talbetix/soulu/user/ui/identity/IdentityListFragment"
                )
                roomSystemId
            }

            14 -> {
                // This case opens no traces, and missing views throw with a null trace class.
                val view = (target as RoomForbiddenListFragment).layoutInflater
                    .inflate(R.layout.fragment_room_forbidden_list, null, false)
                val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
                    ?: throw missingView(view, R.id.list, null)
                val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh)
                    ?: throw missingView(view, R.id.swipe_refresh, null)
                val titleBar = ViewBindings.findChildViewById<View>(view, R.id.title_bar)
                    ?: throw missingView(view, R.id.title_bar, null)
                // The title bar is cast to FrameLayout, which throws ClassCastException for any
                // other type, even though the binding does not receive it.
                titleBar as FrameLayout
                // The binding gets only the root, the list and the swipe-refresh layout, and the
                // root must be a LinearLayout.
                FragmentRoomForbiddenListBinding(view as LinearLayout, list, swipeRefresh)
            }

            15 -> {
                val fragment = target as GiftListFragment
                TraceLog.beginTrace(
                    "viewModel_delegate\$lambda\$6",
                    "com/talbetix/soulu/calvofen/dialog/GiftListFragment"
                )
                // The factory is built from roomId and tabIndex taken from the fragment's
                // properties, plus the "ARG_USER_ID" argument, which is null when the arguments or
                // that key are missing.
                val roomId = fragment.roomId
                val targetUid = fragment.arguments?.getString("ARG_USER_ID")
                val initialTabIndex = fragment.tabIndex
                val factory = GiftDialogViewModel.Factory(roomId, targetUid, initialTabIndex)
                TraceLog.endTrace(
                    "viewModel_delegate\$lambda\$6",
                    "com/talbetix/soulu/calvofen/dialog/GiftListFragment"
                )
                // The factory itself is returned, not a view model.
                factory
            }

            16 -> {
                val fragment = target as MeHonorFragment
                TraceLog.beginTrace(
                    "viewModel_delegate\$lambda\$0",
                    "com/talbetix/soulu/user/ui/me/MeHonorFragment"
                )
                // param1 is passed to the factory unchanged as the target uid.
                val targetUid = fragment.param1
                val factory = MeHonorViewModel.Factory(targetUid)
                TraceLog.endTrace(
                    "viewModel_delegate\$lambda\$0",
                    "com/talbetix/soulu/user/ui/me/MeHonorFragment"
                )
                factory
            }

            17 -> {
                val fragment = target as RelationInviteFragment
                TraceLog.beginTrace(
                    "sentAdapter_delegate\$lambda\$2",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteFragment"
                )
                // The adapter receives a bound reference to onSentBindClick, so it keeps this
                // fragment instance and every click it reports calls back into that same instance.
                val sentAdapter = RelationInviteSentAdapter(fragment::onSentBindClick)
                TraceLog.endTrace(
                    "sentAdapter_delegate\$lambda\$2",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteFragment"
                )
                sentAdapter
            }

            18 -> {
                val fragment = target as EmojiListFragment
                TraceLog.beginTrace(
                    "viewModel_delegate\$lambda\$1",
                    "com/talbetix/soulu/common/emoji/EmojiListFragment"
                )
                // listKey is the only value the factory receives.
                val roomId = fragment.listKey
                val factory = EmojiViewModel.Factory(roomId)
                TraceLog.endTrace(
                    "viewModel_delegate\$lambda\$1",
                    "com/talbetix/soulu/common/emoji/EmojiListFragment"
                )
                factory
            }

            19 -> {
                val fragment = target as PayChannelDialogFragment
                // Both callback objects wrap the same fragment, each with its own integer
                // argument, so the adapter keeps references to the fragment through both of them.
                PayChannelDialogListAdapterV6(
                    app.util.LambdaDispatcher(fragment, 13),
                    CallbackDispatcher(fragment, 17)
                )
            }

            20 -> {
                val activity = target as RechargeDialogActivity
                // Returns null when the intent is null or has no "subTitle" extra. This case opens
                // no trace.
                activity.intent?.getStringExtra("subTitle")
            }

            21 -> {
                val fragment = target as UserFriendFragment
                TraceLog.beginTrace(
                    "pageMode_delegate\$lambda\$6",
                    "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment"
                )
                // "modeLight" is returned when the key is absent or maps to null, but missing
                // arguments still give null.
                val pageMode = fragment.arguments?.getString("pageMode", "modeLight")
                TraceLog.endTrace(
                    "pageMode_delegate\$lambda\$6",
                    "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment"
                )
                pageMode
            }

            22 -> {
                val fragment = target as BindAccountFragment
                // The click report is built and sent before the activity is checked, so it is sent
                // even when the host is not a BaseLoginActivity.
                val builder = android.support.v4.media.session.u5d4.ה(
                    "onGoogleClick\$lambda\$19",
                    "com/talbetix/soulu/user/ui/setting/BindAccountFragment",
                    "register_bind_channel_click"
                )
                val channel = LoginChannel.GOOGLE
                builder.extra1(channel.channelName()).actionParam("success").send()
                // If the fragment has no activity, or its activity is not a BaseLoginActivity, the
                // login steps are skipped and only the outer trace is closed.
                val activity = fragment.activity as? BaseLoginActivity
                if (activity != null) {
                    // showProgress is passed along as a function value: it is called with true
                    // here, and the same reference is given to GoogleBindCallback.
                    val progressBar: (Boolean) -> Unit = fragment::showProgress
                    TraceLog.beginTrace("bind", "com/talbetix/soulu/login/helper/GoogleHelper")
                    progressBar.invoke(true)
                    // A second report records the token request, with the channel name in extra1
                    // and "binding" in extra4.
                    ReportBuilder().eventName("register_gettoken").extra1(channel.channelName()).extra4("binding").send()
                    System.currentTimeMillis()
                    val loginService = activity.loginService
                    TraceLog.beginTrace("getGoogle", "com/talbetix/soulu/common/service/ApiLoginType\$Companion")
                    // The "getGoogle" trace is opened and closed with no work between them.
                    TraceLog.endTrace("getGoogle", "com/talbetix/soulu/common/service/ApiLoginType\$Companion")
                    // login receives the activity, the integer 1 and the callback. This case
                    // returns Unit whatever login does, and it uses no result from it.
                    loginService.login(activity, 1, GoogleBindCallback(activity, progressBar))
                    TraceLog.endTrace("bind", "com/talbetix/soulu/login/helper/GoogleHelper")
                }
                TraceLog.endTrace(
                    "onGoogleClick\$lambda\$19",
                    "com/talbetix/soulu/user/ui/setting/BindAccountFragment"
                )
                Unit
            }

            23 -> {
                // Follows the same nested trace pattern, with a binding built from six children.
                val fragment = target as SettingFragment
                val traceClass = "com/talbetix/soulu/user/databinding/FragmentSettingBinding"
                TraceLog.beginTrace(
                    "binding_delegate\$lambda\$0",
                    "com/talbetix/soulu/user/ui/setting/SettingFragment"
                )
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", traceClass)
                TraceLog.beginTrace("inflate", traceClass)
                val view = layoutInflater.inflate(R.layout.fragment_setting, null, false)
                TraceLog.beginTrace("bind", traceClass)
                val llSettingAreaSecond = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_setting_area_second)
                    ?: throw missingView(view, R.id.ll_setting_area_second, traceClass)
                val llSettingAreaTop = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_setting_area_top)
                    ?: throw missingView(view, R.id.ll_setting_area_top, traceClass)
                // The bottom area is only checked for presence and is not passed to the binding.
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.ll_setting_bottom_area)
                    ?: throw missingView(view, R.id.ll_setting_bottom_area, traceClass)
                val tvDeleteAccountTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_delete_account_title)
                    ?: throw missingView(view, R.id.tv_delete_account_title, traceClass)
                val tvMeSettingAbout4 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_me_setting_about4)
                    ?: throw missingView(view, R.id.tv_me_setting_about4, traceClass)
                val tvPrivacyPolicy = ViewBindings.findChildViewById<TextView>(view, R.id.tv_privacy_policy)
                    ?: throw missingView(view, R.id.tv_privacy_policy, traceClass)
                val tvTermsOfService = ViewBindings.findChildViewById<TextView>(view, R.id.tv_terms_of_service)
                    ?: throw missingView(view, R.id.tv_terms_of_service, traceClass)
                // The root must be a LinearLayout, and the arguments follow the constructor's
                // order.
                val binding = FragmentSettingBinding(
                    view as LinearLayout, llSettingAreaSecond, llSettingAreaTop,
                    tvDeleteAccountTitle, tvMeSettingAbout4, tvPrivacyPolicy, tvTermsOfService
                )
                TraceLog.endTrace("bind", traceClass)
                TraceLog.endTrace("inflate", traceClass)
                TraceLog.endTrace("inflate", traceClass)
                TraceLog.endTrace(
                    "binding_delegate\$lambda\$0",
                    "com/talbetix/soulu/user/ui/setting/SettingFragment"
                )
                binding
            }

            // Returns null when the arguments or the "refer" key are missing. This case opens no
            // trace.
            24 -> (target as RegisterRewardedAdDialogFragment).arguments?.getString("refer")

            25 -> {
                val holder = target as EquipmentExpiredViewHolder
                // Binds the holder's existing itemView, as in cases 4 and 12.
                ItemEquipmentBinding.bind(holder.itemView)
            }

            26 -> {
                val activity = target as AudioChatActivity
                // The elvis operator throws NullPointerException("rootView") if inflate gives
                // null, before the cast to FrameLayout.
                val view = activity.layoutInflater.inflate(R.layout.activity_audio_chat, null, false)
                    ?: throw NullPointerException("rootView")
                val layout = view as FrameLayout
                // The same FrameLayout is passed twice, once as the root and once as the binding's
                // second field, because that field refers to the root view itself.
                ActivityAudioChatBinding(layout, layout)
            }

            27 -> {
                // This case opens no traces. banner_view_tips, iv_foreground and tv_activate_tips
                // are only checked, not kept.
                val view = (target as CallResponseFragment).layoutInflater
                    .inflate(R.layout.fragment_call_response, null, false)
                // BannerViewPager is looked up with a star projection because the lookup does not
                // fix its item type.
                val bannerView = ViewBindings.findChildViewById<BannerViewPager<*>>(view, R.id.banner_view)
                    ?: throw missingView(view, R.id.banner_view, null)
                ViewBindings.findChildViewById<NoTouchFrameLayout>(view, R.id.banner_view_tips)
                    ?: throw missingView(view, R.id.banner_view_tips, null)
                val bannerViewTips1 = ViewBindings.findChildViewById<BannerViewPager<*>>(view, R.id.banner_view_tips1)
                    ?: throw missingView(view, R.id.banner_view_tips1, null)
                val groupActivate = ViewBindings.findChildViewById<Group>(view, R.id.group_activate)
                    ?: throw missingView(view, R.id.group_activate, null)
                val ivAccept = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_accept)
                    ?: throw missingView(view, R.id.iv_accept, null)
                val ivActivate = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_activate)
                    ?: throw missingView(view, R.id.iv_activate, null)
                val ivAvatar = ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_avatar)
                    ?: throw missingView(view, R.id.iv_avatar, null)
                ViewBindings.findChildViewById<ImageView>(view, R.id.iv_foreground)
                    ?: throw missingView(view, R.id.iv_foreground, null)
                val ivHangUp = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_hang_up)
                    ?: throw missingView(view, R.id.iv_hang_up, null)
                val ivMini = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_mini)
                    ?: throw missingView(view, R.id.iv_mini, null)
                val ivVideoCard = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_video_card)
                    ?: throw missingView(view, R.id.iv_video_card, null)
                val llActivateButton = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_activate_button)
                    ?: throw missingView(view, R.id.ll_activate_button, null)
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_activate_tips)
                    ?: throw missingView(view, R.id.tv_activate_tips, null)
                val tvDes = ViewBindings.findChildViewById<TextView>(view, R.id.tv_des)
                    ?: throw missingView(view, R.id.tv_des, null)
                val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
                    ?: throw missingView(view, R.id.tv_name, null)
                val tvTipsInvisible = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tips_invisible)
                    ?: throw missingView(view, R.id.tv_tips_invisible, null)
                val viewStatusBar = ViewBindings.findChildViewById<View>(view, R.id.view_status_bar)
                    ?: throw missingView(view, R.id.view_status_bar, null)
                val banReceiveView = ViewBindings.findChildViewById<View>(view, R.id.ban_receive_view)
                    ?: throw missingView(view, R.id.ban_receive_view, null)
                // The sixteen arguments follow the constructor's order, and the root must be a
                // ConstraintLayout.
                FragmentCallResponseBinding(
                    view as ConstraintLayout, bannerView, bannerViewTips1, groupActivate, ivAccept,
                    ivActivate, ivAvatar, ivHangUp, ivMini, ivVideoCard, llActivateButton,
                    tvDes, tvName, tvTipsInvisible, viewStatusBar, banReceiveView
                )
            }

            // getInt returns 0 for a missing key, so null comes only from missing arguments, which
            // is why the value is Int?.
            28 -> (target as RocketRulesDialogFragment).arguments?.getInt("key_rocket_type")

            else -> {
                (target as MiniUserCardBottomSheetDialogFragment).updateFollowButton(true)
                // Reached for any type outside 0 through 28, such as 29 or -1. The
                // updateFollowButton(true) call just before is the effect, and Unit is the value
                // returned.
                Unit
            }
        }
    }

    /** Builds the error for a view missing from an inflated layout; closes the "bind" trace when one is open. */
    private fun missingView(view: View, id: Int, traceClass: String?): NullPointerException {
        // The message is built from the id's resource name, and getResourceName throws
        // Resources.NotFoundException if the view's resources do not know that id.
        val exception = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // A null trace class means the calling case opened no "bind" trace, so nothing is closed.
        if (traceClass != null) {
            TraceLog.endTrace("bind", traceClass)
        }
        // The exception is returned rather than thrown, so each call site can write it as the
        // right side of an elvis throw.
        return exception
    }
}
