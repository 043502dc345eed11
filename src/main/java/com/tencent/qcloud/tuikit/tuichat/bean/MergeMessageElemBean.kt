package com.tencent.qcloud.tuikit.tuichat.bean

import com.tencent.imsdk.v2.V2TIMMergerElem

/** A merged-forward message: its element downloads the messages it holds. */
class MergeMessageElemBean(val mergerElem: V2TIMMergerElem?)
