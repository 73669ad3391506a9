/* Stand-in for the Enhydra XMLC runtime: the options that a document is written with. */
package org.enhydra.xml.io;

public class OutputOptions {
    /** Write the document in the form that its kind implies: HTML for an HTML document. */
    public static final int FORMAT_AUTO = 0;

    private boolean readOnly;
    private int format = FORMAT_AUTO;
    private String encoding;
    private boolean prettyPrinting;
    /**
     * The setters for this field and for the ones below it only store values, which nothing in
     * this stub reads back; Enhydra's OutputOptions has getters for them that its writer uses.
     */
    private boolean enableXHTMLCompatibility;
    private boolean useAposEntity;
    private int indentSize;
    private boolean preserveSpace;
    private boolean omitXMLHeader;
    private boolean omitDocType;
    private boolean omitEncoding;
    private boolean dropHtmlSpanIds;
    private boolean omitAttributeCharEntityRefs;
    private String publicId;
    private String systemId;
    private String mimeType;

    public void markReadOnly() { readOnly = true; }

    private void checkWritable() {
        if (readOnly) {
            throw new IllegalStateException("OutputOptions are read-only");
        }
    }

    public int getFormat() { return format; }
    public String getEncoding() { return encoding; }
    public boolean getPrettyPrinting() { return prettyPrinting; }
    public int getIndentSize() { return indentSize; }

    public void setFormat(int format) { checkWritable(); this.format = format; }
    public void setEncoding(String encoding) { checkWritable(); this.encoding = encoding; }
    public void setPrettyPrinting(boolean prettyPrinting) { checkWritable(); this.prettyPrinting = prettyPrinting; }
    public void setEnableXHTMLCompatibility(boolean enable) { checkWritable(); this.enableXHTMLCompatibility = enable; }
    public void setUseAposEntity(boolean useAposEntity) { checkWritable(); this.useAposEntity = useAposEntity; }
    public void setIndentSize(int indentSize) { checkWritable(); this.indentSize = indentSize; }
    public void setPreserveSpace(boolean preserveSpace) { checkWritable(); this.preserveSpace = preserveSpace; }
    public void setOmitXMLHeader(boolean omitXMLHeader) { checkWritable(); this.omitXMLHeader = omitXMLHeader; }
    public void setOmitDocType(boolean omitDocType) { checkWritable(); this.omitDocType = omitDocType; }
    public void setOmitEncoding(boolean omitEncoding) { checkWritable(); this.omitEncoding = omitEncoding; }
    public void setDropHtmlSpanIds(boolean dropHtmlSpanIds) { checkWritable(); this.dropHtmlSpanIds = dropHtmlSpanIds; }
    public void setOmitAttributeCharEntityRefs(boolean omit) { checkWritable(); this.omitAttributeCharEntityRefs = omit; }
    public void setPublicId(String publicId) { checkWritable(); this.publicId = publicId; }
    public void setSystemId(String systemId) { checkWritable(); this.systemId = systemId; }
    public void setMIMEType(String mimeType) { checkWritable(); this.mimeType = mimeType; }
}
