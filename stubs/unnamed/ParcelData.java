// Stand-in for the object ParcelCreator reads from a parcel.
package unnamed;

public class ParcelData {
    public final String first;
    public final boolean flag;
    public final int number;
    public final String second;

    public ParcelData(String first, boolean flag, int number, String second) {
        this.first = first;
        this.flag = flag;
        this.number = number;
        this.second = second;
    }
}
