package app.helper

import androidx.lifecycle.Observer
import com.talbetix.soulu.common.data.UserInfo
import coroutine.ScopeProvider
import kotlinx.coroutines.launch

/** Each time a signed-in user's info arrives, tells the server the user is active. */
class UserActiveObserver : Observer<UserInfo?> {
    override fun onChanged(value: UserInfo?) {
        if (value != null) {
            ScopeProvider.getScope().launch { snackUserActive() }
        }
    }
}
