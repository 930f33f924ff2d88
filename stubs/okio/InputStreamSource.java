// Stand-in for okio's InputStreamSource: a Source on java.io.InputStream.
package okio;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamSource implements Source {
    private final InputStream in;
    private final Timeout timeout;

    public InputStreamSource(InputStream in, Timeout timeout) {
        this.in = in;
        this.timeout = timeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        timeout.throwIfReached();
        // A negative byteCount fails on the array size, where okio throws
        // IllegalArgumentException.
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
