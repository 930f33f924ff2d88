// Stand-in for jsoup's Document under its obfuscated name (U head): the same type as htmldom.HtmlDocument.
package yc;

import htmldom.HtmlDocument;

import org.jsoup.nodes.Document;

public class f_2 extends HtmlDocument {

    public f_2(Document document) {
        super(document);
    }

    public l_2 U() {
        return head();
    }
}
