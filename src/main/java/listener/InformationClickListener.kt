package listener

import android.view.View
import com.talbetix.soulu.user.model.UserInformationFeed

/** Told which feed row of the user's information list was clicked (null when it is gone). */
fun interface InformationClickListener {
    fun onItemClick(view: View, item: UserInformationFeed?)
}
