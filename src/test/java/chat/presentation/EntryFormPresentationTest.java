/*
 * Starts the real server on a free port and checks over HTTP that a given user name comes back in
 * the form, escaped for HTML, with the focus moved to the message field and a Latin-1 content
 * type. It also checks that the sent text is not echoed and that an empty name gives exactly the
 * default page.
 */
package chat.presentation;

import static org.junit.jupiter.api.Assertions.*;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class EntryFormPresentationTest {

    @Test
    void servesTheFormAndKeepsTheName() throws Exception {
        int port;
        // Port 0 lets the system pick a free port; the socket is closed again before main binds
        // that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        EntryFormPresentation.main(new String[] {String.valueOf(port)});
        String address = "http://localhost:" + port + "/EntryFormPresentation.po";

        // %E9 decodes to é under ISO-8859-1, and the HTML output writes it as the entity &eacute;.
        HttpResponse<byte[]> sent = get(address + "?userName=Ren%E9e&text=Hello");
        assertEquals(200, sent.statusCode());
        assertEquals("text/html; charset=ISO-8859-1", sent.headers().firstValue("Content-Type").orElse(null));
        String html = new String(sent.body(), StandardCharsets.ISO_8859_1);
        assertTrue(html.contains("name=\"userName\" value=\"Ren&eacute;e\""));
        assertTrue(html.contains("document.myForm.text.focus();"));
        assertFalse(html.contains("Hello"));

        // An empty name skips the branch that fills the field and moves the focus, so the response
        // matches a fresh page character for character.
        String empty = new String(get(address + "?userName=&text=Hello").body(), StandardCharsets.ISO_8859_1);
        assertEquals(new EntryFormHTML().toDocument(), empty);
    }

    private static HttpResponse<byte[]> get(String address) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(address)).build(),
                                               HttpResponse.BodyHandlers.ofByteArray());
    }
}
