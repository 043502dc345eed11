/*
 * Builds one of many per-screen values on demand, chosen by the integer type: view bindings, list
 * adapters, view-model factories and argument strings, plus one branch that starts a login flow
 * instead of building anything. Every branch casts receiver to the screen class that its type
 * expects, so each type must be paired with a receiver of that class. Hand-written binding
 * branches inflate a layout with no parent, look up each required child by id, and throw
 * NullPointerException naming the first missing id. Many branches wrap their work in TraceLog
 * begin/end pairs, which are closed in the reverse order they were opened.
 */
package app.ui.click

import android.support.v4.media.session.u5d4
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.analytics.LoginChannel
import app.login.helper.TikTokHelper
import app.trace.TraceLog
import app.ui.click2.LambdaDispatcher3

import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.databinding.FragmentRoomPasswordBinding
import com.talbetix.func.lantaren.databinding.FragmentSearchRoomBinding
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaMineFragment
import com.talbetix.func.lantaren.ui.cydelia.viewmodel.CydeLiaMineViewModel
import com.talbetix.func.lantaren.ui.search.SearchRoomFragment
import com.talbetix.func.lantaren.ui.setting.RoomPasswordFragment
import com.talbetix.func.lantaren.ui.setting.type.BaseRoomTypeFragment
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeListAdapter
import com.talbetix.game.BraraLioDialog2Fragment
import com.talbetix.game.fragment.GameCenterSubFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.databinding.FragmentTotalRankBinding
import com.talbetix.soulu.app.fragment.SouluTotalRankFragment
import com.talbetix.soulu.common.data.BraraLioBean
import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.home.databinding.DialogFragmentAgeRangeBinding
import com.talbetix.soulu.home.homeuser.HomeUserDataListAdapter
import com.talbetix.soulu.home.homeuser.HomeUserFragment
import com.talbetix.soulu.home.search.AgeRangeDialogFragment
import com.talbetix.soulu.login.act.BindPhoneActivity
import com.talbetix.soulu.login.act.HobbyActivity
import com.talbetix.soulu.login.act.HobbyViewModel
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.databinding.ActivityBindPhoneBinding
import com.talbetix.soulu.login.databinding.FragmentHobbyListBinding
import com.talbetix.soulu.login.databinding.FragmentPhoneCodeBinding
import com.talbetix.soulu.login.fragment.CountryCodeFragment
import com.talbetix.soulu.login.fragment.HobbyFragment
import com.talbetix.soulu.message.LittleNoteActivity
import com.talbetix.soulu.message.databinding.ActivityLittleNoteBinding
import com.talbetix.soulu.user.badges.UserBadgeListFragment
import com.talbetix.soulu.user.badges.adapter.UserBadgeAdapter
import com.talbetix.soulu.user.databinding.LayoutItemArrowSettingBinding
import com.talbetix.soulu.user.databinding.UserFragmentMateHisBinding
import com.talbetix.soulu.user.ui.FriendsFragment
import com.talbetix.soulu.user.ui.mate.MateHisFragment
import com.talbetix.soulu.user.ui.me.MeRelationFragment
import com.talbetix.soulu.user.ui.me.MeRelationFriendAdapter
import com.talbetix.soulu.user.ui.me.RealPersonVerifyActivity
import com.talbetix.soulu.user.ui.me.RealPersonVerifyViewModel
import com.talbetix.soulu.user.ui.setting.BindAccountFragment
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.FlowLayout
import com.talbetix.ui_component.widget.ProgressButton
import com.talbetix.ui_component.widget.SmsInputView
import com.talbetix.ui_component.widget.wheelPicker.WheelPicker
import com.talbetix.wallet.aristocracy.AristocracyFragment
import com.talbetix.wallet.aristocracy.AristocracyViewModel
import com.talbetix.wallet.databinding.ActivitySpecialOfferDialogBinding
import com.talbetix.wallet.databinding.FragmentCoinsBinding
import com.talbetix.wallet.fragment.ChannelsCoinsFragment
import com.talbetix.wallet.fragment.CoinsFragment
import com.talbetix.wallet.fragment.PayChannelFragment
import com.talbetix.wallet.fragment.SelectPayCountryDialogFragment
import com.talbetix.wallet.fragment.SpecialOfferDialogActivity
import com.talbetix.wallet.viewmodel.WalletViewModel
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetDiamondSuccessDialog
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.ConversationMenuFragment

/**
 * Lazy value initializer shared by several screens; [type] selects which value is built for [receiver].
 */
class LazyFieldDelegate(@JvmField val receiver: Any, @JvmField val type: Int) : () -> Any? {

    /**
     * Runs the branch chosen by type every time it is called; nothing here caches the result, so
     * any once-only behaviour must come from whatever holds this function. A type paired with the
     * wrong receiver fails with ClassCastException at the first cast, before any trace or
     * inflation. Types 0 to 28 have their own branches, and any other value, including negatives,
     * falls to the else branch. Results come back as Any?, so the caller casts them back to the
     * type its branch builds.
     */
    override fun invoke(): Any? {
        when (type) {
            // Builds the total-rank binding with its generated inflate inside one begin/end trace
            // pair. Both label arguments of each call are the results of the u69f_2.א calls shown.
            0 -> {
                val fragment = receiver as SouluTotalRankFragment
                TraceLog.beginTrace(
                    u69f_2.א("315YorlABfDZUlqjt08WyplbV6uySgOLjQ==\n", "vTc2xtAuYq8=\n"),
                    u69f_2.א("InYXht0Y5CoteFXa2gzuM254CtmaH/AnJnQfx8FW0Sk0dQ/92g3jKhN4FMLzC+MhLHwU3Q==\n",
                        "QRl6qbV5gkY=\n"))
                // The fragment's layoutInflater is used, so this branch needs the fragment
                // attached to its host when it runs.
                val binding = FragmentTotalRankBinding.inflate(fragment.layoutInflater)
                TraceLog.endTrace(
                    u69f_2.א("1AuJ0vcmUk/SB4vT+SlBdZIOhtv8LFQ0hg==\n", "tmLntp5INRA=\n"),
                    u69f_2.א("56usSQy6VAPope4VC65eGqulsRZLvUAO46mkCBD0YQDxqLQyC69TA9alrw0iqVMI6aGvEg==\n",
                        "hMTBZmTbMm8=\n"))
                return binding
            }
            // Returns the fragment's "refer" argument, or "H5" when there is no arguments bundle
            // or no such key. For example, arguments holding refer="task" give "task", while a
            // fragment created without arguments gives "H5". The result is never null.
            1 -> {
                TraceLog.beginTrace("refer_delegate\$lambda\$3", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                val refer = (receiver as TaskPopDialogFragment).let { fragment ->
                    fragment.arguments?.getString("refer") ?: "H5"
                }
                TraceLog.endTrace("refer_delegate\$lambda\$3", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                return refer
            }
            // Creates a new UserBadgeAdapter from the fragment and its type. The trace nesting is
            // adapter begin, getType begin, getType end, adapter end, so the read of type is
            // recorded inside the adapter section.
            2 -> {
                TraceLog.beginTrace("adapter_delegate\$lambda\$3",
                    "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                val adapter =
                    (receiver as UserBadgeListFragment).let { fragment ->
                        TraceLog.beginTrace("getType", "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                        val type = fragment.type
                        TraceLog.endTrace("getType", "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                        UserBadgeAdapter(fragment, type)
                    }
                TraceLog.endTrace("adapter_delegate\$lambda\$3",
                    "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                return adapter
            }
            // Reads the entry stored under "game_bank_2_info" without any trace calls.
            3 -> {
                // The result is null when there are no arguments, no entry, or an entry that is
                // not a BraraLioBean; the safe cast never throws.
                return (receiver as BraraLioDialog2Fragment).arguments?.getSerializable(
                    "game_bank_2_info") as? BraraLioBean
            }
            // Delegates to the dialog's createBinding, passing the dialog itself. No trace is
            // recorded around this call here.
            4 -> {
                return GetDiamondSuccessDialog.createBinding(receiver as GetDiamondSuccessDialog)
            }
            // Passes the fragment to ConversationMenuFragment.و and returns that result unchanged.
            5 -> {
                return ConversationMenuFragment.و(receiver as ConversationMenuFragment)
            }
            // requireParentFragment throws IllegalStateException when this fragment has no parent
            // fragment, so this value may only be read while the fragment is nested in another
            // fragment.
            6 -> {
                return (receiver as GameCenterSubFragment).requireParentFragment()
            }
            7 -> {
                // Hand-written bind of activity_little_note, traced as a delegate section that
                // contains two inflate sections, which in turn contain a bind section.
                val activity = receiver as LittleNoteActivity
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/message/LittleNoteActivity")
                val inflater = activity.layoutInflater
                // The inflate section is begun twice here and ended twice after binding, so the
                // begin and end counts match on the success path.
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding")
                // Inflated with a null parent and attachToRoot false, so the root view is returned
                // detached and is not added to any view group here.
                val rootView = inflater.inflate(R.layout.activity_little_note, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding")
                // id of the view being looked up, reported when it is missing
                var missingId = R.id.coin_person_tv
                // Each lookup first stores its id in missingId, and the block returns null at the
                // first absent view, so missingId always names the first missing id. For example,
                // if coin_person_tv and confirm_btn are found but edit_lay is not, missingId holds
                // R.id.edit_lay and the exception message reports that resource name.
                val binding = run bind@{
                    val coinPersonTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.coin_person_tv)
                        ?: return@bind null
                    missingId = R.id.confirm_btn
                    val confirmBtn = ViewBindings.findChildViewById<TextView>(rootView, R.id.confirm_btn)
                        ?: return@bind null
                    missingId = R.id.edit_lay
                    // edit_lay, little_note_s_tv, little_note_tv and speed_dating_tv must be
                    // present but are not passed to the binding. A layout without any one of them
                    // still makes the whole bind fail.
                    ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.edit_lay) ?: return@bind null
                    missingId = R.id.edit_v
                    val editV = ViewBindings.findChildViewById<AppCompatEditText>(rootView, R.id.edit_v)
                        ?: return@bind null
                    missingId = R.id.iv_back
                    val ivBack = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_back)
                        ?: return@bind null
                    missingId = R.id.little_note_btn
                    val littleNoteBtn = ViewBindings.findChildViewById<TextView>(rootView, R.id.little_note_btn)
                        ?: return@bind null
                    missingId = R.id.little_note_list
                    val littleNoteList = ViewBindings.findChildViewById<FlowLayout>(rootView, R.id.little_note_list)
                        ?: return@bind null
                    missingId = R.id.little_note_s_tv
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.little_note_s_tv) ?: return@bind null
                    missingId = R.id.little_note_tv
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.little_note_tv) ?: return@bind null
                    missingId = R.id.num_select_lay
                    val numSelectLay = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.num_select_lay)
                        ?: return@bind null
                    missingId = R.id.picker_v
                    val pickerV = ViewBindings.findChildViewById<NumberPicker>(rootView, R.id.picker_v)
                        ?: return@bind null
                    missingId = R.id.select_num_lay
                    val selectNumLay = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.select_num_lay)
                        ?: return@bind null
                    missingId = R.id.select_num_tv
                    val selectNumTv = ViewBindings.findChildViewById<TextView>(rootView, R.id.select_num_tv)
                        ?: return@bind null
                    missingId = R.id.speed_dating_tv
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.speed_dating_tv) ?: return@bind null
                    // The root is cast to ConstraintLayout only after every child check has
                    // passed, so changing the layout's root type throws ClassCastException here
                    // and not NullPointerException.
                    ActivityLittleNoteBinding(rootView as ConstraintLayout,
                        coinPersonTv, confirmBtn, editV, ivBack, littleNoteBtn,
                        littleNoteList, numSelectLay, pickerV, selectNumLay, selectNumTv)
                }
                // On this failure path only the bind section is ended before the exception
                // propagates. The two inflate sections and the delegate section stay unended.
                if (binding == null) {
                    val e = NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
                    TraceLog.endTrace("bind", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding")
                    throw e
                }
                // The end calls run in the reverse order of the begins: bind, inflate, inflate,
                // then the delegate section.
                TraceLog.endTrace("bind", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding")
                TraceLog.endTrace("inflate", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding")
                TraceLog.endTrace("inflate", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding")
                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/message/LittleNoteActivity")
                return binding
            }
            8 -> {
                val fragment = receiver as HomeUserFragment
                // Builds the home user list adapter from the fragment's refer value and its
                // showStyle. Only the showStyle read gets its own nested trace pair.
                TraceLog.beginTrace("dataAdapter_delegate\$lambda\$8", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                val listType = fragment.refer
                TraceLog.beginTrace("getShowStyle", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                val showStyle = fragment.showStyle
                TraceLog.endTrace("getShowStyle", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                // The callback handed to the adapter is a LambdaDispatcher3 built over the
                // fragment with selector 4. What it runs is decided inside that class.
                val callback = LambdaDispatcher3(fragment, 4)
                val adapter = HomeUserDataListAdapter(listType, showStyle, callback)
                TraceLog.endTrace("dataAdapter_delegate\$lambda\$8", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                return adapter
            }
            // The factory receives the computed value, not the Lazy itself. Because a Lazy
            // computes its value only once, later reads of roomIdLazy give the same value this
            // factory was built with.
            9 -> {
                // Reading roomIdLazy.value forces that value before the factory is built.
                return (receiver as CydeLiaMineFragment).let { fragment ->
                    fragment.roomIdLazy
                }.let { roomIdLazy ->
                    roomIdLazy.value
                }.let { entry ->
                    CydeLiaMineViewModel.Factory(entry)
                }
            }
            10 -> {
                // Same hand-written bind pattern and trace nesting as type 7, here for
                // dialog_fragment_age_range.
                val fragment = receiver as AgeRangeDialogFragment
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/search/AgeRangeDialogFragment")
                val inflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding")
                val rootView = inflater.inflate(R.layout.dialog_fragment_age_range, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding")
                // id of the view being looked up, reported when it is missing
                var missingId = R.id.iv_bg
                // iv_bg is checked first but is not kept in the binding. A missing iv_bg still
                // aborts the bind, and R.id.iv_bg is the id reported.
                val binding = run bind@{
                    ViewBindings.findChildViewById<CircleImageView>(rootView, R.id.iv_bg) ?: return@bind null
                    missingId = R.id.picker_max
                    val pickerMax = ViewBindings.findChildViewById<WheelPicker>(rootView, R.id.picker_max)
                        ?: return@bind null
                    missingId = R.id.picker_min
                    val pickerMin = ViewBindings.findChildViewById<WheelPicker>(rootView, R.id.picker_min)
                        ?: return@bind null
                    missingId = R.id.tv_cancel
                    val tvCancel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_cancel)
                        ?: return@bind null
                    missingId = R.id.tv_confirm
                    val tvConfirm = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_confirm)
                        ?: return@bind null
                    // The constructor takes tvConfirm before tvCancel, the reverse of the lookup
                    // order. The argument order has to follow the binding's constructor, not the
                    // order of the lookups.
                    DialogFragmentAgeRangeBinding(rootView as ConstraintLayout,
                        pickerMax, pickerMin, tvConfirm, tvCancel)
                }
                // As in type 7, only the bind section is ended before the exception propagates.
                if (binding == null) {
                    val e = NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
                    TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding")
                    throw e
                }
                TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding")
                TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding")
                TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding")
                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/search/AgeRangeDialogFragment")
                return binding
            }
            11 -> {
                // Returns the "userId" argument or an empty string. The getString default covers a
                // missing key or an explicitly stored null, and the elvis covers a fragment with
                // no arguments bundle, so the result is never null.
                TraceLog.beginTrace("userId_delegate\$lambda\$0",
                    "com/talbetix/soulu/user/ui/FriendsFragment")
                val userId = (receiver as FriendsFragment).let { fragment ->
                    fragment.arguments?.getString("userId", "") ?: ""
                }
                TraceLog.endTrace("userId_delegate\$lambda\$0",
                    "com/talbetix/soulu/user/ui/FriendsFragment")
                return userId
            }
            12 -> {
                // Binds fragment_search_room with no trace calls. Its single required child,
                // rv_room_list, is checked inline, and a missing one throws at once with its
                // resource name.
                return (receiver as SearchRoomFragment).let { fragment ->
                    val inflater = fragment.layoutInflater
                    val rootView = inflater.inflate(R.layout.fragment_search_room, null, false)
                    val rvRoomList = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_room_list)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rv_room_list)}")
                    // The root is cast to FrameLayout, so the layout's root element must stay a
                    // FrameLayout.
                    FragmentSearchRoomBinding(rootView as FrameLayout, rvRoomList)
                }
            }
            13 -> {
                // Each required view throws on its own line when it is missing. The first absent
                // view in the order btn_next, iv_close, sms, tv_title is the one reported.
                return (receiver as RoomPasswordFragment).let { fragment ->
                    val inflater = fragment.layoutInflater
                    val rootView = inflater.inflate(R.layout.fragment_room_password, null, false)
                    val btnNext = ViewBindings.findChildViewById<ProgressButton>(rootView, R.id.btn_next)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_next)}")
                    val ivClose = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_close)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iv_close)}")
                    val sms = ViewBindings.findChildViewById<SmsInputView>(rootView, R.id.sms)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sms)}")
                    // tv_title must be present but is not stored in the binding.
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_title)}")
                    FragmentRoomPasswordBinding(rootView as ConstraintLayout,
                        btnNext,
                        ivClose,
                        sms)
                }
            }
            14 -> {
                // Binds activity_bind_phone with the same trace nesting as type 7. Its single
                // required child is looked up by an id from com.appsflyer.R rather than the app's
                // own R.
                val activity = receiver as BindPhoneActivity
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/act/BindPhoneActivity")
                val inflater = activity.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding")
                val rootView = inflater.inflate(R.layout.activity_bind_phone, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding")
                val container = ViewBindings.findChildViewById<FrameLayout>(rootView, com.appsflyer.R.id.container)
                // When container is absent, only the bind section is ended before the exception
                // propagates.
                if (container == null) {
                    val e = NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.appsflyer.R.id.container))
                    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding")
                    throw e
                }
                val binding = ActivityBindPhoneBinding(rootView as ConstraintLayout, container)
                TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding")
                TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding")
                TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityBindPhoneBinding")
                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/act/BindPhoneActivity")
                return binding
            }
            15 -> {
                // Builds a HobbyViewModel.Factory from the activity's selectedIds and editMode,
                // using the values they hold at the moment this runs.
                TraceLog.beginTrace("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/login/act/HobbyActivity")
                val factory = (receiver as HobbyActivity).let { activity ->
                    HobbyViewModel.Factory(activity.selectedIds, activity.editMode)
                }
                TraceLog.endTrace("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/login/act/HobbyActivity")
                return factory
            }
            16 -> {
                // This branch performs an action rather than building a value, and returns Unit
                // only because invoke must return something. First it builds a record through
                // u5d4.ה, sets the login channel value as extra1 and "success" as the action
                // parameter, and calls send().
                val activity = receiver as LoginActivity
                u5d4.ה("onTiktokClick\$lambda\$24",
                    "com/talbetix/soulu/login/act/LoginActivity", "register_loginchannel_click")
                    .extra1(LoginChannel.TIKTOK.value).actionParam("success").send()
                // Starts the login with the activity. The result is passed to a LambdaDispatcher3
                // built over the same activity with selector 10.
                TikTokHelper.login(activity) { LambdaDispatcher3(activity, 10).invoke(it) }
                TraceLog.endTrace("onTiktokClick\$lambda\$24", "com/talbetix/soulu/login/act/LoginActivity")
                return Unit
            }
            17 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // The factory receives the activity's application object, not the activity.
                return (receiver as AristocracyFragment).let { fragment ->
                    fragment.requireActivity()
                }.let { activity ->
                    activity.application
                }.let { application ->
                    AristocracyViewModel.Factory(application)
                }
            }
            18 -> {
                // Binds user_fragment_mate_his with the same trace nesting as type 7. The root
                // must be a LinearLayout, and the only required child is srrv.
                val fragment = receiver as MateHisFragment
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/mate/MateHisFragment")
                val inflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding")
                val rootView = inflater.inflate(R.layout.user_fragment_mate_his, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding")
                val srrv = ViewBindings.findChildViewById<SweetRefreshRecyclerView>(rootView, R.id.srrv)
                // When srrv is absent, only the bind section is ended before the exception
                // propagates.
                if (srrv == null) {
                    val e = NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.srrv))
                    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding")
                    throw e
                }
                val binding = UserFragmentMateHisBinding(rootView as LinearLayout, srrv)
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding")
                TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding")
                TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/UserFragmentMateHisBinding")
                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/mate/MateHisFragment")
                return binding
            }
            19 -> {
                TraceLog.beginTrace("relationFriendAdapter_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/me/MeRelationFragment")
                // The adapter receives a bound reference to onFriendCardClick, so it holds a
                // reference to this particular fragment instance.
                val adapter = MeRelationFriendAdapter((receiver as MeRelationFragment).let { fragment ->
                    fragment::onFriendCardClick
                })
                TraceLog.endTrace("relationFriendAdapter_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/me/MeRelationFragment")
                return adapter
            }
            20 -> {
                TraceLog.beginTrace("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                // The factory gets the activity's referer value as it stands when this branch
                // runs.
                val factory = (receiver as RealPersonVerifyActivity).let { activity ->
                    activity.referer
                }.let { referer ->
                    RealPersonVerifyViewModel.Factory(referer)
                }
                TraceLog.endTrace("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                return factory
            }
            21 -> {
                // Builds a new adapter for the fragment on each call, with no trace.
                return RoomTypeListAdapter(receiver as BaseRoomTypeFragment)
            }
            22 -> {
                // Builds a WalletViewModel.Factory from the fragment's refer value, with no trace.
                return (receiver as ChannelsCoinsFragment).let { fragment ->
                    fragment.refer
                }.let { refer ->
                    WalletViewModel.Factory(refer)
                }
            }
            23 -> {
                // Binds fragment_coins without traces. list, progress and coin_bottom_layout are
                // checked in that order, and the first missing one throws with its resource name.
                return (receiver as CoinsFragment).let { fragment ->
                    val inflater = fragment.layoutInflater
                    val rootView = inflater.inflate(R.layout.fragment_coins, null, false)
                    val list = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.list)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.list)}")
                    val progress = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progress)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                            R.id.progress)}")
                    val coinBottomLayout = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.coin_bottom_layout)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                            R.id.coin_bottom_layout)}")
                    FragmentCoinsBinding(rootView as ConstraintLayout, list, progress, coinBottomLayout)
                }
            }
            24 -> {
                // Returns whatever getPayChannel on the fragment's payChannelViewModel gives at
                // call time.
                return (receiver as PayChannelFragment).payChannelViewModel.getPayChannel()
            }
            25 -> {
                // Returns the "refer" argument, or null when there is no arguments bundle or no
                // such key. Unlike type 1, there is no default value here.
                return (receiver as SelectPayCountryDialogFragment).arguments?.getString("refer")
            }
            26 -> {
                // Binds activity_special_offer_dialog without traces. A missing view makes the run
                // block yield null, and the elvis after it throws with the id last stored in
                // missingId.
                val activity = receiver as SpecialOfferDialogActivity
                val rootView = activity.layoutInflater.inflate(R.layout.activity_special_offer_dialog, null, false)
                // id of the view being looked up, reported when it is missing
                var missingId = R.id.cl_container
                val binding = run bind@{
                    val clContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.cl_container)
                        ?: return@bind null
                    // iv_bg_bg, ll_money, ll_rate and ll_time must be present but are not stored
                    // in the binding.
                    missingId = R.id.iv_bg_bg
                    ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_bg_bg) ?: return@bind null
                    missingId = R.id.ll_money
                    ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_money) ?: return@bind null
                    missingId = R.id.ll_rate
                    ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_rate) ?: return@bind null
                    missingId = R.id.ll_time
                    ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_time) ?: return@bind null
                    missingId = R.id.recycle_view
                    val recycleView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycle_view)
                        ?: return@bind null
                    missingId = R.id.tv_btn
                    val tvBtn = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_btn) ?: return@bind null
                    missingId = R.id.tv_coins
                    val tvCoins = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_coins) ?: return@bind null
                    missingId = R.id.tv_hour
                    val tvHour = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_hour) ?: return@bind null
                    missingId = R.id.tv_min
                    val tvMin = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_min) ?: return@bind null
                    missingId = R.id.tv_rate
                    val tvRate = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_rate) ?: return@bind null
                    missingId = R.id.tv_sec
                    val tvSec = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_sec) ?: return@bind null
                    missingId = R.id.view_bg
                    val viewBg = ViewBindings.findChildViewById<View>(rootView, R.id.view_bg) ?: return@bind null
                    // The root is cast to LinearLayout, while cl_container, the first child
                    // checked, is a ConstraintLayout.
                    ActivitySpecialOfferDialogBinding(rootView as LinearLayout,
                        clContainer, recycleView, tvBtn, tvCoins, tvHour,
                        tvMin, tvRate, tvSec, viewBg)
                }
                return binding
                    ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
            }
            27 -> {
                // Uses the generated FragmentPhoneCodeBinding.inflate with the fragment's
                // layoutInflater, inside a single trace pair.
                TraceLog.beginTrace("binding_delegate\$lambda\$3", "com/talbetix/soulu/login/fragment/CountryCodeFragment")
                val binding = (receiver as CountryCodeFragment).let { fragment ->
                    FragmentPhoneCodeBinding.inflate(fragment.layoutInflater)
                }
                TraceLog.endTrace("binding_delegate\$lambda\$3", "com/talbetix/soulu/login/fragment/CountryCodeFragment")
                return binding
            }
            28 -> {
                // Binds fragment_hobby_list with the same trace nesting as type 7. Only list is
                // kept in the binding; tv_ and tv_1 must be present but are not stored.
                val fragment = receiver as HobbyFragment
                TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/fragment/HobbyFragment")
                val inflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentHobbyListBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentHobbyListBinding")
                val rootView = inflater.inflate(R.layout.fragment_hobby_list, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/FragmentHobbyListBinding")
                // id of the view being looked up, reported when it is missing
                var missingId = R.id.list
                val binding = run bind@{
                    val list = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.list) ?: return@bind null
                    missingId = R.id.tv_
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_) ?: return@bind null
                    missingId = R.id.tv_1
                    ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_1) ?: return@bind null
                    FragmentHobbyListBinding(rootView as ConstraintLayout, list)
                }
                // Only the bind section is ended before the exception propagates.
                if (binding == null) {
                    val e = NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
                    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/FragmentHobbyListBinding")
                    throw e
                }
                TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/FragmentHobbyListBinding")
                TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentHobbyListBinding")
                TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentHobbyListBinding")
                TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/fragment/HobbyFragment")
                return binding
            }
            else -> {
                // Reached for any type outside 0 to 28. Unlike the other binding branches, it
                // takes its inflater from the fragment's context, and each call yields a separate
                // binding that is not attached to any parent.
                TraceLog.beginTrace("bindFacebookAccountBinding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
                val binding = (receiver as BindAccountFragment).let { fragment ->
                    LayoutItemArrowSettingBinding.inflate(LayoutInflater.from(fragment.context))
                }
                TraceLog.endTrace("bindFacebookAccountBinding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
                return binding
            }
        }
    }
}
