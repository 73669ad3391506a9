package chat.presentation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import org.w3c.dom.Node;

/**
 * The presentation object that serves the entry form, EntryFormPresentation.po, and the
 * program's start. The JDK's own HTTP server stands in for the Enhydra application server.
 */
public class EntryFormPresentation implements HttpHandler {

    /**
     * Start the server on the port given as the first argument, 8080 when none is given.
     */
    public static void main(String[] args) throws IOException {
        // A first argument that is not a number throws NumberFormatException before any server is
        // made.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        // A backlog of 0 leaves the queue length of waiting connections to the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/EntryFormPresentation.po", new EntryFormPresentation());
        // No executor is set, so requests are handled one at a time on the thread that start()
        // creates.
        server.start();
        System.out.println("Entry form at http://localhost:" + port + "/EntryFormPresentation.po");
    }

    /**
     * Answer the entry form. A user who has given a name keeps it, and the focus moves to the
     * message field; the sent text belongs to the chat's discussion, which is not kept here.
     */
    public void handle(HttpExchange exchange) throws IOException {
        // A new page for each request, so changes made for one user never show in another's page.
        EntryFormHTML page = new EntryFormHTML();
        // The query is decoded in the page's own encoding, ISO-8859-1: "userName=Ren%E9e" gives
        // "Renée".
        String userName = getParameter(exchange.getRequestURI().getRawQuery(),
                                       EntryFormHTML.NAME_userName, page.getEncoding());
        // An empty name counts as none, and the page goes out exactly as built.
        if (userName != null && userName.length() != 0) {
            page.getElementUsername().setValue(userName);
            Node script = page.getDocument().getElementsByTagName("SCRIPT").item(0);
            // Only the call spelled exactly as document.myForm.userName.focus() in the first
            // SCRIPT element is rewritten; any other spelling leaves the focus on the name field.
            script.setTextContent(script.getTextContent().replace(
                    "document." + EntryFormHTML.NAME_myForm + "." + EntryFormHTML.NAME_userName + ".focus()",
                    "document." + EntryFormHTML.NAME_myForm + "." + EntryFormHTML.NAME_text + ".focus()"));
        }
        // The body is encoded in the charset that the Content-Type header names, so the two always
        // agree.
        byte[] body = page.toDocument().getBytes(page.getEncoding());
        exchange.getResponseHeaders().set("Content-Type", page.getMIMEType() + "; charset=" + page.getEncoding());
        // The length is known here, so the response is sent with that fixed length.
        exchange.sendResponseHeaders(200, body.length);
        // Closing the body stream ends the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The decoded value of the named field of a query, or null. */
    private static String getParameter(String query, String name, String encoding) throws IOException {
        if (query != null) {
            // Fields are taken in order and the first matching name wins; a field without '=' is
            // skipped.
            for (String field : query.split("&")) {
                int equals = field.indexOf('=');
                // The name is compared after decoding, so "user%4Eame" also matches, and
                // URLDecoder turns '+' into a space.
                if (equals >= 0 && URLDecoder.decode(field.substring(0, equals), encoding).equals(name)) {
                    return URLDecoder.decode(field.substring(equals + 1), encoding);
                }
            }
        }
        return null;
    }
}
