/*
 * Click listener whose onClick does nothing; the adapter sets it on the avatar and nickname views.
 */
package com.talbetix.caipiao.circle.ui.adapter

import android.view.View

class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
