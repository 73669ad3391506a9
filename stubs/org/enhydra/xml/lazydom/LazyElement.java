/* Stand-in for the Enhydra XMLC runtime: an element of a template document. */
package org.enhydra.xml.lazydom;

import org.w3c.dom.Element;

public interface LazyElement extends Element {
    default void makeTemplateNode(int id) {
        setUserData(LazyDocument.TEMPLATE_ID, id, null);
    }

    default void setPreFormattedText(String text) {
        setUserData(LazyDocument.PRE_FORMATTED_TEXT, text, null);
    }
}
