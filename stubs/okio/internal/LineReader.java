// Stand-in for okio's line reading: takes one line out of a Buffer, its "\n" or "\r\n" dropped.
package okio.internal;

import okio.Buffer;

import java.io.EOFException;

public final class LineReader {

    /** newline is the index of the line's '\n' in buffer. */
    public static String readUtf8Line(Buffer buffer, long newline) throws EOFException {
        if (newline > 0 && buffer.getByte(newline - 1) == '\r') {
            String line = buffer.readUtf8(newline - 1);
            buffer.skip(2);
            return line;
        }
        String line = buffer.readUtf8(newline);
        buffer.skip(1);
        return line;
    }
}
