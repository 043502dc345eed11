/*
 * Builds one value per call for whichever screen or widget is passed in as target, with caseIndex
 * choosing the branch. The values are view bindings from inflated layouts, adapters, view-model
 * factories, fragment argument strings, a parent fragment, or a posted bus event. Each branch
 * first casts target to the single host type it expects, so target and caseIndex must belong
 * together or the cast throws. The binding branches inflate a layout with no parent, look up each
 * required child in a fixed order, and throw a NullPointerException naming the first child not
 * found. Nothing is cached, so every invoke repeats its work and any side effects.
 */
package app.click3

import android.view.LayoutInflater
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.dispatch.DispatchingCallback
import app.gift.UiEventHandler
import app.event4.LongEvent
import app.image.EventBus2
import app.model2.JumpGiftInfo
import app.trace.TraceLog
import com.talbetix.func.backpack.list.BackpackListFragment
import com.talbetix.func.backpack.list.viewmodel.BackpackListViewModel
import com.talbetix.func.gonghui.ui.anchor.GuildAnchorListFragment
import com.talbetix.func.gonghui.ui.invite.InviteAgencyFragment
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.chat.AudioChatViewModel
import com.talbetix.func.match.databinding.ActivityCallResponseBinding
import com.talbetix.func.match.databinding.ActivityMatchBinding
import com.talbetix.func.match.dialog.IllegalChatDialogFragment
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.match.match.MatchActivity
import com.talbetix.func.match.response.CallResponseActivity
import com.talbetix.func.lantaren.databinding.DialogHonorFragmentBinding
import com.talbetix.func.lantaren.databinding.FragmentBannerWidgetBinding
import com.talbetix.func.lantaren.databinding.FragmentHistoryBinding
import com.talbetix.func.lantaren.databinding.FragmentTorreVikToMoreBinding
import com.talbetix.func.lantaren.databinding.FragmentShareV2ToMoreBinding
import com.talbetix.func.lantaren.databinding.ItemRoomUserMineBinding
import com.talbetix.func.lantaren.databinding.ValriLorFragmentAuthorityBinding
import com.talbetix.func.lantaren.dialog.NewbieSeedResultDialogFragment
import com.talbetix.func.lantaren.share.ShareRoomToMoreFragment
import com.talbetix.func.lantaren.share.ShareRoomToMoreRecyclerView
import com.talbetix.func.lantaren.share.pay.TorreVikToMoreFragment
import com.talbetix.func.lantaren.ui.invite.InviteUserListCallback
import com.talbetix.func.lantaren.ui.invite.InviteUserListFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorAuthorityFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.list.HistoryFragment
import com.talbetix.func.lantaren.ui.room.fragment.FullServiceHonorDialog
import com.talbetix.func.lantaren.ui.room.fragment.MyRoomFragment
import com.talbetix.func.lantaren.ui.widget.HonorCrownSubView
import com.talbetix.func.lantaren.widget.BannerWidget
import com.talbetix.soulu.R
import com.talbetix.soulu.common.appscore.AppRateDialog
import com.talbetix.soulu.common.databinding.DialogAppRateBinding
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.common.widget.SweetSvgaView
import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerFrameLayout
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.fragment.GiftAdapter
import com.talbetix.soulu.calvofen.wish.TVWallFragment
import com.talbetix.soulu.calvofen.wish.WishListSelectGiftFragmentBottomSheet
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.FlowLayout
import com.zhpan.bannerview.BannerViewPager

/**
 * Shared deferred factory for several screens; [caseIndex] selects which value is produced for [target].
 */
class ViewFactoryLambda(
    private val target: Any?,
    private val caseIndex: Int,
) : () -> Any? {
    /**
     * Dispatches on caseIndex. Indices 0 to 21 have their own branch, and any other value,
     * negative ones included, falls to the else branch, which expects a MyRoomFragment. Because
     * the declared return type is Any?, the caller gets back a binding, adapter, factory, string,
     * fragment, JumpGiftInfo, null or Unit, depending on the branch, and must cast it itself. A
     * target that is null or of the wrong class fails the as cast with an exception before any
     * work is done.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val host = target as HotGiftBottomSheetDialogFragment
            // The begin and end calls use identical name and class strings so they pair up.
            // endTrace runs inside also, after setLoading(false) returns, so the trace is closed
            // only when that call completes normally. The branch itself yields Unit.
            TraceLog.beginTrace("initView\$lambda\$17\$lambda\$16\$lambda\$14", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
            host.binding.progressButton.setLoading(false)
            Unit.also { TraceLog.endTrace("initView\$lambda\$17\$lambda\$16\$lambda\$14", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment") }
        }
        1 -> {
            val host = target as GiftPlayerFragment
            TraceLog.beginTrace("topGiftAdapter_delegate\$lambda\$5", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            // A new GiftAdapter is built on every invoke, with host passed as both of its first
            // two arguments and null as the third. The first callback builds a fresh
            // DispatchingCallback from host and 17 each time it fires and forwards its argument to
            // it. The trace ends only after the constructor returns.
            GiftAdapter(
                host,
                host,
                null,
                { DispatchingCallback(host, 17).invoke(it) },
                // The flow-show reports of the shown items, as the other top adapter makes them.
                { com.talbetix.game.UiEventDispatcher(host, 12).invoke(it) },
            ).also { TraceLog.endTrace("topGiftAdapter_delegate\$lambda\$5", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment") }
        }
        2 -> {
            // requireActivity throws IllegalStateException when the BannerWidget is not attached
            // to an activity, so this branch works only while the fragment has a host. The layout
            // is inflated with no parent and attachToRoot false, so the returned root is not
            // attached to anything and the caller must place it.
            val view = LayoutInflater.from((target as BannerWidget).requireActivity())
                .inflate(R.layout.fragment_banner_widget, null, false)
            // banner_view is the only required child. When it is absent, getResourceName builds
            // the message in the package:type/entry form, for example "Missing required view with
            // ID: <package>:id/banner_view".
            val bannerView = ViewBindings.findChildViewById<BannerViewPager<*>>(view, R.id.banner_view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.banner_view)}")
            // The root is cast to CardView, so a layout whose top element is another view type
            // fails here with a ClassCastException rather than the NullPointerException above.
            FragmentBannerWidgetBinding(
                view as CardView,
                bannerView,
            )
        }
        3 -> {
            val host = target as AppRateDialog
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/appscore/AppRateDialog")
            // DialogAppRateBinding.inflate is given the dialog's own layoutInflater. The trace is
            // ended in also, so it closes only when inflation returns normally.
            DialogAppRateBinding.inflate(host.layoutInflater).also { TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/appscore/AppRateDialog") }
        }
        4 -> {
            val host = target as TVWallFragment
            TraceLog.beginTrace("itemAdapter_delegate\$lambda\$2", "com/talbetix/soulu/calvofen/wish/TVWallFragment")
            // The getType trace is nested inside the itemAdapter trace. The order is outer begin,
            // inner begin, inner end after the read, then outer end once the adapter exists, and
            // each invoke builds a new ItemAdapter.
            TraceLog.beginTrace("getType", "com/talbetix/soulu/calvofen/wish/TVWallFragment")
            // The wall type is read once here and converted with toInt(), and ItemAdapter
            // receives that value as it is at the moment of the call.
            val type = host.type.toInt()
            TraceLog.endTrace("getType", "com/talbetix/soulu/calvofen/wish/TVWallFragment")
            TVWallFragment.ItemAdapter(type)
                .also { TraceLog.endTrace("itemAdapter_delegate\$lambda\$2", "com/talbetix/soulu/calvofen/wish/TVWallFragment") }
        }
        5 -> {
            val host = target as WishListSelectGiftFragmentBottomSheet
            TraceLog.beginTrace("parentViewModel_delegate\$lambda\$1", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
            // requireParentFragment throws IllegalStateException when this bottom sheet has no
            // parent fragment, for example when it is added directly to an activity. The branch
            // returns the parent fragment itself, not a view model, and the trace closes only when
            // that call succeeds.
            host.requireParentFragment().also { TraceLog.endTrace("parentViewModel_delegate\$lambda\$1", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet") }
        }
        // tagType is read when invoke runs, and each call builds a new
        // BackpackListViewModel.Factory around that value.
        6 -> BackpackListViewModel.Factory((target as BackpackListFragment).tagType)
        // Yields null when the fragment has no arguments bundle, when the bundle has no param_type
        // entry, or when that entry is not a String. The guildId, ARG_PUNISH and from lookups
        // below follow the same null rule.
        7 -> (target as GuildAnchorListFragment).arguments?.getString("param_type")
        8 -> (target as InviteAgencyFragment).arguments?.getString("guildId")
        9 -> {
            val host = target as AudioChatFragment
            // getChatId and isAutoStart are both read when invoke runs, so the factory holds the
            // fragment's values from that moment and a new factory is made on every call.
            AudioChatViewModel.Factory(host.getChatId(), host.isAutoStart())
        }
        10 -> (target as IllegalChatDialogFragment).arguments?.getString("ARG_PUNISH")
        11 -> (target as ChatEndFragment).arguments?.getString("from")
        12 -> {
            val host = target as MatchActivity
            // Each activity branch inflates its binding from that activity's own layoutInflater.
            // Unlike several fragment branches, neither opens a trace.
            ActivityMatchBinding.inflate(host.layoutInflater)
        }
        13 -> {
            val host = target as CallResponseActivity
            ActivityCallResponseBinding.inflate(host.layoutInflater)
        }
        14 -> {
            val arguments = (target as NewbieSeedResultDialogFragment).arguments
            // The safe cast as? yields null in three cases: the arguments are missing, the
            // NEWBIE_SEED_MODEL entry is missing, or the stored value is not a JumpGiftInfo. A
            // value of the wrong type therefore comes back as null instead of throwing.
            arguments?.getSerializable("NEWBIE_SEED_MODEL") as? JumpGiftInfo
        }
        15 -> {
            // Inflated with no parent. Each required child is then looked up in a fixed order, and
            // before every lookup missingId is set to the id being looked up, so it names the
            // child that was just searched for.
            val view = (target as ShareRoomToMoreFragment).layoutInflater.inflate(R.layout.fragment_share_v2_to_more, null, false)
            // missingId starts at bottom, taken from an R class outside this package. It is
            // reassigned before each later lookup, so whichever else branch fires, its
            // NullPointerException names exactly the first child that was not found.
            var missingId = com.appsflyer.R.id.bottom
            val bottomView = ViewBindings.findChildViewById<android.view.View>(view, missingId)
            // Example: if bottom and iv_avatar are found but list is absent, missingId holds list
            // when that lookup returns null. The else at that depth then throws "Missing required
            // view with ID: <package>:id/list", and the name lookups are never reached.
            if (bottomView != null) {
                missingId = R.id.iv_avatar
                // A child found under iv_avatar that is not an EffectsHeaderView fails the as cast
                // with ClassCastException. The cast is checked before the null test, and the same
                // holds for every typed lookup in this class.
                val avatarView = ViewBindings.findChildViewById(view, missingId) as EffectsHeaderView?
                if (avatarView != null) {
                    missingId = R.id.list
                    val listView = ViewBindings.findChildViewById(view, missingId) as ShareRoomToMoreRecyclerView?
                    if (listView != null) {
                        missingId = R.id.tv_name
                        val nameView = ViewBindings.findChildViewById(view, missingId) as TextView?
                        if (nameView != null) {
                            missingId = R.id.tv_name_2
                            val nameView2 = ViewBindings.findChildViewById(view, missingId) as TextView?
                            if (nameView2 != null) {
                                missingId = R.id.tv_name_3
                                val nameView3 = ViewBindings.findChildViewById(view, missingId) as TextView?
                                if (nameView3 != null) {
                                    // All six found children go to FragmentShareV2ToMoreBinding in
                                    // lookup order. The root must be a ConstraintLayout, or the
                                    // cast throws after all the children have already been found.
                                    FragmentShareV2ToMoreBinding(
                                        view as ConstraintLayout,
                                        bottomView,
                                        avatarView,
                                        listView,
                                        nameView,
                                        nameView2,
                                        nameView3,
                                    )
                                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                    } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
        16 -> {
            // Inflates fragment_share_pay_to_more, casts its root to ConstraintLayout, and passes
            // only bottom and list to the binding. The lookups run bottom, list, share_pay_desc,
            // then share_pay_icon.
            val view = (target as TorreVikToMoreFragment).layoutInflater.inflate(R.layout.fragment_share_pay_to_more, null, false)
            var missingId = com.appsflyer.R.id.bottom
            // bottom is looked up as a plain View with no narrower type, so any view under that id
            // is accepted here and in the sharing branch above.
            val bottomView = ViewBindings.findChildViewById<android.view.View>(view, missingId)
            if (bottomView != null) {
                missingId = R.id.list
                val listView = ViewBindings.findChildViewById(view, missingId) as ShareRoomToMoreRecyclerView?
                if (listView != null) {
                    // share_pay_desc and share_pay_icon must be present in the layout even though
                    // neither is passed to FragmentTorreVikToMoreBinding; a layout without them
                    // throws here.
                    missingId = R.id.share_pay_desc
                    val torreVikDesc = ViewBindings.findChildViewById(view, missingId) as TextView?
                    if (torreVikDesc != null) {
                        missingId = R.id.share_pay_icon
                        val torreVikIcon = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView?
                        if (torreVikIcon != null) {
                            FragmentTorreVikToMoreBinding(
                                view as ConstraintLayout,
                                bottomView,
                                listView,
                            )
                        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                    } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
        17 -> {
            val host = target as InviteUserListFragment
            // Builds a new InviteUserListCallback around the fragment on every invoke, so two
            // calls give two distinct callbacks.
            InviteUserListCallback(host)
        }
        18 -> {
            // This branch runs for its side effect. Each invoke posts one LongEvent through the
            // shared EventBus2 instance, so calling it twice posts twice. The value returned is
            // Unit.
            val host = target as MicManagerListFragment
            // The room id is posted as is, null when no room info is present.
            EventBus2.Holder.instance.post(LongEvent(host.roomInfo?.roomSystemId))
            Unit
        }
        19 -> {
            // Inflates lucky_pan_fragment_authority for ValriLorAuthorityFragment. The lookups run
            // ll_container, sv, then tv_save, and the first absent one is named in the thrown
            // message.
            val view = (target as ValriLorAuthorityFragment).layoutInflater.inflate(R.layout.lucky_pan_fragment_authority, null, false)
            var missingId = R.id.ll_container
            val listView = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
            if (listView != null) {
                missingId = R.id.sv
                val listView2 = ViewBindings.findChildViewById(view, missingId) as ScrollView?
                if (listView2 != null) {
                    missingId = R.id.tv_save
                    val torreVikDesc = ViewBindings.findChildViewById(view, missingId) as TextView?
                    if (torreVikDesc != null) {
                        // The root must be a ConstraintLayout. The three found children go to
                        // ValriLorFragmentAuthorityBinding in the same order they were looked up.
                        ValriLorFragmentAuthorityBinding(
                            view as ConstraintLayout,
                            listView,
                            listView2,
                            torreVikDesc,
                        )
                    } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
        20 -> {
            // HistoryFragment needs list as a RecyclerView and swipe_refresh as a
            // SwipeRefreshLayout. A view of another type under either id fails the as cast with
            // ClassCastException rather than reaching the missing-view message.
            val view = (target as HistoryFragment).layoutInflater.inflate(R.layout.fragment_history, null, false)
            var missingId = R.id.list
            val listView = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
            if (listView != null) {
                missingId = R.id.swipe_refresh
                val swipeRefresh = ViewBindings.findChildViewById(view, missingId) as SwipeRefreshLayout?
                if (swipeRefresh != null) {
                    FragmentHistoryBinding(
                        view as ConstraintLayout,
                        listView,
                        swipeRefresh,
                    )
                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
        21 -> {
            val view = (target as FullServiceHonorDialog).layoutInflater.inflate(R.layout.dialog_honor_fragment, null, false)
            // Ten children are looked up in order, from activity_bg_iv through top3, and the first
            // absent one ends the branch. Example: a layout missing both close_layout and top2
            // reports only close_layout, since top2 is never searched.
            var missingId = R.id.activity_bg_iv
            val activityBgIv = ViewBindings.findChildViewById(view, missingId) as ImageView?
            if (activityBgIv != null) {
                missingId = R.id.button_tv
                val buttonTv = ViewBindings.findChildViewById(view, missingId) as TextView?
                if (buttonTv != null) {
                    missingId = R.id.close_layout
                    val closeLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
                    if (closeLayout != null) {
                        missingId = R.id.close_time_tv
                        val closeTimeTv = ViewBindings.findChildViewById(view, missingId) as TextView?
                        if (closeTimeTv != null) {
                            missingId = R.id.crown_root
                            // crown_root must be present in the layout even though it is not
                            // passed to DialogHonorFragmentBinding. A layout without it throws
                            // here after the first four children have been found.
                            val crownRoot = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
                            if (crownRoot != null) {
                                missingId = R.id.honor_bg
                                val honorBg = ViewBindings.findChildViewById(view, missingId) as RoundCornerFrameLayout?
                                if (honorBg != null) {
                                    missingId = R.id.sv_bg
                                    // sv_bg must be a TextureView and top1 to top3 must be
                                    // HonorCrownSubView instances. The three top lookups run in
                                    // numeric order, so a missing top2 is reported before top3 is
                                    // checked.
                                    val svBg = ViewBindings.findChildViewById(view, missingId) as TextureView?
                                    if (svBg != null) {
                                        missingId = R.id.top1
                                        val top1 = ViewBindings.findChildViewById(view, missingId) as HonorCrownSubView?
                                        if (top1 != null) {
                                            missingId = R.id.top2
                                            val top2 = ViewBindings.findChildViewById(view, missingId) as HonorCrownSubView?
                                            if (top2 != null) {
                                                missingId = R.id.top3
                                                val top3 = ViewBindings.findChildViewById(view, missingId) as HonorCrownSubView?
                                                if (top3 != null) {
                                                    // Unlike the sharing and authority branches, the
                                                    // root here is cast to FrameLayout. The binding
                                                    // receives nine of the ten children found.
                                                    DialogHonorFragmentBinding(
                                                        view as FrameLayout,
                                                        activityBgIv,
                                                        buttonTv,
                                                        closeLayout,
                                                        closeTimeTv,
                                                        honorBg,
                                                        svBg,
                                                        top1,
                                                        top2,
                                                        top3,
                                                    )
                                                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                    } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                    } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
        else -> {
            // Reached by every caseIndex not matched above, so 22 or -1 also casts target to
            // MyRoomFragment and inflates item_room_user_mine.
            val view = (target as MyRoomFragment).layoutInflater.inflate(R.layout.item_room_user_mine, null, false)
            var missingId = R.id.cd
            // Nineteen children are required here. cd, iv_room_bg, iv_status_1 to iv_status_3,
            // iv_type, ll_logo, svga_border and tv_room are checked but not passed to
            // ItemRoomUserMineBinding, so removing any of them from the layout still throws.
            val cd = ViewBindings.findChildViewById(view, missingId) as CardView?
            if (cd != null) {
                missingId = R.id.fl_tags
                val flowLayout = ViewBindings.findChildViewById(view, missingId) as FlowLayout?
                if (flowLayout != null) {
                    missingId = R.id.iv_cover
                    val circleImageView = ViewBindings.findChildViewById(view, missingId) as CircleImageView?
                    if (circleImageView != null) {
                        missingId = R.id.iv_online
                        val appCompatImageView = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView?
                        if (appCompatImageView != null) {
                            missingId = R.id.iv_room_bg
                            // iv_room_bg and svga_border are looked up as SweetSvgaView, while
                            // svga_effect below is a SvgaView. Only svga_effect reaches the
                            // binding.
                            val sweetSvgaView = ViewBindings.findChildViewById(view, missingId) as SweetSvgaView?
                            if (sweetSvgaView != null) {
                                missingId = R.id.iv_status_1
                                val appCompatImageView2 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView?
                                if (appCompatImageView2 != null) {
                                    missingId = R.id.iv_status_2
                                    val appCompatImageView3 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView?
                                    if (appCompatImageView3 != null) {
                                        missingId = R.id.iv_status_3
                                        val appCompatImageView4 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView?
                                        if (appCompatImageView4 != null) {
                                            missingId = R.id.iv_type
                                            val appCompatImageView5 = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView?
                                            if (appCompatImageView5 != null) {
                                                missingId = R.id.ll_logo
                                                val llLogo = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
                                                if (llLogo != null) {
                                                    missingId = R.id.svga_border
                                                    val svgaBorder = ViewBindings.findChildViewById(view, missingId) as SweetSvgaView?
                                                    if (svgaBorder != null) {
                                                        missingId = R.id.svga_effect
                                                        val svgaEffect = ViewBindings.findChildViewById(view, missingId) as SvgaView?
                                                        if (svgaEffect != null) {
                                                            missingId = R.id.tv_country
                                                            val tvCountry = ViewBindings.findChildViewById(view, missingId) as TextView?
                                                            if (tvCountry != null) {
                                                                missingId = R.id.tv_online_num
                                                                val tvOnlineNum = ViewBindings.findChildViewById(view, missingId) as TextView?
                                                                if (tvOnlineNum != null) {
                                                                    missingId = R.id.tv_room
                                                                    val tvRoom = ViewBindings.findChildViewById(view, missingId) as TextView?
                                                                    if (tvRoom != null) {
                                                                        missingId = R.id.tv_room_des
                                                                        val tvRoomDes = ViewBindings.findChildViewById(view, missingId) as TextView?
                                                                        if (tvRoomDes != null) {
                                                                            missingId = R.id.tv_room_name
                                                                            val tvRoomName = ViewBindings.findChildViewById(view, missingId) as TextView?
                                                                            if (tvRoomName != null) {
                                                                                missingId = R.id.v_top
                                                                                // v_top and tv_crown_id are both looked up before
                                                                                // either result is tested, so the tv_crown_id lookup
                                                                                // runs even when v_top is absent.
                                                                                val vTop = ViewBindings.findChildViewById<android.view.View>(view, missingId)
                                                                                val crownId = ViewBindings.findChildViewById(view, R.id.tv_crown_id) as TextView?
                                                                                if (vTop != null && crownId == null) missingId = R.id.tv_crown_id
                                                                                if (vTop != null && crownId != null) {
                                                                                    // The root is cast to LinearLayout. The ten children
                                                                                    // passed are, in order, fl_tags, iv_cover,
                                                                                    // iv_online, svga_effect, tv_country, tv_online_num,
                                                                                    // tv_room_des, tv_room_name, v_top and tv_crown_id.
                                                                                    ItemRoomUserMineBinding(
                                                                                        view as LinearLayout,
                                                                                        flowLayout,
                                                                                        circleImageView,
                                                                                        appCompatImageView,
                                                                                        svgaEffect,
                                                                                        tvCountry,
                                                                                        tvOnlineNum,
                                                                                        tvRoomDes,
                                                                                        tvRoomName,
                                                                                        vTop,
                                                                                        crownId,
                                                                                    )
                                                                                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                                                            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                                                        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                                                    } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                                                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                                            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                                        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                                    } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                    } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                    } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
    }
}
