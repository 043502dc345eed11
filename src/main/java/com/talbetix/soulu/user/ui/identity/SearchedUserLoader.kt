/*
 * Searches for one user by id through the user API while a loading dialog shows, then fills the
 * search container with one bound row and stores the result in the fragment's selectedUser.
 */
package com.talbetix.soulu.user.ui.identity

import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.soulu.user.databinding.DialogIdentitySearchBinding
import app.network2.ApiProvider
import app.network2.UserApi
import app.util.ToastHelper

class SearchedUserLoader(
    private val fragment: IdentitySearchDialogFragment,
    private val searchId: String,
    private val binding: DialogIdentitySearchBinding,
) {
    suspend fun load() {
        val searchContainer = binding.fl1
        val loadingDialog = LoadingUtils.showLoadingDialog(fragment.activity)
        // Any exception becomes null, which leads to the toast branch.
        val res = try {
            ApiProvider.createService(UserApi::class.java).searchUser(searchId)
        } catch (e: Exception) {
            null
        }
        loadingDialog?.dismiss()
        searchContainer.removeAllViews()
        // This is cleared before the result is checked, so a failed or gender-less result leaves
        // no stale selection.
        fragment.selectedUser = null
        if (res?.isSuccess == true && res.body.gender != null) {
            fragment.selectedUser = res.body
            val holder = IdentityListHolder.create(fragment.admin, searchContainer, null)
            holder.bind(res.body, arrayListOf())
            searchContainer.addView(holder.itemView)
        } else {
            ToastHelper.showText(res?.message)
        }
    }
}
