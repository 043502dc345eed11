/*
 * Supplies values on demand as a no-argument function: kind picks one branch in invoke, and the
 * provider stores no result, so each call runs its branch again. Most branches return ready-made
 * objects such as drawable lists, adapters, view-model factories, layout params, a filtered
 * country list, a system service or a routed fragment. Kinds 1 and 4 return Unit, and kind 4 first
 * dismisses the dialog queue. The secondary constructor always sets kind 4, and any kind not
 * matched by a numbered branch returns a ProgramViewModel factory.
 */
package com.talbetix.game

import android.content.Context
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.BaseApplication
import app.common.BaseApp
import com.talbetix.func.gonghui.ui.GuildMainViewModel
import com.talbetix.func.lantaren.viewmodel.ProgramViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.Country
import com.talbetix.soulu.common.dialog.TagSelectBottomViewModel
import com.talbetix.soulu.common.packet.list.detail.LordeNiaDetailDataListAdapter
import com.talbetix.soulu.common.utils.CountryCodeUtils
import com.talbetix.soulu.login.fragment.CountryEditViewModel
import com.talbetix.soulu.user.ui.friends.RecFriendsListViewModel
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.ConversationTopFragment
import app.config.RemoteConfig
import app.dialog.queue.DialogQueue
import router.Router
import app.image.DensityUtils
import app.room.task.RecommendRoomDialogTask
import app.trace.TraceLog
import app.util.CountryCodeFilter

class LazyProvider(@JvmField val kind: Int) : () -> Any? {

    constructor(task: RecommendRoomDialogTask) : this(4)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
               // The ten frame drawables are in digit order, so the list index equals the digit:
               // index 7 gives num_frame_7.
               return listOf(R.drawable.num_frame_0,
                    R.drawable.num_frame_1,
                    R.drawable.num_frame_2,
                    R.drawable.num_frame_3,
                    R.drawable.num_frame_4,
                    R.drawable.num_frame_5,
                    R.drawable.num_frame_6,
                    R.drawable.num_frame_7,
                    R.drawable.num_frame_8,
                    R.drawable.num_frame_9)
            }

            1 -> {
                // The empty follow callback of MessageNoticeExtMsgHolder's notice text ({}).
                return Unit
            }

            2 -> {
               return ConversationTopFragment.پ()
            }

            3 -> {
                TraceLog.begin(
                    "dataAdapter_delegate\$lambda\$3",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList"
                )
                // A new adapter is created on every invoke, and nothing here caches it.
                val adapter = LordeNiaDetailDataListAdapter()
                TraceLog.end(
                    "dataAdapter_delegate\$lambda\$3",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList"
                )
                return adapter
            }

            // Dismisses the current DialogQueue entry. The returned Unit carries no data, so this
            // kind is used only for its side effect.
            4 -> {
                TraceLog.begin(
                    "showReceiceGiftDialogFragment\$lambda\$0",
                    "com/talbetix/soulu/home/room/RecommendRoomDialogTask"
                )
                DialogQueue.dismiss()
                TraceLog.end(
                    "showReceiceGiftDialogFragment\$lambda\$0",
                    "com/talbetix/soulu/home/room/RecommendRoomDialogTask"
                )
                return Unit
            }

            // Kinds 5, 6 and 7 each return a new view-model factory. Only the factory type and the
            // trace labels around it differ.
            5 -> {
                TraceLog.begin(
                    "viewModel_delegate\$lambda\$0",
                    "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment"
                )
                val factory = RecFriendsListViewModel.Factory()
                TraceLog.end(
                    "viewModel_delegate\$lambda\$0",
                    "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment"
                )
                return factory
            }

            6 -> {
                TraceLog.begin("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/login/act/TagSelectActivity")
                val factory = TagSelectBottomViewModel.Factory()
                TraceLog.end("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/login/act/TagSelectActivity")
                return factory
            }

            7 -> {
                TraceLog.begin("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/CountryCodeFragment")
                val factory = CountryEditViewModel.Factory()
                TraceLog.end("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/CountryCodeFragment")
                return factory
            }

            8 -> {
                TraceLog.begin(
                    "defaultLayoutParams_delegate\$lambda\$2",
                    "com/talbetix/soulu/user/ui/setting/LanguageFragment"
                )
                // Full-width rows 52 dp tall. DensityUtils converts the height to pixels on each
                // call, so it follows the current screen density.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(52)
                )
                TraceLog.end(
                    "defaultLayoutParams_delegate\$lambda\$2",
                    "com/talbetix/soulu/user/ui/setting/LanguageFragment"
                )
                return params
            }

            9 -> {
                TraceLog.begin(
                    "originList_delegate\$lambda\$11",
                    "com/talbetix/soulu/login/viewModel/PhoneCodeViewModel"
                )
                // RemoteConfig.isRegister is read on every invoke, so the same provider can return
                // a different list after that flag changes. Sorting runs after the first filter,
                // so every countryName it compares is non-empty; for example, with isRegister
                // false a complete but sensitive entry is dropped, and with it true the entry
                // stays.
                val cc: MutableList<Country> = ArrayList()
                cc.addAll(CountryCodeUtils.getCountryList())
                // Keep only complete entries, then hide filtered codes unless the config allows them
                val result = cc
                    .filter { !it.countryName.isNullOrEmpty() && it.flag != null && !it.phoneCode.isNullOrEmpty() }
                    .sortedWith(compareBy { it.countryName })
                    .filter { RemoteConfig.isRegister || !CountryCodeFilter.isSensitiveCountry(it.countryCode) }
                TraceLog.end(
                    "originList_delegate\$lambda\$11",
                    "com/talbetix/soulu/login/viewModel/PhoneCodeViewModel"
                )
                return result
            }

            10 -> {
               // Builds the guild view-model factory with argument 0.
               return GuildMainViewModel.Factory(0)
            }

            11 -> {
                // The WindowManager comes from the application context, not from an activity
                // context.
                return BaseApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }

            12 -> {
               Router.getInstance()
               // Navigates by path to the room list route with type set to live and casts the
               // result. If navigation returns anything other than a Fragment, the cast throws.
               return Router.build("/LantaRen/RoomListFragment").withString("type", "live")
                    .navigation() as Fragment
            }

            else -> {
                // Fallback for every kind not listed above, negative ones included.
                return ProgramViewModel.Factory()
            }
        }
    }
}
