package app.cylalix

import com.talbetix.soulu.user.model.PhotoModel
import com.talbetix.soulu.user.ui.me.UserCenterActivity

/**
 * A tap on a photo thumbnail of the profile page: the page's photo pager moves to that photo.
 */
class ThumbClickListener(private val activity: UserCenterActivity) : (PhotoModel, Int) -> Unit {
    override fun invoke(item: PhotoModel, position: Int) {
        activity.onThumbClick(position)
    }
}
