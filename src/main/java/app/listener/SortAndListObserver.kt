/*
 * One invoke entry point serves two observers, chosen by tag. It casts targetSupplier, host and
 * the emitted value to the types its branch needs, so a mismatched combination fails with a
 * ClassCastException. Each branch is wrapped in a begin/end trace pair and returns Unit.
 */
package app.listener

import androidx.fragment.app.Fragment
import app.redpoint.MessageSortState.SortItemState
import app.session.UserInfoService
import app.trace.TraceLog
import com.talbetix.soulu.message.fragment.CallRecordFragment
import com.talbetix.soulu.calvofen.data.Wish
import com.talbetix.soulu.calvofen.wish.AddAdapter
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import kotlin.jvm.internal.Ref

// tag 0 handles a sort change on the call record list, any other tag a wish list update.
class SortAndListObserver(val targetSupplier: Any?, val host: Fragment, val tag: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (tag) {
            0 -> {
                val state = targetSupplier as Ref.ObjectRef<SortItemState?>
                val fragment = host as CallRecordFragment
                val sortItemState = p1 as SortItemState
                TraceLog.beginTrace("onViewCreated\$lambda\$6", "com/talbetix/soulu/message/fragment/CallRecordFragment");
                // state.element holds the last sort applied, so a repeated emission of the current
                // sort does not trigger a second refresh.
                if (sortItemState != state.element) {
                    sortItemState.name
                    state.element = sortItemState
                    val callRecordViewModel = fragment.viewModel
                    // Any sort state other than the three mapped here sets sortType to null before
                    // the refresh.
                    callRecordViewModel.sortType = (when(sortItemState) {
                        SortItemState.SORT_TIME -> "byTime"
                        SortItemState.SORT_INTIMATE -> "byIntimate"
                        SortItemState.SORT_MISS_CALL -> "byMiss"
                        else -> null
                    });
                    fragment.viewModel.refresh();
                }
                val unit = Unit
                TraceLog.endTrace("onViewCreated\$lambda\$6", "com/talbetix/soulu/message/fragment/CallRecordFragment");
                return unit;
            }
            else -> {
                val addAdapter = targetSupplier as AddAdapter
                val sheet = host as WishListFragmentBottomSheet
                val list = p1 as List<*>
                TraceLog.beginTrace("initView\$lambda\$6", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet");

                // At three or more wishes the add entry is hidden. Below that, it is shown only
                // when the stored user info reports female, and missing user info hides it.
                if (list.size >= 3) {
                    addAdapter.setShow(false)
                    sheet.binding.tvBtn.setEnabled(true)
                } else {
                    val isAnchor = UserInfoService.getUserInfo()?.isFemale() == true
                    addAdapter.setShow(isAnchor)
                }

                // This runs after the branch above and overrides it, so the button ends up enabled
                // for any non-empty list: for example, 2 items enables it and 0 disables it.
                sheet.binding.tvBtn.setEnabled(!list.isEmpty())
                // The callback runs once the list diff is committed, and it closes the sheet only
                // if the sheet's dismiss flag is set at that moment.
                sheet.adapter.submitList(list as List<Wish>?, Runnable {
                    if (sheet.dismiss) {
                        sheet.dismiss()
                    }
                })
                val unit = Unit
                TraceLog.endTrace("initView\$lambda\$6", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
                return unit
            }
        }
    }
}
