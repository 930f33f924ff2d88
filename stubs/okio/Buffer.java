// Stand-in for okio's Buffer: bytes appended at the end and read from the front; size() is the count held.
package okio;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

public class Buffer {
    private long size;
    private byte[] data = new byte[8192];
    private int pos;

    public long size() {
        return size;
    }

    public void write(byte[] source, int count) {
        int need = (int) size + count;
        if (pos + need > data.length) {
            byte[] target = need > data.length ? new byte[Math.max(need, data.length * 2)] : data;
            System.arraycopy(data, pos, target, 0, (int) size);
            data = target;
            pos = 0;
        }
        System.arraycopy(source, 0, data, pos + (int) size, count);
        size += count;
    }

    /** The index of the first b in [fromIndex, toIndex), or -1. */
    public long indexOf(byte b, long fromIndex, long toIndex) {
        // Unlike okio, a negative fromIndex is not rejected.
        for (long i = fromIndex; i < Math.min(toIndex, size); i++) {
            if (data[pos + (int) i] == b) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unlike okio, index is not checked against size, which okio rejects with an exception.
     */
    public byte getByte(long index) {
        return data[pos + (int) index];
    }

    public String readUtf8(long byteCount) throws EOFException {
        if (byteCount > size) {
            throw new EOFException();
        }
        String text = new String(data, pos, (int) byteCount, StandardCharsets.UTF_8);
        skip(byteCount);
        return text;
    }

    public void skip(long byteCount) throws EOFException {
        if (byteCount > size) {
            throw new EOFException();
        }
        pos += (int) byteCount;
        size -= byteCount;
    }
}
