/*
 * While the sheet is at least CREATED, each finish emission reloads the wish list and closes the
 * sheet.
 */
package app.gift.wish

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talbetix.soulu.calvofen.wish.WishListAddFragmentBottomSheet

internal suspend fun WishListAddFragmentBottomSheet.observeFinish() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.finish.collect {
            wishListViewModel.getData()
            dismissAllowingStateLoss()
        }
    }
}
