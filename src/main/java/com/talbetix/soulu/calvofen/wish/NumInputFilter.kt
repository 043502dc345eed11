/*
 * Blocks a lone "0" typed at the start of a field, strips newlines from other inserted text, and
 * logs each call.
 */
package com.talbetix.soulu.calvofen.wish

import android.text.InputFilter
import android.text.Spanned
import android.util.Log

class NumInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // An empty return inserts nothing, so the leading zero never reaches the field.
        if (source == "0" && dstart == 0)
            return ""
        Log.e(
            "TAG",
            "filter: $source start: $start end: $end dest: $dest dstart: $dstart dend: $dend"
        )
        return source.toString()
            .replace("\n", "")
    }
}
