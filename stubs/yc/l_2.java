// Stand-in for jsoup's Element under its obfuscated name (c attr, O select): the same type as htmldom.HtmlElement.
package yc;

import htmldom.HtmlElement;
import htmldom.HtmlElements;

import org.jsoup.nodes.Element;

public class l_2 extends HtmlElement {

    public l_2(Element element) {
        super(element);
    }

    public String c(String key) {
        return attr(key);
    }

    public HtmlElements O(String cssQuery) {
        return select(cssQuery);
    }
}
