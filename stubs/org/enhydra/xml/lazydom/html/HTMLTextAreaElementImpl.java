/* Stand-in for the Enhydra XMLC runtime: a template document's TEXTAREA element, over Xerces's. */
package org.enhydra.xml.lazydom.html;

import org.apache.html.dom.HTMLDocumentImpl;
import org.enhydra.xml.lazydom.LazyElement;

public class HTMLTextAreaElementImpl extends org.apache.html.dom.HTMLTextAreaElementImpl implements LazyElement {
    public HTMLTextAreaElementImpl(HTMLDocumentImpl owner, String name) {
        super(owner, name);
    }
}
