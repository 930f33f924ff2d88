// Stand-in for jsoup's Jsoup.connect (vc.c_2 is the same type under the code's other name): hands on to org.jsoup.
package htmlfetch;

import htmlconnection.HtmlConnection;

import org.jsoup.Jsoup;

public class HtmlFetcher {

    public static HtmlConnection connect(String url) {
        return new wc.d_2(Jsoup.connect(url));
    }
}
