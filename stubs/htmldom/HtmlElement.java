// Stand-in for jsoup's Element (yc.l_2 is the same type under the code's other name): hands on to org.jsoup.
package htmldom;

import org.jsoup.nodes.Element;

public class HtmlElement {
    protected final Element element;

    public HtmlElement(Element element) {
        this.element = element;
    }

    public String attr(String key) {
        return element.attr(key);
    }

    public HtmlElements select(String cssQuery) {
        return new HtmlElements(element.select(cssQuery));
    }
}
