/*
 * Declares two file-private string constants named as argument keys.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

private const val ARG_PARAMS = "params"

private const val ARG_REFER = "refer"
