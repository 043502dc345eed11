/*
 * Requests a translation of the tapped post's text and writes the outcome into the matching post,
 * then redraws the list. On failure the post gets a fixed status string. Code 130011 also opens a
 * TranslateDialogFragment when the adapter has a fragment.
 */
package app.circle.recommend

import android.view.View
import app.circle.translate.CircleActionHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.TranslateDialogFragment

class TranslateClickListener(
    private val adapter: PostListAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = view.tag as Int
        val post = adapter.items[position]
        CircleActionHelper.submitTranslation(object : CircleActionHelper.TranslateCallback {
            override fun onFailure(postId: Int, code: Int) {
                val f = adapter.fragment
                if (code == 130011 && f != null) {
                    TranslateDialogFragment().showSafe(f.childFragmentManager, "translate")
                }

                // Posts are matched by the id the callback returns, not by the tapped position, so
                // the result lands on that post even if rows moved meanwhile. Only the first match
                // is updated.
                for (item in adapter.items) {
                    if (item.id == postId) {
                        item.setTranslateText(view.resources.getString(R.string.im_translation_status2))
                        adapter.notifyDataSetChanged()
                        break
                    }
                }
            }

            override fun onSuccess(postId: Int, translateText: String?) {
                for (item in adapter.items) {
                    if (item.id == postId) {
                        item.setTranslateText(translateText)
                        adapter.notifyDataSetChanged()
                        break
                    }
                }
            }
        }, post.id, post.text)
    }
}
