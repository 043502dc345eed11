/*
 * Immutable, Gson-mapped profile card bundling a user's id, age, photos, gender, country text and
 * two certification flags.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor for Gson to
 * use, so fields absent from the JSON keep gender at -1 and both certification statuses at 0.
 */
data class MiniDataCard(
    // 用户ID
    val userId: String? = null,
    // 年龄
    val age: String? = null,
    // 好感度
    val compatibility: String? = null,
    // 动态信息
    val dynamicInformation: String? = null,
    // 头像图片列表
    @SerializedName("photoVOList")
    val photoVOList: List<HeadAvatarImgVO>? = null,
    // 性别，默认 -1
    val gender: Int = -1,
    // 关于
    val talkAbout: String? = null,
    // 国家
    val country: String? = null,
    // 国家展示
    val displayCountry: String? = null,
    // 认证状态
    @SerializedName("certificationStatus")
    val certificationStatus: Int? = 0,
    // 头像认证状态
    @SerializedName("avatarCertStatus")
    val avatarCertStatus: Int? = 0,
) : IKeep
