/*
 * Holds one set of super-star subscription details: avatar, nickname, period, privilege list,
 * subscription status and type, with serialized names fixed by @SerializedName. Every field is
 * final and nullable. writeToParcel and the nested Creator are a matched pair: the writer emits
 * values in a fixed order with a presence flag before each boxed or list value, and
 * createFromParcel reads them back in exactly that order, so the two must change together. equals
 * and hashCode compare all six fields by value.
 */
package com.talbetix.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.data.HeadAvatarImgVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;




public final class SuperStarInfo implements Parcelable {

    /**
     * Android looks this field up by name through reflection when unparcelling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SuperStarInfo> CREATOR = new Creator();

    @SerializedName("headAvatarImgVO")
    private final HeadAvatarImgVO headAvatarImgVO;

    @SerializedName("nickname")
    private final String nickname;

    @SerializedName("period")
    private final Long period;

    /**
     * Null and empty are different states here, and the parcel form keeps them apart with a flag
     * written before the size.
     */
    @SerializedName("privileges")
    private final List<Privilege> privileges;

    @SerializedName("subscribeStatus")
    private final Integer subscribeStatus;

    @SerializedName("subscribeType")
    private final Integer subscribeType;

    /**
     * A no-argument constructor for code that needs one; every field then starts null.
     */
    public SuperStarInfo() {
        this(null, null, null, null, null, null);
    }

    public final HeadAvatarImgVO getHeadAvatarImgVO() {
        return this.headAvatarImgVO;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final Long getPeriod() {
        return this.period;
    }

    /**
     * Returns the stored list itself, so any change made through it is seen by this object,
     * including by equals and hashCode.
     */
    public final List<Privilege> getPrivileges() {
        return this.privileges;
    }

    public final Integer getSubscribeStatus() {
        return this.subscribeStatus;
    }


    /**
     * Stores each argument as given, with no null check and no copy; the list is kept by
     * reference.
     */
    public SuperStarInfo(HeadAvatarImgVO headAvatarImgVO, String nickname, Long period, List<Privilege> privileges, Integer subscribeStatus, Integer subscribeType) {
        this.headAvatarImgVO = headAvatarImgVO;
        this.nickname = nickname;
        this.period = period;
        this.privileges = privileges;
        this.subscribeStatus = subscribeStatus;
        this.subscribeType = subscribeType;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference skips all six field comparisons.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof SuperStarInfo)) {
            return false;
        }
        SuperStarInfo info = (SuperStarInfo) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so every field, the list included, compares by its own equals.
        if (!Intrinsics.areEqual(this.headAvatarImgVO, info.headAvatarImgVO)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, info.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.period, info.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privileges, info.privileges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscribeStatus, info.subscribeStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscribeType, info.subscribeType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        HeadAvatarImgVO vo = this.headAvatarImgVO;
        // Folds the fields in declaration order as (h + fieldHash) * 31, with null counting as 0.
        // For example, subscribeStatus 1, subscribeType 2 and everything else null gives (0 + 1) *
        // 31 = 31, then 31 + 2 = 33. Int overflow wraps without error.
        int hash = (vo == null ? 0 : vo.hashCode()) * 31;
        String name = this.nickname;
        int hash1 = (hash + (name == null ? 0 : name.hashCode())) * 31;
        Long periodValue = this.period;
        int hash2 = (hash1 + (periodValue == null ? 0 : periodValue.hashCode())) * 31;
        List<Privilege> list = this.privileges;
        int hash3 = (hash2 + (list == null ? 0 : list.hashCode())) * 31;
        Integer status = this.subscribeStatus;
        int hash4 = (hash3 + (status == null ? 0 : status.hashCode())) * 31;
        Integer type = this.subscribeType;
        return hash4 + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as SuperStarInfo(headAvatarImgVO=null, nickname=..., ...); a null
        // prints as null and the list prints through its own toString.
        return new StringBuilder("SuperStarInfo(headAvatarImgVO=").append(this.headAvatarImgVO).append(", nickname=").append(this.nickname)
                .append(", period=").append(this.period).append(", privileges=").append(this.privileges).append(", subscribeStatus=")
                .append(this.subscribeStatus).append(", subscribeType=").append(this.subscribeType).append(')').toString();
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of the writes here is the wire format. createFromParcel reads in the same
        // order, so adding or reordering a write without the matching read shifts every later
        // value.
        out.writeParcelable(this.headAvatarImgVO, flags);
        out.writeString(this.nickname);
        Long periodValue = this.period;
        if (periodValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // For a period of 30 this writes int 1 and then long 30; for null it writes only int
            // 0.
            out.writeLong(periodValue);
        }
        List<Privilege> list = this.privileges;
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size goes before the elements so the reader can size its list and know when to
            // stop. An empty list writes 1 then 0 and reads back as an empty list, not as null.
            out.writeInt(list.size());
            // Each Privilege writes its own fields inline rather than through writeParcelable, so
            // no class name is stored and the reader must call Privilege.CREATOR directly.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((Privilege) iterator.next()).writeToParcel(out, flags);
            }
        }
        Integer status = this.subscribeStatus;
        if (status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(status);
        }
        Integer type = this.subscribeType;
        if (type == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(type);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // The class loader lets the parcel resolve the HeadAvatarImgVO class recorded in the
            // data.
            HeadAvatarImgVO vo = (HeadAvatarImgVO) parcel.readParcelable(SuperStarInfo.class.getClassLoader());
            String name = parcel.readString();
            // A zero flag means null and the long is not read; any other flag value leads to
            // reading the long.
            Long periodValue = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            ArrayList<Privilege> list;
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                // One privilege is read per step until size is reached, so with size 0 nothing is
                // read.
                int size = parcel.readInt();
                // A negative size makes this constructor throw IllegalArgumentException before the
                // loop runs.
                list = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    list.add((Privilege) Privilege.CREATOR.createFromParcel(parcel));
                }
            }
            Integer status = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // subscribeStatus is read before subscribeType, matching the write order.
            Integer type = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            return new SuperStarInfo(vo, name, periodValue, list, status, type);
        }

        @Override
        public Object[] newArray(int size) {
            // Lets the platform build typed arrays of this class when unparcelling arrays.
            return new SuperStarInfo[size];
        }
    }
}
