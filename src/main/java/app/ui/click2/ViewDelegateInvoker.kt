/*
 * Computes, for one owner object and an integer kind, a single value that the owner needs: a view
 * binding, a view-model factory, an adapter, a fragment argument, a shared parser, a flag, or a
 * side effect that opens an activity. invoke dispatches on kind, casts owner to the type that kind
 * expects, and then either calls into that type or runs one of the private builders below. The
 * binding builders share one pattern: inflate a layout or take an existing root, look up each
 * required child by id while recording which id is being looked up, and throw with that id's
 * resource name when a child is absent. Many branches are bracketed by TraceLog begin and end
 * calls whose section names and class paths must match in pairs.
 */
package app.ui.click2

import com.tencent.qcloud.tuikit.tuiconversation.databinding.FragmentConversationTopBinding
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.talbetix.func.lantaren.databinding.LayoutCydeLiaItemBinding
import com.talbetix.func.lantaren.databinding.RoomMsgFamilyJoinBinding
import com.talbetix.func.lantaren.ui.room.viewholder.MsgFamilyJoinViewHolder
import com.talbetix.func.lantaren.ui.cydelia.adapter.viewholder.CydeLiaViewHolder
import com.talbetix.game.GameDialogFragment
import com.talbetix.game.WebTestActivity
import com.talbetix.game.databinding.ActivityWebTestBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.databinding.FragmentLordeNiaListBinding
import com.talbetix.soulu.common.databinding.FragmentRealPersonAuthDialogBinding
import com.talbetix.soulu.common.databinding.FragmentRocketRewardDialogBinding
import com.talbetix.soulu.common.databinding.RocketRewardDialogItemBinding
import com.talbetix.soulu.common.dialog.AdAwardNotifyDialog
import com.talbetix.soulu.common.databinding.DialogAdAwardNotifyBinding
import com.talbetix.soulu.common.dialog.RealPersonAuthDialogFragment
import com.talbetix.soulu.common.dialog.RocketRewardDialogFragment
import com.talbetix.soulu.common.packet.list.detail.LordeNiaDetailList
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.common.widget.active.ActiveFragment
import com.talbetix.soulu.home.dailytask.TaskHelper
import com.talbetix.soulu.login.act.BaseTagActivity
import com.talbetix.soulu.login.act.BaseTagViewModel
import com.talbetix.soulu.login.act.PhoneLoginActivity
import com.talbetix.soulu.login.databinding.ActivityPhoneLoginBinding
import com.talbetix.soulu.message.fragment.CallRecordFragment
import com.talbetix.soulu.message.viewmodel.CallRecordViewModel
import com.talbetix.soulu.calvofen.dialog.GiftAdapter
import com.talbetix.soulu.calvofen.dialog.GiftAndEquipmentListFragment
import com.talbetix.soulu.calvofen.dialog.GiftLuckyListFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment
import com.talbetix.soulu.user.badges.UserBadgeListFragment
import com.talbetix.soulu.user.databinding.ActivityProfileEditBinding
import com.talbetix.soulu.user.ui.EditTextFragment
import com.talbetix.soulu.user.ui.MeSettingView
import com.talbetix.soulu.user.ui.UndoneTaskView
import com.talbetix.soulu.user.ui.UserRoomInfoFragment
import com.talbetix.soulu.user.ui.identity.IdentityListFragment
import com.talbetix.soulu.user.ui.identity.IdentityListViewModel
import com.talbetix.soulu.user.ui.me.MeHonorFragment
import com.talbetix.soulu.user.ui.me.MeRelationFragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.me.UserHonorDetailActivity
import com.talbetix.ui_component.databinding.ProgressButtonBinding
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.FixDragLayout
import com.talbetix.ui_component.widget.ProgressButton
import com.opensource.svgaplayer.SVGAParser
import com.tencent.qcloud.tuikit.tuichat.ui.page.IMChatMenuDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.LuckyStarInviteFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.ConversationMenuFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.ConversationTopFragment
import app.gift.GiftAdapterCallback
import app.gift.UiEventHandler
import app.session.UserInfoService
import app.trace.TraceLog

/**
 * Initializers for the lazy delegates of several screens; [kind] selects the one run for [owner].
 */
class ViewDelegateInvoker(
    @JvmField val owner: Any,
    @JvmField val kind: Int
) : Function0<Any?> {

    /**
     * Each call runs the selected branch again, and nothing is cached here, so any caching is left
     * to whoever holds this function. The owner cast in every branch throws ClassCastException
     * when owner is not the type that kind expects. Any kind outside 0..28, negatives included,
     * falls through to the profile edit binding, so kind 29 with a WebTestActivity owner fails on
     * that cast. Return types differ per kind, so callers must cast the Any? result to the type
     * they expect.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Kind 0 passes the owner itself to TaskHelper.queue and returns whatever that call
            // returns, with no trace section around it.
            0 -> TaskHelper.queue(owner as TaskHelper)
            1 -> {
                val fragment = owner as UserBadgeListFragment
                // The value is held in a local between begin and end so that the section is closed
                // before the branch yields; the name and path strings must match the end call
                // exactly.
                TraceLog.begin("type_delegate\$lambda\$0", "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                // This is null when the fragment has no arguments or no "param_type" entry. Unlike
                // kind 18, there is no fallback to an empty string.
                val type = fragment.arguments?.getString("param_type")
                TraceLog.end("type_delegate\$lambda\$0", "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                type
            }
            // Kind 2 returns the "coinType" argument, or null when the arguments are absent or
            // lack that key.
            2 -> (owner as GameDialogFragment).arguments?.getString("coinType")
            // Kind 3 inflates activity_web_test by hand instead of using the generated inflate
            // method; see webTestBinding.
            3 -> webTestBinding(owner as WebTestActivity)
            // The result type of kind 4 is whatever createViewModel returns for this owner; invoke
            // adds no checks or tracing around it.
            4 -> IMChatMenuDialogFragment.createViewModel(owner as IMChatMenuDialogFragment)
            5 -> LuckyStarInviteFragment.ي(owner as LuckyStarInviteFragment)
            6 -> TUIGroupChatFragment.ڕ(owner as TUIGroupChatFragment)
            7 -> CustomChatVoiceEditFragment.createAdapter(owner as CustomChatVoiceEditFragment)
            8 -> ConversationMenuFragment.readShowReadArg(owner as ConversationMenuFragment)
            // Kind 9 inflates a new top-bar binding from the fragment's layout inflater without a
            // parent, so the caller must attach the root view itself.
            9 -> FragmentConversationTopBinding.inflate((owner as ConversationTopFragment).layoutInflater)
            // Kinds 10 and 12 bind to the holder's existing itemView instead of inflating, so the
            // binding wraps the row view the holder was created with.
            10 -> RoomMsgFamilyJoinBinding.bind((owner as MsgFamilyJoinViewHolder).itemView)
            11 -> {
                val fragment = owner as CallRecordFragment
                TraceLog.begin("viewModel_delegate\$lambda\$2", "com/talbetix/soulu/message/fragment/CallRecordFragment")
                val factory = CallRecordViewModel.Factory(fragment, null)
                TraceLog.end("viewModel_delegate\$lambda\$2", "com/talbetix/soulu/message/fragment/CallRecordFragment")
                factory
            }
            12 -> LayoutCydeLiaItemBinding.bind((owner as CydeLiaViewHolder).itemView)
            // Kind 13 binds to the ProgressButton itself, which becomes the binding root, so the
            // button must already contain its children when this runs.
            13 -> progressButtonBinding(owner as ProgressButton)
            14 -> DialogAdAwardNotifyBinding.inflate((owner as AdAwardNotifyDialog).layoutInflater)
            15 -> realPersonAuthBinding(owner as RealPersonAuthDialogFragment)
            16 -> rocketRewardBinding(owner as RocketRewardDialogFragment)
            17 -> lordeNiaListBinding(owner as LordeNiaDetailList)
            18 -> {
                val fragment = owner as EditTextFragment
                TraceLog.begin("oldStr_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/EditTextFragment")
                // A missing arguments bundle and a missing "oldText" key both give "", so this
                // branch never yields null.
                val oldText = fragment.arguments?.getString("oldText") ?: ""
                TraceLog.end("oldStr_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/EditTextFragment")
                oldText
            }
            19 -> {
                val fragment = owner as UserRoomInfoFragment
                // fragment.userId is read at the moment this branch runs. The result of the call
                // is given fromUser set to true and that userId before navigation() is called. The
                // matching trace end comes after the cast below.
                val target = android.support.v4.media.u5d1_2.ב(
                    "followingFragment_delegate\$lambda\$3",
                    "com/talbetix/soulu/user/ui/UserRoomInfoFragment", "/LantaRen/RoomListFragment", "type",
                    "following"
                ).withBoolean("fromUser", true).withString("userId", fragment.userId).navigation()
                // The cast requires navigation() to return a Fragment; a null or any other type
                // makes it throw, so the route must resolve to a fragment.
                val following = target as Fragment
                TraceLog.end("followingFragment_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/UserRoomInfoFragment")
                following
            }
            // Kind 20 yields the owner's current user role string, or "" in every other case; see
            // logUserRefer.
            20 -> logUserRefer(owner as ActiveFragment)
            21 -> {
                val activity = owner as BaseTagActivity
                TraceLog.begin("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/login/act/BaseTagActivity")
                // clickItem, selectIds and editMode are read once, when the factory is first
                // built.
                val factory = BaseTagViewModel.Factory(activity.clickItem, activity.selectIds, activity.editMode)
                TraceLog.end("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/login/act/BaseTagActivity")
                factory
            }
            22 -> phoneLoginBinding(owner as PhoneLoginActivity)
            23 -> {
                val fragment = owner as IdentityListFragment
                TraceLog.begin("viewModel_delegate\$lambda\$5", "com/talbetix/soulu/user/ui/identity/IdentityListFragment")
                // toAddAdmin true maps to type 0 and false maps to type 1, so a fragment opened to
                // add an admin passes 0 to the factory.
                val type = if (!fragment.toAddAdmin) 1 else 0
                // The id reaches the factory as text, so a roomSystemId of 42 is passed as "42".
                val userId = fragment.roomSystemId.toString()
                val factory = IdentityListViewModel.Factory(type, userId, fragment)
                TraceLog.end("viewModel_delegate\$lambda\$5", "com/talbetix/soulu/user/ui/identity/IdentityListFragment")
                factory
            }
            24 -> {
                val fragment = owner as GiftAndEquipmentListFragment
                TraceLog.begin("giftAdapter_delegate\$lambda\$3", "com/talbetix/soulu/calvofen/dialog/GiftAndEquipmentListFragment")
                // Kinds 24 and 25 build the same adapter class but give it different callback
                // objects. The equipment list wraps the fragment in GiftAdapterCallback; the lucky
                // list wraps it in UiEventHandler with a second argument of 0.
                val adapter = GiftAdapter(GiftAdapterCallback(fragment))
                TraceLog.end("giftAdapter_delegate\$lambda\$3", "com/talbetix/soulu/calvofen/dialog/GiftAndEquipmentListFragment")
                adapter
            }
            25 -> {
                val fragment = owner as GiftLuckyListFragment
                TraceLog.begin("giftAdapter_delegate\$lambda\$1", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
                val adapter = GiftAdapter(UiEventHandler(fragment, 0))
                TraceLog.end("giftAdapter_delegate\$lambda\$1", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
                adapter
            }
            26 -> {
                val fragment = owner as SuperMatchDialogFragment
                TraceLog.begin("parser_delegate\$lambda\$2", "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment")
                // shareParser hands back a shared parser rather than a new one, and init runs
                // against that shared instance on every call of this branch.
                val parser = SVGAParser.shareParser()
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch must only run after attach.
                val context: Context = fragment.requireContext()
                parser.init(context)
                TraceLog.end("parser_delegate\$lambda\$2", "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment")
                parser
            }
            // Kind 27 starts an activity as a side effect and yields Unit, so running it twice
            // opens the screen twice unless the caller caches the result.
            27 -> openHonorDetail(owner as MeHonorFragment)
            28 -> {
                val fragment = owner as MeRelationFragment
                TraceLog.begin("isMe_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/MeRelationFragment")
                val userId = fragment.personId
                val info: UserInfo? = UserInfoService.getCurrentUser()
                // The personId null check matters. If personId and the current user are both null,
                // the equality is null == null, which is true, and only the second test turns that
                // case into false. With personId "7" and a current user whose userId is "7", the
                // result is true.
                val isMe = userId == info?.userId && fragment.personId != null
                TraceLog.end("isMe_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/MeRelationFragment")
                isMe
            }
            else -> profileEditBinding(owner as ProfileEditActivity)
        }

    /**
     * Inflates activity_web_test without a parent and builds its binding from the root and two
     * required children. If button5 is present but ff is absent, the exception reports ff's
     * resource name. The root is cast to ConstraintLayout only after both children are found, so a
     * wrongly typed root throws ClassCastException rather than the missing-view exception.
     */
    private fun webTestBinding(activity: WebTestActivity): ActivityWebTestBinding {
        val view = activity.layoutInflater.inflate(R.layout.activity_web_test, null, false)
        // Holds the id currently being searched for. It is advanced just before each lookup so
        // that the throw below names exactly the child that was not found.
        var missingId = R.id.button5
        // Returning from the bind label leaves the block without a binding, which is how a missing
        // child reaches the throw after it.
        run bind@{
            val button = ViewBindings.findChildViewById<Button>(view, R.id.button5) ?: return@bind
            missingId = R.id.ff
            val frame = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ff) ?: return@bind
            val root = view as ConstraintLayout
            return ActivityWebTestBinding(root, button, frame)
        }
        // This line is reached only when a lookup returned null; getResourceName turns the
        // recorded id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Unlike the other builders, this one inflates nothing. It looks up progress and text inside
     * the given button and uses the button itself as the binding root. The text id comes from
     * com.appsflyer.R, not from the app's R.
     */
    private fun progressButtonBinding(button: ProgressButton): ProgressButtonBinding {
        var missingId = R.id.progress
        run bind@{
            val progress = ViewBindings.findChildViewById<ProgressBar>(button, R.id.progress) ?: return@bind
            missingId = com.appsflyer.R.id.text
            val text = ViewBindings.findChildViewById<TextView>(button, com.appsflyer.R.id.text) ?: return@bind
            return ProgressButtonBinding(button, progress, text)
        }
        throw NullPointerException("Missing required view with ID: " + button.resources.getResourceName(missingId))
    }

    /**
     * Inflates fragment_real_person_auth_dialog and checks twelve children in a fixed order, but
     * the binding keeps only btn_auth, btn_record and view_bg besides the root. The barrier, the
     * three images, the three small labels, the description and the title are looked up only to
     * require that they exist, so removing any of them from the layout still makes this throw.
     */
    private fun realPersonAuthBinding(fragment: RealPersonAuthDialogFragment): FragmentRealPersonAuthDialogBinding {
        TraceLog.begin("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/RealPersonAuthDialogFragment")
        val layoutInflater = fragment.layoutInflater
        TraceLog.begin("inflate", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding")
        TraceLog.begin("inflate", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding")
        val view = layoutInflater.inflate(R.layout.fragment_real_person_auth_dialog, null, false)
        TraceLog.begin("bind", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding")
        // The first id is preset before the block, so a missing barrier is reported without any
        // assignment inside it. The barrier's id comes from com.appsflyer.R.
        var missingId = com.appsflyer.R.id.barrier
        run bind@{
            ViewBindings.findChildViewById<Barrier>(view, com.appsflyer.R.id.barrier) ?: return@bind
            missingId = R.id.btn_auth
            val btnAuth = ViewBindings.findChildViewById<TextView>(view, R.id.btn_auth) ?: return@bind
            missingId = R.id.btn_record
            val btnRecord = ViewBindings.findChildViewById<TextView>(view, R.id.btn_record) ?: return@bind
            missingId = R.id.iv_1
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_1) ?: return@bind
            missingId = R.id.iv_2
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_2) ?: return@bind
            missingId = R.id.iv_3
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_3) ?: return@bind
            missingId = R.id.tv_1
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_1) ?: return@bind
            missingId = R.id.tv_2
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_2) ?: return@bind
            missingId = R.id.tv_3
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_3) ?: return@bind
            missingId = R.id.tv_des
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_des) ?: return@bind
            missingId = R.id.tv_title
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) ?: return@bind
            missingId = R.id.view_bg
            val viewBg = ViewBindings.findChildViewById<View>(view, R.id.view_bg) ?: return@bind
            val root = view as ConstraintLayout
            // The arguments are positional and must stay in the order the binding's constructor
            // declares.
            val binding = FragmentRealPersonAuthDialogBinding(root, btnAuth, btnRecord, viewBg)
            TraceLog.end("bind", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding")
            TraceLog.end("inflate", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding")
            TraceLog.end("inflate", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding")
            TraceLog.end("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/RealPersonAuthDialogFragment")
            return binding
        }
        val e = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        TraceLog.end("bind", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding")
        throw e
    }

    /**
     * Inflates fragment_rocket_reward_dialog and requires the background container, six item
     * slots, two images and the ok label. Each item slot is turned into its own
     * RocketRewardDialogItemBinding as soon as it is found. Because that nested bind runs before
     * the next id is checked, a problem inside item1's layout surfaces before item2 is looked up.
     */
    private fun rocketRewardBinding(fragment: RocketRewardDialogFragment): FragmentRocketRewardDialogBinding {
        TraceLog.begin("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/RocketRewardDialogFragment")
        val layoutInflater = fragment.layoutInflater
        TraceLog.begin("inflate", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding")
        TraceLog.begin("inflate", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding")
        val view = layoutInflater.inflate(R.layout.fragment_rocket_reward_dialog, null, false)
        TraceLog.begin("bind", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding")
        var missingId = R.id.cl_bg
        run bind@{
            val clBg = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_bg) ?: return@bind
            missingId = R.id.item1
            val item1View = ViewBindings.findChildViewById<View>(view, R.id.item1) ?: return@bind
            // The six item bindings are independent objects and are passed to the constructor in
            // slot order, item1 through item6.
            val item1 = RocketRewardDialogItemBinding.bind(item1View)
            missingId = R.id.item2
            val item2View = ViewBindings.findChildViewById<View>(view, R.id.item2) ?: return@bind
            val item2 = RocketRewardDialogItemBinding.bind(item2View)
            missingId = R.id.item3
            val item3View = ViewBindings.findChildViewById<View>(view, R.id.item3) ?: return@bind
            val item3 = RocketRewardDialogItemBinding.bind(item3View)
            missingId = R.id.item4
            val item4View = ViewBindings.findChildViewById<View>(view, R.id.item4) ?: return@bind
            val item4 = RocketRewardDialogItemBinding.bind(item4View)
            missingId = R.id.item5
            val item5View = ViewBindings.findChildViewById<View>(view, R.id.item5) ?: return@bind
            val item5 = RocketRewardDialogItemBinding.bind(item5View)
            missingId = R.id.item6
            val item6View = ViewBindings.findChildViewById<View>(view, R.id.item6) ?: return@bind
            val item6 = RocketRewardDialogItemBinding.bind(item6View)
            missingId = R.id.iv_bg
            val ivBg = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_bg) ?: return@bind
            missingId = R.id.iv_close
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close) ?: return@bind
            missingId = R.id.tvOk
            val tvOk = ViewBindings.findChildViewById<TextView>(view, R.id.tvOk) ?: return@bind
            // The root cast happens after every child check, so a missing child is reported before
            // a wrongly typed root is noticed.
            val root = view as ConstraintLayout
            val binding = FragmentRocketRewardDialogBinding(
                root, clBg, item1, item2, item3, item4, item5, item6, ivBg, ivClose, tvOk
            )
            TraceLog.end("bind", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding")
            TraceLog.end("inflate", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding")
            TraceLog.end("inflate", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding")
            TraceLog.end("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/RocketRewardDialogFragment")
            return binding
        }
        val e = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        TraceLog.end("bind", "com/talbetix/soulu/common/databinding/FragmentRocketRewardDialogBinding")
        throw e
    }

    /**
     * Builds the packet list binding from fragment_lucky_packet_list, whose root must be a
     * FixDragLayout. cl_bottom and tv_confirm are required but not kept; the binding stores the
     * confirm frame, the RecyclerView and the close label. For example, a layout without
     * tv_confirm fails with tv_confirm's resource name, even though the binding never uses that
     * view.
     */
    private fun lordeNiaListBinding(fragment: LordeNiaDetailList): FragmentLordeNiaListBinding {
        TraceLog.begin("binding_delegate\$lambda\$2", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList")
        val layoutInflater = fragment.layoutInflater
        TraceLog.begin("inflate", "com/talbetix/soulu/common/databinding/FragmentLordeNiaListBinding")
        TraceLog.begin("inflate", "com/talbetix/soulu/common/databinding/FragmentLordeNiaListBinding")
        val view = layoutInflater.inflate(R.layout.fragment_lucky_packet_list, null, false)
        TraceLog.begin("bind", "com/talbetix/soulu/common/databinding/FragmentLordeNiaListBinding")
        var missingId = R.id.cl_bottom
        run bind@{
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_bottom) ?: return@bind
            missingId = R.id.fl_confirm
            val flConfirm = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_confirm) ?: return@bind
            missingId = R.id.list
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list) ?: return@bind
            missingId = R.id.tv_close
            val tvClose = ViewBindings.findChildViewById<TextView>(view, R.id.tv_close) ?: return@bind
            missingId = R.id.tv_confirm
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_confirm) ?: return@bind
            val root = view as FixDragLayout
            val binding = FragmentLordeNiaListBinding(root, flConfirm, list, tvClose)
            TraceLog.end("bind", "com/talbetix/soulu/common/databinding/FragmentLordeNiaListBinding")
            TraceLog.end("inflate", "com/talbetix/soulu/common/databinding/FragmentLordeNiaListBinding")
            TraceLog.end("inflate", "com/talbetix/soulu/common/databinding/FragmentLordeNiaListBinding")
            TraceLog.end("binding_delegate\$lambda\$2", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList")
            return binding
        }
        val e = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        TraceLog.end("bind", "com/talbetix/soulu/common/databinding/FragmentLordeNiaListBinding")
        throw e
    }

    /**
     * Returns the current value of the view model's user role LiveData when the fragment's pos
     * equals "roomOne", and "" otherwise. Only the value present at call time is read and no
     * observer is registered, so a role posted later does not change the result. A null LiveData
     * value also gives "".
     */
    private fun logUserRefer(fragment: ActiveFragment): String {
        var userRole = ""
        TraceLog.begin("logUserRefer_delegate\$lambda\$4", "com/talbetix/soulu/common/widget/active/ActiveFragment")
        if (fragment.pos == "roomOne") {
            TraceLog.begin("getLantaRenCommonViewModel", "com/talbetix/soulu/common/widget/active/ActiveFragment")
            val viewModel = fragment.lantaRenCommonViewModel
            TraceLog.end("getLantaRenCommonViewModel", "com/talbetix/soulu/common/widget/active/ActiveFragment")
            TraceLog.begin("getUserRole", "com/talbetix/soulu/common/viewmodel/LantaRenCommonViewModel")
            val data: LiveData<*> = viewModel.userRoleRealLiveData
            TraceLog.end("getUserRole", "com/talbetix/soulu/common/viewmodel/LantaRenCommonViewModel")
            // The cast to String? throws ClassCastException if the LiveData holds a value that is
            // not a string.
            val role = data.value as String?
            if (role != null) {
                userRole = role
            }
        }
        TraceLog.end("logUserRefer_delegate\$lambda\$4", "com/talbetix/soulu/common/widget/active/ActiveFragment")
        return userRole
    }

    /**
     * Inflates activity_phone_login and requires a container frame and a status view. The root is
     * cast to ConstraintLayout between the two lookups, so a wrongly typed root throws
     * ClassCastException before view_status is checked. The root is passed twice to the binding,
     * as the root and as the third field, so both refer to the same view.
     */
    private fun phoneLoginBinding(activity: PhoneLoginActivity): ActivityPhoneLoginBinding {
        TraceLog.begin("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/act/PhoneLoginActivity")
        val layoutInflater = activity.layoutInflater
        TraceLog.begin("inflate", "com/talbetix/soulu/login/databinding/ActivityPhoneLoginBinding")
        TraceLog.begin("inflate", "com/talbetix/soulu/login/databinding/ActivityPhoneLoginBinding")
        val view = layoutInflater.inflate(R.layout.activity_phone_login, null, false)
        TraceLog.begin("bind", "com/talbetix/soulu/login/databinding/ActivityPhoneLoginBinding")
        // The container's id comes from com.appsflyer.R. It is preset, so a missing container
        // needs no reassignment before the throw.
        var missingId = com.appsflyer.R.id.container
        run bind@{
            val container = ViewBindings.findChildViewById<FrameLayout>(view, com.appsflyer.R.id.container)
                ?: return@bind
            val root = view as ConstraintLayout
            missingId = R.id.view_status
            val viewStatus = ViewBindings.findChildViewById<View>(view, R.id.view_status) ?: return@bind
            val binding = ActivityPhoneLoginBinding(root, container, root, viewStatus)
            TraceLog.end("bind", "com/talbetix/soulu/login/databinding/ActivityPhoneLoginBinding")
            TraceLog.end("inflate", "com/talbetix/soulu/login/databinding/ActivityPhoneLoginBinding")
            TraceLog.end("inflate", "com/talbetix/soulu/login/databinding/ActivityPhoneLoginBinding")
            TraceLog.end("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/act/PhoneLoginActivity")
            return binding
        }
        val e = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        TraceLog.end("bind", "com/talbetix/soulu/login/databinding/ActivityPhoneLoginBinding")
        throw e
    }

    /**
     * Starts UserHonorDetailActivity with the fragment's param1 under the "user_id" extra and
     * returns Unit. requireContext throws IllegalStateException when the fragment is not attached,
     * so the activity start is never reached in that case.
     */
    private fun openHonorDetail(fragment: MeHonorFragment): Unit {
        TraceLog.begin("adapter_delegate\$lambda\$9\$lambda\$3", "com/talbetix/soulu/user/ui/me/MeHonorFragment")
        val context: Context = fragment.requireContext()
        val userId = fragment.param1
        TraceLog.begin("start", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity\$Companion")
        val intent = Intent(context, UserHonorDetailActivity::class.java).putExtra("user_id", userId)
        context.startActivity(intent)
        TraceLog.end("start", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity\$Companion")
        TraceLog.end("adapter_delegate\$lambda\$9\$lambda\$3", "com/talbetix/soulu/user/ui/me/MeHonorFragment")
        return Unit
    }

    /**
     * Inflates activity_profile_edit and walks its children in alphabetical order of id, except
     * that tv_name comes last, throwing on the first one missing. Several looked-up views, such as
     * the barrier, imageView, iv_arrow, iv_voice_line, iv_voice_play and many tv_ labels, are
     * required but not passed to the binding. The constructor takes the root plus thirty-three
     * children positionally, so a change to the binding class must keep this argument list in
     * step.
     */
    private fun profileEditBinding(activity: ProfileEditActivity): ActivityProfileEditBinding {
        TraceLog.begin("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
        val layoutInflater = activity.layoutInflater
        TraceLog.begin("inflate", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding")
        TraceLog.begin("inflate", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding")
        val view = layoutInflater.inflate(R.layout.activity_profile_edit, null, false)
        TraceLog.begin("bind", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding")
        var missingId = R.id.avatar
        run bind@{
            val avatar = ViewBindings.findChildViewById<CircleImageView>(view, R.id.avatar) ?: return@bind
            // The ids for barrier and content come from com.appsflyer.R; all the others come from
            // the app's R.
            missingId = com.appsflyer.R.id.barrier
            ViewBindings.findChildViewById<Barrier>(view, com.appsflyer.R.id.barrier) ?: return@bind
            missingId = R.id.basic_birth
            val basicBirth = ViewBindings.findChildViewById<MeSettingView>(view, R.id.basic_birth) ?: return@bind
            missingId = R.id.basic_name
            val basicName = ViewBindings.findChildViewById<MeSettingView>(view, R.id.basic_name) ?: return@bind
            missingId = R.id.basic_position
            val basicPosition = ViewBindings.findChildViewById<MeSettingView>(view, R.id.basic_position)
                ?: return@bind
            missingId = R.id.basic_social_tag
            val basicSocialTag = ViewBindings.findChildViewById<MeSettingView>(view, R.id.basic_social_tag)
                ?: return@bind
            missingId = R.id.cl_bio
            val clBio = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_bio) ?: return@bind
            missingId = R.id.cl_hobby
            val clHobby = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_hobby) ?: return@bind
            missingId = R.id.cl_photo_list
            val clPhotoList = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_photo_list)
                ?: return@bind
            missingId = R.id.cl_renzheng
            val clRenzheng = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_renzheng) ?: return@bind
            missingId = R.id.cl_voice_card
            val clVoiceCard = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_voice_card)
                ?: return@bind
            missingId = com.appsflyer.R.id.content
            val content = ViewBindings.findChildViewById<NestedScrollView>(view, com.appsflyer.R.id.content)
                ?: return@bind
            missingId = R.id.fl_has_voice
            val flHasVoice = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_has_voice) ?: return@bind
            missingId = R.id.imageView
            ViewBindings.findChildViewById<ImageView>(view, R.id.imageView) ?: return@bind
            missingId = R.id.iv_add_voice
            val ivAddVoice = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_add_voice) ?: return@bind
            missingId = R.id.iv_arrow
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_arrow) ?: return@bind
            missingId = R.id.iv_rezheng
            val ivRezheng = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_rezheng) ?: return@bind
            missingId = R.id.iv_voice_line
            ViewBindings.findChildViewById<ImageView>(view, R.id.iv_voice_line) ?: return@bind
            missingId = R.id.iv_voice_play
            ViewBindings.findChildViewById<ImageView>(view, R.id.iv_voice_play) ?: return@bind
            missingId = R.id.list_hobby
            val listHobby = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_hobby) ?: return@bind
            missingId = R.id.list_photo
            val listPhoto = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_photo) ?: return@bind
            missingId = R.id.list_question
            val listQuestion = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_question) ?: return@bind
            missingId = R.id.list_tag
            val listTag = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_tag) ?: return@bind
            missingId = R.id.task_basic_info
            val taskBasicInfo = ViewBindings.findChildViewById<UndoneTaskView>(view, R.id.task_basic_info)
                ?: return@bind
            missingId = R.id.task_bio
            val taskBio = ViewBindings.findChildViewById<UndoneTaskView>(view, R.id.task_bio) ?: return@bind
            missingId = R.id.task_hobby
            val taskHobby = ViewBindings.findChildViewById<UndoneTaskView>(view, R.id.task_hobby) ?: return@bind
            missingId = R.id.task_photo
            val taskPhoto = ViewBindings.findChildViewById<UndoneTaskView>(view, R.id.task_photo) ?: return@bind
            missingId = R.id.task_question
            val taskQuestion = ViewBindings.findChildViewById<UndoneTaskView>(view, R.id.task_question)
                ?: return@bind
            missingId = R.id.task_renzheng
            val taskRenzheng = ViewBindings.findChildViewById<UndoneTaskView>(view, R.id.task_renzheng)
                ?: return@bind
            missingId = R.id.task_tag
            val taskTag = ViewBindings.findChildViewById<UndoneTaskView>(view, R.id.task_tag) ?: return@bind
            missingId = R.id.task_voice
            val taskVoice = ViewBindings.findChildViewById<UndoneTaskView>(view, R.id.task_voice) ?: return@bind
            missingId = R.id.title_bar
            val titleBar = ViewBindings.findChildViewById<View>(view, R.id.title_bar) ?: return@bind
            // The title bar has to be a FrameLayout even though the binding does not keep it
            titleBar as FrameLayout
            missingId = R.id.tv_basic_info
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_basic_info) ?: return@bind
            missingId = R.id.tv_bio
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_bio) ?: return@bind
            missingId = R.id.tv_bio_et
            val tvBioEt = ViewBindings.findChildViewById<TextView>(view, R.id.tv_bio_et) ?: return@bind
            missingId = R.id.tv_duration
            val tvDuration = ViewBindings.findChildViewById<TextView>(view, R.id.tv_duration) ?: return@bind
            missingId = R.id.tv_hobby
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_hobby) ?: return@bind
            missingId = R.id.tv_photo
            val tvPhoto = ViewBindings.findChildViewById<TextView>(view, R.id.tv_photo) ?: return@bind
            missingId = R.id.tv_question
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_question) ?: return@bind
            missingId = R.id.tv_renzheng_tip
            val tvRenzhengTip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_renzheng_tip) ?: return@bind
            missingId = R.id.tv_renzheng_tip2
            val tvRenzhengTip2 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_renzheng_tip2)
                ?: return@bind
            missingId = R.id.tv_tag
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_tag) ?: return@bind
            missingId = R.id.tv_title_renzheng
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_renzheng) ?: return@bind
            missingId = R.id.tv_voice_card
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_voice_card) ?: return@bind
            missingId = R.id.tv_voice_tip
            val tvVoiceTip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_voice_tip) ?: return@bind
            // tv_name is checked after every other id, so a layout missing several views reports
            // tv_name only if everything before it was found.
            missingId = R.id.tv_name
            val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name) ?: return@bind
            // The root cast comes after every child check, so a wrongly typed root is noticed only
            // once all children exist.
            val root = view as ConstraintLayout
            val binding = ActivityProfileEditBinding(
                root,
                avatar, basicBirth, basicName, basicPosition, basicSocialTag,
                clBio, clHobby, clPhotoList, clRenzheng,
                clVoiceCard, content, flHasVoice, ivAddVoice, ivRezheng,
                listHobby, listPhoto, listQuestion, listTag, taskBasicInfo,
                taskBio, taskHobby, taskPhoto, taskQuestion, taskRenzheng,
                taskTag, taskVoice, tvBioEt, tvDuration, tvPhoto,
                tvRenzhengTip, tvRenzhengTip2, tvVoiceTip, tvName
            )
            TraceLog.end("bind", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding")
            TraceLog.end("inflate", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding")
            TraceLog.end("inflate", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding")
            TraceLog.end("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
            return binding
        }
        // The message names the first missing id in lookup order. For example, if every view up to
        // task_voice was found but task_voice is absent, the message gives task_voice's full
        // resource name.
        val e = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        TraceLog.end("bind", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding")
        throw e
    }
}
