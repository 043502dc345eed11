/*
 * Builds the value for one of many lazily created properties across the app's screens. It picks
 * the work by the integer switchId and runs it against the screen object held in target. invoke
 * maps each switchId from 0 to 28 to one private builder, and every other value falls to the guild
 * anchor binding. Each builder casts target to the single screen type it expects, so a mismatched
 * pair fails with ClassCastException on first use. The builders fall into three groups: view
 * bindings inflated and checked child by child, values read from arguments or intents with
 * defaults, and adapters, factories or views wired to the screen. Nothing is kept in this class,
 * so every invoke repeats the work and returns a new object typed only as Any?.
 */
package app.dispatch

import com.talbetix.soulu.common.widget.LuckyView
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceAdapter
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemCustomChatVoiceEditTipBinding
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogCustomChatTextAddBinding
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.click2.CaseLambda
import app.dispatch2.DispatchFunction
import app.image.DensityUtils
import app.image.StatusBarUtils
import unnamed.CommonHelper
import app.trace.TraceLog
import app.ui.click2.ClickDispatcher
import app.util.DraggableHelper
import app.util.ToastHelper
import app.session.UserInfoService
import com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher
import com.talbetix.func.family.search.FamilySearchFragment
import com.talbetix.func.family.search.FamilySearchViewModel
import com.talbetix.func.gonghui.databinding.FragmentGuildAnchorBinding
import com.talbetix.func.gonghui.ui.anchor.GuildAnchorFragment
import com.talbetix.func.lantaren.databinding.FragmentRoomMusicBinding
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaCustomFragment
import com.talbetix.game.BraraLioGuideDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.activity.GameLicyMomentActivity
import com.talbetix.soulu.common.databinding.ActivityGameLicyMomentBinding
import com.talbetix.soulu.common.databinding.BottomMenuBinding
import com.talbetix.soulu.common.databinding.FragmentRewardBinding
import com.talbetix.soulu.common.databinding.ItemFirstRechargeItemBinding
import com.talbetix.soulu.common.dialog.RechargeRewardedFragment
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.talbetix.soulu.common.widget.FloatMatchGuideView
import com.talbetix.soulu.common.widget.GradientColorTextView
import com.talbetix.soulu.common.widget.HomeTabLayout
import com.talbetix.soulu.common.widget.LightTextViewV2
import com.talbetix.soulu.common.widget.MenuFragment
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.common.widget.active.DragActiveFragment
import com.talbetix.soulu.login.act.GenderActivity
import com.talbetix.soulu.login.databinding.ActivityGenderBinding
import com.talbetix.soulu.login.databinding.FragmentLoginProblemDialogBinding
import com.talbetix.soulu.login.fragment.LoginProblemDialogFragment
import com.talbetix.soulu.mall.databinding.FragmentPreviewBinding
import com.talbetix.soulu.mall.fragment.PreviewFragment
import com.talbetix.soulu.calvofen.databinding.DialogPartyRuleBinding
import com.talbetix.soulu.calvofen.dialog.PartyRuleDialogFragment
import com.talbetix.soulu.calvofen.wish.WishListBannerFragment
import com.talbetix.soulu.user.databinding.FragmentSettingEmpyContainerBinding
import com.talbetix.soulu.user.databinding.WidgetTitleBarBinding
import com.talbetix.soulu.user.databinding.WidgetTitleBarContainerSortBinding
import com.talbetix.soulu.user.ui.FriendsFragment
import com.talbetix.soulu.user.ui.VisitorSortFragment
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity
import com.talbetix.soulu.user.ui.identity.IdentityDialogFragment
import com.talbetix.soulu.user.ui.me.MeInformationViewModel
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.searchFriend.SearchFriendFragment
import com.talbetix.soulu.user.ui.setting.BindAccountFragment
import com.talbetix.ui_component.adapter.FragmentsAdapter
import com.talbetix.ui_component.widget.MarqueeTextView
import com.talbetix.ui_component.widget.ProgressButton
import com.talbetix.wallet.act.WalletActivity
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.talbetix.wallet.fragment.SelectPayCountryDialogFragment
import com.talbetix.wallet.fragment.WalletFragmentV6
import com.talbetix.wallet.fragment.coinseller.CoinSellerFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.MayGetCoinDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextAddDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditTipViewHolder
import java.util.Locale

/**
 * 统一的 lazy 初始化分发器：通过 switchId 参数区分不同的业务逻辑。
 */
class LazyDelegateProvider(val target: Any, val switchId: Int) : () -> Any? {
    /**
     * The result is untyped, so the caller must cast it to what the chosen builder produces. For
     * example, switchId 2 yields a boxed Boolean, 10 a String, 12 a nullable String, 1 a
     * FragmentPreviewBinding, and 7 returns Unit after its side effects.
     */
    override fun invoke(): Any? {
        // Each id only works with the matching screen in target. Pairing 1 with anything other
        // than a PreviewFragment throws ClassCastException at the first line of
        // inflatePreviewBinding, before any inflating happens.
        return when (switchId) {
            // Ids 0 and 28 upward to the else branch skip TraceLog entirely, while most binding
            // builders wrap their work in begin and end trace sections.
            0 -> resolveRequest()
            1 -> inflatePreviewBinding()
            2 -> isShowTitle()
            3 -> resolveChatId()
            4 -> inflateBinding()
            5 -> createAdapter()
            6 -> createBinding()
            7 -> onBuySuccess()
            8 -> inflateRewardBinding()
            9 -> inflateTitleBarBinding()
            10 -> currentMode()
            11 -> inflateMenuBinding()
            12 -> routerStr()
            13 -> walletRefer()
            14 -> createFloatMatchGuideView()
            15 -> inflateGenderBinding()
            16 -> createPagerAdapter()
            17 -> inflatePartyRuleBinding()
            18 -> createMeInformationFactory()
            19 -> createPayChannelAdapter()
            20 -> createCountryListAdapter()
            21 -> walletFragmentRefer()
            22 -> inflateLoginProblemBinding()
            23 -> createTitleBarContainerBinding()
            24 -> countryCode()
            25 -> inflateSettingBinding()
            26 -> inflateGameLicyMomentBinding()
            27 -> userId()
            // Any id above 28 or below 0 skips every listed branch and reaches the guild anchor
            // binding. So an out-of-range id does not fail in this when; it fails at the cast
            // unless target happens to be a GuildAnchorFragment.
            28 -> createViewModel()
            else -> inflateGuildAnchorBinding()
        }
    }

    /**
     * Inflates the room music layout with no parent and checks each required child in a fixed
     * order. missingId is moved to the next ID just before every lookup, so when a lookup returns
     * null, the ID left in missingId is the one that was absent. Example: if container_big and
     * container_small are found but control_container is not, missingId holds control_container
     * and the message names that resource.
     */
    private fun resolveRequest(): Any {
        // Inflating with a null parent and attachToRoot false returns a detached root view, which
        // the fragment places itself.
        val view = (this.target as RoomMusicFragment).layoutInflater.inflate(R.layout.fragment_room_music, null, false)
        var missingId: Int = R.id.container_big
        val containerBig = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_big)
        if (containerBig != null) {
            missingId = R.id.container_small
            val containerSmall = ViewBindings.findChildViewById<FrameLayout>(view, R.id.container_small)
            if (containerSmall != null) {
                missingId = R.id.control_container
                // control_container must exist for the binding to be built, but the found view is
                // not stored in the binding.
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.control_container) != null) {
                    missingId = R.id.iv_close
                    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
                    if (ivClose != null) {
                        missingId = R.id.iv_list
                        val ivList = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_list)
                        if (ivList != null) {
                            missingId = R.id.iv_logo
                            val ivLogo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_logo)
                            if (ivLogo != null) {
                                missingId = R.id.iv_mini
                                val ivMini = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_mini)
                                if (ivMini != null) {
                                    missingId = R.id.iv_mute
                                    val ivMute = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_mute)
                                    if (ivMute != null) {
                                        missingId = R.id.iv_next
                                        val ivNext = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_next)
                                        if (ivNext != null) {
                                            missingId = R.id.iv_play
                                            val ivPlay = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_play)
                                            if (ivPlay != null) {
                                                // The root is cast to FrameLayout only after iv_play
                                                // has been found. A root of any other type throws
                                                // ClassCastException rather than the missing-view
                                                // error.
                                                val root = view as FrameLayout
                                                missingId = R.id.seekBar
                                                val seekBar = ViewBindings.findChildViewById<SeekBar>(view, R.id.seekBar)
                                                // seekBar, tv_display_name and tv_volume are the
                                                // last three checks. Only when all fourteen views
                                                // are in hand does the method return.
                                                if (seekBar != null) {
                                                    missingId = R.id.tv_display_name
                                                    val tvDisplayName = ViewBindings.findChildViewById<MarqueeTextView>(view, R.id.tv_display_name)
                                                    if (tvDisplayName != null) {
                                                        missingId = R.id.tv_volume
                                                        val tvVolume = ViewBindings.findChildViewById<TextView>(view, R.id.tv_volume)
                                                        // root is passed twice, once as the binding's root
                                                        // and again in the slot after ivPlay, following the
                                                        // constructor's parameter order.
                                                        if (tvVolume != null) return FragmentRoomMusicBinding(root, containerBig, containerSmall, ivClose,
                                                            ivList, ivLogo,
                                                            ivMini, ivMute,
                                                            ivNext, ivPlay,
                                                            root, seekBar, tvDisplayName, tvVolume)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the integer in
        // missingId into its full resource name, so the message is readable.
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(missingId)))
    }

    /**
     * Performs the same checked inflate as resolveRequest, but for the preview layout and wrapped
     * in TraceLog sections. The delegate section, two inflate sections and a bind section are
     * begun in that order, before any view is looked up.
     */
    private fun inflatePreviewBinding(): Any {
        val fragment = this.target as PreviewFragment
        TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/mall/fragment/PreviewFragment")
        val layoutInflater: LayoutInflater = fragment.getLayoutInflater()
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding")
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding")
        // Inflation happens between the inflate and bind sections, so its time falls only inside
        // the inflate ones.
        val root: View = layoutInflater.inflate(R.layout.fragment_preview, null, false)
        TraceLog.beginTrace("bind", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding")
        var missingId: Int = R.id.img
        // Five lookups run in order: img, iv_header, name, nickname, ok. Each one that succeeds
        // advances missingId to the next.
        val img = ViewBindings.findChildViewById<ImageView>(root, R.id.img)
        if (img != null) {
            missingId = R.id.iv_header
            val ivHeader = ViewBindings.findChildViewById<EffectsHeaderView>(root, R.id.iv_header)
            if (ivHeader != null) {
                missingId = R.id.name
                val name = ViewBindings.findChildViewById<TextView>(root, R.id.name)
                if (name != null) {
                    missingId = R.id.nickname
                    val nickname = ViewBindings.findChildViewById<LightTextViewV2>(root, R.id.nickname)
                    if (nickname != null) {
                        missingId = R.id.ok
                        val ok = ViewBindings.findChildViewById<ProgressButton>(root, R.id.ok)
                        if (ok != null) {
                            // Every checked view here is stored, so each of the five lookups feeds
                            // one constructor argument after the FrameLayout root.
                            val binding = FragmentPreviewBinding(root as FrameLayout, img, ivHeader, name, nickname, ok)
                            // Sections are ended innermost first, bind, then both inflate, then
                            // delegate, the reverse of how they were begun.
                            TraceLog.endTrace("bind", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding")
                            TraceLog.endTrace("inflate", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding")
                            TraceLog.endTrace("inflate", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding")
                            TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/mall/fragment/PreviewFragment")
                            return binding
                        }
                    }
                }
            }
        }
        // On this path only the bind section is ended before the exception leaves. The message
        // names whatever ID is left in missingId; for example, if nickname is absent, it names
        // nickname.
        val error = NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(missingId)))
        TraceLog.endTrace("bind", "com/talbetix/soulu/mall/databinding/FragmentPreviewBinding")
        throw error
    }

    /**
     * Defaults to true both when the arguments Bundle is null, through the elvis, and when it
     * lacks the isShowTitle key, through getBoolean's default. Only an explicit false stored under
     * that key yields false.
     */
    private fun isShowTitle(): Any {
        return (this.target as BraraLioGuideDialogFragment).getArguments()?.getBoolean("isShowTitle", true) ?: true
    }

    /**
     * Null when the dialog has no arguments or no chatId entry. An empty string stored under
     * chatId is returned as is.
     */
    private fun resolveChatId(): Any? {
        return (this.target as MayGetCoinDialog).arguments?.getString("chatId")
    }

    /**
     * Uses the generated inflate with the dialog's layoutInflater and no parent view.
     */
    private fun inflateBinding(): Any? {
        return DialogCustomChatTextAddBinding.inflate((this.target as CustomChatTextAddDialog).layoutInflater)
    }

    /**
     * The fragment itself is handed to the adapter's constructor.
     */
    private fun createAdapter(): Any? {
        return CustomChatVoiceAdapter(this.target as CustomChatVoiceFragment)
    }

    /**
     * Binds to the holder's already inflated itemView instead of inflating a new one, so that view
     * must already contain the edit tip layout.
     */
    private fun createBinding(): Any? {
        return ItemCustomChatVoiceEditTipBinding.bind((this.target as CustomChatVoiceEditTipViewHolder).itemView)
    }

    /**
     * Runs for its side effects and returns Unit. The toast comes first, then the URI is cleared
     * before refreshPhotoViews, so the refresh sees no selected photo.
     */
    private fun onBuySuccess(): Any {
        val fragment = this.target as CydeLiaCustomFragment
        ToastHelper.showStringResToast(R.string.buy_success)
        fragment.selectedPhotoUri = null
        fragment.refreshPhotoViews()
        return Unit
    }

    /**
     * Performs a checked inflate of the reward layout with the same TraceLog nesting as the
     * preview binding. Items itme1, itme2 and itme3 are each wrapped in their own
     * ItemFirstRechargeItemBinding as soon as found, so a failure further down discards bindings
     * already made.
     */
    private fun inflateRewardBinding(): Any {
        val fragment = this.target as RechargeRewardedFragment
        TraceLog.beginTrace("binding_delegate\$lambda\$3", "com/talbetix/soulu/common/dialog/RechargeRewardedFragment")
        val layoutInflater: LayoutInflater = fragment.getLayoutInflater()
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentRewardBinding")
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentRewardBinding")
        // The layout is inflated inside the two inflate sections, and only then is the bind
        // section begun.
        val root: View = layoutInflater.inflate(R.layout.fragment_reward, null, false)
        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/FragmentRewardBinding")
        var missingId: Int = R.id.anchor
        val anchor = ViewBindings.findChildViewById<View>(root, R.id.anchor)
        if (anchor != null) {
            missingId = R.id.button1
            val button1 = ViewBindings.findChildViewById<TextView>(root, R.id.button1)
            if (button1 != null) {
                missingId = R.id.itme1
                val item1View = ViewBindings.findChildViewById<View>(root, R.id.itme1)
                if (item1View != null) {
                    // ItemFirstRechargeItemBinding.bind runs its own checks inside each item view,
                    // so a missing child there surfaces from bind rather than from this method's
                    // missingId message.
                    val bind: ItemFirstRechargeItemBinding = ItemFirstRechargeItemBinding.bind(item1View)
                    missingId = R.id.itme2
                    val item2View = ViewBindings.findChildViewById<View>(root, R.id.itme2)
                    if (item2View != null) {
                        val bind2: ItemFirstRechargeItemBinding = ItemFirstRechargeItemBinding.bind(item2View)
                        missingId = R.id.itme3
                        val item3View = ViewBindings.findChildViewById<View>(root, R.id.itme3)
                        if (item3View != null) {
                            val bind3: ItemFirstRechargeItemBinding = ItemFirstRechargeItemBinding.bind(item3View)
                            missingId = R.id.ll
                            val ll = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll)
                            if (ll != null) {
                                missingId = R.id.tv_count
                                // tv_count and tv_title must both exist, but neither found view is
                                // passed to the binding.
                                if (ViewBindings.findChildViewById<TextView>(root, R.id.tv_count) != null) {
                                    missingId = R.id.tv_title
                                    if (ViewBindings.findChildViewById<TextView>(root, R.id.tv_title) != null) {
                                        // The constructor gets the FrameLayout root, anchor,
                                        // button1, the three item bindings in order, and ll.
                                        val binding = FragmentRewardBinding(root as FrameLayout, anchor, button1, bind,
                                            bind2, bind3, ll)
                                        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/FragmentRewardBinding")
                                        TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentRewardBinding")
                                        TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentRewardBinding")
                                        TraceLog.endTrace("binding_delegate\$lambda\$3", "com/talbetix/soulu/common/dialog/RechargeRewardedFragment")
                                        return binding
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup succeeds up to ll and ll is absent, missingId holds R.id.ll and
        // the exception names it.
        val error = NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(missingId)))
        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/FragmentRewardBinding")
        throw error
    }

    /**
     * A plain generated inflate of the title bar for FriendsFragment, between one begin and end
     * TraceLog pair. No child is checked here beyond what the generated inflate does.
     */
    private fun inflateTitleBarBinding(): Any {
        val fragment = this.target as FriendsFragment
        TraceLog.beginTrace("widgetTitleBarBinding_delegate\$lambda\$7", "com/talbetix/soulu/user/ui/FriendsFragment")
        val binding: WidgetTitleBarBinding = WidgetTitleBarBinding.inflate(fragment.getLayoutInflater())
        TraceLog.endTrace("widgetTitleBarBinding_delegate\$lambda\$7", "com/talbetix/soulu/user/ui/FriendsFragment")
        return binding
    }

    /**
     * Falls back to "time" when there are no arguments or no ARG_CURRENT_MODE entry. Any stored
     * value is returned unchanged.
     */
    private fun currentMode(): Any {
        val fragment = this.target as VisitorSortFragment
        TraceLog.beginTrace("currentMode_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/VisitorSortFragment")
        val mode: String = fragment.getArguments()?.getString("ARG_CURRENT_MODE") ?: "time"
        TraceLog.endTrace("currentMode_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/VisitorSortFragment")
        return mode
    }

    /**
     * This layout has a single required child, title, which is checked before the root is cast to
     * LinearLayout.
     */
    private fun inflateMenuBinding(): Any {
        val fragment = this.target as MenuFragment
        TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/widget/MenuFragment")
        val layoutInflater: LayoutInflater = fragment.getLayoutInflater()
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/BottomMenuBinding")
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/BottomMenuBinding")
        val root: View = layoutInflater.inflate(R.layout.bottom_menu, null, false)
        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/BottomMenuBinding")
        // The lookup uses an ID from a library's R class, not the app R class that names the
        // layout itself.
        val title = ViewBindings.findChildViewById<TextView>(root, com.appsflyer.R.id.title)
        // This failure path builds its own message instead of going through a missingId chain,
        // since there is only one child to check.
        if (title == null) {
            val error = NullPointerException("Missing required view with ID: "
                .plus(root.getResources().getResourceName(com.appsflyer.R.id.title)))
            TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/BottomMenuBinding")
            throw error
        }
        // The root must be a LinearLayout; any other root type throws ClassCastException here,
        // after the title check.
        val binding = BottomMenuBinding(root as LinearLayout, title)
        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/BottomMenuBinding")
        TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/BottomMenuBinding")
        TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/BottomMenuBinding")
        TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/widget/MenuFragment")
        return binding
    }

    /**
     * Returns null when the launching intent has no routerStr extra.
     */
    private fun routerStr(): Any? {
        val activity = this.target as EmptyHolderActivity
        TraceLog.beginTrace("routerStr_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/activity/EmptyHolderActivity")
        val stringExtra: String? = activity.getIntent().getStringExtra("routerStr")
        TraceLog.endTrace("routerStr_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/activity/EmptyHolderActivity")
        return stringExtra
    }

    /**
     * Guards a null intent before reading the refer extra. Either a missing intent or a missing
     * extra gives null.
     */
    private fun walletRefer(): Any? {
        val intent = (this.target as WalletActivity).getIntent()
        return if (intent != null) intent.getStringExtra("refer") else null
    }

    /**
     * Builds the floating guide view in code rather than inflating it. requireContext throws
     * IllegalStateException when the fragment has no context, so this property must first be read
     * while the fragment is attached.
     */
    private fun createFloatMatchGuideView(): Any {
        val fragment = this.target as DragActiveFragment
        TraceLog.beginTrace("floatMatchGuideView_delegate\$lambda\$5", "com/talbetix/soulu/common/widget/active/DragActiveFragment")
        val context = fragment.requireContext()
        val guideView = FloatMatchGuideView(context)
        // 8 is View.GONE, so the view starts hidden and takes no layout space until something
        // shows it.
        guideView.setVisibility(8)
        // The DraggableHelper has to be set up by setupDragListener. Constructing it alone
        // does not install the listener.
        DraggableHelper(guideView, DensityUtils.dpToPx(12)).setupDragListener()
        // The whole view gets a click listener built from the fragment with selector 17, and its
        // icon image gets a separate ClickDispatcher built from the guide view with selector 9.
        guideView.setOnClickListener(com.facebook.internal.u5d8_2(fragment, 17))
        guideView.binding.iconImage.setOnClickListener(ClickDispatcher(guideView, 9))
        TraceLog.endTrace("floatMatchGuideView_delegate\$lambda\$5", "com/talbetix/soulu/common/widget/active/DragActiveFragment")
        return guideView
    }

    /**
     * Performs a checked inflate of the gender screen. Eleven lookups run in order, and four of
     * them, this_will_a, title_bar, tv_ and tv_1, are required but not stored in the binding.
     */
    private fun inflateGenderBinding(): Any {
        val activity = this.target as GenderActivity
        TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/act/GenderActivity")
        val layoutInflater: LayoutInflater = activity.getLayoutInflater()
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityGenderBinding")
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityGenderBinding")
        // Inflation uses the activity's inflater with no parent, inside the two inflate trace
        // sections.
        val root: View = layoutInflater.inflate(R.layout.activity_gender, null, false)
        TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/ActivityGenderBinding")
        var missingId: Int = R.id.boy
        val boy = ViewBindings.findChildViewById<CheckedTextView>(root, R.id.boy)
        if (boy != null) {
            missingId = R.id.fl_boy
            val flBoy = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fl_boy)
            if (flBoy != null) {
                missingId = R.id.fl_girl
                val flGirl = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fl_girl)
                if (flGirl != null) {
                    missingId = R.id.girl
                    val girl = ViewBindings.findChildViewById<CheckedTextView>(root, R.id.girl)
                    if (girl != null) {
                        missingId = R.id.iv_boy
                        val ivBoy = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_boy)
                        if (ivBoy != null) {
                            missingId = R.id.iv_girl
                            val ivGirl = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_girl)
                            if (ivGirl != null) {
                                missingId = R.id.this_will_a
                                if (ViewBindings.findChildViewById<TextView>(root, R.id.this_will_a) != null) {
                                    missingId = R.id.title_bar
                                    val titleBar = ViewBindings.findChildViewById<FrameLayout>(root, R.id.title_bar)
                                    if (titleBar != null) {
                                        missingId = R.id.tv_
                                        if (ViewBindings.findChildViewById<TextView>(root, R.id.tv_) != null) {
                                            missingId = R.id.tv_1
                                            if (ViewBindings.findChildViewById<TextView>(root, R.id.tv_1) != null) {
                                                missingId = R.id.tv_next
                                                val tvNext = ViewBindings.findChildViewById<ProgressButton>(root, R.id.tv_next)
                                                if (tvNext != null) {
                                                    // The root must be a ConstraintLayout. The binding
                                                    // takes seven children, in the order boy, flBoy,
                                                    // flGirl, girl, ivBoy, ivGirl, tvNext.
                                                    val binding = ActivityGenderBinding(root as ConstraintLayout, boy, flBoy, flGirl, girl, ivBoy, ivGirl, tvNext)
                                                    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/ActivityGenderBinding")
                                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityGenderBinding")
                                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityGenderBinding")
                                                    TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/act/GenderActivity")
                                                    return binding
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through iv_girl is found but this_will_a is not, missingId holds
        // this_will_a and the message names it, even though that view is never stored.
        val error = NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(missingId)))
        TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/ActivityGenderBinding")
        throw error
    }

    /**
     * Builds the pager adapter from the fragment's child fragment manager, its lifecycle and its
     * fragments list. The fragments list must therefore be filled when this property is first
     * read.
     */
    private fun createPagerAdapter(): Any {
        val fragment = this.target as IdentityDialogFragment
        TraceLog.beginTrace("pagerAdapter_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/identity/IdentityDialogFragment")
        val adapter = FragmentsAdapter(
            fragment.getChildFragmentManager(),
            fragment.lifecycle, fragment.fragments)
        TraceLog.endTrace("pagerAdapter_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/identity/IdentityDialogFragment")
        return adapter
    }

    /**
     * Performs a checked inflate of the party rule dialog. cl_content must exist but is not
     * stored; only iv_close and tv_content reach the binding.
     */
    private fun inflatePartyRuleBinding(): Any {
        val fragment = this.target as PartyRuleDialogFragment
        TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/calvofen/dialog/PartyRuleDialogFragment")
        val layoutInflater: LayoutInflater = fragment.getLayoutInflater()
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/calvofen/databinding/DialogPartyRuleBinding")
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/calvofen/databinding/DialogPartyRuleBinding")
        val root: View = layoutInflater.inflate(R.layout.dialog_party_rule, null, false)
        TraceLog.beginTrace("bind", "com/talbetix/soulu/calvofen/databinding/DialogPartyRuleBinding")
        var missingId: Int = R.id.cl_content
        if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.cl_content) != null) {
            missingId = R.id.iv_close
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_close)
            if (ivClose != null) {
                missingId = R.id.tv_content
                val tvContent = ViewBindings.findChildViewById<TextView>(root, R.id.tv_content)
                if (tvContent != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    val binding = DialogPartyRuleBinding(root as ConstraintLayout, ivClose, tvContent)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/DialogPartyRuleBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/calvofen/databinding/DialogPartyRuleBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/calvofen/databinding/DialogPartyRuleBinding")
                    TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/calvofen/dialog/PartyRuleDialogFragment")
                    return binding
                }
            }
        }
        val error = NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(missingId)))
        TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/DialogPartyRuleBinding")
        throw error
    }

    /**
     * Reads activity.userId at the moment of first use and passes that value to the factory.
     */
    private fun createMeInformationFactory(): Any {
        val activity = this.target as UserCenterActivity
        TraceLog.beginTrace("meInformationViewModel_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
        val factory = MeInformationViewModel.Factory(activity.userId)
        TraceLog.endTrace("meInformationViewModel_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
        return factory
    }

    /**
     * The adapter's callback is a CaseLambda built from the fragment and selector 15.
     */
    private fun createPayChannelAdapter(): Any {
        val fragment = this.target as FirstPurchaseSheetDialogFragment
        return FirstPurchaseSheetDialogFragment.PayChannelAdapter(CaseLambda(fragment, 15))
    }

    /**
     * Two lambdas go to the adapter. The first takes a code and wraps it in a pair for a
     * CallbackDispatcher over the fragment. The second takes nothing from the adapter and calls
     * DispatchFunction built with selector 5.
     */
    private fun createCountryListAdapter(): Any {
        val fragment = this.target as SelectPayCountryDialogFragment
        // The picked code goes to kind 19 as (code, null); the adapter's show callback carries no pair.
        return SelectPayCountryDialogFragment.CountryListAdapter(
            { code -> CallbackDispatcher(fragment, 19).invoke(Pair<String?, Any?>(code, null)) },
            { DispatchFunction(5).invoke(Pair(null, null)) })
    }

    /**
     * Null when arguments are absent or hold no refer entry. Compare walletRefer, which reads the
     * same key from an activity intent instead.
     */
    private fun walletFragmentRefer(): Any? {
        return (this.target as WalletFragmentV6).getArguments()?.getString("refer")
    }

    /**
     * Performs a checked inflate of the login problem dialog. fl_content must exist but is not
     * stored, and the root must be a FrameLayout.
     */
    private fun inflateLoginProblemBinding(): Any {
        val fragment = this.target as LoginProblemDialogFragment
        TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/fragment/LoginProblemDialogFragment")
        val layoutInflater: LayoutInflater = fragment.getLayoutInflater()
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding")
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding")
        val root: View = layoutInflater.inflate(R.layout.fragment_login_problem_dialog, null, false)
        TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding")
        var missingId: Int = R.id.cancel
        val cancel = ViewBindings.findChildViewById<GradientColorTextView>(root, R.id.cancel)
        if (cancel != null) {
            missingId = R.id.content_message
            val contentMessage = ViewBindings.findChildViewById<TextView>(root, R.id.content_message)
            if (contentMessage != null) {
                missingId = R.id.fl_content
                if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.fl_content) != null) {
                    val binding = FragmentLoginProblemDialogBinding(root as FrameLayout, cancel, contentMessage)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding")
                    TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/fragment/LoginProblemDialogFragment")
                    return binding
                }
            }
        }
        // The message names the ID in missingId; for instance, a missing content_message is
        // reported by name even though cancel was already found.
        val error = NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(missingId)))
        TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/FragmentLoginProblemDialogBinding")
        throw error
    }

    /**
     * Inflates the sort title bar and adjusts it before returning: it hides the sort icon, sizes
     * the status bar spacer and sets up four tabs. It reads fragment.binding.viewPager, so the
     * fragment's own binding must be available before this property is first read.
     */
    private fun createTitleBarContainerBinding(): Any {
        val fragment = this.target as SearchFriendFragment
        TraceLog.beginTrace("titleBarContainerBinding_delegate\$lambda\$7", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
        val bind: WidgetTitleBarContainerSortBinding = WidgetTitleBarContainerSortBinding.inflate(fragment.getLayoutInflater())
        // 8 is View.GONE, so the sort icon is hidden and leaves no gap.
        bind.ivSort.setVisibility(8)
        // Changes the height on the view's existing layout params in place rather than assigning
        // new params. requireContext requires the fragment to be attached.
        bind.vStatusBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(fragment.requireContext())
        // Four titles, share_text13 to share_text16 in that order, are passed together with the
        // view pager to setupTabs.
        bind.tabBar.setupTabs(fragment.binding.viewPager, arrayOf(fragment.getString(R.string.share_text13), fragment.getString(R.string.share_text14), fragment.getString(R.string.share_text15), fragment.getString(R.string.share_text16)))
        TraceLog.endTrace("titleBarContainerBinding_delegate\$lambda\$7", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
        return bind
    }

    // 参数未给出国家码时，先取用户选择的国家，再取用户资料中的国家
    private fun countryCode(): Any? {
        // First source: an explicit countryCode argument, returned as given without any case
        // change.
        var city: String? = (this.target as CoinSellerFragment).getArguments()?.getString("countryCode")
        if (city == null) {
            // The trace sections bracket opening the per-user preferences store, which is named
            // from the current user's ID and the _USER_INFO_SP suffix.
            TraceLog.beginTrace("getInstance", "com/talbetix/soulu/common/utils/UserSpUtils")
            TraceLog.beginTrace("spFileName\$lambda\$0", "com/talbetix/soulu/common/utils/UserSpUtils")
            val userId: String = UserInfoService.getUserInfo()?.userId?.toString() ?: ""
            val store = CommonHelper.getSpStore(userId, "_USER_INFO_SP", "spFileName\$lambda\$0",
                "com/talbetix/soulu/common/utils/UserSpUtils", "getInstance(...)")
            TraceLog.endTrace("getInstance", "com/talbetix/soulu/common/utils/UserSpUtils")
            // Second source: the picked country saved in preferences, upper-cased with Locale.ROOT
            // so the result does not depend on the device language. For example, "de" becomes
            // "DE".
            city = store.prefs.getString("USER_THIRD_COUNTRY_PICKED", null)?.uppercase(Locale.ROOT)
            if (city == null) {
                // Last source: the country on the user profile, upper-cased the same way. The
                // result is null when there is no user info or no country.
                return UserInfoService.getUserInfo()?.country?.uppercase(Locale.ROOT)
            }
        }
        return city
    }

    /**
     * The inflater comes from fragment.getContext(), so the fragment must have a context when this
     * property is first read.
     */
    private fun inflateSettingBinding(): Any {
        val fragment = this.target as BindAccountFragment
        TraceLog.beginTrace("binding_delegate\$lambda\$6", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        val binding: FragmentSettingEmpyContainerBinding = FragmentSettingEmpyContainerBinding.inflate(LayoutInflater.from(fragment.getContext()))
        TraceLog.endTrace("binding_delegate\$lambda\$6", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
        return binding
    }

    /**
     * Performs a checked inflate with two required children, svg_warning then lucky_view. Each
     * child has its own throw, naming its ID directly instead of using a missingId chain.
     */
    private fun inflateGameLicyMomentBinding(): Any {
        val activity = this.target as GameLicyMomentActivity
        TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
        val layoutInflater: LayoutInflater = activity.getLayoutInflater()
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/ActivityGameLicyMomentBinding")
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/ActivityGameLicyMomentBinding")
        val root: View = layoutInflater.inflate(R.layout.activity_game_licy_moment, null, false)
        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/ActivityGameLicyMomentBinding")
        val svgWarning = ViewBindings.findChildViewById<SvgaView>(root, R.id.svg_warning)
        if (svgWarning == null) {
            val error = NullPointerException("Missing required view with ID: "
                .plus(root.getResources().getResourceName(R.id.svg_warning)))
            TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/ActivityGameLicyMomentBinding")
            throw error
        }
        // lucky_view is looked up only after svg_warning is confirmed, so a layout lacking both
        // reports svg_warning.
        val luckyView = ViewBindings.findChildViewById<LuckyView>(root, R.id.lucky_view)
        if (luckyView == null) {
            val error = NullPointerException("Missing required view with ID: "
                .plus(root.getResources().getResourceName(R.id.lucky_view)))
            TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/ActivityGameLicyMomentBinding")
            throw error
        }
        // The root must be a ConstraintLayout. Trace sections are then ended in reverse order of
        // their begins.
        val binding = ActivityGameLicyMomentBinding(root as ConstraintLayout, svgWarning, luckyView)
        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/ActivityGameLicyMomentBinding")
        TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/ActivityGameLicyMomentBinding")
        TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/ActivityGameLicyMomentBinding")
        TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
        return binding
    }

    /**
     * Null when arguments are absent or lack a userId entry.
     */
    private fun userId(): Any? {
        val fragment = this.target as WishListBannerFragment
        TraceLog.beginTrace("userId_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/wish/WishListBannerFragment")
        val string: String? = fragment.getArguments()?.getString("userId")
        TraceLog.endTrace("userId_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/wish/WishListBannerFragment")
        return string
    }

    /**
     * Passes the fragment and a null second argument to the view model factory. Unlike most
     * branches, this one does no tracing.
     */
    private fun createViewModel(): Any {
        val fragment = this.target as FamilySearchFragment
        return FamilySearchViewModel.Factory(fragment, null)
    }

    /**
     * Performs a checked inflate of the guild anchor layout without TraceLog. It is also the
     * fallback for every switchId not listed in invoke.
     */
    private fun inflateGuildAnchorBinding(): Any {
        val view = (this.target as GuildAnchorFragment).layoutInflater.inflate(R.layout.fragment_guild_anchor, null, false)
        var missingId: Int = R.id.tab_layout
        val tabLayout = ViewBindings.findChildViewById<HomeTabLayout>(view, R.id.tab_layout)
        if (tabLayout != null) {
            // title_bar must exist but is not stored; only tabLayout and viewPager reach the
            // binding.
            missingId = R.id.title_bar
            val titleBar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.title_bar)
            if (titleBar != null) {
                missingId = R.id.view_pager
                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager)
                if (viewPager != null) {
                    // The root must be a LinearLayout, or the cast throws ClassCastException after
                    // all three lookups succeed.
                    return FragmentGuildAnchorBinding(view as LinearLayout, tabLayout, viewPager)
                }
            }
        }
        // Example: if tab_layout and title_bar are found but view_pager is not, missingId holds
        // view_pager and the message names it.
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(missingId)))
    }
}
