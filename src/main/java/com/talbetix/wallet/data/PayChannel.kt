/*
 * Describes one payment channel that Gson fills from JSON and that Android passes as a Parcelable,
 * with a list of Icon entries and a selected flag. writeToParcel and the Parcel constructor share
 * one field sequence that ends with the body property rechargeGuideImg, so a field added to either
 * must go into both at the same spot. copyWithSelected rebuilds a channel with a new selected
 * value, because that flag is read-only. equals, hashCode and toString cover the constructor
 * fields but not rechargeGuideImg.
 */
package com.talbetix.wallet.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PayChannel(
	@SerializedName("payChannelCountryId")
	val payChannelCountryId: Long? = null,
	@SerializedName("country")
	val country: String? = null,
	@SerializedName("payChannelCode")
	val payChannelCode: String? = null,
	@SerializedName("payChannelName")
	val payChannelName: String? = null,
	@SerializedName("payLogoUrl")
	val payLogoUrl: String? = null,
	@SerializedName("extraRateText")
	val extraRateText: String? = null,
	@SerializedName("extraRateBg")
	val extraRateBg: String? = null,
	@SerializedName("isLastPurchase")
	var lastPurchase: Int = 0,
	@SerializedName("childChannelCode")
	val childChannelCode: Int? = null,
	var exposure: Boolean = false,//是否曝光并上报
	@SerializedName("payType")
	val payType: String? = null,
	@SerializedName("link")
	val link: String? = null,
	@SerializedName("remark")
	val remark: String? = null,
	@SerializedName("subChannelInfo")
	val subChannelInfo: List<Icon>? = null,
	val selected: Boolean = false
): Parcelable {

	/** Picture of how to recharge with this channel, shown when the first-purchase sheet is closed. */
	@SerializedName("rechargeGuideImg")
	var rechargeGuideImg: String? = null


	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PayChannel> = object : Parcelable.Creator<PayChannel> {
			override fun createFromParcel(parcel: Parcel): PayChannel {
				return PayChannel(parcel)
			}

			override fun newArray(size: Int): Array<PayChannel?> {
				return arrayOfNulls(size)
			}
		}
		/**
		 * Passes every constructor field through unchanged except selected, then copies
		 * rechargeGuideImg by hand because it lives outside the constructor. The subChannelInfo
		 * list reference is handed over as it is, so both channels point at the same list, and
		 * lastPurchase and exposure take their values at the time of the call.
		 */
		fun copyWithSelected(channel: PayChannel, selected: Boolean): PayChannel {
			return PayChannel(
				channel.payChannelCountryId,
				channel.country,
				channel.payChannelCode,
				channel.payChannelName,
				channel.payLogoUrl,
				channel.extraRateText,
				channel.extraRateBg,
				channel.lastPurchase,
				channel.childChannelCode,
				channel.exposure,
				channel.payType,
				channel.link,
				channel.remark,
				channel.subChannelInfo,
				selected
			).also { it.rechargeGuideImg = channel.rechargeGuideImg }
		}
	}

	/**
	 * Reads fields in the order writeToParcel uses: a flagged Long for payChannelCountryId, six
	 * strings, lastPurchase as a plain Int, a flagged childChannelCode, exposure as 0/1, three
	 * strings, the icon list, selected, and last of all rechargeGuideImg.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt().let { if (it == 0) null else parcel.readLong() },
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt(),
		parcel.readInt().let { if (it == 0) null else parcel.readInt() },
		parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		// Presence flag, then size, then each icon
		parcel.readInt().let {
			if (it == 0) {
				null
			} else {
				// The count follows the presence flag, so two icons arrive as 1, 2 and then two
				// icon strings, each consumed by Icon.CREATOR.
				val size = parcel.readInt()
				val list = ArrayList<Icon>(size)
				repeat(size) { list.add(Icon.CREATOR.createFromParcel(parcel)) }
				list
			}
		},
		parcel.readInt() != 0
	) {
		// Read in the body because the body runs after every constructor argument, which matches
		// its final position in writeToParcel.
		rechargeGuideImg = parcel.readString()
	}


	/**
	 * Leaves out rechargeGuideImg, so channels that differ only in the guide image compare equal;
	 * selected and exposure do count, so a copy with a changed selected flag is not equal to its
	 * source.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PayChannel) return false
		if (payChannelCountryId != other.payChannelCountryId) return false
		if (country != other.country) return false
		if (payChannelCode != other.payChannelCode) return false
		if (payChannelName != other.payChannelName) return false
		if (payLogoUrl != other.payLogoUrl) return false
		if (extraRateText != other.extraRateText) return false
		if (extraRateBg != other.extraRateBg) return false
		if (lastPurchase != other.lastPurchase) return false
		if (childChannelCode != other.childChannelCode) return false
		if (exposure != other.exposure) return false
		if (payType != other.payType) return false
		if (link != other.link) return false
		if (remark != other.remark) return false
		// List equality goes element by element through Icon.equals.
		if (subChannelInfo != other.subChannelInfo) return false
		return selected == other.selected
	}

	/**
	 * Mixes the same fields as equals in the same order; Int fields go in directly, with null
	 * counted as 0.
	 */
	override fun hashCode(): Int {
		var result = payChannelCountryId?.hashCode() ?: 0
		result = 31 * result + (country?.hashCode() ?: 0)
		result = 31 * result + (payChannelCode?.hashCode() ?: 0)
		result = 31 * result + (payChannelName?.hashCode() ?: 0)
		result = 31 * result + (payLogoUrl?.hashCode() ?: 0)
		result = 31 * result + (extraRateText?.hashCode() ?: 0)
		result = 31 * result + (extraRateBg?.hashCode() ?: 0)
		result = 31 * result + lastPurchase
		result = 31 * result + (childChannelCode ?: 0)
		result = 31 * result + exposure.hashCode()
		result = 31 * result + (payType?.hashCode() ?: 0)
		result = 31 * result + (link?.hashCode() ?: 0)
		result = 31 * result + (remark?.hashCode() ?: 0)
		result = 31 * result + (subChannelInfo?.hashCode() ?: 0)
		result = 31 * result + selected.hashCode()
		return result
	}

	/**
	 * Labels lastPurchase as isLastPurchase and subChannelInfo as iconList, and omits
	 * rechargeGuideImg.
	 */
	override fun toString(): String {
		return "PayChannel(payChannelCountryId=$payChannelCountryId, country=$country, payChannelCode=$payChannelCode, payChannelName=$payChannelName, payLogoUrl=$payLogoUrl, extraRateText=$extraRateText, extraRateBg=$extraRateBg, isLastPurchase=$lastPurchase, childChannelCode=$childChannelCode, exposure=$exposure, payType=$payType, link=$link, remark=$remark, iconList=$subChannelInfo, selected=$selected)"
	}


	override fun writeToParcel(parcel: Parcel, p1: Int) {
		parcel.writeInt(if (payChannelCountryId == null) 0 else 1)
		if (payChannelCountryId != null) parcel.writeLong(payChannelCountryId)
		parcel.writeString(country)
		parcel.writeString(payChannelCode)
		parcel.writeString(payChannelName)
		parcel.writeString(payLogoUrl)
		parcel.writeString(extraRateText)
		parcel.writeString(extraRateBg)
		parcel.writeInt(lastPurchase)
		parcel.writeInt(if (childChannelCode == null) 0 else 1)
		if (childChannelCode != null) parcel.writeInt(childChannelCode)
		parcel.writeInt(if (exposure) 1 else 0)
		parcel.writeString(payType)
		parcel.writeString(link)
		parcel.writeString(remark)
		// A null list writes only 0, while an empty list writes 1 and then a size of 0, so the
		// reader can restore null and empty as distinct values.
		if (subChannelInfo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(subChannelInfo.size)
			for (icon in subChannelInfo) {
				icon.writeToParcel(parcel, p1)
			}
		}
		parcel.writeInt(if (selected) 1 else 0)
		parcel.writeString(rechargeGuideImg)
	}

	override fun describeContents(): Int {
		return 0
	}
}
