/*
 * Supplies the activity's ViewModelStore, so view models resolved through it live as long as the
 * activity does.
 */
package app.lantaren.listeners

import androidx.lifecycle.ViewModelStore
import com.talbetix.func.lantaren.ui.room.fragment.LiveSeatListFragment

/**
 * 座位列表：与所在Activity共享ViewModel
 */
class ViewModelStoreProvider(private val fragment: LiveSeatListFragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
