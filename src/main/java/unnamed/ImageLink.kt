package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

data class ImageLink(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("link")
    val link: String? = null
) : IKeep,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageLink> {
            override fun createFromParcel(parcel: Parcel): ImageLink {
                return ImageLink(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ImageLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
