/*
 * Shared Runnable that performs the blocklist download; an I/O failure is printed and swallowed,
 * leaving any hosts added before it in the set.
 */
package app.browser;

import java.io.IOException;

public final class HostListFetcher implements Runnable {

    public static final HostListFetcher instance = new HostListFetcher();

    @Override
    public final void run() {
        try {
            HostBlocklist.loadHostList();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
