/*
 * Wraps one photo URL so the preview library can show it through IThumbViewInfo, and so it can
 * travel in a Parcel. Only the URL is written and read back, since bounds and video URL are always
 * null. Blur is worked out from the current user's info each time isBlur is called.
 */
package com.talbetix.soulu.home.homeuser

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import app.session.UserInfoService
import com.previewlibrary.enitity.IThumbViewInfo

data class HomePhotoData(val photoUrl: String) : IThumbViewInfo, Parcelable {
    override fun getUrl(): String {
        return photoUrl
    }

    override fun getBounds(): Rect? = null

    override fun getVideoUrl(): String? {
        return null
    }

    // Photos stay blurred until the current user has at least three photos of their own.
    override fun isBlur(): Boolean {
        // If no user info is present, the count is taken as 0, so photos are blurred; with
        // photoNum 3, 3 < 3 is false and photos show.
        return (UserInfoService.getUserInfo()?.photoNum ?: 0) < 3
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoUrl)
    }

    companion object CREATOR : Parcelable.Creator<HomePhotoData> {
        override fun createFromParcel(parcel: Parcel): HomePhotoData {
            // Reads back the single string that writeToParcel wrote, so both must keep the same
            // fields in the same order.
            return HomePhotoData(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HomePhotoData?> {
            return arrayOfNulls(size)
        }
    }
}
