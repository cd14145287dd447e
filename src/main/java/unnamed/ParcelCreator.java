/*
 * Reads a ParcelData from a Parcel as a run of tagged fields, up to the end position given by the
 * header, and creates typed arrays of ParcelData.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        String first = null;
        int end = ParcelReader.readHeader(in);
        String second = null;
        int number = 0;
        boolean flag = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of each field header give the field id: 1 for first, 2 for the flag,
            // 3 for the number, 4 for second. Other ids are skipped so that unknown fields do not
            // stop the read. Fields that are absent keep their defaults of null, false and 0.
            int fieldId = (char) header;
            if (fieldId == 1) {
                first = ParcelReader.readString(in, header);
            } else if (fieldId == 2) {
                flag = ParcelReader.readBoolean(in, header);
            } else if (fieldId == 3) {
                number = ParcelReader.readInt(in, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknown(in, header);
            } else {
                second = ParcelReader.readString(in, header);
            }
        }
        ParcelReader.finishRead(in, end);
        return new ParcelData(first, flag, number, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }
}
