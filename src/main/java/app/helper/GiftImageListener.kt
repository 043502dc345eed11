/*
 * Glide listener that opens the accost gift dialog once a preloaded image is ready and does
 * nothing when the load fails.
 */
package app.helper

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talbetix.soulu.common.data.AccostInfo
import com.talbetix.soulu.common.dialog.AccostGiftDialog

class GiftImageListener(
    private val accostInfo: AccostInfo,
    private val fragmentManager: FragmentManager
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // false lets Glide handle the failure as usual, so no dialog appears.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The dialog receives the URL rather than the loaded drawable.
        val dialog = AccostGiftDialog.newInstance(accostInfo.imgUrl)
        dialog.showAllowingStateLoss(fragmentManager, null)
        // true marks the event as handled, so Glide does not pass the resource to the target.
        return true
    }
}
