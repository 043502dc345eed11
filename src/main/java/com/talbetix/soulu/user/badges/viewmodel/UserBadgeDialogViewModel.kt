/*
 * A ViewModel with no state, built by its Factory, which returns a new instance whatever class is
 * requested.
 */
package com.talbetix.soulu.user.badges.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UserBadgeDialogViewModel(
) : ViewModel() {


    class Factory () :
        ViewModelProvider.Factory {


        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel = UserBadgeDialogViewModel()
            return viewModel as T
        }
    }

}
