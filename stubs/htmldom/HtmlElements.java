// Stand-in for jsoup's Elements, the result of a select: hands on to org.jsoup (d is first under its obfuscated name).
package htmldom;

import org.jsoup.select.Elements;

public class HtmlElements {
    private final Elements elements;

    HtmlElements(Elements elements) {
        this.elements = elements;
    }

    /** The first match, or null. */
    public yc.l_2 first() {
        return elements.isEmpty() ? null : new yc.l_2(elements.first());
    }

    public yc.l_2 d() {
        return first();
    }
}
