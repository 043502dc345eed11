/*
 * Holds three optional strings that Gson fills from JSON under the serialized names shown, and
 * carries them across Android Parcel boundaries. writeToParcel writes introduction, duration and
 * bio in that order, and createFromParcel reads them back by position in the same order into the
 * constructor, so the two must change together. The getters return the private fields unchanged,
 * so each is null when the value was absent.
 */
package com.talbetix.soulu.user.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

/**
 * All three fields are private vals, so the getters below are the only way to read them, and
 * voiceDuration is kept as text, not a number.
 */
data class VoiceModel(
    @SerializedName("voiceIntroduction")
    private val voiceIntroduction: String? = null,
    @SerializedName("voiceDuration")
    private val voiceDuration: String? = null,
    @SerializedName("bio")
    private val bio: String? = null
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel; writeString accepts null, and
     * readString returns it as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/user/model/VoiceModel")
        dest.writeString(voiceIntroduction)
        dest.writeString(voiceDuration)
        dest.writeString(bio)
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/user/model/VoiceModel")
    }

    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/user/model/VoiceModel")
        // Zero means the parcel holds no file descriptors, which holds because only strings are
        // written.
        val result = 0
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/user/model/VoiceModel")
        return result
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * framework looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<VoiceModel> {
        override fun createFromParcel(parcel: Parcel): VoiceModel {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/user/model/VoiceModel\$Creator")
            // The three readString calls run left to right, mapping in turn to voiceIntroduction,
            // voiceDuration and bio.
            val result = VoiceModel(parcel.readString(), parcel.readString(), parcel.readString())
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/user/model/VoiceModel\$Creator")
            return result
        }


        override fun newArray(size: Int): Array<VoiceModel?> {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/user/model/VoiceModel\$Creator")
            // Returns size empty slots for the framework to fill; a size of zero gives an empty
            // array.
            val result = arrayOfNulls<VoiceModel>(size)
            TraceLog.endTrace("newArray", "com/talbetix/soulu/user/model/VoiceModel\$Creator")
            return result
        }
    }

    fun getBio(): String? {
        TraceLog.beginTrace("getBio", "com/talbetix/soulu/user/model/VoiceModel")
        val temp = bio
        TraceLog. endTrace("getBio", "com/talbetix/soulu/user/model/VoiceModel")
        return temp
    }

    fun getVoiceDuration(): String? {
        TraceLog.beginTrace( "getVoiceDuration", "com/talbetix/soulu/user/model/VoiceModel")
        val temp = voiceDuration
        TraceLog.endTrace( "getVoiceDuration", "com/talbetix/soulu/user/model/VoiceModel")
        return temp
    }

    fun getVoiceIntroduction(): String? {
        TraceLog.beginTrace( "getVoiceIntroduction", "com/talbetix/soulu/user/model/VoiceModel")
        val temp = voiceIntroduction
        TraceLog.endTrace( "getVoiceIntroduction", "com/talbetix/soulu/user/model/VoiceModel")
        return temp
    }
}
