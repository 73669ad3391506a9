/*
 * Holds one HTML page as a DOM: a message entry form with a name input, a three-row text area, a
 * Send button and a small status message. A template tree is built once when the class loads, with
 * a numeric node id on every node. Each instance then gets its own document backed by that shared
 * template, plus shared read-only output options. Accessor and text-setter methods find the marked
 * elements by those numeric ids on first use and cache them in fields. syncWithDocument re-links
 * the same fields by walking a tree and matching id attributes, and the copy constructor and
 * cloneNode produce a deep copy of the current document.
 */
package chat.presentation;

import org.enhydra.xml.io.OutputOptions;
import org.enhydra.xml.lazydom.LazyDocument;
import org.enhydra.xml.lazydom.LazyElement;
import org.enhydra.xml.lazydom.TemplateDOM;
import org.enhydra.xml.lazydom.html.HTMLBodyElementImpl;
import org.enhydra.xml.lazydom.html.HTMLFontElementImpl;
import org.enhydra.xml.lazydom.html.HTMLInputElementImpl;
import org.enhydra.xml.lazydom.html.HTMLTextAreaElementImpl;
import org.enhydra.xml.lazydom.html.LazyHTMLDocument;
import org.enhydra.xml.lazydom.html.LazyHTMLElement;
import org.enhydra.xml.xmlc.XMLObject;
import org.enhydra.xml.xmlc.dom.XMLCDomFactory;
import org.enhydra.xml.xmlc.dom.XMLCDomFactoryCache;
import org.enhydra.xml.xmlc.dom.lazydom.LazyDomFactory;
import org.enhydra.xml.xmlc.dom.lazydom.LazyHTMLDomFactory;
import org.enhydra.xml.xmlc.html.HTMLObject;
import org.enhydra.xml.xmlc.html.HTMLObjectImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLBodyElement;
import org.w3c.dom.html.HTMLElement;
import org.w3c.dom.html.HTMLFontElement;
import org.w3c.dom.html.HTMLInputElement;
import org.w3c.dom.html.HTMLTextAreaElement;

/**
 * EntryFormHTML wraps an instance of an XML/HTML/WML document (source file EntryForm.html).
 */
public class EntryFormHTML extends HTMLObjectImpl
        implements XMLObject, HTMLObject {

    /** Element id as specified in source file. */
    private int elementIdBold = 30;
    /** Element id as specified in source file. */
    private int elementIdColor = 11;
    /** Element id as specified in source file. */
    private int elementIdFont = 36;
    /** Element id as specified in source file. */
    private int elementIdItalic = 33;
    /** Element id as specified in source file. */
    private int elementIdMessage = 56;
    /** Element id as specified in source file. */
    private int elementIdText = 83;
    /** Element id as specified in source file. */
    private int elementIdUsername = 45;

    /** Present element instance. */
    private LazyHTMLElement elementBold;
    /** Present element instance. */
    private HTMLBodyElementImpl elementColor;
    /** Present element instance. */
    private HTMLFontElementImpl elementFont;
    /** Present element instance. */
    private LazyHTMLElement elementItalic;
    /** Present element instance. */
    private LazyHTMLElement elementMessage;
    /** Present element instance. */
    private HTMLTextAreaElementImpl elementText;
    /** Present element instance. */
    private HTMLInputElementImpl elementUsername;

    /** Value of a name attribute in the source file. */
    public static final String NAME_myForm = "myForm";
    /** Value of a name attribute in the source file. */
    public static final String NAME_text = "text";
    /** Value of a name attribute in the source file. */
    public static final String NAME_userName = "userName";

    /** handle on the XMLC generated object */
    public static final Class XMLC_GENERATED_CLASS = EntryFormHTML.class;

    /** The source file from which this class was generated */
    public static final String XMLC_SOURCE_FILE = "chat/presentation/EntryForm.html";

    /** Factory to create DOMs. */
    private final static XMLCDomFactory fDOMFactory =
                XMLCDomFactoryCache.getFactory(LazyHTMLDomFactory.class);


    /** Root document. */
    private LazyDocument fLazyDocument;

    /** Templated document. */
    private final static TemplateDOM  fTemplateDocument;

    /** Format of the output. */
    private final static OutputOptions fPreFormatOutputOptions;

    /**
     * Templated document setup.
     */
    static {
        // create template subdocument
        LazyHTMLDocument lTemplateSubDocument=buildTemplateSubDocument();

        // create templated document
        fTemplateDocument = new TemplateDOM(lTemplateSubDocument);

        // every resulting document will always have the same formatting.
        fPreFormatOutputOptions = new OutputOptions();

                // The option values are set once, at class load, and every document built by
                // buildDocument is given this same object, so a change here affects every page
                // rendered from this class.
                fPreFormatOutputOptions.setFormat(OutputOptions.FORMAT_AUTO);

                // This encoding has to stay in step with the ISO-8859-1 passed to setDocument in
                // buildDocument, so the declared encoding and the output options agree.
                fPreFormatOutputOptions.setEncoding("ISO-8859-1");

                fPreFormatOutputOptions.setPrettyPrinting(false);

                fPreFormatOutputOptions.setEnableXHTMLCompatibility(false);

                fPreFormatOutputOptions.setUseAposEntity(true);

                fPreFormatOutputOptions.setIndentSize(4);

                fPreFormatOutputOptions.setPreserveSpace(true);

                fPreFormatOutputOptions.setOmitXMLHeader(false);

                fPreFormatOutputOptions.setOmitDocType(false);

                fPreFormatOutputOptions.setOmitEncoding(false);

                fPreFormatOutputOptions.setDropHtmlSpanIds(false);

                fPreFormatOutputOptions.setOmitAttributeCharEntityRefs(false);

                // Public id, system id and MIME type are left null in the options; the MIME type
                // is supplied separately, as text/html, through setDocument in buildDocument.
                fPreFormatOutputOptions.setPublicId(null);

                fPreFormatOutputOptions.setSystemId(null);

                fPreFormatOutputOptions.setMIMEType(null);



       // markReadOnly comes after the last setter, so every option has to be set above this line,
       // before the shared object is frozen.
       fPreFormatOutputOptions.markReadOnly();
    }


    /**
     * Create the Java Object and build the whole DOM tree.
     */
    public EntryFormHTML() {
        // The no-argument form always builds the document, so the accessors and setText methods
        // can be used straight away.
        super();

        // buildDocument sets fLazyDocument, which every accessor and setText method dereferences
        // when its cached element field is still null.
        buildDocument();
    }

    /**
     * Create the Java Object and build the whole DOM tree.
     *
     * @param buildDOM flag used to control building the DOM tree.
     */
    public EntryFormHTML(boolean buildDOM) {
        super();

        /*
         * A false flag is used to create a empty object, without
         * the entire document.
         */
        if(buildDOM){
            // When buildDOM is false, fLazyDocument stays null, so a caller must give the object a
            // document before any getElement or setText call, since those dereference
            // fLazyDocument whenever their field is not yet cached.
            buildDocument();
        }
    }

    /**
     * Copy constructor.
     *
     * @param oldDocument Current document.
     */
    public EntryFormHTML(EntryFormHTML oldDocument){
        // After the superclass is set up, the old document is deep-cloned with cloneNode(true) and
        // installed with the old object's MIME type and encoding, not the fixed values that
        // buildDocument uses.
        super();

        // Clone the passed in object's LazyDocument object.
        setDocument((Document)oldDocument.getDocument().cloneNode(true),
                    oldDocument.getMIMEType(),
                    oldDocument.getEncoding());

        // Runs only after setDocument has installed the clone, so it acts on the new tree rather
        // than on the tree of oldDocument.
        syncAccessMethods();
    }


    /**
     * Linking the DocumentTemplate with the RootDocument Object.
     */
    public void buildDocument() {

        // Each call creates a new document from the one static template built at class load; the
        // cast relies on fDOMFactory having been requested for LazyHTMLDomFactory. Calling
        // buildDocument again replaces fLazyDocument, but element fields that were already cached
        // still point at nodes of the earlier document.
        fLazyDocument = ((LazyDomFactory)fDOMFactory).createDocument(fTemplateDocument);
        // Attaching the shared read-only options here gives every page built by this class the
        // same encoding and formatting.
        fLazyDocument.setPreFormatOutputOptions(fPreFormatOutputOptions);
        // The encoding given here matches the one set in fPreFormatOutputOptions.
        setDocument(fLazyDocument, "text/html", "ISO-8859-1");

    }

    /** Template subdocument construction. */
    private final static LazyHTMLDocument  buildTemplateSubDocument()
    {
        // buildTemplateSubDocument runs from the static block and uses fDOMFactory. That works
        // only because the factory field's initializer appears above the static block, and Java
        // runs static initializers in textual order; moving the field below the block would leave
        // it null here.
        Element lElement,lElement1,lElement2,lElement3,lElement4,lElement5,lElement6,lElement7,lElement8;
        // One Attr variable is reused for every attribute, so each attribute's value text must be
        // appended to it before the variable is reassigned to the next attribute.
        Attr lAttribute;
        Node lText;
        Node lComment;
        // template DOM subtree root node
        LazyHTMLDocument lRoot = (LazyHTMLDocument)fDOMFactory.createDocument(null, "HTML", null);
        // set template node Id
        lRoot.makeTemplateNode(0);

        // build template subtree

                // start of template construction
                lElement = lRoot.getDocumentElement();
                ((LazyElement)lElement).makeTemplateNode(1);
                ((LazyElement)lElement).setPreFormattedText("<HTML>");
                // Node ids are assigned in document order, counting 0 for the document and 1 for
                // the HTML element. The accessor fields depend on these numbers; for example
                // elementIdBold is 30 because the B element below is created with id 30.
                lElement1 = lRoot.createTemplateElement("HEAD", 2, "<HEAD>");
                lElement.appendChild(lElement1);

                // The third argument is the start tag text kept with the node, and it repeats the
                // attributes that are then added as separate attribute nodes, so an attribute
                // changed in one place must be changed in the other as well.
                lElement2 = lRoot.createTemplateElement("SCRIPT", 3, "<SCRIPT language=\"JavaScript\" type=\"text/javascript\">");
                lElement1.appendChild(lElement2);
                lAttribute = lRoot.createTemplateAttribute("language", 4);
                                lElement2.setAttributeNode(lAttribute);

                // Every attribute value is a text node child of its Attr with its own node id;
                // here ids 4 and 5 are the language attribute and its value.
                lText = lRoot.createTemplateTextNode("JavaScript", 5, "JavaScript");
                lAttribute.appendChild(lText);
                lAttribute = lRoot.createTemplateAttribute("type", 6);
                                lElement2.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("text/javascript", 7, "text/javascript");
                lAttribute.appendChild(lText);
                // The script calls document.myForm.userName.focus(), so it depends on the form's
                // name attribute (ids 22 and 23) and the input's name attribute (ids 48 and 49)
                // staying myForm and userName, the same values published as NAME_myForm and
                // NAME_userName. Unlike the other text nodes, this one passes null as its third
                // argument.
                lText = lRoot.createTemplateTextNode("        <!--\n        // Dynamic Javascript to set the focus to one or the other of the two " +
					" text entry fields. \n        function setFocus(){\n            document.myForm.userName.focus();           \n        }\n        //-->\n        ", 8, null);
                lElement2.appendChild(lText);
                // TITLE goes into HEAD, still held in lElement1, after the script, reusing
                // lElement2.
                lElement2 = lRoot.createTemplateElement("TITLE", 9, "<TITLE>");
                lElement1.appendChild(lElement2);
                lText = lRoot.createTemplateTextNode("EntryForm", 10, "EntryForm");
                lElement2.appendChild(lText);

                // lElement1 is reused: it held HEAD and now holds BODY, appended to the HTML
                // element. BODY carries the id attribute color and node id 11, the node that
                // getElementColor and setTextColor look up.
                lElement1 = lRoot.createTemplateElement("BODY", 11, "<BODY bgcolor=\"#99ccff\" id=\"color\" onload=\"setFocus()\">");
                lElement.appendChild(lElement1);
                lAttribute = lRoot.createTemplateAttribute("bgcolor", 12);
                                lElement1.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("#99ccff", 13, "#99ccff");
                lAttribute.appendChild(lText);
                lAttribute = lRoot.createTemplateAttribute("id", 14);
                                lElement1.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("color", 15, "color");
                lAttribute.appendChild(lText);
                lAttribute = lRoot.createTemplateAttribute("onload", 16);
                                lElement1.setAttributeNode(lAttribute);

                // The onload value setFocus() names the function defined in the script text above,
                // so renaming either one breaks the other.
                lText = lRoot.createTemplateTextNode("setFocus()", 17, "setFocus()");
                lAttribute.appendChild(lText);
                lComment = lRoot.createTemplateComment(" The :\"xxx\" part is the default to use if " +
					" the field is undefined. Otherwise it's an error. ", 18);
                lElement1.appendChild(lComment);
                // FORM is appended to BODY; its action attribute names the target the browser
                // submits the fields userName and text to.
                lElement2 = lRoot.createTemplateElement("FORM", 19, "<FORM action=\"EntryFormPresentation.po\" name=\"myForm\">");
                lElement1.appendChild(lElement2);
                lAttribute = lRoot.createTemplateAttribute("action", 20);
                                lElement2.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("EntryFormPresentation.po", 21, "EntryFormPresentation.po");
                lAttribute.appendChild(lText);
                lAttribute = lRoot.createTemplateAttribute("name", 22);
                                lElement2.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("myForm", 23, "myForm");
                lAttribute.appendChild(lText);
                // lElement1 is reused again, now for TABLE, which nests inside FORM (held in
                // lElement2), the reverse of the earlier HEAD and BODY use; TBODY then takes over
                // lElement2.
                lElement1 = lRoot.createTemplateElement("TABLE", 24, "<TABLE summary=\"EntryForm\">");
                lElement2.appendChild(lElement1);
                lAttribute = lRoot.createTemplateAttribute("summary", 25);
                                lElement1.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("EntryForm", 26, "EntryForm");
                lAttribute.appendChild(lText);                         
                lElement2 = lRoot.createTemplateElement("TBODY", 27, "<TBODY>");
                lElement1.appendChild(lElement2);
                // First row, with three cells: the name label and input, the small message text,
                // and the Send button.
                lElement3 = lRoot.createTemplateElement("TR", 28, "<TR>");
                lElement2.appendChild(lElement3);
                lElement4 = lRoot.createTemplateElement("TD", 29, "<TD>");
                lElement3.appendChild(lElement4);
                lElement5 = lRoot.createTemplateElement("B", 30, "<B id=\"bold\">");
                lElement4.appendChild(lElement5);
                lAttribute = lRoot.createTemplateAttribute("id", 31);
                                lElement5.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("bold", 32, "bold");
                lAttribute.appendChild(lText);
                lElement6 = lRoot.createTemplateElement("I", 33, "\n<I id=\"italic\">");
                lElement5.appendChild(lElement6);
                lAttribute = lRoot.createTemplateAttribute("id", 34);
                                lElement6.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("italic", 35, "italic");
                lAttribute.appendChild(lText);
                lElement7 = lRoot.createTemplateElement("FONT", 36, "<FONT color=\"red\" id=\"font\" size=\"+1\">");
                lElement6.appendChild(lElement7);
                lAttribute = lRoot.createTemplateAttribute("color", 37);
                                lElement7.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("red", 38, "red");
                lAttribute.appendChild(lText);
                lAttribute = lRoot.createTemplateAttribute("id", 39);
                                lElement7.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("font", 40, "font");
                lAttribute.appendChild(lText);
                lAttribute = lRoot.createTemplateAttribute("size", 41);
                                lElement7.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("+1", 42, "+1");
                lAttribute.appendChild(lText);
                lText = lRoot.createTemplateTextNode("Name:", 43, "Name:");
                lElement7.appendChild(lText);
                // This space and the INPUT after it are appended to the cell in lElement4, not to
                // FONT, so they sit beside the B element rather than inside it.
                lText = lRoot.createTemplateTextNode(" ", 44, " ");
                lElement4.appendChild(lText);
                // The INPUT with node id 45 is the one getElementUsername returns; its id
                // attribute is username, while its name attribute, the field name sent on submit,
                // is userName.
                lElement5 = lRoot.createTemplateElement("INPUT", 45, "<INPUT id=\"username\" name=\"userName\">");
                lElement4.appendChild(lElement5);
                lAttribute = lRoot.createTemplateAttribute("id", 46);
                                lElement5.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("username", 47, "username");
                lAttribute.appendChild(lText);
                lAttribute = lRoot.createTemplateAttribute("name", 48);
                                lElement5.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("userName", 49, "userName");
                lAttribute.appendChild(lText);
                lText = lRoot.createTemplateTextNode(" ", 50, " ");
                lElement4.appendChild(lText);
                // lElement4 is reused for the second cell of the same row.
                lElement4 = lRoot.createTemplateElement("TD", 51, "\n<TD>");
                lElement3.appendChild(lElement4);
                lElement5 = lRoot.createTemplateElement("FONT", 52, "<FONT size=\"-2\">");
                lElement4.appendChild(lElement5);
                lAttribute = lRoot.createTemplateAttribute("size", 53);
                                lElement5.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("-2", 54, "-2");
                lAttribute.appendChild(lText);
                lElement6 = lRoot.createTemplateElement("I", 55, "\n<I>");
                lElement5.appendChild(lElement6);
                // The SPAN with node id 56 holds three text nodes, a BR and an A element as
                // separate children; it is the node that getElementMessage and setTextMessage look
                // up.
                lElement7 = lRoot.createTemplateElement("SPAN", 56, "<SPAN id=\"message\">");
                lElement6.appendChild(lElement7);
                lAttribute = lRoot.createTemplateAttribute("id", 57);
                                lElement7.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("message", 58, "message");
                lAttribute.appendChild(lText);
                lText = lRoot.createTemplateTextNode("Reload the page if your messages stop appearing.", 59, "Reload the page if your messages stop appearing.");
                lElement7.appendChild(lText);
                lElement8 = lRoot.createTemplateElement("BR", 60, "<BR>");
                lElement7.appendChild(lElement8);
                lText = lRoot.createTemplateTextNode(" This is a demonstration ", 61, " This is a demonstration ");
                lElement7.appendChild(lText);
                lElement8 = lRoot.createTemplateElement("A", 62, "\n<A href=\"http://www.enhydra.org/\" target=\"enhydra\">");
                lElement7.appendChild(lElement8);
                lAttribute = lRoot.createTemplateAttribute("href", 63);
                                lElement8.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("http://www.enhydra.org/", 64, "http://www.enhydra.org/");
                lAttribute.appendChild(lText);
                lAttribute = lRoot.createTemplateAttribute("target", 65);
                                lElement8.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("enhydra", 66, "enhydra");
                lAttribute.appendChild(lText);
                lText = lRoot.createTemplateTextNode("Enhydra", 67, "Enhydra");
                lElement8.appendChild(lText);
                lText = lRoot.createTemplateTextNode(" application.", 68, " application.");
                lElement7.appendChild(lText);
                lText = lRoot.createTemplateTextNode(" ", 69, " ");
                lElement4.appendChild(lText);
                // The third cell, right aligned, holds the submit button, which has no id
                // attribute and so has no accessor.
                lElement4 = lRoot.createTemplateElement("TD", 70, "\n<TD align=\"right\">");
                lElement3.appendChild(lElement4);
                lAttribute = lRoot.createTemplateAttribute("align", 71);
                                lElement4.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("right", 72, "right");
                lAttribute.appendChild(lText);
                lElement5 = lRoot.createTemplateElement("INPUT", 73, "<INPUT type=\"submit\" value=\"Send\">");
                lElement4.appendChild(lElement5);
                lAttribute = lRoot.createTemplateAttribute("type", 74);
                                lElement5.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("submit", 75, "submit");
                lAttribute.appendChild(lText);
                lAttribute = lRoot.createTemplateAttribute("value", 76);
                                lElement5.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("Send", 77, "Send");
                lAttribute.appendChild(lText);
                lText = lRoot.createTemplateTextNode(" ", 78, " ");
                lElement4.appendChild(lText);
                // The second row is appended to TBODY in lElement2, not to the first row, and its
                // single cell spans the three columns of the row above.
                lElement3 = lRoot.createTemplateElement("TR", 79, "\n<TR>");
                lElement2.appendChild(lElement3);
                lElement4 = lRoot.createTemplateElement("TD", 80, "<TD colspan=\"3\">");
                lElement3.appendChild(lElement4);
                lAttribute = lRoot.createTemplateAttribute("colspan", 81);
                                lElement4.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("3", 82, "3");
                lAttribute.appendChild(lText);
                // The TEXTAREA with node id 83 is the element behind getElementText; its id and
                // name attributes are both text, and the name matches NAME_text.
                lElement5 = lRoot.createTemplateElement("TEXTAREA", 83, "<TEXTAREA cols=\"80\" id=\"text\" name=\"text\" rows=\"3\">");
                lElement4.appendChild(lElement5);
                lAttribute = lRoot.createTemplateAttribute("cols", 84);
                                lElement5.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("80", 85, "80");
                lAttribute.appendChild(lText);
                lAttribute = lRoot.createTemplateAttribute("id", 86);
                                lElement5.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("text", 87, "text");
                lAttribute.appendChild(lText);
                lAttribute = lRoot.createTemplateAttribute("name", 88);
                                lElement5.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("text", 89, "text");
                lAttribute.appendChild(lText);
                lAttribute = lRoot.createTemplateAttribute("rows", 90);
                                lElement5.setAttributeNode(lAttribute);

                lText = lRoot.createTemplateTextNode("3", 91, "3");
                lAttribute.appendChild(lText);
                lText = lRoot.createTemplateTextNode(" ", 92, " ");
                lElement4.appendChild(lText);
        // end of template construction

        return lRoot;
    }

    /**
     * Clone the Entire Document.
     */
    public Node cloneNode(boolean deep) {
           // Whatever deep is, the result comes from the copy constructor, which always clones the
           // whole document deeply.
           cloneDeepCheck(deep); //we ignore deep
           return new EntryFormHTML(this);
    }

    /**
     * Retrieve the DOM factory.
     *
     * @return DOM Factory instance.
     */
    protected final XMLCDomFactory getDomFactory(){
        // Returns the one static factory shared by all instances and by the template build; final
        // keeps subclasses from returning a different one.
        return fDOMFactory;
    }

    // Accessor Methods

    /**
     * Return present instance.
     */
    public HTMLElement getElementBold() {
        // Lazy lookup: the first call resolves node id 30 in fLazyDocument and caches the element,
        // and later calls return the cached field without searching. A negative id skips the
        // lookup, and the method returns whatever the field holds, possibly null.
        if (elementBold == null && elementIdBold >= 0) {
            elementBold = (LazyHTMLElement)fLazyDocument.getNodeById(elementIdBold);
        }
        return elementBold;
    }

    /**
     * Return present instance.
     */
    public HTMLBodyElement getElementColor() {
        // Same pattern with node id 11, the BODY element; the cast requires that node to be a body
        // element implementation.
        if (elementColor == null && elementIdColor >= 0) {
            elementColor = (HTMLBodyElementImpl)fLazyDocument.getNodeById(elementIdColor);
        }
        return elementColor;
    }

    /**
     * Return present instance.
     */
    public HTMLFontElement getElementFont() {
        // Resolves node id 36, the FONT element holding the Name: label, and caches it.
        if (elementFont == null && elementIdFont >= 0) {
            elementFont = (HTMLFontElementImpl)fLazyDocument.getNodeById(elementIdFont);
        }
        return elementFont;
    }

    /**
     * Return present instance.
     */
    public HTMLElement getElementItalic() {
        if (elementItalic == null && elementIdItalic >= 0) {
            elementItalic = (LazyHTMLElement)fLazyDocument.getNodeById(elementIdItalic);
        }
        return elementItalic;
    }

    /**
     * Return present instance.
     */
    public HTMLElement getElementMessage() {
        // Resolves node id 56, the message SPAN, and caches it.
        if (elementMessage == null && elementIdMessage >= 0) {
            elementMessage = (LazyHTMLElement)fLazyDocument.getNodeById(elementIdMessage);
        }
        return elementMessage;
    }

    /**
     * Return present instance.
     */
    public HTMLTextAreaElement getElementText() {
        // Resolves node id 83, the TEXTAREA; the cached field has the implementation type, while
        // the method returns the interface.
        if (elementText == null && elementIdText >= 0) {
            elementText = (HTMLTextAreaElementImpl)fLazyDocument.getNodeById(elementIdText);
        }
        return elementText;
    }

    /**
     * Return present instance.
     */
    public HTMLInputElement getElementUsername() {
        // Resolves node id 45, the name INPUT, and caches it.
        if (elementUsername == null && elementIdUsername >= 0) {
            elementUsername = (HTMLInputElementImpl)fLazyDocument.getNodeById(elementIdUsername);
        }
        return elementUsername;
    }
    // Text setting functions

    /**
     * Set as the text content the text specified as a parameter.
     */
    public void setTextBold(String text) {
        // Each setText method repeats the accessor's lazy lookup so the field is resolved before
        // doSetText receives it; with a negative id and nothing cached, doSetText would receive
        // null.
        if (elementBold == null && elementIdBold >= 0) {
            elementBold = (LazyHTMLElement)fLazyDocument.getNodeById(elementIdBold);
        }
        doSetText(elementBold,text);
    }

    /**
     * Set as the text content the text specified as a parameter.
     */
    public void setTextColor(String text) {
        // The element here is BODY, node id 11, whose children include the whole form and not just
        // text.
        if (elementColor == null && elementIdColor >= 0) {
            elementColor = (HTMLBodyElementImpl)fLazyDocument.getNodeById(elementIdColor);
        }
        doSetText(elementColor,text);
    }

    /**
     * Set as the text content the text specified as a parameter.
     */
    public void setTextFont(String text) {
        // Targets FONT, node id 36, whose only child in the template is the Name: text.
        if (elementFont == null && elementIdFont >= 0) {
            elementFont = (HTMLFontElementImpl)fLazyDocument.getNodeById(elementIdFont);
        }
        doSetText(elementFont,text);
    }

    /**
     * Set as the text content the text specified as a parameter.
     */
    public void setTextItalic(String text) {
        // Targets I, node id 33, whose child in the template is the FONT element rather than a
        // text node.
        if (elementItalic == null && elementIdItalic >= 0) {
            elementItalic = (LazyHTMLElement)fLazyDocument.getNodeById(elementIdItalic);
        }
        doSetText(elementItalic,text);
    }

    /**
     * Set as the text content the text specified as a parameter.
     */
    public void setTextMessage(String text) {
        // Targets the SPAN, node id 56, whose template children are three text nodes, a BR and an
        // A element.
        if (elementMessage == null && elementIdMessage >= 0) {
            elementMessage = (LazyHTMLElement)fLazyDocument.getNodeById(elementIdMessage);
        }
        doSetText(elementMessage,text);
    }

    /**
     * Re-link the element fields to the elements with matching ids in the given subtree.
     */
    protected void syncWithDocument(Node node) {
        // Only elements are checked for an id attribute; other node types go straight to the child
        // loop, so they are walked but never matched.
        if (node instanceof Element){
            String lID = ((Element)node).getAttribute("id");
            // DOM getAttribute returns an empty string when the attribute is absent, so this
            // length test skips elements without an id.
            if (lID.length()!=0){
                // Each match restores the id field to its template value and caches the node
                // itself. The cast assumes the element carrying that id attribute has the matching
                // type; for example, the element with id color must be a body element. If two
                // elements share an id, the one visited later in document order overwrites the
                // field.
                if (lID.equals("bold")) {
                            elementIdBold = 30;
                            elementBold = (LazyHTMLElement)node;
		} else if (lID.equals("color")) {
                            elementIdColor = 11;
                            elementColor = (HTMLBodyElementImpl)node;
		} else if (lID.equals("font")) {
                            elementIdFont = 36;
                            elementFont = (HTMLFontElementImpl)node;
		} else if (lID.equals("italic")) {
                            elementIdItalic = 33;
                            elementItalic = (LazyHTMLElement)node;
		} else if (lID.equals("message")) {
                            elementIdMessage = 56;
                            elementMessage = (LazyHTMLElement)node;
		} else if (lID.equals("text")) {
                            elementIdText = 83;
                            elementText = (HTMLTextAreaElementImpl)node;
		} else if (lID.equals("username")) {
                            elementIdUsername = 45;
                            elementUsername = (HTMLInputElementImpl)node;
		}
            }
        }
        // Recursion visits children depth-first in document order, so the whole subtree under node
        // is searched, with a call depth equal to the depth of the tree.
        for (Node child = node.getFirstChild();child != null;child=child.getNextSibling()) {
            this.syncWithDocument(child);
        }
    }

} // EntryFormHTML
