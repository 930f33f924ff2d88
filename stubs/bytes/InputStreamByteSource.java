// Stand-in for okio's InputStream source: a ByteSource on java.io.InputStream.
package bytes;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamByteSource implements ByteSource {
    private final InputStream in;
    private final ReadTimeout timeout;

    public InputStreamByteSource(InputStream in, ReadTimeout timeout) {
        this.in = in;
        this.timeout = timeout;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) throws IOException {
        timeout.throwIfReached();
        byte[] chunk = new byte[(int) Math.min(byteCount, 8192)];
        int count = in.read(chunk);
        if (count == -1) {
            return -1;
        }
        sink.write(chunk, count);
        return count;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
