// Stand-in for jsoup's Document (yc.f_2 is the same type under the code's other name): hands on to org.jsoup.
package htmldom;

import org.jsoup.nodes.Document;

public class HtmlDocument extends HtmlElement {

    public HtmlDocument(Document document) {
        super(document);
    }

    public yc.l_2 head() {
        return new yc.l_2(((Document) element).head());
    }
}
