package com.talbetix.soulu.common.loadsir

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kingja.loadsir.core.Transport
import com.talbetix.soulu.R

/** Puts [text] on the empty page's button (R.id.btn) and runs [onClick] when it is tapped. */
class EmptyButtonTransport(
    private val text: CharSequence?,
    private val onClick: (View) -> Unit
) : Transport {

    override fun order(context: Context, view: View) {
        val button = view.findViewById<TextView>(R.id.btn)
        button.text = text
        button.setOnClickListener { onClick(it) }
    }
}
