/*
 * Tests ParcelCreator against a Parcel built by hand, StateValidator's accepted range, StatusCode
 * values, and HttpAssetsCacheClient's binder handling. begin writes a header int, with 0xffff in
 * the high half and the id in the low half, followed by a zero length placeholder, and returns the
 * position after it. end seeks back four bytes and overwrites that placeholder with the number of
 * bytes written since, so each object or field records its own size.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelAndServiceTest {
    @Test
    public void parcelCreatorReadsFieldsAndSkipsUnknown() {
        Parcel p = Parcel.obtain();
        int object = begin(p, 0x4f45);
        int field = begin(p, 1);
        p.writeString("a");
        end(p, field);
        for (int id : new int[] {2, 3, 9}) {
            // Here the length sits in the header itself. The high half holds 4, matching the
            // single four-byte int written after it, and the low half holds the id.
            p.writeInt(4 << 16 | id);
            // Id 3 gets 7 and the others 1. The asserts need number 7 and flag true, and id 9
            // matches no field, so it must be skipped by its length.
            p.writeInt(id == 3 ? 7 : 1);
        }
        field = begin(p, 4);
        p.writeString("b");
        end(p, field);
        end(p, object);
        // The Parcel is rewound so the creator reads from the first header.
        p.setDataPosition(0);
        ParcelData d = (ParcelData) new ParcelCreator().createFromParcel(p);
        assertTrue("a".equals(d.first) && d.flag && d.number == 7 && "b".equals(d.second));
    }

    @Test
    public void validatorAndStatusCodes() {
        for (int state = -1; state < 4; state++) {
            // From -1 to 3, only 0, 1 and 2 are valid; -1 and 3 must be rejected.
            assertEquals(state >= 0 && state <= 2, StateValidator.INSTANCE.isValidState(state));
        }
        assertEquals(1000, StatusCode.ENUM_UNKNOWN.code);
        assertTrue(StatusCode.ENUM_TRUE.toString().endsWith(" number=1 name=ENUM_TRUE>"));
    }

    @Test
    public void assetsCacheClientMakesInterface() {
        HttpAssetsCacheClient c = new HttpAssetsCacheClient(null, null, null, null);
        assertTrue(c.getStartServiceAction().endsWith(".service.HTTP"));
        assertTrue(c.getServiceDescriptor().endsWith(".IHttpAssetsCacheService"));
        // A null binder gives a null interface.
        assertNull(c.createServiceInterface(null));
        Binder local = new Binder();
        HttpAssetsCacheServiceProxy proxy = new HttpAssetsCacheServiceProxy(local);
        // A binder that holds a local interface under the descriptor must get that same object
        // back. The plain binder below is wrapped in a proxy whose asBinder returns it.
        local.attachInterface(proxy, c.getServiceDescriptor());
        assertSame(proxy, c.createServiceInterface(local));
        Binder remote = new Binder();
        assertSame(remote, c.createServiceInterface(remote).asBinder());
    }

    private static int begin(Parcel p, int id) {
        p.writeInt(0xffff0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void end(Parcel p, int start) {
        int end = p.dataPosition();
        // start - 4 is the position of the length placeholder that begin wrote just before start.
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }
}
