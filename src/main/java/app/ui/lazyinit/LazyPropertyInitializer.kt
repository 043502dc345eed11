/*
 * Supplies the starting values for many lazily built properties spread across fragments,
 * activities, views and view holders. The owner object and an integer index pick one branch. That
 * branch casts the owner to a fixed type and builds the value from the owner's arguments bundle,
 * layout inflater, view, parent fragment or activity. Because the class is a () -> Any?, an
 * instance can be handed to anything that expects such a function, and the caller casts the result
 * back to the property's type. Several branches wrap their work in matching TraceLog begin and end
 * calls that share one tag pair.
 */
package app.ui.lazyinit

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.cylalix.ActivityClickHandler
import app.privazo.ContextHolder
import app.router.ServiceRouter
import app.trace.TraceLog
import com.talbetix.admob.RewardedAdSayDialogFragment
import com.talbetix.func.backpack.list.BackpackListFragment
import com.talbetix.func.backpack.list.adapter.EquipmentListAdapter
import com.talbetix.func.match.dialog.TimeTipDialogFragment
import com.talbetix.func.match.match.FemaleMatchFragment
import com.talbetix.func.lantaren.data.NoviceImageLink
import com.talbetix.func.lantaren.databinding.FragmentPayProblemDialogBinding
import com.talbetix.func.lantaren.databinding.FragmentRoomTaskGiftBinding
import com.talbetix.func.lantaren.databinding.ItemInviteUserBinding
import com.talbetix.func.lantaren.databinding.LayoutPrivaZoMicBinding
import com.talbetix.func.lantaren.databinding.WidgetRocketProgressBinding
import com.talbetix.func.lantaren.dialog.NoviceRoomGuidanceDialogFragment
import com.talbetix.func.lantaren.rocket.RocketProgressView
import com.talbetix.func.lantaren.ui.invite.InviteUserViewHolder
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.BaseSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.PayProblemDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramEditDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomTaskGiftFragment
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.service.RoomPopService
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.talbetix.soulu.login.databinding.LoginFaliedGuideLayoutBinding
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.calvofen.widght.GiftQueue
import com.talbetix.soulu.user.databinding.ActivityPriceSettingBinding
import com.talbetix.soulu.user.ui.search.SearchFragment
import com.talbetix.soulu.user.ui.setting.PriceSettingActivity
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder
import com.talbetix.wallet.databinding.WalletWeekMonthReceiveCoinsDialogBinding
import com.talbetix.wallet.fragment.CoinListDialogFragment
import com.talbetix.wallet.fragment.LimitedTimeFirstRechargeDialogFragment
import com.talbetix.wallet.fragment.ReceiveCoinsDialogFragment
import com.talbetix.wallet.fragment.WalletFragmentV6

/**
 * invoke reads only owner and index, so one instance always builds the same kind of value for its
 * owner. Every index outside 0 to 20, negatives included, goes to the else branch.
 */
class LazyPropertyInitializer(val owner: Any, val index: Int) : () -> Any? {
    /**
     * The declared result is Any?, so a branch that yields a type other than the one the property
     * expects fails at the caller's cast, not here.
     */
    @SuppressLint("ResourceType", "UseKtx")
    override operator fun invoke(): Any? {
        // Every branch casts owner without a check, so pairing an index with an owner of another
        // type throws ClassCastException before any work runs.
        when (index){
            0 -> {
                return (owner as SearchFragment).run { 
                    TraceLog.beginTrace("index_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/search/SearchFragment")
                    // A missing bundle or missing key gives null, and a non-numeric string such as
                    // "abc" throws NumberFormatException, which is caught. Both paths end in 0,
                    // while "3" gives 3.
                    val num = try {
                        arguments?.getString("index")?.toInt()
                    } catch (e: Exception) {
                        0
                    }
                    val intValue = num ?: 0
                    TraceLog.endTrace("index_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/search/SearchFragment")
                    intValue
                }
            }
            1 -> {
                return (owner as CoinListDialogFragment).run { 
                    // Yields null when the fragment has no arguments bundle or the bundle lacks
                    // "referSec".
                    arguments?.getString("referSec")
                }
            }
            2 -> {
                return (owner as LimitedTimeFirstRechargeDialogFragment).run { 
                    arguments?.getString("refer")
                }
            }
            3 -> {
                return (owner as ReceiveCoinsDialogFragment).run { 
                    // Passing a null parent with attachToRoot false gives a detached root view,
                    // which the dialog must place itself.
                    WalletWeekMonthReceiveCoinsDialogBinding.inflate(layoutInflater, null, false);
                }
            }
            4 -> {
                return (owner as WalletFragmentV6).run { 
                    // The property holds Unit; reading it is what triggers torreVik, and only once
                    // because the value is cached after the first read. If the service is not
                    // registered, nothing is called.
                    ServiceRouter.getService(RoomPopService::class.java)?.torreVik(childFragmentManager, "pay")
                    Unit
                }
            }
            5 -> {
                return (owner as LoginFailedGuidanceDialogFragment).run { 
                    TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                    // Uses the single-argument inflate, which also creates the views without a
                    // parent.
                    val inflate = LoginFaliedGuideLayoutBinding.inflate(
                        layoutInflater
                    )
                    TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                    inflate
                }
            }
            6 -> {
                return (owner as PriceSettingActivity).run { 
                    TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
                    val inflate = ActivityPriceSettingBinding.inflate(
                        layoutInflater
                    )
                    TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
                    inflate
                }
            }
            7 -> {
                return (owner as UserLinkFragment).run { 
                    TraceLog.beginTrace("parentViewModel_delegate\$lambda\$7", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                    // Throws IllegalStateException when this fragment is not nested in another
                    // fragment. The value handed back is the parent fragment itself, not anything
                    // derived from it.
                    val requireParentFragment = requireParentFragment()
                    TraceLog.endTrace("parentViewModel_delegate\$lambda\$7", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                    requireParentFragment
                }
            }
            8 -> {
                return (owner as UserLinkInfoViewDarkHolder).run { 
                    TraceLog.beginTrace("logRoomId_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                    // Reads the LiveData's current value once, and a null value (nothing set yet)
                    // becomes "". Later room id changes do not reach this value unless invoke runs
                    // again.
                    val str = getLantaRenCommonViewModel().roomIdLiveData.value ?: ""
                    TraceLog.endTrace("logRoomId_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                    str
                }
            }
            9 -> {
                return (owner as GiftPlayerFragment).run { 
                    TraceLog.beginTrace("giftQueue_delegate\$lambda\$9", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                    // viewLifecycleOwner throws when the fragment has no view, so the first read
                    // must come between view creation and view destruction. The queue is then tied
                    // to the view's lifecycle, not the fragment's.
                    val queue = GiftQueue(1002, viewLifecycleOwner, 2, ActivityClickHandler(this, 1))
                    TraceLog.endTrace("giftQueue_delegate\$lambda\$9", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                    queue
                }
            }
            10 -> {
                return (owner as RewardedAdSayDialogFragment).run { 
                    arguments?.getString("refer")
                }
            }
            11 -> {
                return (owner as BackpackListFragment).run { 
                    // The adapter receives the fragment itself as its constructor argument.
                    EquipmentListAdapter(this)
                }
            }
            12 -> {
                return (owner as TimeTipDialogFragment).run { 
                    // getInt falls back to 0 when the key is absent, and the elvis covers a
                    // missing bundle, so the result is never null.
                    arguments?.getInt("ARG_TYPE", 0) ?: 0
                }
            }
            13 -> {
                return (owner as FemaleMatchFragment).run { 
                    arguments?.getString("from")
                }
            }
            14 -> {
                return (owner as NoviceRoomGuidanceDialogFragment).run { 
                    // The cast is to a non-null type, so a missing bundle, a missing "param_link"
                    // entry or a value of another type all throw here.
                    arguments?.getSerializable("param_link") as NoviceImageLink
                }
            }
            15 -> {
                return (owner as RocketProgressView).run { 
                    // Inflates with the view's own context, so theme attributes resolve against
                    // that context.
                    WidgetRocketProgressBinding.inflate(LayoutInflater.from(context), null, false)
                }
            }
            16 -> {
                return (owner as InviteUserViewHolder).run { 
                    // bind only looks up child views inside the existing itemView and inflates
                    // nothing. It throws if itemView does not have that layout's expected views.
                    ItemInviteUserBinding.bind(itemView)
                }
            }
            17 -> {
                return (owner as BaseSeatListFragment).run { 
                    // The ViewModel is scoped to the activity, so all seat list fragments in the
                    // same LantaRenActivity share one instance; the cast throws if the host is a
                    // different activity or the fragment is detached.
                    ViewModelProvider(activity as LantaRenActivity)[LantaRenViewModel::class.java]
                }
            }
            18 -> {
                return (owner as PayProblemDialogFragment).run { 
                    // Built detached, like the other dialog bindings here.
                    FragmentPayProblemDialogBinding.inflate(layoutInflater, null, false)
                }
            }
            19 -> {
                return (owner as ProgramEditDialogFragment).run { 
                    // Yields null when there is no arguments bundle, and false when the bundle
                    // lacks the key, so the caller must handle a nullable Boolean.
                    arguments?.getBoolean("param_isolineadd", false)
                }
            }
            20 -> {
                return (owner as RoomTaskGiftFragment).run { 
                    // The binding root has no parent until the fragment returns it from its view
                    // creation.
                    FragmentRoomTaskGiftBinding.inflate(layoutInflater, null, false)
                }
            }
            else ->{
                // Fallback for every unmatched index, which requires the owner to be a
                // ContextHolder. LayoutInflater.from needs a non-null context, so activity must be
                // set before the first read.
                return (owner as ContextHolder).run {
                    LayoutPrivaZoMicBinding.inflate(
                        LayoutInflater.from(activity),
                        null,
                        false
                    )
                }
            }
        }
    }
}
