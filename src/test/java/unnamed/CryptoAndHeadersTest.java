/*
 * Tests AesCipher, LazyHeaders and StringIterator. AesCipher must give back the plaintext with the
 * same key and raise CryptoException for input not sealed with the key. LazyHeaders joins each
 * key's non-empty values with commas in list order and drops keys that are left with nothing. It
 * also compares by content.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoAndHeadersTest {
    @Test
    public void aesRoundTrip() throws Exception {
        byte[] key = new byte[16];
        String sealed = new AesCipher().encrypt(key, "hello".getBytes());
        assertEquals("hello", new String(new AesCipher().decrypt(key, sealed)));
    }

    @Test
    public void aesWrongKeyOrShortInputThrows() {
        // not sealed with this key
        assertThrows(CryptoException.class, () -> new AesCipher().decrypt(new byte[16], CoreUtils.encode(new byte[32], false)));
        // Both inputs are encoded the same way and differ only in length, 32 and 16 bytes; each
        // must surface as CryptoException.
        assertThrows(CryptoException.class, () -> new AesCipher().decrypt(new byte[16], CoreUtils.encode(new byte[16], false)));
    }

    @Test
    public void headersJoinAndCompare() {
        Map<String, List<Header>> map = new HashMap<>();
        map.put("a", Arrays.asList(h("x"), h(""), h("y")));
        map.put("b", Arrays.asList(h(""), h("")));
        LazyHeaders headers = new LazyHeaders(map);
        // For "a", the values x and y are joined with a comma and the empty value between them is
        // dropped. "b" has only empty values and is left out entirely.
        assertEquals(Collections.singletonMap("a", "x,y"), headers.getHeaders());
        // An equal copy of the map compares equal, so equals goes by contents, while headers from
        // an empty map differ.
        assertEquals(new LazyHeaders(new HashMap<>(map)), headers);
        assertNotEquals(new LazyHeaders(new HashMap<>()), headers);
    }

    @Test
    public void stringIteratorWalksNames() {
        // The names come back in list order, and remove must throw, so the iterator cannot change
        // the HeaderList.
        StringIterator it = new StringIterator(new HeaderList(Arrays.asList("a", "b")));
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertFalse(it.hasNext());
        assertThrows(UnsupportedOperationException.class, it::remove);
    }

    private static Header h(String value) {
        return new LazyHeaders.StringHeader(value);
    }
}
