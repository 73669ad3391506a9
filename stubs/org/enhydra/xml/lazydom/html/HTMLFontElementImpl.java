/* Stand-in for the Enhydra XMLC runtime: a template document's FONT element, over Xerces's. */
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLDocumentImpl;
import org.enhydra.xml.lazydom.LazyElement;

public class HTMLFontElementImpl extends org.apache.html.dom.HTMLFontElementImpl implements LazyElement {
    public HTMLFontElementImpl(HTMLDocumentImpl owner, String name) {
        super(owner, name);
    }
}
