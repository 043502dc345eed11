/*
 * Builds, on demand, the objects that a set of fragments, dialogs, a view holder and a few plain
 * objects need: view bindings, list adapters, values read from fragment arguments, a view-model
 * factory, a media source factory, a call session and an update manager. Some branches instead run
 * a click action and return Unit. Each instance pairs an owner with a numeric selector, and
 * calling it runs the one branch of invoke that the selector picks, after casting the owner to the
 * type that branch expects. Because the class implements Function0<Any?>, an instance can be
 * passed wherever a () -> Any? is expected, and the caller casts the untyped result to the
 * concrete type. Many branches wrap their work in nested TraceLog.beginTrace/endTrace pairs. The
 * hand-written binding branches check each required child view in a fixed order before building
 * the binding object, and throw on the first one that is missing.
 */
package app.ui.click2

import android.support.v4.media.u5d1_2
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.bus.UIBusServiceImpl
import app.custommsg.LordeNiaData
import app.delegate.DelegateLambda
import app.dispatch.CallbackDispatcher
import app.trace.TraceLog
import app.tip.layout.ChatCallSession
import app.update.InAppUpdateManager
import app.util.LanguageHelper
import app.util.SpProvider
import com.talbetix.admob.RegisterRewardedAdDialogFragment
import com.talbetix.func.gonghui.databinding.ItemGuildApplyUserBinding
import com.talbetix.func.gonghui.ui.apply.ApplyUserViewHolder
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.updateapp.AppUpdateHandleImpl
import com.talbetix.func.updateapp.UpdateCheckCallback
import com.talbetix.func.lantaren.ui.setting.RoomBagFragment
import com.talbetix.func.lantaren.ui.widget.WordsInputDialog
import com.talbetix.func.lantaren.databinding.DialogWordsInputBinding
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentImChatMenuBinding
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentCustomChatVoiceEditBinding
import com.tencent.qcloud.tuikit.tuiconversation.databinding.FragmentConversationMenuBinding
import com.talbetix.game.GameDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.BottomDialogThirdBindBinding
import com.talbetix.soulu.common.databinding.FragmentTaskGuildBinding
import com.talbetix.soulu.common.dialog.PrivilegeGiftDialog
import com.talbetix.soulu.common.emoji.EmojiListFragment
import com.talbetix.soulu.common.fragment.TaskGuildFragment
import com.talbetix.soulu.common.packet.LordeNiaDetailBottomSheetDialogFragment
import com.talbetix.soulu.common.packet.list.detail.LordeNiaDetailList
import com.talbetix.soulu.common.player.SimpleExoPlayerImpl
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.common.widget.GradientColorTextView
import com.talbetix.soulu.common.widget.ThirdBindGuideFragment
import com.talbetix.soulu.common.widget.active.ActiveFragment
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.home.databinding.DialogFragmentTaskPopBinding
import com.talbetix.soulu.home.databinding.TaskTomorrowItemBinding
import com.talbetix.soulu.message.fragment.CallRecordFragment
import com.talbetix.soulu.message.fragment.list.CallRecordAdapter
import com.talbetix.soulu.calvofen.databinding.FragmentSuperMatchDialogBinding
import com.talbetix.soulu.calvofen.dialog.GiftAndEquipmentListFragment
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment
import com.talbetix.soulu.calvofen.widght.SuperMatchPrizeNumber
import com.talbetix.soulu.user.databinding.UserFragmentMateDataBinding
import com.talbetix.soulu.user.ui.UserRoomInfoFragment
import com.talbetix.soulu.user.ui.identity.IdentityListAdapter
import com.talbetix.soulu.user.ui.identity.IdentityListFragment
import com.talbetix.soulu.user.ui.mate.MateDataFragment
import com.talbetix.soulu.user.ui.me.HonorInformationAdapter
import com.talbetix.soulu.user.ui.me.MeHonorFragment
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment
import com.talbetix.soulu.user.ui.setting.SettingFragment
import com.talbetix.ui_component.widget.FlowLayout
import com.talbetix.ui_component.widget.ProgressButton
import com.talbetix.wallet.adapter.CoinSellersAdapter
import com.talbetix.wallet.fragment.coinseller.Record
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qcloud.tuikit.tuichat.ui.page.IMChatMenuDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.LuckyStarInviteFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.ConversationMenuFragment

/**
 * Shared lazy initializers and callbacks of several screens; [clicker] selects which one
 * [invoke] runs for [owner].
 */
class LazyInitDispatcher2(val owner: Any?, val clicker: Int) : Function0<Any?> {
    /**
     * Nothing here caches a result: each call re-runs the selected branch and builds a new
     * binding, adapter or factory, so a caller that needs one instance per owner must keep the
     * first result. Every branch starts by casting owner with as. A null owner, or an owner of a
     * different type than the branch expects, makes the call throw before any work is done. The
     * declared result is Any?, and several branches return null when input is missing, so callers
     * must both cast and null-check.
     */
    override fun invoke(): Any? {
        // Selectors 0 through 28 each have their own branch. Any other value falls into else,
        // including negative numbers, and else treats owner as an update handler; for example,
        // clicker 29 and clicker -1 both reach it.
        return when (clicker) {
            // Hand-written equivalent of a view-binding bind: it inflates the task pop-up layout,
            // finds each required child by id, and either returns a DialogFragmentTaskPopBinding
            // or throws a NullPointerException that names the first missing view.
            0 -> {
                // A bare cast used as a statement: it checks the type and smart-casts owner to
                // TaskPopDialogFragment for the rest of the branch. An owner of another type
                // throws here, before anything is inflated.
                owner as TaskPopDialogFragment
                // The outer trace opens before inflation and, on the success path, closes last.
                // The two inflate sections and the bind section nest inside it and close in the
                // reverse of the order they opened.
                TraceLog.beginTrace(
                    "binding_delegate\$lambda\$1",
                    "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment"
                )
                val layoutInflater = owner.layoutInflater
                TraceLog.beginTrace(
                    "inflate",
                    "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding"
                )
                TraceLog.beginTrace(
                    "inflate",
                    "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding"
                )
                // Inflated with a null parent and attachToRoot false, so the returned view is the
                // layout's root itself and is not attached anywhere. Layout parameters that depend
                // on a parent are not applied, and the fragment must place the root in its own
                // hierarchy.
                var view = layoutInflater.inflate(R.layout.dialog_fragment_task_pop, null, false)
                TraceLog.beginTrace(
                    "bind",
                    "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding"
                )
                // Id of the first required view that is missing, reported in the exception below
                var i = R.id.ad_tag_image
                // findChildViewById searches the descendants of view and returns null when none of
                // them has the id. A null result is what routes control out of the nested ifs and
                // down to the error path after them.
                val adTagImage = ViewBindings.findChildViewById<ImageView>(view, R.id.ad_tag_image)
                if (adTagImage != null) {
                    // Before each lookup, i moves to the id that is about to be searched. If that
                    // lookup fails, control leaves every enclosing if with i still naming this
                    // view; for example, a missing barrier leaves i equal to
                    // com.appsflyer.R.id.barrier.
                    i = com.appsflyer.R.id.barrier
                    // The barrier is only checked for presence; its reference is not kept and is
                    // not passed to the binding. The same holds for cl_content, fl_cover, iv_111,
                    // ll_tomorrow, tv_, tv_signs and tv_signs1: the layout must contain them, but
                    // the binding exposes none of them.
                    if (ViewBindings.findChildViewById<Barrier>(view, com.appsflyer.R.id.barrier) != null) {
                        i = R.id.cl_content
                        // The id comes from the app's R class, like most ids in this branch. Only
                        // the barrier id comes from com.appsflyer.R, so that lookup matches only
                        // if the inflated layout uses that same id value.
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_content) != null) {
                            i = R.id.cl_tomorrow
                            val clTomorrow = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_tomorrow)
                            if (clTomorrow != null) {
                                i = R.id.coin_num
                                val coinNum = ViewBindings.findChildViewById<TextView>(view, R.id.coin_num)
                                if (coinNum != null) {
                                    i = R.id.fl_content
                                    // fl_content and fl_content_result are both looked up as
                                    // ConstraintLayout despite their prefix. The type argument
                                    // only sets the static type of the result; the lookup itself
                                    // matches on id alone.
                                    val flContent = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.fl_content)
                                    if (flContent != null) {
                                        i = R.id.fl_content_result
                                        val flContentResult = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.fl_content_result)
                                        if (flContentResult != null) {
                                            i = R.id.fl_cover
                                            // fl_cover is looked up as a LinearLayout but, like
                                            // the barrier, it is only required to exist and is
                                            // then dropped.
                                            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.fl_cover) != null) {
                                                i = R.id.fl_miss
                                                val flMiss = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_miss)
                                                if (flMiss != null) {
                                                    i = R.id.fl_tasks
                                                    // fl_tasks is a FlowLayout, a custom widget from the
                                                    // ui_component module. It is kept so the binding can
                                                    // expose it.
                                                    val flTasks = ViewBindings.findChildViewById<FlowLayout>(view, R.id.fl_tasks)
                                                    if (flTasks != null) {
                                                        i = R.id.iv_111
                                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.iv_111) != null) {
                                                            i = R.id.iv_close
                                                            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
                                                            if (ivClose != null) {
                                                                i = R.id.iv_gift
                                                                val ivGift = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_gift)
                                                                if (ivGift != null) {
                                                                    i = R.id.ll_tomorrow
                                                                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.ll_tomorrow) != null) {
                                                                        i = R.id.rewardedAd_button
                                                                        // rewardedAd_button is a LinearLayout, not a Button.
                                                                        // It is kept for the binding.
                                                                        val rewardedAdButton = ViewBindings.findChildViewById<LinearLayout>(view, R.id.rewardedAd_button)
                                                                        if (rewardedAdButton != null) {
                                                                            i = R.id.tomorrow1
                                                                            val tomorrow1 = ViewBindings.findChildViewById<View>(view, R.id.tomorrow1)
                                                                            if (tomorrow1 != null) {
                                                                                // Each of the five tomorrow views is wrapped in its
                                                                                // own TaskTomorrowItemBinding as soon as it is
                                                                                // found, so the outer binding receives five nested
                                                                                // bindings rather than raw views. An error raised
                                                                                // inside one of these bind calls comes from that
                                                                                // call, not from the missing-id path of this branch.
                                                                                val bind = TaskTomorrowItemBinding.bind(tomorrow1)
                                                                                i = R.id.tomorrow2
                                                                                val tomorrow2 = ViewBindings.findChildViewById<View>(view, R.id.tomorrow2)
                                                                                if (tomorrow2 != null) {
                                                                                    val bind2 = TaskTomorrowItemBinding.bind(tomorrow2)
                                                                                    i = R.id.tomorrow3
                                                                                    val tomorrow3 = ViewBindings.findChildViewById<View>(view, R.id.tomorrow3)
                                                                                    if (tomorrow3 != null) {
                                                                                        val bind3 = TaskTomorrowItemBinding.bind(tomorrow3)
                                                                                        i = R.id.tomorrow4
                                                                                        val tomorrow4 = ViewBindings.findChildViewById<View>(view, R.id.tomorrow4)
                                                                                        if (tomorrow4 != null) {
                                                                                            val bind4 = TaskTomorrowItemBinding.bind(tomorrow4)
                                                                                            i = R.id.tomorrow5
                                                                                            val tomorrow5 = ViewBindings.findChildViewById<View>(view, R.id.tomorrow5)
                                                                                            if (tomorrow5 != null) {
                                                                                                val bind5 = TaskTomorrowItemBinding.bind(tomorrow5)
                                                                                                i = R.id.tv_
                                                                                                // The view with id tv_ is required but not kept. If
                                                                                                // it is missing, the message built below reports
                                                                                                // tv_.
                                                                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_) != null) {
                                                                                                    i = R.id.tv_center
                                                                                                    val tvCenter = ViewBindings.findChildViewById<TextView>(view, R.id.tv_center)
                                                                                                    if (tvCenter != null) {
                                                                                                        i = R.id.tv_sign_in
                                                                                                        // The two sign-in views are ProgressButton widgets
                                                                                                        // and are both kept. Their matching tv_signs and
                                                                                                        // tv_signs1 labels below are only checked for
                                                                                                        // presence.
                                                                                                        val tvSignIn = ViewBindings.findChildViewById<ProgressButton>(view, R.id.tv_sign_in)
                                                                                                        if (tvSignIn != null) {
                                                                                                            i = R.id.tv_sign_in1
                                                                                                            val tvSignIn1 = ViewBindings.findChildViewById<ProgressButton>(view, R.id.tv_sign_in1)
                                                                                                            if (tvSignIn1 != null) {
                                                                                                                i = R.id.tv_signs
                                                                                                                if (ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_signs) != null) {
                                                                                                                    i = R.id.tv_signs1
                                                                                                                    if (ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_signs1) != null) {
                                                                                                                        i = R.id.tv_vip
                                                                                                                        val vip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_vip)
                                                                                                                        if (vip != null) {
                                                                                                                            i = R.id.tv_vip1
                                                                                                                            val vip1 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_vip1)
                                                                                                                            if (vip1 != null) {
                                                                                                                                i = R.id.v1
                                                                                                                                // v1 and v2 are looked up as plain View, so any
                                                                                                                                // widget class with these ids satisfies the check.
                                                                                                                                val v1 = ViewBindings.findChildViewById<View>(view, R.id.v1)
                                                                                                                                if (v1 != null) {
                                                                                                                                    i = R.id.v2
                                                                                                                                    val v2 = ViewBindings.findChildViewById<View>(view, R.id.v2)
                                                                                                                                    if (v2 != null) {
                                                                                                                                        // The binding receives the root, cast to
                                                                                                                                        // ConstraintLayout, plus the 22 kept views and
                                                                                                                                        // nested bindings, all passed by position. If the
                                                                                                                                        // layout's root has another class, this cast throws
                                                                                                                                        // even though every lookup succeeded. Reordering
                                                                                                                                        // arguments of the same type would silently swap
                                                                                                                                        // views.
                                                                                                                                        val binding =
                                                                                                                                            DialogFragmentTaskPopBinding(
                                                                                                                                                view as ConstraintLayout,
                                                                                                                                                adTagImage,
                                                                                                                                                clTomorrow,
                                                                                                                                                coinNum,
                                                                                                                                                flContent,
                                                                                                                                                flContentResult,
                                                                                                                                                flMiss,
                                                                                                                                                flTasks,
                                                                                                                                                ivClose,
                                                                                                                                                ivGift,
                                                                                                                                                rewardedAdButton,
                                                                                                                                                bind,
                                                                                                                                                bind2,
                                                                                                                                                bind3,
                                                                                                                                                bind4,
                                                                                                                                                bind5,
                                                                                                                                                tvCenter,
                                                                                                                                                tvSignIn,
                                                                                                                                                tvSignIn1,
                                                                                                                                                vip,
                                                                                                                                                vip1,
                                                                                                                                                v1,
                                                                                                                                                v2
                                                                                                                                            )
                                                                                                                                        // The success path closes the four traces in reverse
                                                                                                                                        // order of opening: bind, the two inflate sections,
                                                                                                                                        // then the delegate section opened at the start of
                                                                                                                                        // the branch.
                                                                                                                                        TraceLog.endTrace(
                                                                                                                                            "bind",
                                                                                                                                            "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding"
                                                                                                                                        )
                                                                                                                                        TraceLog.endTrace(
                                                                                                                                            "inflate",
                                                                                                                                            "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding"
                                                                                                                                        )
                                                                                                                                        TraceLog.endTrace(
                                                                                                                                            "inflate",
                                                                                                                                            "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding"
                                                                                                                                        )
                                                                                                                                        TraceLog.endTrace(
                                                                                                                                            "binding_delegate\$lambda\$1",
                                                                                                                                            "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment"
                                                                                                                                        )
                                                                                                                                        // return exits invoke from inside the when, skipping
                                                                                                                                        // the error code after the nested ifs. Success and
                                                                                                                                        // the throw below are the only two ways out of this
                                                                                                                                        // branch.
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; i then holds the id of the first
                // missing view in lookup order. getResourceName turns it into a package:type/entry
                // name. For example, with coin_num missing, the message reads "Missing required
                // view with ID: " followed by a name ending in id/coin_num.
                val resourceName = view.resources.getResourceName(i)
                // plus on a String concatenates, so the resource name is appended directly after
                // the fixed prefix.
                val nullPointerException = NullPointerException("Missing required view with ID: ".plus(resourceName))
                TraceLog.endTrace(
                    "bind",
                    "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding"
                )
                // The exception propagates out of invoke uncaught. A layout that lacks any
                // required view therefore fails the first time the binding is requested, not later
                // when one of its views is used.
                throw nullPointerException
            }

            // The safe call makes the result null when the dialog has no arguments bundle or no
            // "ratio" entry. Otherwise the stored string is returned as is, without parsing or
            // validation.
            1 -> (owner as GameDialogFragment).arguments?.getString("ratio")

            // Uses the generated one-argument inflate of a view-binding class, which inflates with
            // no parent. No id checking or tracing happens in this branch; any missing-view
            // failure comes from inside the generated code.
            2 -> FragmentImChatMenuBinding.inflate((owner as IMChatMenuDialogFragment).layoutInflater)
            // Hands the owner to the member ٮ of LuckyStarInviteFragment and returns whatever it
            // yields, unchanged and without tracing.
            3 -> LuckyStarInviteFragment.ٮ(owner as LuckyStarInviteFragment)
            // Same generated one-argument inflate as selector 2, here for the layout behind
            // FragmentCustomChatVoiceEditBinding.
            4 -> FragmentCustomChatVoiceEditBinding.inflate((owner as CustomChatVoiceEditFragment).layoutInflater)
            // Same pattern again, for the layout behind FragmentConversationMenuBinding. Any
            // failure inside the generated inflate reaches the caller unchanged.
            5 -> FragmentConversationMenuBinding.inflate((owner as ConversationMenuFragment).layoutInflater)
            // Reads the serializable "redInfo" argument of the detail bottom sheet and returns it
            // only if it is a LordeNiaData.
            6 -> {
                owner as LordeNiaDetailBottomSheetDialogFragment
                TraceLog.beginTrace(
                    "redInfo_delegate\$lambda\$2",
                    "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment"
                )
                // Returns null when there are no arguments, the key is absent, or the stored value
                // is not LordeNiaData. Callers must handle null.
                val arguments = owner.arguments
                // getSerializable without a class argument returns the stored value with no
                // compile-time type. The is test on the next line is what filters it to the
                // expected class.
                val serializable: Any? =
                    if (arguments != null) arguments.getSerializable("redInfo") else null
                // The is check keeps only a LordeNiaData instance. For example, a String stored
                // under "redInfo" gives null here instead of a ClassCastException at the caller.
                val lordeNiaData =
                    if ((serializable is LordeNiaData)) serializable else null
                TraceLog.endTrace(
                    "redInfo_delegate\$lambda\$2",
                    "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment"
                )
                // The value of this block becomes the value of the when expression, and invoke
                // returns it as Any?.
                lordeNiaData
            }

            // Builds the call-record list adapter for the fragment.
            7 -> {
                owner as CallRecordFragment
                TraceLog.beginTrace(
                    "dataAdapter_delegate\$lambda\$1",
                    "com/talbetix/soulu/message/fragment/CallRecordFragment"
                )
                // The adapter receives the fragment and the fragment's lifecycleScope. That scope
                // is cancelled when the fragment is destroyed, so coroutines launched through it
                // do not outlive the fragment.
                val callRecordAdapter = CallRecordAdapter(owner, owner.lifecycleScope)
                TraceLog.endTrace(
                    "dataAdapter_delegate\$lambda\$1",
                    "com/talbetix/soulu/message/fragment/CallRecordFragment"
                )
                // A new adapter is built on every call, so the fragment must keep the one it
                // attaches to its list; a second call would give an adapter with no link to the
                // list.
                callRecordAdapter
            }

            // Reads the "ARG_URL" string argument of the privilege gift dialog.
            8 -> {
                owner as PrivilegeGiftDialog
                TraceLog.beginTrace(
                    "url_delegate\$lambda\$2",
                    "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog"
                )
                val arguments2 = owner.arguments
                // The result is null when the dialog has no arguments or has no "ARG_URL" entry.
                // No default is substituted, unlike selector 23.
                var string: String? =
                    if (arguments2 != null) arguments2.getString("ARG_URL") else null
                TraceLog.endTrace(
                    "url_delegate\$lambda\$2",
                    "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog"
                )
                // Returned exactly as stored. It is not checked for blank or malformed values,
                // unlike the blank handling in selector 22.
                string
            }
            // The same "redInfo" lookup as selector 6, on the detail list screen instead of the
            // bottom sheet, with the same null rules.
            9 -> {
                owner as LordeNiaDetailList
                TraceLog.beginTrace(
                    "redInfo_delegate\$lambda\$1",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList"
                )
                val arguments3 = owner.arguments
                val serializable2: Any? =
                    if (arguments3 != null) arguments3.getSerializable("redInfo") else null
                // A missing bundle, a missing key, or a stored value of another class all end as
                // null here.
                val lordeNiaData2 =
                    if ((serializable2 is LordeNiaData)) serializable2 else null
                TraceLog.endTrace(
                    "redInfo_delegate\$lambda\$1",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList"
                )
                lordeNiaData2
            }

            // Creates the child fragment that lists rooms for the user shown by
            // UserRoomInfoFragment.
            10 -> {
                owner as UserRoomInfoFragment
                // u5d1_2.ב receives the same label and class path that endTrace closes below,
                // followed by a route path and one key/value pair. Its result is used as a route
                // builder through withBoolean, withString and navigation.
                var route = u5d1_2.ב(
                    "joinedFragment_delegate\$lambda\$2",
                    "com/talbetix/soulu/user/ui/UserRoomInfoFragment",
                    "/LantaRen/RoomListFragment",
                    "type",
                    "joined"
                )
                // Adds fromUser set to true and the owner's userId to the route. userId is read at
                // the moment this branch runs, so the value in the route is the one the fragment
                // held then.
                route = route.withBoolean("fromUser", true).withString("userId", owner.userId)
                val navigation = route.navigation()
                // The result of navigation() is cast to Fragment. A null or non-Fragment result
                // makes the cast throw, so this branch requires the route to resolve to a
                // fragment.
                val fragment = navigation as Fragment
                TraceLog.endTrace(
                    "joinedFragment_delegate\$lambda\$2",
                    "com/talbetix/soulu/user/ui/UserRoomInfoFragment"
                )
                // The fragment is only created here, not added to any fragment manager; attaching
                // it is left to the caller.
                fragment
            }
            // Hand-written bind for the third-party bind guide bottom sheet. It follows the same
            // lookup-then-throw scheme as selector 0, with i3 tracking the id being checked.
            11 -> {
                owner as ThirdBindGuideFragment
                TraceLog.beginTrace(
                    "binding_delegate\$lambda\$0",
                    "com/talbetix/soulu/common/widget/ThirdBindGuideFragment"
                )
                val layoutInflater = owner.layoutInflater
                TraceLog.beginTrace(
                    "inflate",
                    "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding"
                )
                TraceLog.beginTrace(
                    "inflate",
                    "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding"
                )
                // As in selector 0, the layout is inflated with no parent and is not attached.
                var view2 =
                    layoutInflater.inflate(R.layout.bottom_dialog_third_bind, null, false)
                TraceLog.beginTrace(
                    "bind",
                    "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding"
                )
                // i3 starts at the checkbox id from com.appsflyer.R, so if the checkbox is
                // missing, that id is the one named in the exception.
                var i3 = com.appsflyer.R.id.checkbox
                val checkbox = ViewBindings.findChildViewById<AppCompatImageView>(view2, com.appsflyer.R.id.checkbox)
                if (checkbox != null) {
                    i3 = R.id.iv_
                    // iv_ is only checked for presence and is not passed on. title and tv_tips
                    // below are likewise required but are not stored in the binding.
                    if (ViewBindings.findChildViewById<ImageView>(view2, R.id.iv_) != null) {
                        // Unlike the other lookups, i3 is not moved to iv_close before this
                        // search. The else branch below sets it when iv_close is missing, so the
                        // message still names the right view.
                        val ivClose = ViewBindings.findChildViewById<ImageView>(view2, R.id.iv_close)
                        if (ivClose != null) {
                            i3 = R.id.ll_dont_show
                            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view2, R.id.ll_dont_show)
                            if (linearLayout != null) {
                                // title uses an id from com.appsflyer.R; the lookup matches only
                                // if the inflated layout uses that same id value.
                                i3 = com.appsflyer.R.id.title
                                if (ViewBindings.findChildViewById<TextView>(view2, com.appsflyer.R.id.title) != null) {
                                    i3 = R.id.tv_ok
                                    val textView = ViewBindings.findChildViewById<TextView>(view2, R.id.tv_ok)
                                    if (textView != null) {
                                        i3 = R.id.tv_tips
                                        if (ViewBindings.findChildViewById<TextView>(view2, R.id.tv_tips) != null) {
                                            // Five values go to the binding, by position: the root
                                            // cast to ConstraintLayout, checkbox, ivClose, the
                                            // ll_dont_show layout and the tv_ok text view.
                                            val binding2 = BottomDialogThirdBindBinding(
                                                view2 as ConstraintLayout,
                                                checkbox,
                                                ivClose,
                                                linearLayout,
                                                textView
                                            )
                                            TraceLog.endTrace(
                                                "bind",
                                                "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding"
                                            )
                                            TraceLog.endTrace(
                                                "inflate",
                                                "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding"
                                            )
                                            TraceLog.endTrace(
                                                "inflate",
                                                "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding"
                                            )
                                            TraceLog.endTrace(
                                                "binding_delegate\$lambda\$0",
                                                "com/talbetix/soulu/common/widget/ThirdBindGuideFragment"
                                            )
                                            return binding2
                                        }
                                    }
                                }
                            }
                        } else {
                            // When iv_close is absent, i3 still holds iv_ from the previous step,
                            // so it is set here before control falls through to the throw.
                            i3 = R.id.iv_close
                        }
                    } else {
                        // i3 already equals iv_ at this point; setting it again keeps the message
                        // naming iv_ when that view is absent.
                        i3 = R.id.iv_
                    }
                }
                // For example, with tv_ok absent, i3 is R.id.tv_ok and the message ends in
                // id/tv_ok. With iv_close absent, the else branch above makes it end in
                // id/iv_close.
                val resourceName2 = view2.resources.getResourceName(i3)
                val nullPointerException = NullPointerException("Missing required view with ID: ".plus(resourceName2))
                TraceLog.endTrace(
                    "bind",
                    "com/talbetix/soulu/common/databinding/BottomDialogThirdBindBinding"
                )
                // As in selector 0, the NullPointerException leaves invoke uncaught.
                throw nullPointerException
            }
            // When the bundle exists, getInt returns 0 for a missing "tagType", so the caller gets
            // 0, not null. null comes back only when the fragment has no arguments at all. A
            // stored 0 and a missing key cannot be told apart.
            12 -> (owner as RoomBagFragment).arguments?.getInt("tagType")
            // Gives the room id to log for the active fragment, or the empty string.
            13 -> {
                owner as ActiveFragment
                TraceLog.beginTrace(
                    "logRoomId_delegate\$lambda\$3",
                    "com/talbetix/soulu/common/widget/active/ActiveFragment"
                )
                // The empty string is the result unless pos equals "roomOne" and the shared view
                // model currently holds a room id.
                var logRoomId = ""
                // Kotlin == compares string contents, so pos must equal "roomOne" exactly. Any
                // other value, including null, skips the view-model read.
                if (owner.pos == "roomOne") {
                    TraceLog.beginTrace(
                        "getLantaRenCommonViewModel",
                        "com/talbetix/soulu/common/widget/active/ActiveFragment"
                    )
                    // The read of lantaRenCommonViewModel has its own trace pair, named after the
                    // property getter, that wraps only this one access.
                    val commonViewModel = owner.lantaRenCommonViewModel
                    TraceLog.endTrace(
                        "getLantaRenCommonViewModel",
                        "com/talbetix/soulu/common/widget/active/ActiveFragment"
                    )
                    // value is the LiveData's current value at this instant, not a subscription,
                    // so a room id set later is not seen by this call. The as String? cast throws
                    // if the LiveData holds a non-String value.
                    val roomId = commonViewModel.roomIdLiveData.value as String?
                    if (roomId != null) {
                        logRoomId = roomId
                    }
                }
                TraceLog.endTrace(
                    "logRoomId_delegate\$lambda\$3",
                    "com/talbetix/soulu/common/widget/active/ActiveFragment"
                )
                // Callers cannot tell a position other than "roomOne" apart from a missing room
                // id; both give the same empty result.
                logRoomId
            }

            // Unlike the other branches, the owner here is a data record, and the branch acts as a
            // click action for it.
            14 -> {
                // The bus service returned by LanguageHelper is cast to UIBusServiceImpl, so any
                // other implementation makes the cast throw. dispatch receives null as its first
                // argument, and as its second the result of SpProvider.concat on a fixed route
                // prefix and record.userId.
                val record = owner as Record
                (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(
                    null,
                    SpProvider.concat("soulu://soulu/user/UserCenterActivity?userId=", record.userId)
                )
                // Returns Unit, so the action can be used where a () -> Any? is expected.
                Unit
            }

            // Hand-written bind for the task guide layout, the largest binding here: four parallel
            // groups of task views, plus a button, a content area and a title.
            15 -> {
                owner as TaskGuildFragment
                TraceLog.beginTrace(
                    "binding_delegate\$lambda\$0",
                    "com/talbetix/soulu/common/fragment/TaskGuildFragment"
                )
                val layoutInflater = owner.layoutInflater
                TraceLog.beginTrace(
                    "inflate",
                    "com/talbetix/soulu/common/databinding/FragmentTaskGuildBinding"
                )
                TraceLog.beginTrace(
                    "inflate",
                    "com/talbetix/soulu/common/databinding/FragmentTaskGuildBinding"
                )
                // Inflated with no parent and not attached, as in the other hand-written branches.
                val view2 = layoutInflater.inflate(R.layout.fragment_task_guild, null, false)
                TraceLog.beginTrace(
                    "bind",
                    "com/talbetix/soulu/common/databinding/FragmentTaskGuildBinding"
                )
                // missingId moves to each id before its lookup, so on failure it names the first
                // absent view in lookup order. For example, if every view is present except
                // iv_icon3, the message ends in id/iv_icon3.
                var missingId = R.id.btn
                val btn = ViewBindings.findChildViewById<TextView>(view2, R.id.btn)
                if (btn != null) {
                    missingId = R.id.card
                    // card, iv_bg, logo and task_ll through task_ll4 are required to exist but are
                    // not passed to the binding.
                    if (ViewBindings.findChildViewById<LinearLayout>(view2, R.id.card) != null) {
                        // The content id comes from com.appsflyer.R rather than the app's R, so
                        // the lookup matches only if the inflated layout uses that same id value.
                        missingId = com.appsflyer.R.id.content
                        val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view2, com.appsflyer.R.id.content)
                        if (constraintLayout != null) {
                            missingId = R.id.iv_bg
                            if (ViewBindings.findChildViewById<ImageView>(view2, R.id.iv_bg) != null) {
                                missingId = R.id.iv_checked
                                val ivChecked = ViewBindings.findChildViewById<ImageView>(view2, R.id.iv_checked)
                                if (ivChecked != null) {
                                    missingId = R.id.iv_checked2
                                    val ivChecked2 = ViewBindings.findChildViewById<ImageView>(view2, R.id.iv_checked2)
                                    if (ivChecked2 != null) {
                                        missingId = R.id.iv_checked3
                                        val ivChecked3 = ViewBindings.findChildViewById<ImageView>(view2, R.id.iv_checked3)
                                        if (ivChecked3 != null) {
                                            missingId = R.id.iv_checked4
                                            val ivChecked4 = ViewBindings.findChildViewById<ImageView>(view2, R.id.iv_checked4)
                                            if (ivChecked4 != null) {
                                                missingId = R.id.iv_icon
                                                val ivIcon = ViewBindings.findChildViewById<ImageView>(view2, R.id.iv_icon)
                                                if (ivIcon != null) {
                                                    missingId = R.id.iv_icon2
                                                    val ivIcon2 = ViewBindings.findChildViewById<ImageView>(view2, R.id.iv_icon2)
                                                    if (ivIcon2 != null) {
                                                        missingId = R.id.iv_icon3
                                                        val ivIcon3 = ViewBindings.findChildViewById<ImageView>(view2, R.id.iv_icon3)
                                                        if (ivIcon3 != null) {
                                                            missingId = R.id.iv_icon4
                                                            val ivIcon4 = ViewBindings.findChildViewById<ImageView>(view2, R.id.iv_icon4)
                                                            if (ivIcon4 != null) {
                                                                missingId = R.id.logo
                                                                if (ViewBindings.findChildViewById<ImageView>(view2, R.id.logo) != null) {
                                                                    missingId = R.id.task1
                                                                    val task1 = ViewBindings.findChildViewById<ConstraintLayout>(view2, R.id.task1)
                                                                    if (task1 != null) {
                                                                        missingId = R.id.task2
                                                                        val task2 = ViewBindings.findChildViewById<ConstraintLayout>(view2, R.id.task2)
                                                                        if (task2 != null) {
                                                                            missingId = R.id.task3
                                                                            val task3 = ViewBindings.findChildViewById<ConstraintLayout>(view2, R.id.task3)
                                                                            if (task3 != null) {
                                                                                missingId = R.id.task4
                                                                                val task4 = ViewBindings.findChildViewById<ConstraintLayout>(view2, R.id.task4)
                                                                                if (task4 != null) {
                                                                                    missingId = R.id.task_ll
                                                                                    // The four task_ll containers are looked up as
                                                                                    // LinearLayoutCompat. They are presence checks only,
                                                                                    // unlike the task1 to task4 ConstraintLayouts above,
                                                                                    // which are kept.
                                                                                    if (ViewBindings.findChildViewById<LinearLayoutCompat>(view2, R.id.task_ll) != null) {
                                                                                        missingId = R.id.task_ll2
                                                                                        if (ViewBindings.findChildViewById<LinearLayoutCompat>(view2, R.id.task_ll2) != null) {
                                                                                            missingId = R.id.task_ll3
                                                                                            if (ViewBindings.findChildViewById<LinearLayoutCompat>(view2, R.id.task_ll3) != null) {
                                                                                                missingId = R.id.task_ll4
                                                                                                if (ViewBindings.findChildViewById<LinearLayoutCompat>(view2, R.id.task_ll4) != null) {
                                                                                                    missingId = R.id.tv_name
                                                                                                    val name = ViewBindings.findChildViewById<TextView>(view2, R.id.tv_name)
                                                                                                    if (name != null) {
                                                                                                        missingId = R.id.tv_name2
                                                                                                        val name2 = ViewBindings.findChildViewById<TextView>(view2, R.id.tv_name2)
                                                                                                        if (name2 != null) {
                                                                                                            missingId = R.id.tv_name3
                                                                                                            val name3 = ViewBindings.findChildViewById<TextView>(view2, R.id.tv_name3)
                                                                                                            if (name3 != null) {
                                                                                                                missingId = R.id.tv_name4
                                                                                                                val name4 = ViewBindings.findChildViewById<TextView>(view2, R.id.tv_name4)
                                                                                                                if (name4 != null) {
                                                                                                                    missingId = R.id.tv_num
                                                                                                                    val num = ViewBindings.findChildViewById<TextView>(view2, R.id.tv_num)
                                                                                                                    if (num != null) {
                                                                                                                        missingId = R.id.tv_num2
                                                                                                                        val num2 = ViewBindings.findChildViewById<TextView>(view2, R.id.tv_num2)
                                                                                                                        if (num2 != null) {
                                                                                                                            missingId = R.id.tv_num3
                                                                                                                            val num3 = ViewBindings.findChildViewById<TextView>(view2, R.id.tv_num3)
                                                                                                                            if (num3 != null) {
                                                                                                                                missingId = R.id.tv_num4
                                                                                                                                val num4 = ViewBindings.findChildViewById<TextView>(view2, R.id.tv_num4)
                                                                                                                                if (num4 != null) {
                                                                                                                                    missingId = R.id.tv_title
                                                                                                                                    val title = ViewBindings.findChildViewById<TextView>(view2, R.id.tv_title)
                                                                                                                                    if (title != null) {
                                                                                                                                        // 24 arguments, by position: the root, btn, content,
                                                                                                                                        // the four ivChecked, the four ivIcon, the four task
                                                                                                                                        // containers, the four names, the four nums, and
                                                                                                                                        // title. Several neighbours share a type, so
                                                                                                                                        // reordering them would compile and silently swap
                                                                                                                                        // views.
                                                                                                                                        val binding3 = FragmentTaskGuildBinding(
                                                                                                                                            view2 as ConstraintLayout,
                                                                                                                                            btn,
                                                                                                                                            constraintLayout,
                                                                                                                                            ivChecked,
                                                                                                                                            ivChecked2,
                                                                                                                                            ivChecked3,
                                                                                                                                            ivChecked4,
                                                                                                                                            ivIcon,
                                                                                                                                            ivIcon2,
                                                                                                                                            ivIcon3,
                                                                                                                                            ivIcon4,
                                                                                                                                            task1,
                                                                                                                                            task2,
                                                                                                                                            task3,
                                                                                                                                            task4,
                                                                                                                                            name,
                                                                                                                                            name2,
                                                                                                                                            name3,
                                                                                                                                            name4,
                                                                                                                                            num,
                                                                                                                                            num2,
                                                                                                                                            num3,
                                                                                                                                            num4,
                                                                                                                                            title
                                                                                                                                        )
                                                                                                                                        TraceLog.endTrace(
                                                                                                                                            "bind",
                                                                                                                                            "com/talbetix/soulu/common/databinding/FragmentTaskGuildBinding"
                                                                                                                                        )
                                                                                                                                        TraceLog.endTrace(
                                                                                                                                            "inflate",
                                                                                                                                            "com/talbetix/soulu/common/databinding/FragmentTaskGuildBinding"
                                                                                                                                        )
                                                                                                                                        TraceLog.endTrace(
                                                                                                                                            "inflate",
                                                                                                                                            "com/talbetix/soulu/common/databinding/FragmentTaskGuildBinding"
                                                                                                                                        )
                                                                                                                                        TraceLog.endTrace(
                                                                                                                                            "binding_delegate\$lambda\$0",
                                                                                                                                            "com/talbetix/soulu/common/fragment/TaskGuildFragment"
                                                                                                                                        )
                                                                                                                                        return binding3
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
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached from any failed lookup in this branch, with missingId naming the view
                // that was not found.
                val resourceName3 = view2.resources.getResourceName(missingId)
                val nullPointerException = NullPointerException("Missing required view with ID: ".plus(resourceName3))
                TraceLog.endTrace(
                    "bind",
                    "com/talbetix/soulu/common/databinding/FragmentTaskGuildBinding"
                )
                // The exception leaves invoke uncaught, like those of the other hand-written
                // binding branches.
                throw nullPointerException
            }

            // Builds the media source factory for the player wrapper from the data source factory
            // that the wrapper holds lazily.
            16 -> {
                owner as SimpleExoPlayerImpl
                TraceLog.beginTrace(
                    "mediaSourceFactory_delegate\$lambda\$1",
                    "com/talbetix/soulu/common/player/SimpleExoPlayerImpl"
                )
                // This inner trace covers only the read of the data source factory, inside the
                // outer delegate trace.
                TraceLog.beginTrace(
                    "getDataSourceFactory",
                    "com/talbetix/soulu/common/player/SimpleExoPlayerImpl"
                )
                // Reading playerLazy.value forces the lazy to initialize on first access, so the
                // data source factory is built here if it has not been already. The result is cast
                // to DataSource.Factory, and a value of another type makes the cast throw.
                val dataSourceFactory = owner.playerLazy.value as DataSource.Factory
                TraceLog.endTrace(
                    "getDataSourceFactory",
                    "com/talbetix/soulu/common/player/SimpleExoPlayerImpl"
                )
                // DefaultMediaSourceFactory creates media sources for media items and loads their
                // data through the given factory. Every source it produces therefore shares the
                // data source factory read above.
                val source = DefaultMediaSourceFactory(dataSourceFactory)
                TraceLog.endTrace(
                    "mediaSourceFactory_delegate\$lambda\$1",
                    "com/talbetix/soulu/common/player/SimpleExoPlayerImpl"
                )
                // A new media source factory is built on every call, although it wraps the single
                // value held by playerLazy.
                source
            }
            // Builds the identity list adapter, with a dispatcher as its callback.
            17 -> {
                owner as IdentityListFragment
                TraceLog.beginTrace(
                    "dataAdapter_delegate\$lambda\$4",
                    "com/talbetix/soulu/user/ui/identity/IdentityListFragment"
                )
                // toAddAdmin is read once, when the adapter is built, and the value at that moment
                // goes into the adapter's constructor.
                val toAddAdmin = owner.toAddAdmin
                // CallbackDispatcher receives the owner and selector 9, and the adapter receives
                // it as its second constructor argument.
                val invocation = CallbackDispatcher(owner, 9)
                val identityListAdapter = IdentityListAdapter(toAddAdmin, invocation)
                TraceLog.endTrace(
                    "dataAdapter_delegate\$lambda\$4",
                    "com/talbetix/soulu/user/ui/identity/IdentityListFragment"
                )
                identityListAdapter
            }
            // Builds the factory for the gift dialog view model instead of the view model itself.
            18 -> {
                owner as GiftAndEquipmentListFragment
                TraceLog.beginTrace(
                    "viewModel_delegate\$lambda\$0",
                    "com/talbetix/soulu/calvofen/dialog/GiftAndEquipmentListFragment"
                )
                val roomId = owner.roomId
                // roomId and giftType are read from the fragment when this branch runs. The middle
                // constructor argument is passed as an empty string.
                val factory = GiftDialogViewModel.Factory(roomId, "", owner.giftType)
                TraceLog.endTrace(
                    "viewModel_delegate\$lambda\$0",
                    "com/talbetix/soulu/calvofen/dialog/GiftAndEquipmentListFragment"
                )
                // Only the factory is returned; the view model itself is created elsewhere.
                factory
            }
            // Hand-written bind for the mate data screen, with i4 tracking the id being checked.
            19 -> {
                owner as MateDataFragment
                TraceLog.beginTrace(
                    "binding_delegate\$lambda\$0",
                    "com/talbetix/soulu/user/ui/mate/MateDataFragment"
                )
                val layoutInflater = owner.layoutInflater
                TraceLog.beginTrace(
                    "inflate",
                    "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding"
                )
                TraceLog.beginTrace(
                    "inflate",
                    "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding"
                )
                // Inflated with no parent and not attached.
                val view = layoutInflater.inflate(R.layout.user_fragment_mate_data, null, false)
                TraceLog.beginTrace(
                    "bind",
                    "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding"
                )
                // i4 starts at iv_down and moves to each id before its lookup. For example, if
                // tv_match_num is missing, the message ends in id/tv_match_num.
                var i4 = R.id.iv_down
                val ivDown = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_down)
                if (ivDown != null) {
                    i4 = R.id.tv_ave_time
                    val view3 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_ave_time)
                    if (view3 != null) {
                        i4 = R.id.tv_bad_review
                        val view4 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_bad_review)
                        if (view4 != null) {
                            i4 = R.id.tv_match_num
                            val view5 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_match_num)
                            if (view5 != null) {
                                i4 = R.id.tv_now
                                // tv_now is looked up as GradientColorTextView, while the other
                                // text views here are plain TextView.
                                val view6 = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_now)
                                if (view6 != null) {
                                    i4 = R.id.tv_time_good
                                    val view7 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_time_good)
                                    if (view7 != null) {
                                        i4 = R.id.tv_title
                                        // tv_title is required but is not passed to the binding.
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                                            // The root is cast to LinearLayout, not
                                            // ConstraintLayout as in the other bindings, and six
                                            // views follow in lookup order.
                                            val binding4 = UserFragmentMateDataBinding(
                                                view as LinearLayout,
                                                ivDown,
                                                view3,
                                                view4,
                                                view5,
                                                view6,
                                                view7
                                            )
                                            TraceLog.endTrace(
                                                "bind",
                                                "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding"
                                            )
                                            TraceLog.endTrace(
                                                "inflate",
                                                "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding"
                                            )
                                            TraceLog.endTrace(
                                                "inflate",
                                                "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding"
                                            )
                                            TraceLog.endTrace(
                                                "binding_delegate\$lambda\$0",
                                                "com/talbetix/soulu/user/ui/mate/MateDataFragment"
                                            )
                                            return binding4
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached from any failed lookup; i4 names the view that was not found.
                val resourceName4 = view.resources.getResourceName(i4)
                val nullPointerException = NullPointerException("Missing required view with ID: ".plus(resourceName4))
                TraceLog.endTrace(
                    "bind",
                    "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding"
                )
                // The exception propagates out of invoke uncaught.
                throw nullPointerException
            }

            // Hand-written bind for the super match dialog, with i5 tracking the id being checked.
            20 -> {
                owner as SuperMatchDialogFragment
                TraceLog.beginTrace(
                    "binding_delegate\$lambda\$0",
                    "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment"
                )
                val layoutInflater = owner.layoutInflater
                TraceLog.beginTrace(
                    "inflate",
                    "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding"
                )
                TraceLog.beginTrace(
                    "inflate",
                    "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding"
                )
                // Inflated with no parent and not attached.
                var view4 =
                    layoutInflater.inflate(R.layout.fragment_super_match_dialog, null, false)
                TraceLog.beginTrace(
                    "bind",
                    "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding"
                )
                // Two of the six views, big_win and free, are SVGAImageView instances. The counter
                // is a SuperMatchPrizeNumber widget.
                var i5 = R.id.big_win
                val bigWin = ViewBindings.findChildViewById<SVGAImageView>(view4, R.id.big_win)
                if (bigWin != null) {
                    i5 = R.id.bubble_recycler_view
                    val view7 = ViewBindings.findChildViewById<RecyclerView>(view4, R.id.bubble_recycler_view)
                    if (view7 != null) {
                        i5 = R.id.content_container
                        val view8 = ViewBindings.findChildViewById<ConstraintLayout>(view4, R.id.content_container)
                        if (view8 != null) {
                            i5 = R.id.counter
                            val view9 = ViewBindings.findChildViewById<SuperMatchPrizeNumber>(view4, R.id.counter)
                            if (view9 != null) {
                                i5 = R.id.free
                                val view10 = ViewBindings.findChildViewById<SVGAImageView>(view4, R.id.free)
                                if (view10 != null) {
                                    i5 = R.id.holder
                                    // holder is looked up as plain View, so any widget class with
                                    // this id passes the check.
                                    val view11 = ViewBindings.findChildViewById<View>(view4, R.id.holder)
                                    if (view11 != null) {
                                        // Every view that is looked up is also kept. Unlike the
                                        // other hand-written binding branches, there are no
                                        // presence-only checks. The root is cast to
                                        // ConstraintLayout.
                                        val binding5 = FragmentSuperMatchDialogBinding(
                                            view4 as ConstraintLayout,
                                            bigWin,
                                            view7,
                                            view8,
                                            view9,
                                            view10,
                                            view11
                                        )
                                        TraceLog.endTrace(
                                            "bind",
                                            "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding"
                                        )
                                        TraceLog.endTrace(
                                            "inflate",
                                            "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding"
                                        )
                                        TraceLog.endTrace(
                                            "inflate",
                                            "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding"
                                        )
                                        TraceLog.endTrace(
                                            "binding_delegate\$lambda\$0",
                                            "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment"
                                        )
                                        return binding5
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any of the six lookups fails; for example, a missing counter leaves
                // i5 at R.id.counter.
                val resourceName5 = view4.resources.getResourceName(i5)
                val nullPointerException = NullPointerException("Missing required view with ID: ".plus(resourceName5))
                TraceLog.endTrace(
                    "bind",
                    "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchDialogBinding"
                )
                // The exception propagates out of invoke uncaught.
                throw nullPointerException
            }

            // Builds the honor list adapter from four freshly created callbacks.
            21 -> {
                owner as MeHonorFragment
                TraceLog.beginTrace(
                    "adapter_delegate\$lambda\$9",
                    "com/talbetix/soulu/user/ui/me/MeHonorFragment"
                )
                // The first two callbacks are bound to the owner with selectors 27 and 23; the
                // last two take only a number.
                val viewDelegateInvoker = ViewDelegateInvoker(owner, 27)
                val delegateLambda = DelegateLambda(owner, 23)
                val multiTaskFunction = MultiTaskFunction(3)
                val multiWalletFunction = MultiWalletFunction(2)
                // The four callbacks are passed by position, in the order they were created above.
                val honorInformationAdapter = HonorInformationAdapter(
                    viewDelegateInvoker,
                    delegateLambda,
                    multiTaskFunction,
                    multiWalletFunction
                )
                TraceLog.endTrace(
                    "adapter_delegate\$lambda\$9",
                    "com/talbetix/soulu/user/ui/me/MeHonorFragment"
                )
                honorInformationAdapter
            }
            // Gives the "refer" source of the relation invite screen, falling back to "Me_Page".
            22 -> {
                owner as RelationInviteFragment
                TraceLog.beginTrace(
                    "sourceRefer_delegate\$lambda\$5",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteFragment"
                )
                val arguments4 = owner.arguments
                // The result is null when the fragment has no arguments or no "refer" entry.
                val string3: String? =
                    if (arguments4 != null) arguments4.getString("refer") else null
                // isNullOrBlank treats null, the empty string and whitespace-only strings alike,
                // so all of them become null here.
                val string4: String? = if (!string3.isNullOrBlank()) string3 else null
                TraceLog.endTrace(
                    "sourceRefer_delegate\$lambda\$5",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteFragment"
                )
                // For example, a "refer" of "x" gives "x"; a "refer" of "   ", a missing key or a
                // missing bundle all give "Me_Page". The result is never null.
                if (string4 == null) "Me_Page" else string4
            }

            // Gives the "ARG_PARAM_FROM" source of the emoji list, falling back to "room".
            23 -> {
                owner as EmojiListFragment
                TraceLog.beginTrace(
                    "from_delegate\$lambda\$3",
                    "com/talbetix/soulu/common/emoji/EmojiListFragment"
                )
                val arguments5 = owner.arguments
                // "room" is the result when there are no arguments at all.
                var string5 = "room"
                if (arguments5 != null) {
                    // Bundle.getString with a default returns "room" when the key is missing,
                    // holds null, or holds a non-String value. For example, an Int stored under
                    // this key yields "room".
                    val string6 = arguments5.getString("ARG_PARAM_FROM", "room")
                    // The null check handles the nullable platform return type. Given the default
                    // above, every absent case still ends as "room".
                    if (string6 != null) {
                        string5 = string6
                    }
                }
                TraceLog.endTrace(
                    "from_delegate\$lambda\$3",
                    "com/talbetix/soulu/common/emoji/EmojiListFragment"
                )
                string5
            }

            24 -> {
                owner as SettingFragment
                TraceLog.beginTrace(
                    "signOut\$lambda\$16",
                    "com/talbetix/soulu/user/ui/setting/SettingFragment"
                )
                // The sign-out row's tap: the owner asks to confirm the sign-out.
                owner.onConfirmSignOut()
                // Unit is kept in a local and returned after the trace closes, so this action
                // yields a value like the other branches.
                val unit = Unit
                TraceLog.endTrace(
                    "signOut\$lambda\$16",
                    "com/talbetix/soulu/user/ui/setting/SettingFragment"
                )
                unit
            }
            // Three-argument inflate with a null parent and attachToRoot false, so the returned
            // binding's root is not attached to anything.
            25 -> DialogWordsInputBinding.inflate((owner as WordsInputDialog).layoutInflater, null, false)
            26 -> {
                // Reads the "coins" argument of the rewarded-ad dialog, with no tracing.
                val arguments6 = (owner as RegisterRewardedAdDialogFragment).arguments
                val serializable3: Any? =
                    if (arguments6 != null) arguments6.getSerializable("coins") else null
                // Only a boxed Long passes. An Int stored under "coins", a missing key or a
                // missing bundle all give null.
                if (serializable3 is Long) {
                    serializable3
                } else {
                    null
                }
            }

            // Binds to the view holder's existing itemView instead of inflating, so the binding
            // wraps views the holder already owns. Each call creates another binding over the same
            // views.
            27 -> {
                owner as ApplyUserViewHolder
                ItemGuildApplyUserBinding.bind(owner.itemView)
            }

            28 -> {
                // Creates a call session for the audio chat fragment, or gives null if that fails.
                owner as AudioChatFragment
                try {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached to an activity. That exception, and any exception from the session
                    // constructor, is caught below and turns into null. apply sets the session's
                    // fragment to the owner before the session is returned.
                    ChatCallSession(owner.requireActivity()).apply {
                        fragment = owner
                    }
                } catch (e: Exception) {
                    // Callers must treat null as meaning no session could be created.
                    null
                }
            }

            else -> {
                // Reached for any selector not listed above. The owner must be an
                // AppUpdateHandleImpl, or the cast throws.
                val impl = owner as AppUpdateHandleImpl
                // activity is read once into a local, so the null check and both constructor calls
                // use the same value.
                val activity = impl.activity
                if (activity != null) {
                    // The callback receives both the handler and the activity. It is built first
                    // because the manager takes it as a constructor argument.
                    var checkResultListener = UpdateCheckCallback(impl, activity)
                    // The new InAppUpdateManager is the branch's value and is returned from
                    // invoke.
                    InAppUpdateManager(activity, checkResultListener)
                } else {
                    // null when the handler has no activity, so callers must null-check the result
                    // before using it as a manager.
                    null
                }
            }
        }
    }
}
