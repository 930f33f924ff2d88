// Stand-in for okio's Timeout with no deadline: a read stops only when its thread is interrupted.
package bytes;

import java.io.InterruptedIOException;

public class ReadTimeout {

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
    }
}
