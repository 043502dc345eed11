/*
 * Loads the user's joined-family info and posts a successful body to the view model's familyInfo;
 * an exception or unsuccessful result leaves the current value untouched.
 */
package app.user.viewmodel

import app.network2.TtRetrofitUtils
import app.photo.api.UserApi
import com.talbetix.soulu.user.viewmodel.HomepageMeViewModel

class FamilyInfoFetcher(private val viewModel: HomepageMeViewModel) {
    suspend fun fetch() {
        val result = try {
            TtRetrofitUtils.createService(UserApi::class.java).getJoinFamilyInfo()
        } catch (e: Exception) {
            null
        }
        if (result?.isSuccess() == true) {
            viewModel.familyInfo.postValue(result.body)
        }
    }
}
