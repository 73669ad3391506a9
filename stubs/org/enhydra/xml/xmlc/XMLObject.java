/* Stand-in for the Enhydra XMLC runtime: a page object, a Node over the document that it holds. */
package org.enhydra.xml.xmlc;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public interface XMLObject extends Node {
    Document getDocument();

    String getMIMEType();

    String getEncoding();

    /** The document written out as text. */
    String toDocument();
}
