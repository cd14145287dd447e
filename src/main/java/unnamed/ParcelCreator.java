package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads ParcelData fields by id: 1 is the first string, 2 the boolean, 3 the int and 4 the second
 * string. Unknown ids are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        String str = null;
        int validateObjectHeader = ParcelReader.readHeader(in);
        String str2 = null;
        int i = 0;
        boolean z = false;
        // readHeader returns the end position of the object, and fields are read until it is
        // reached.
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = in.readInt();
            // The char cast keeps the low 16 bits, which hold the field id. Absent fields stay
            // null, false or 0.
            int i2 = (char) readHeader;
            if (i2 == 1) {
                str = ParcelReader.readString(in, readHeader);
            } else if (i2 == 2) {
                z = ParcelReader.readBoolean(in, readHeader);
            } else if (i2 == 3) {
                i = ParcelReader.readInt(in, readHeader);
            } else if (i2 != 4) {
                ParcelReader.skipUnknown(in, readHeader);
            } else {
                str2 = ParcelReader.readString(in, readHeader);
            }
        }
        ParcelReader.finishRead(in, validateObjectHeader);
        return new ParcelData(str, z, i, str2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }
}
