/*
 * Hands the seat-list fragment its host activity's default CreationExtras. requireActivity throws
 * if the fragment is not attached when this is invoked.
 */
package app.lantaren.listeners

import androidx.lifecycle.viewmodel.CreationExtras
import com.talbetix.func.lantaren.ui.room.fragment.LiveSeatListFragment

/**
 * 座位列表：与所在Activity共享ViewModel
 */
class CreationExtrasProvider(private val fragment: LiveSeatListFragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
