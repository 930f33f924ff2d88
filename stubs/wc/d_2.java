// Stand-in for jsoup's HttpConnection under its obfuscated name (b get): the same type as htmlconnection.HtmlConnection.
package wc;

import htmlconnection.HtmlConnection;

import java.io.IOException;

import org.jsoup.Connection;

public class d_2 extends HtmlConnection {

    public d_2(Connection connection) {
        super(connection);
    }

    public yc.f_2 b() throws IOException {
        return (yc.f_2) get();
    }
}
