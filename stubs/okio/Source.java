// Stand-in for okio's Source: reads bytes into a Buffer.
package okio;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {

    /** Reads up to byteCount bytes into sink; returns how many, or -1 at the end of the stream. */
    long read(Buffer sink, long byteCount) throws IOException;
}
