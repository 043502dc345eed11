/*
 * Forces a reload of ApolloConfig's common config when the observed user becomes null or has a
 * userId different from ApolloConfig.curUser.
 */
package app.config

import androidx.lifecycle.Observer
import com.talbetix.soulu.common.data.UserInfo

class ApolloUserObserver : Observer<UserInfo?> {

    override fun onChanged(userInfo: UserInfo?) {
        if (userInfo != null) {
            if (userInfo.userId != ApolloConfig.curUser?.userId) {
                ApolloConfig.loadCommonConfig(true)
            }
        } else {
            ApolloConfig.loadCommonConfig(true)
        }
    }
}
