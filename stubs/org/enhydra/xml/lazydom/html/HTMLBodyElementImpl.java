/* Stand-in for the Enhydra XMLC runtime: a template document's BODY element, over Xerces's. */
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLDocumentImpl;
import org.enhydra.xml.lazydom.LazyElement;

public class HTMLBodyElementImpl extends org.apache.html.dom.HTMLBodyElementImpl implements LazyElement {
    public HTMLBodyElementImpl(HTMLDocumentImpl owner, String name) {
        super(owner, name);
    }
}
