// Stand-in for okio's Timeout with no deadline: a read stops only when its thread is interrupted.
package okio;

import java.io.InterruptedIOException;

public class Timeout {

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
    }
}
