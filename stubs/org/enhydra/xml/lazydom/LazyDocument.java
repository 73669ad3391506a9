/* Stand-in for the Enhydra XMLC runtime: a document whose nodes carry their template ids. */
package org.enhydra.xml.lazydom;

import org.enhydra.xml.io.OutputOptions;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public interface LazyDocument extends Document {
    /** User data key under which a node holds its template id. */
    String TEMPLATE_ID = "org.enhydra.xml.lazydom.templateId";
    /** User data key under which a node holds its pre-formatted text. */
    String PRE_FORMATTED_TEXT = "org.enhydra.xml.lazydom.preFormattedText";

    /** This document's node of the given template id, or null. */
    Node getNodeById(int id);

    void setPreFormatOutputOptions(OutputOptions outputOptions);

    OutputOptions getPreFormatOutputOptions();
}
