/*
 * Gives the seat-list fragment its host activity's default ViewModelProvider.Factory.
 * requireActivity throws if the fragment is not attached.
 */
package app.lantaren.listeners

import androidx.lifecycle.ViewModelProvider
import com.talbetix.func.lantaren.ui.room.fragment.LiveSeatListFragment

/**
 * 座位列表：与所在Activity共享ViewModel
 */
class ViewModelFactoryProvider(private val fragment: LiveSeatListFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
