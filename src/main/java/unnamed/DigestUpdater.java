/*
 * Declares how content updates an array of MessageDigests, given a limit and a level, and how it
 * reports a size.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigests(MessageDigest[] digests, long limit, int level) throws IOException;
    long getSize();
}
