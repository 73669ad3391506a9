/*
 * Stand-in for the Enhydra XMLC runtime: an HTML document over Xerces's HTML DOM whose nodes
 * carry their template ids, and whose elements are of the classes that generated pages cast to.
 */
package org.enhydra.xml.lazydom.html;

import java.util.Locale;
import org.apache.html.dom.HTMLDocumentImpl;
import org.enhydra.xml.io.OutputOptions;
import org.enhydra.xml.lazydom.LazyDocument;
import org.enhydra.xml.lazydom.LazyElement;
import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class LazyHTMLDocument extends HTMLDocumentImpl implements LazyDocument {
    private OutputOptions preFormatOutputOptions;

    public void makeTemplateNode(int id) {
        setUserData(TEMPLATE_ID, id, null);
    }

    public Element createElement(String tagName) {
        String name = tagName.toUpperCase(Locale.ENGLISH);
        // Only BODY, FONT, INPUT and TEXTAREA get their own element classes in this stub; any
        // other tag, FORM and SCRIPT included, becomes a plain LazyHTMLElement, unlike Xerces's
        // HTMLDocumentImpl, which gives each HTML tag it knows its own class.
        switch (name) {
            case "BODY": return new HTMLBodyElementImpl(this, name);
            case "FONT": return new HTMLFontElementImpl(this, name);
            case "INPUT": return new HTMLInputElementImpl(this, name);
            case "TEXTAREA": return new HTMLTextAreaElementImpl(this, name);
            default: return new LazyHTMLElement(this, name);
        }
    }

    /** The root element as appended; Xerces's own would wrap it in a new HTML element. */
    public synchronized Element getDocumentElement() {
        return docElement;
    }

    public Element createTemplateElement(String tagName, int id, String preFormattedText) {
        LazyElement element = (LazyElement) createElement(tagName);
        element.makeTemplateNode(id);
        element.setPreFormattedText(preFormattedText);
        return element;
    }

    public Attr createTemplateAttribute(String name, int id) {
        Attr attribute = createAttribute(name);
        attribute.setUserData(TEMPLATE_ID, id, null);
        return attribute;
    }

    public Text createTemplateTextNode(String data, int id, String preFormattedText) {
        Text text = createTextNode(data);
        text.setUserData(TEMPLATE_ID, id, null);
        text.setUserData(PRE_FORMATTED_TEXT, preFormattedText, null);
        return text;
    }

    public Comment createTemplateComment(String data, int id) {
        Comment comment = createComment(data);
        comment.setUserData(TEMPLATE_ID, id, null);
        return comment;
    }

    public Node getNodeById(int id) {
        return findNode(this, id);
    }

    private static Node findNode(Node node, int id) {
        if (Integer.valueOf(id).equals(node.getUserData(TEMPLATE_ID))) {
            return node;
        }
        NamedNodeMap attributes = node.getAttributes();
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            Node found = findNode(attributes.item(i), id);
            if (found != null) {
                return found;
            }
        }
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            Node found = findNode(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void setPreFormatOutputOptions(OutputOptions outputOptions) {
        preFormatOutputOptions = outputOptions;
    }

    public OutputOptions getPreFormatOutputOptions() {
        return preFormatOutputOptions;
    }

    /** A new document with the same element classes, template ids and output options. */
    public Node cloneNode(boolean deep) {
        LazyHTMLDocument copy = new LazyHTMLDocument();
        copy.preFormatOutputOptions = preFormatOutputOptions;
        copyTemplateData(this, copy);
        for (Node child = getFirstChild(); deep && child != null; child = child.getNextSibling()) {
            copy.appendChild(copy.copyNode(child));
        }
        return copy;
    }

    /** Copies a node of another document, with its attributes and children, into this one. */
    private Node copyNode(Node node) {
        Node copy;
        if (node instanceof Element) {
            copy = createElement(node.getNodeName());
            NamedNodeMap attributes = node.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                ((Element) copy).setAttributeNode((Attr) copyNode(attributes.item(i)));
            }
        } else if (node instanceof Attr) {
            copy = createAttribute(node.getNodeName());
        } else {
            copy = importNode(node, false);
        }
        copyTemplateData(node, copy);
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            copy.appendChild(copyNode(child));
        }
        return copy;
    }

    private static void copyTemplateData(Node from, Node to) {
        to.setUserData(TEMPLATE_ID, from.getUserData(TEMPLATE_ID), null);
        to.setUserData(PRE_FORMATTED_TEXT, from.getUserData(PRE_FORMATTED_TEXT), null);
    }
}
