/* Stand-in for the Enhydra XMLC runtime: makes the documents of generated pages. */
package org.enhydra.xml.xmlc.dom;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

public interface XMLCDomFactory {
    Document createDocument(String namespaceURI, String qualifiedName, DocumentType docType);
}
