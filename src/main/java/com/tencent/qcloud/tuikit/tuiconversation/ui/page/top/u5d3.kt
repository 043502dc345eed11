package com.tencent.qcloud.tuikit.tuiconversation.ui.page.top

/**
 * One-argument lambda that hands each value on to [function]; the shared dispatchers reach the
 * screens' handlers through it.
 */
class u5d3(private val function: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = function(value)
}
