package com.talbetix.soulu.common.data.custommsg

import com.talbetix.soulu.common.data.IKeep

/**
 * 礼物信息
 *
 * @property giftId 礼物id
 * @property giftPrice 礼物价格
 * @property giftNum  礼物数量
 * @property imgUrl 静态图片地址
 * @property videoUrl 礼物视频地址
 * @property svgaUrl 礼物SVGA地址
 * @property currency 礼物货币类型
 * @property backgroundType 礼物背景类型
 * @property backgroundUrl 礼物背景图片地址
 * @property buffUrl buff图片地址
 * @property price 礼物价格
 */

data class GiftInfo(
    var giftId: String? = null,
    var giftNum: Int? = null,
    var duration: Long? = null,
    val giftPrice: Long? = null,
    var imgUrl: String? = null,
    var svgaUrl: String? = null,
    var videoUrl: String? = null,
    var weight: Int = -1,
    val currency: Int? = null,
    var backgroundType: Int = -1,
    var backgroundUrl: String? = null,
    var buffUrl: String? = null,
    var giftType: String? = null,
    var price: String? = null,
    var contentMap: Map<String, String>? = null,
    var effectiveType: String? = null,

): IKeep
