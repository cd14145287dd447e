// Stand-in for the SDK's safe-parcel reader, called by ParcelCreator.
package unnamed;

import android.os.Parcel;

/**
 * Each field starts with a header int: the low 16 bits are the field id, the high 16 bits the size,
 * and a size of 0xffff means the size follows as an int.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    private static int readSize(Parcel in, int header) {
        if ((header & 0xffff0000) != 0xffff0000) {
            return (header >> 16) & 0xffff;
        }
        return in.readInt();
    }

    /**
     * Reads the object header and returns the position where the object ends.
     */
    public static int readHeader(Parcel in) {
        // Unlike the SDK reader, the object id and the end's bounds go unchecked.
        int header = in.readInt();
        int size = readSize(in, header);
        return in.dataPosition() + size;
    }

    public static String readString(Parcel in, int header) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = in.readString();
        in.setDataPosition(start + size);
        return value;
    }

    public static boolean readBoolean(Parcel in, int header) {
        // Size goes unchecked here; the SDK reader throws unless it is 4.
        readSize(in, header);
        return in.readInt() != 0;
    }

    public static int readInt(Parcel in, int header) {
        readSize(in, header);
        return in.readInt();
    }

    public static void skipUnknown(Parcel in, int header) {
        int size = readSize(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    /**
     * Fails unless the fields ended exactly at end.
     */
    public static void finishRead(Parcel in, int end) {
        if (in.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }
}
