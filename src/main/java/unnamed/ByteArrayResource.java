/*
 * Wraps a non-null byte array as a Glide resource whose size is the array length in bytes.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        if (data == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.data = data;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    /**
     * No pool backs the array, so recycling has nothing to release.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }
}
