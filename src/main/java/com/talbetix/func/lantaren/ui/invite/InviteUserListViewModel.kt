/*
 * Backs the invite list as a SweetBaseViewModel, created per room id through its Factory; the
 * fragment keeps seatEntities in step with the room's live seat list.
 */
package com.talbetix.func.lantaren.ui.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import com.talbetix.soulu.common.widget.rv.SweetBaseViewModel
import kotlinx.coroutines.launch

class InviteUserListViewModel(
    val roomId: String?
) : SweetBaseViewModel() {
    var seatEntities: List<LantaRenSeatEntity>? = null

    override fun loadData(pageIndex: Int, params: Any?, isRefresh: Boolean) {
        viewModelScope.launch {
        }
    }

    class Factory(
        val roomId: String?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds InviteUserListViewModel, so it suits only that
            // type.
            return InviteUserListViewModel(roomId) as T
        }
    }
}
