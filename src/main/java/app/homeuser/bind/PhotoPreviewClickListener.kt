/*
 * Opens the full-screen photo preview for a home-list user's images at the tapped position. The
 * launch is tagged with a source name derived from the holder's sourceTag. Apart from the trace
 * calls, it does nothing unless the holder's context is an Activity.
 */
package app.homeuser.bind

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import scene.SensitiveScene
import app.trace.TraceLog
import com.talbetix.soulu.common.widget.PhotoPreviewActivity
import com.talbetix.soulu.common.widget.PhotoPreviewFragment
import com.talbetix.soulu.home.homeuser.HomeUserDataViewHolder

/**
 * Consolidated from: HomeUserDataViewHolder bindContent$lambda$7
 */
class PhotoPreviewClickListener(@JvmField val holder: HomeUserDataViewHolder, @JvmField val imagePaths: List<Parcelable>, @JvmField val position: Int, @JvmField val userId: String?) : View.OnClickListener {
    override fun onClick(view: View?) {
        TraceLog.enter("bindContent\$lambda\$7", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
        val context = holder.itemView.getContext()
        val sourceTag = holder.sourceTag
        // Only "nearby" and "new_people" have their own source names; any other tag, null
        // included, maps to "HomeRecommend".
        val fromRef = if (sourceTag == "nearby") {
            "HomeNearby"
        } else if (sourceTag == "new_people") {
            "HomeNewcomer"
        } else {
            "HomeRecommend"
        }
        if (context is Activity) {
            val activity = context
            val intent = Intent()
            intent.setClass(activity, PhotoPreviewActivity::class.java)
            // The list is copied into an ArrayList because putParcelableArrayListExtra takes that
            // type.
            intent.putParcelableArrayListExtra("imagePaths", ArrayList(this.imagePaths))
            intent.putExtra("back", true)
            intent.putExtra("position", this.position)
            intent.putExtra("isSingleFling", true)
            intent.putExtra("isScale", true)
            intent.putExtra("userId", this.userId)
            intent.putExtra("fromRef", fromRef)
            // The fragment class goes in as a Serializable extra, which works because Class
            // implements Serializable.
            intent.putExtra("className", PhotoPreviewFragment::class.java)
            intent.putExtra("isDrag", true)
            intent.putExtra("sensitivity", 0.2f)
            intent.putExtra("type", SensitiveScene.Number)
            intent.setClass(activity, PhotoPreviewActivity::class.java)
            activity.startActivity(intent)
            // Passing 0 for both animations turns off the activity transition.
            activity.overridePendingTransition(0, 0)
        }
        TraceLog.exit("bindContent\$lambda\$7", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
    }
}
