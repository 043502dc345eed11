/*
 * Rebuilds a zzl from a Parcel by reading tagged fields, one header at a time, until the object's
 * end offset. Each known id is stored into a local and unknown ids are skipped; fields absent from
 * the parcel keep the defaults false, 0, 0.0f or null.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.zzl;

import app.ads.parcel.ParcelReader;

public final class AdSettingsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is the absolute position where this object's data ends, and it bounds the
    // loop below.
    int end = ParcelReader.readObjectHeader(parcel);
    boolean firstFlag = false;
    boolean secondFlag = false;
    boolean thirdFlag = false;
    int intValue = 0;
    boolean fourthFlag = false;
    boolean fifthFlag = false;
    float floatValue = 0.0f;
    boolean sixthFlag = false;
    String text = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is kept in the low 16 bits of the header.
      switch ((char) header) {
        case 2:
          firstFlag = ParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          secondFlag = ParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          text = ParcelReader.readString(parcel, header);
          break;
        case 5:
          thirdFlag = ParcelReader.readBoolean(parcel, header);
          break;
        case 6:
          // The field's declared size must be 4 bytes before the raw float read, so the read
          // position stays in step with the header.
          ParcelReader.checkSize(parcel, header, 4);
          floatValue = parcel.readFloat();
          break;
        case 7:
          intValue = ParcelReader.readInt(parcel, header);
          break;
        case 8:
          fourthFlag = ParcelReader.readBoolean(parcel, header);
          break;
        case 9:
          fifthFlag = ParcelReader.readBoolean(parcel, header);
          break;
        case 10:
          sixthFlag = ParcelReader.readBoolean(parcel, header);
          break;
        default:
          // Unrecognised ids are skipped by their declared size, so parsing continues.
          ParcelReader.skipField(parcel, header);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    // Argument order differs from id order: text (id 4) goes third, and floatValue (id 6) comes
    // before intValue (id 7).
    return new zzl(firstFlag, secondFlag, text, thirdFlag, floatValue, intValue, fourthFlag, fifthFlag, sixthFlag);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzl[i];
  }
}
