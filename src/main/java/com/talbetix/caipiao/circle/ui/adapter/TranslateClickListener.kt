/*
 * Requests a translation of the tapped post's text through CircleActionHelper.submitTranslation.
 * The outcome is written into translateText of the post with the matching id, and onBindViewHolder
 * shows it under the text. Both callbacks search adapter.posts by post id rather than reusing the
 * tapped position, so the result lands on that post even if positions changed meanwhile.
 */
package com.talbetix.caipiao.circle.ui.adapter

import android.view.View
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.TranslateDialogFragment
import app.circle.translate.CircleActionHelper

class TranslateClickListener(private val adapter: UserPostListAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val index = view.getTag() as Int
        val post = adapter.posts[index]

        CircleActionHelper.submitTranslation(object : CircleActionHelper.TranslateCallback {
            override fun onSuccess(postId: Int, translation: String?) {
                // Only the first post with a matching id is updated; if none matches, the
                // translation is dropped.
                for (p in adapter.posts) {
                    if (p.id == postId) {
                        p.translateText = translation
                        adapter.notifyDataSetChanged()
                        break
                    }
                }
            }

            override fun onFailure(postId: Int, errorCode: Int) {
                val adapter = adapter
                val id = postId

                // Error code 130011 also opens TranslateDialogFragment when a fragment is
                // attached. Every failure, this one included, then sets the translation-failed
                // string as the post's translateText.
                when (errorCode) {
                    130011 -> {
                        if (adapter.fragment != null) {
                            TranslateDialogFragment()
                                .showSafe(adapter.fragment!!.childFragmentManager, "translate")
                        }
                    }
                }
                for (p in adapter.posts) {
                    if (p.id == id) {
                        p.translateText =
                            view.getResources().getString(R.string.im_translation_status2)
                        adapter.notifyDataSetChanged()
                        break
                    }
                }
            }
        }, post.id, post.text)
    }
}
