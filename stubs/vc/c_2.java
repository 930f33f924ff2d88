// Stand-in for jsoup's Jsoup.connect under its obfuscated name (a): the same type as htmlfetch.HtmlFetcher.
package vc;

import htmlconnection.HtmlConnection;
import htmlfetch.HtmlFetcher;

public class c_2 extends HtmlFetcher {

    public static HtmlConnection a(String url) {
        return connect(url);
    }
}
