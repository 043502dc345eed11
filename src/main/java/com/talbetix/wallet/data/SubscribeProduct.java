package com.talbetix.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import checks.Checks;




public final class SubscribeProduct implements Parcelable {
    public final String showPrice;
    public final String localPriceCurrencyCode;
    public final Long priceAmountMicros;
    public boolean isSelected;
    @SerializedName("currency")
    private final String currency;
    @SerializedName("originPrice")
    private final Double originPrice;
    @SerializedName("price")
    private final Double price;
    @SerializedName("days")
    private final Double days;
    @SerializedName("productDesc")
    private final String productDesc;
    @SerializedName("productId")
    private final String productId;
    @SerializedName("productName")
    private final String productName;
    @SerializedName("thirdProductId")
    private final String thirdProductId;

    public SubscribeProduct(String str, Double d, Double d2, Double d3, String str2, String str3, String str4, String str5, String str6, String str7, Long l, boolean z) {
        this.currency = str;
        this.originPrice = d;
        this.price = d2;
        this.days = d3;
        this.productDesc = str2;
        this.productId = str3;
        this.productName = str4;
        this.thirdProductId = str5;
        this.showPrice = str6;
        this.localPriceCurrencyCode = str7;
        this.priceAmountMicros = l;
        this.isSelected = z;
    }

    public static SubscribeProduct copy(SubscribeProduct subscribeProduct, String str, Double d, Double d2, Double d3, String str2, String str3, String str4, String str5, String str6, String str7, Long l, boolean z, int i) {
        return new SubscribeProduct(
                (i & 1) != 0 ? subscribeProduct.currency : str,
                (i & 2) != 0 ? subscribeProduct.originPrice : d,
                (i & 4) != 0 ? subscribeProduct.price : d2,
                (i & 8) != 0 ? subscribeProduct.days : d3,
                (i & 16) != 0 ? subscribeProduct.productDesc : str2,
                (i & 32) != 0 ? subscribeProduct.productId : str3,
                (i & 64) != 0 ? subscribeProduct.productName : str4,
                (i & 128) != 0 ? subscribeProduct.thirdProductId : str5,
                (i & 256) != 0 ? subscribeProduct.showPrice : str6,
                (i & 512) != 0 ? subscribeProduct.localPriceCurrencyCode : str7,
                (i & 1024) != 0 ? subscribeProduct.priceAmountMicros : l,
                (i & 2048) != 0 ? subscribeProduct.isSelected : z);
    }

    public final String getCurrency() {
        return currency;
    }

    // Rounded half up to the given number of decimals, e.g. 0.125 to 2 gives 0.13.
    private static double round(double value, int decimals) {
        return java.math.BigDecimal.valueOf(value).setScale(decimals, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    // price per day, preferring the store's local price (given in micros)
    public final String getDailyPrice() {
        Long l = priceAmountMicros;
        return (l == null || localPriceCurrencyCode == null || days == null)
                ? (price == null || days == null) ? "" : (currency + " " + round(price / days.doubleValue(), 2))
                : (localPriceCurrencyCode + " " + round(((l.longValue() / 1000000.0d) / days.doubleValue()), 2));
    }

    public final String getDiscountText() {
        Double d = originPrice;
        return (d == null || d.doubleValue() == 0.0d || price == null) ? null : androidx.core.graphics.u5d0_2.א(new StringBuilder(), (int) round(((originPrice.doubleValue() - price.doubleValue()) / originPrice.doubleValue()) * 100, 0), '%');
    }

    public final String getTotalPriceText() {
        Long l = priceAmountMicros;
        if (l == null || localPriceCurrencyCode == null || originPrice == null || price == null) {
            return currency + " " + originPrice;
        }
        double longValue = l.longValue() / 1000000.0d;
        double doubleValue = originPrice.doubleValue();
        double doubleValue2 = price.doubleValue();
        double d = doubleValue / doubleValue2;
        double d2 = d * longValue;
        return localPriceCurrencyCode + " " + round(d2, 2);
    }

    public final Double getPrice() {
        return price;
    }

    public final String getDisplayPrice() {
        return showPrice == null ? currency + " " + price : showPrice;
    }

    public final String getProductDesc() {
        return productDesc;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getThirdProductId() {
        return thirdProductId;
    }

    public SubscribeProduct() {
        this(null, null, null, null, null, null, null, null, null, null, null, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscribeProduct)) {
            return false;
        }
        SubscribeProduct subscribeProduct = (SubscribeProduct) obj;
        if (!Checks.areEqual(currency, subscribeProduct.currency)) {
            return false;
        }
        if (!Checks.areEqual(originPrice, subscribeProduct.originPrice)) {
            return false;
        }
        if (!Checks.areEqual(price, subscribeProduct.price)) {
            return false;
        }
        if (!Checks.areEqual(days, subscribeProduct.days)) {
            return false;
        }
        if (!Checks.areEqual(productDesc, subscribeProduct.productDesc)) {
            return false;
        }
        if (!Checks.areEqual(productId, subscribeProduct.productId)) {
            return false;
        }
        if (!Checks.areEqual(productName, subscribeProduct.productName)) {
            return false;
        }
        if (!Checks.areEqual(thirdProductId, subscribeProduct.thirdProductId)) {
            return false;
        }
        if (!Checks.areEqual(showPrice, subscribeProduct.showPrice)) {
            return false;
        }
        if (!Checks.areEqual(localPriceCurrencyCode, subscribeProduct.localPriceCurrencyCode)) {
            return false;
        }
        if (!Checks.areEqual(priceAmountMicros, subscribeProduct.priceAmountMicros)) {
            return false;
        }
        return isSelected == subscribeProduct.isSelected;
    }

    @Override
    public int hashCode() {
        String str = currency;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Double d = originPrice;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = price;
        int hashCode3 = (hashCode2 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = days;
        int hashCode4 = (hashCode3 + (d3 == null ? 0 : d3.hashCode())) * 31;
        String str2 = productDesc;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = productId;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = productName;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = thirdProductId;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = showPrice;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = localPriceCurrencyCode;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Long l = priceAmountMicros;
        int hashCode11 = (hashCode10 + (l == null ? 0 : l.hashCode())) * 31;
        int i = isSelected ? 1 : 0;
        return hashCode11 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SubscribeProduct(currency=");
        sb.append(currency);
        sb.append(", originPrice=");
        sb.append(originPrice);
        sb.append(", price=");
        sb.append(price);
        sb.append(", days=");
        sb.append(days);
        sb.append(", productDesc=");
        sb.append(productDesc);
        sb.append(", productId=");
        sb.append(productId);
        sb.append(", productName=");
        sb.append(productName);
        sb.append(", thirdProductId=");
        sb.append(thirdProductId);
        sb.append(", showPrice=");
        sb.append(showPrice);
        sb.append(", localPriceCurrencyCode=");
        sb.append(localPriceCurrencyCode);
        sb.append(", priceAmountMicros=");
        sb.append(priceAmountMicros);
        sb.append(", isSelected=");
        return androidx.core.view.accessibility.u5d0_2.א(sb, isSelected, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParameterNotNull(parcel, "out");
        parcel.writeString(currency);
        if (originPrice == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(originPrice);
        }
        if (price == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(price);
        }
        if (days == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(days);
        }
        parcel.writeString(productDesc);
        parcel.writeString(productId);
        parcel.writeString(productName);
        parcel.writeString(thirdProductId);
        parcel.writeString(showPrice);
        parcel.writeString(localPriceCurrencyCode);
        if (priceAmountMicros == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(priceAmountMicros);
        }
        parcel.writeInt(isSelected ? 1 : 0);
    }

    public static final Creator<SubscribeProduct> CREATOR = new SubscribeProductCreator();

    public static final class SubscribeProductCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Checks.checkParameterNotNull(parcel, "parcel");
            return new SubscribeProduct(
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                    parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                    parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null,
                    parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new SubscribeProduct[size];
        }
    }
}
