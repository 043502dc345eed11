/*
 * Holds a user profile that Gson fills from the JSON keys named in each @SerializedName, and that
 * can be passed on as a Parcelable generated by @Parcelize or through Java Serializable. Every
 * field is a private constructor property, so callers can reach only the values that have getters,
 * and only price and relationType can be changed afterwards. Several getters derive a value
 * instead of returning a field: activation combines three fields, the official auth URL depends on
 * a flag, and the logout time is scaled. The nested CompanionHolder is a separate record with
 * public properties and no link to an outer instance.
 */
package com.talbetix.soulu.common.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.CustomTagConfig
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor properties, so each property type,
 * such as CustomTagConfig, SchemaConfig, OfficialInfo and BindTypeInfo, must be one it can write.
 * Because the class is also Serializable, any of those objects that is non-null must itself be
 * serializable when the instance goes through Java serialization, or writing throws
 * NotSerializableException.
 */
@Parcelize
data class UserInfo(
    @SerializedName("nickName")
    private var nickName: String? = null,
    @SerializedName("voiceIntroduction")
    private var voiceIntroduction: String? = null,
    @SerializedName("birthday")
    private var birthday: Long? = null,
    @SerializedName("restored")
    private var restored: Boolean = false,
    @SerializedName("guildManagerType")
    private var guildManagerType: Int = 0,
    @SerializedName("score")
    private var score: Long = 0L,
    @SerializedName("guildId")
    private var guildId: String? = null,
    @SerializedName("userCarUrl")
    private var userCarUrl: String? = null,
    @SerializedName("guildLink")
    private var guildLink: String? = null,
    @SerializedName("familyTag")
    private var familyTag: CustomTagConfig? = null,
    @SerializedName("familyUserRole")
    private var familyUserRole: Int? = null,
    @SerializedName("userNewUrl")
    private var userNewUrl: String? = null,
    @SerializedName("is1v1New")
    private var is1v1New: Boolean? = null,
    @SerializedName("familyId")
    private var familyId: String? = null,
    @SerializedName("registerTimestamp")
    private var registerTimestamp: Long = 0L,
    @SerializedName("voiceDuration")
    private var voiceDuration: Long = 0L,
    @SerializedName("userType")
    private var userType: String? = null,
    @SerializedName("coinBalance")
    private var coinBalance: Long = 0L,
    @SerializedName("price")
    private var price: Long = 0L,
    @SerializedName("isMater")
    private var isMater: Int = 0,
    @SerializedName("certificationStatus")
    private var certificationStatus: Int = 0,
    @SerializedName("matchId")
    private var matchId: String? = null,
    @SerializedName("viVi")
    private var viVi: Int? = null,
    @SerializedName("userLogoutTime")
    private var userLogoutTime: Long? = null,
    @SerializedName("activateStatus")
    private val activateStatus: String? = null,
    @SerializedName("identityTagName")
    private var identityTagName: String? = null,
    @SerializedName("deepLinkUrl")
    private val deepLinkUrl: String? = null,
    @SerializedName("taskCenterShow")
    private var taskCenterShow: Int = 0,
    @SerializedName("isHotUser")
    private var isHotUser: Int? = 0,
    @SerializedName("canTakeScreenshot")
    private var canTakeScreenshot: Boolean = false,
    @SerializedName("config")
    private var config: SchemaConfig? = null,
    @SerializedName("initiativeHueTag")
    private var initiativeHueTag: Int? = null,
    @SerializedName("passiveHueTag")
    private var passiveHueTag: Int? = null,
    @SerializedName("anonymStatus")
    private var anonymStatus: Int = 0,
    @SerializedName("deviceFingerId")
    private val deviceFingerId: String? = null,
    @SerializedName("isOfficialUser")
    private val isOfficialUser: Int? = null,
    @SerializedName("officialInfo")
    private val officialInfo: OfficialInfo? = null,
    @SerializedName("accountBindTypeList")
    private var accountBindTypeList: List<BindTypeInfo>? = null,
    @SerializedName("nameplateUrl")
    private val nameplateUrl: String? = null,
    @SerializedName("relationType")
    private var relationType: Int? = null,
    @SerializedName("profileDecorationUrl")
    private var profileDecorationUrl: String? = null,
) : IKeep, Serializable, Parcelable {
    // Price is one of only two fields with a setter, so a caller can change it after parsing.
    fun getPrice() = price
    fun setPrice(price: Long) {
        this.price = price
    }

    // The result reads no field of this instance: it returns CommonSettings.getVideoSwitch() with
    // null mapped to false, so every UserInfo gives the same answer at a given moment.
    fun getVideoSwitch() = CommonSettings.getVideoSwitch() ?: false

    // Returns true when any one of three holds: viVi is 1, activateStatus is exactly
    // "activateSuccess", or userType lowercased equals "viretualuser". Elvis binds tighter than
    // ||, so the ?: false covers only the userType check. A null userType yields null there, which
    // becomes false. Kotlin's lowercase() ignores the device locale, so "VIRETUALUSER" also
    // matches.
    fun getActivatedStatus() =
        viVi == 1 || activateStatus == "activateSuccess" || userType?.lowercase()?.equals("viretualuser") ?: false

    // Only the value 1 counts; null, 0 or any other number gives false.
    fun isViVi() = viVi == 1

    // The field is nullable even though its default is 0, so a JSON null can reach it; this getter
    // turns that null back into 0.
    fun getIsHotUser() = isHotUser ?: 0

    fun getIdentityTagName() = identityTagName

    fun getFamilyId(): String? {
        return familyId
    }

    fun getFamilyTag() = familyTag

    // The URL is returned only when isOfficialUser is exactly 1. If it is null or any other value,
    // the result is null even when officialInfo has a url.
    fun getOfficialAuthUrl(): String? {
        return if (isOfficialUser == 1) {
            officialInfo?.url
        } else null
    }

    fun getFamilyUserRole(): Int? {
        return familyUserRole
    }

    // A null field becomes 0 before scaling, so the result is never null. Example: a stored 1700
    // yields 1700000, and null yields 0.
    fun getUserLogoutTime() = (userLogoutTime ?: 0) * 1000L

    fun getCanTakeScreenshot() = canTakeScreenshot

    fun getRelationType() = relationType

    // The parameter is a non-null Int, so this setter can replace the value but cannot clear it
    // back to null.
    fun setRelationType(relationType: Int) {
        this.relationType = relationType
    }

    fun getConfig(): SchemaConfig? {
        return config
    }

    // Both hue tags are nullable and are returned unchanged, with no default applied.
    fun getInitiativeHueTag() = initiativeHueTag
    fun getPassiveHueTag() = passiveHueTag

    // Nested holder parsed with the same Gson key rules. Like the outer class it is annotated
    // @Parcelize, so its Parcelable implementation is generated from the constructor properties.
    // Every property type, including the list element types, must therefore be parcelable. The
    // property labelFamilies is read from the JSON key "lableFamilies", and that spelling must
    // match the payload.
    @Parcelize
    data class CompanionHolder(
        @SerializedName("nickName") var nickName: String? = null,
        @SerializedName("callStyle") var callStyle: String? = null,
        @SerializedName("callStyleEntity") var callStyleEntity: CallStyleEntity? = null,
        @SerializedName("section") var section: String? = null,
        @SerializedName("talkingTopicStyleEntity") var talkingTopicStyleEntity: TalkingTopicStyleEntity? = null,
        @SerializedName("voiceIntroduction") var voiceIntroduction: String? = null,
        @SerializedName("voiceDuration") var voiceDuration: Int? = null,
        @SerializedName("userId") var userId: String? = null,
        @SerializedName("userCarUrl") var userCarUrl: String? = null,
        @SerializedName("availableStatus") var availableStatus: Int? = null,
        @SerializedName("nameplateUrl") var nameplateUrl: String? = null,
        @SerializedName("intimateLevel") var intimateLevel: Int? = null,
        @SerializedName("giftUrl") var giftUrl: String? = null,
        @SerializedName("am") var am: Boolean? = null,
        @SerializedName("signature") var signature: String? = null,
        @SerializedName("tagEntityList") var tagEntityList: List<TagEntityList>? = null,
        @SerializedName("currentLocation") var currentLocation: String? = null,
        @SerializedName("userNewUrl") var userNewUrl: String? = null,
        @SerializedName("is1v1New") var is1v1New: Boolean? = null,
        @SerializedName("introduction") var introduction: String? = null,
        @SerializedName("deepLinkUrl") var deepLinkUrl: String? = null,
        @SerializedName("birthday") var birthday: Long? = 0L,
        @SerializedName("matchId") var matchId: String? = null,
        @SerializedName("modelId") var modelId: String? = null,
        @SerializedName("restored") var restored: Boolean? = null,
        @SerializedName("isMaster") var isMaster: Int? = null,
        @SerializedName("userLogoutTime") var userLogoutTime: Long? = 0L,
        @SerializedName("lastActiveTime") var lastActiveTime: Long? = 0L,
        @SerializedName("authenticationStatus") var authenticationStatus: Int? = null,
        @SerializedName("activateStatus") var activateStatus: String? = null,
        @SerializedName("modelAiLevel") var modelAiLevel: Int? = null,
        @SerializedName("modelAiTags") var modelAiTags: List<String>? = null,
        @SerializedName("modelUserId") var modelUserId: String? = null,
        @SerializedName("findIndex") var findIndex: Int? = null,
        @SerializedName("backgroundPicUrl") var backgroundPicUrl: String? = null,
        @SerializedName("lableFamilies") val labelFamilies: List<Long?>? = null,
    ) : Parcelable
}
