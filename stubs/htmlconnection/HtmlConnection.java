// Stand-in for jsoup's HttpConnection (wc.d_2 is the same type under the code's other name): hands on to org.jsoup.
package htmlconnection;

import htmldom.HtmlDocument;

import java.io.IOException;

import org.jsoup.Connection;

public class HtmlConnection {
    private final Connection connection;

    public HtmlConnection(Connection connection) {
        this.connection = connection;
    }

    /** Fetches and parses the page on the calling thread. */
    public HtmlDocument get() throws IOException {
        return new yc.f_2(connection.get());
    }
}
