/*
 * Holds intimacy and relation data between the user and another user, with every field optional so
 * that Gson can fill in whatever the JSON keys provide. Its methods turn the raw relation type and
 * level into drawable resources and a text colour, and the intimacy colour name into a colour int
 * or an icon. Most fields are private and read through getters. isHotUser and robotRechargePopUp
 * are the only fields that can change after parsing.
 */
package com.talbetix.soulu.common.data

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.R

/**
 * Every constructor property counts in the generated equals, hashCode and copy, including the two
 * mutable vars.
 */
data class IntimacyInfo(
    @SerializedName("intimacy") val intimacy: String? = null,
    @SerializedName("redThreshold") val redThreshold: String? = null,
    @SerializedName("intimateColor") private val intimateColor: String? = null,
    @SerializedName("intimacyIntercept") private val intimacyIntercept: String? = null,
    @SerializedName("ownHeadAvatarImgVO") private val ownHeadAvatarImgVO:HeadAvatarImgVO? = null,
    @SerializedName("otherHeadAvatarImgVO") private val otherHeadAvatarImgVO: HeadAvatarImgVO? = null,
    @SerializedName("isHotUser") private var isHotUser:Int? = null,
    @SerializedName("robotRechargePopUp") private var robotRechargePopUp:Int? = null,
    @SerializedName("relationLevel") private val relationLevel: Int? = null,
    @SerializedName("relationType") private val relationType: Int? = null,
    @SerializedName("relationZoneId") private val relationZoneId: Int? = null,
    @SerializedName("chatBackgroundUrl") private val chatBackgroundUrl: String? = null,
    @SerializedName("gender") val gender: Int? = null,
) : IKeep {

    // relationType 1 is a CP relation, 2 a friend relation
    fun getCPIconRes() : Int? {
        // A missing level counts as 0, so it falls into the lowest tier, as do negative levels.
        val level = relationLevel ?: 0
        // A missing relationType ends the method with null before the level is checked. Any type
        // other than 1 or 2 also returns null.
        when (relationType ?: return null) {
            1 -> {
                return when {
                     // The tiers are checked in order, and the first upper bound the level does
                     // not exceed wins. For example, type 1 at level 25 fails the 10 and 20 checks
                     // and returns cp_icon_level3, and level 51 or higher reaches else.
                     level <= 10 -> {
                        R.drawable.cp_icon_level1
                    }
                    level <= 20 -> {
                        R.drawable.cp_icon_level2
                    }
                    level <= 30 -> {
                        R.drawable.cp_icon_level3
                    }
                    level <= 40 -> {
                        R.drawable.cp_icon_level4
                    }
                    level <= 50 -> {
                        R.drawable.cp_icon_level5
                    }

                    else -> {
                        R.drawable.cp_icon_level6
                    }
                }
            }
            2 -> {
                return when {
                    level <= 10 -> {
                        R.drawable.cp_firend_icon_level1
                    }
                    level <= 20 -> {
                        R.drawable.cp_firend_icon_level2
                    }
                    level <= 30 -> {
                        R.drawable.cp_firend_icon_level3
                    }
                    level <= 40 -> {
                        R.drawable.cp_firend_icon_level4
                    }
                    level <= 50 -> {
                        R.drawable.cp_firend_icon_level5
                    }

                    else -> {
                        R.drawable.cp_firend_icon_level1
                    }
                }
            }
            else -> return null
        }
    }

    /**
     * Uses the same tier boundaries and null rules as getCPIconRes, but picks the chat image set
     * for each relation type.
     */
    fun getCPImgRes() : Int? {
        val level = relationLevel ?: 0
        when (relationType ?: return null) {
            1 -> {
                return when {
                    level <= 10 -> {
                        R.drawable.cp_icon_chat_level1
                    }
                    level <= 20 -> {
                        R.drawable.cp_icon_chat_level2
                    }
                    level <= 30 -> {
                        R.drawable.cp_icon_chat_level3
                    }
                    level <= 40 -> {
                        R.drawable.cp_icon_chat_level4
                    }
                    level <= 50 -> {
                        R.drawable.cp_icon_chat_level5
                    }
                    else -> {
                        R.drawable.cp_icon_chat_level6
                    }
                }
            }
            2 -> {
                return when {
                     level <= 10 -> {
                        R.drawable.cp_friend_chat_level1
                    }
                    level <= 20 -> {
                        R.drawable.cp_friend_chat_level2
                    }
                    level <= 30 -> {
                        R.drawable.cp_friend_chat_level3
                    }
                    level <= 40 -> {
                        R.drawable.cp_friend_chat_level4
                    }
                    level <= 50 -> {
                        R.drawable.cp_friend_chat_level5
                    }

                    else -> {
                        R.drawable.cp_friend_chat_level6
                    }
                }
            }
            else -> return null
        }
    }

    fun getCPTextColorRes() : Int {
        // Returns a colour int, not a resource id. Only a level of 31 or more gets the first
        // colour. A null level or any level up to 30 falls through to #FFFFFF, so level 30 gives
        // white and level 31 does not.
        relationLevel?.takeIf { it > 30 }?.let {
            return Color.parseColor("#53301D")
        }
        return Color.parseColor("#FFFFFF")
    }

    fun getChatBackgroundUrl() : String? {
        return chatBackgroundUrl
    }

    /**
     * True for exactly the two types for which getCPIconRes and getCPImgRes can return a drawable.
     */
    fun isCpOrFriendRelation() : Boolean {
        return relationType == 1 || relationType == 2
    }

    /**
     * These values equal the string literals that getIntimacyColor and getIntimacyImgRes match
     * against.
     */
    companion object {
        const val COLOR_PURPLE = "PURPLE"
        const val COLOR_RED = "RED"
        const val COLOR_GREY = "GREY"
        const val COLOR_PINK = "PINK"
    }

    fun getIntimateColor(): String? = intimateColor

    fun getIntimacyIntercept(): String? = intimacyIntercept

    fun getOwnHeadAvatarImgVO(): HeadAvatarImgVO? = ownHeadAvatarImgVO

    fun getOwnHeadAvatar(): String? = ownHeadAvatarImgVO?.headAvatarUrl

    fun getOtherHeadAvatarImgVO(): HeadAvatarImgVO? = otherHeadAvatarImgVO

    fun getOtherHeadAvatar(): String? = otherHeadAvatarImgVO?.headAvatarUrl

    fun getIntimacyColor(): Int {
        // The match is exact and case-sensitive, so "pink" or a null colour falls to else and gets
        // the same colour as GREY.
        return when (intimateColor) {
            "PINK" -> Color.parseColor("#FF958B")
            "RED" -> Color.parseColor("#FF4230")
            "PURPLE" -> Color.parseColor("#7122D2")
            "GREY" -> Color.parseColor("#999999")
            else -> Color.parseColor("#999999")
        }
    }

    fun getIntimacyImgRes(): Int? {
        // Unlike getIntimacyColor, an unknown or null colour name yields null, so callers must
        // handle the case where there is no icon.
        return when (intimateColor) {
            "PINK" -> R.drawable.ic_huohua_pink
            "RED" -> R.drawable.ic_huohua_red
            "PURPLE" -> R.drawable.ic_huohua_purple
            "GREY" -> R.drawable.ic_huohua_grey
            else -> null
        }
    }

    fun isHotUser(): Int? = isHotUser

    /**
     * Changes this instance in place, so the result of equals and hashCode for the object changes
     * with it.
     */
    fun setHotUser(isHotUser: Int?) {
        this.isHotUser = isHotUser
    }

    fun getRobotRechargePopUp(): Int? = robotRechargePopUp

    /**
     * Like setHotUser, this mutates a field that is part of the data class identity.
     */
    fun setRobotRechargePopUp(robotRechargePopUp: Int?) {
        this.robotRechargePopUp = robotRechargePopUp
    }

    fun getRelationLevel() : Int? = relationLevel

    fun getRelationType() : Int? = relationType

    fun getRelationZoneId() : Int? = relationZoneId
}
