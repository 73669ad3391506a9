/* Stand-in for the Enhydra XMLC runtime: makes a page's documents from its template. */
package org.enhydra.xml.xmlc.dom.lazydom;

import org.enhydra.xml.lazydom.LazyDocument;
import org.enhydra.xml.lazydom.TemplateDOM;
import org.enhydra.xml.xmlc.dom.XMLCDomFactory;

public abstract class LazyDomFactory implements XMLCDomFactory {
    /** A new document, independent of the template, copied from it. */
    public LazyDocument createDocument(TemplateDOM template) {
        return (LazyDocument) template.getDocument().cloneNode(true);
    }
}
