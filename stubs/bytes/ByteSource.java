// Stand-in for okio's Source: reads bytes into a DataBuffer.
package bytes;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {

    /** Reads up to byteCount bytes into sink; returns how many, or -1 at the end of the stream. */
    long read(DataBuffer sink, long byteCount) throws IOException;
}
