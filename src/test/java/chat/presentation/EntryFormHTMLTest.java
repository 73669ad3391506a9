/*
 * Checks the generated entry page from the outside: its default markup, MIME type and encoding;
 * that changes to marked elements and text spans reach the written HTML; that the copy constructor
 * and a deep clone give independent copies while a shallow clone throws; that every new page
 * starts from an unchanged template; and that a page whose building was put off matches one built
 * at once. Each test makes its own pages, so no test depends on another.
 */
package chat.presentation;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.w3c.dom.DOMException;

class EntryFormHTMLTest {

    @Test
    void buildsAndWritesThePage() {
        EntryFormHTML page = new EntryFormHTML();
        String html = page.toDocument();
        assertEquals("text/html", page.getMIMEType());
        assertEquals("ISO-8859-1", page.getEncoding());
        for (String part : new String[] {"<TITLE>EntryForm</TITLE>", "document.myForm.userName.focus();",
                "<BODY bgcolor=\"#99ccff\" id=\"color\" onload=\"setFocus()\">",
                "<FORM action=\"EntryFormPresentation.po\" name=\"myForm\">",
                "<FONT color=\"red\" id=\"font\" size=\"+1\">Name:</FONT>", "<INPUT id=\"username\" name=\"userName\">",
                "<A href=\"http://www.enhydra.org/\" target=\"enhydra\">Enhydra</A>", "<INPUT type=\"submit\" value=\"Send\">",
                "<TEXTAREA cols=\"80\" id=\"text\" name=\"text\" rows=\"3\"></TEXTAREA>"}) {
            // Each expected fragment is also the failure message, so a failing run names the
            // missing piece of markup.
            assertTrue(html.contains(part), part);
        }
    }

    @Test
    void changesToMarkedPartsAreWritten() {
        EntryFormHTML page = new EntryFormHTML();
        page.getElementUsername().setValue("Ann");
        page.getElementColor().setBgColor("#ffffff");
        page.getElementFont().setColor("blue");
        page.getElementText().setRows(5);
        // The less-than sign must reach the output escaped, as the assertion on the message span
        // below expects: "a &lt; b".
        page.setTextMessage("a < b");
        page.setTextItalic("hi");
        String html = page.toDocument();
        assertTrue(html.contains("<INPUT id=\"username\" name=\"userName\" value=\"Ann\">"));
        assertTrue(html.contains("<BODY bgcolor=\"#ffffff\""));
        assertTrue(html.contains("<TEXTAREA cols=\"80\" id=\"text\" name=\"text\" rows=\"5\">"));
        assertTrue(html.contains("<SPAN id=\"message\">a &lt; b</SPAN>"));
        assertTrue(html.contains("<I id=\"italic\">hi</I>"));
        // The default page holds the Enhydra link. It is gone here because setting a text replaces
        // all of an element's children with that one text, and the link lay inside one of the
        // elements set above.
        assertFalse(html.contains("Enhydra</A>"));
        page.setTextBold("bold");
        assertTrue(page.toDocument().contains("<B id=\"bold\">bold</B>"));
        // Setting the text leaves exactly one child, so the first and the last child are the same
        // text node.
        assertSame(page.getElementBold().getFirstChild(), page.getElementBold().getLastChild());
    }

    @Test
    void copiesAreIndependentAndDeepOnly() {
        EntryFormHTML page = new EntryFormHTML();
        page.getElementUsername().setValue("Ann");
        String original = page.toDocument();
        // Both ways of copying a page run through the same checks: the copy constructor and a deep
        // cloneNode.
        for (EntryFormHTML copy : new EntryFormHTML[] {new EntryFormHTML(page), (EntryFormHTML) page.cloneNode(true)}) {
            assertEquals(original, copy.toDocument());
            assertNotSame(page.getElementUsername(), copy.getElementUsername());
            copy.getElementFont().setColor("green");
            copy.setTextMessage("copy");
            assertTrue(copy.toDocument().contains("<FONT color=\"green\""));
            // Changing a copy's element and message must leave the original's output exactly as it
            // was before copying.
            assertEquals(original, page.toDocument());
        }
        // A page can only be cloned deep; a shallow clone is refused with a DOMException.
        assertThrows(DOMException.class, () -> page.cloneNode(false));
    }

    @Test
    void pagesFromOneTemplateAreIndependent() {
        EntryFormHTML first = new EntryFormHTML();
        first.setTextMessage("first");
        // A fresh page still shows the default message, so setting the first page's message did
        // not change the template that every new page is copied from.
        assertTrue(new EntryFormHTML().toDocument().contains("Reload the page"));
    }

    @Test
    void buildsLater() {
        // With false, building is put off, so there is no document until buildDocument is called.
        EntryFormHTML page = new EntryFormHTML(false);
        assertNull(page.getDocument());
        page.buildDocument();
        assertEquals(new EntryFormHTML().toDocument(), page.toDocument());
    }
}
