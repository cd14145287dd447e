// Stand-in for the SDK's core helpers (Base64 and the null check), called by AesCipher and the factories.
package unnamed;

import java.util.Base64;

public final class CoreUtils {
    private CoreUtils() {
    }

    /**
     * Base64 of the bytes; urlSafe picks the URL-safe alphabet.
     */
    public static String encode(byte[] data, boolean urlSafe) {
        return (urlSafe ? Base64.getUrlEncoder() : Base64.getEncoder()).encodeToString(data);
    }

    /**
     * Bytes of the Base64 text; invalid text throws IllegalArgumentException.
     */
    public static byte[] decode(String data, boolean urlSafe) {
        return (urlSafe ? Base64.getUrlDecoder() : Base64.getDecoder()).decode(data);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
