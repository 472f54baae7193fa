package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A connection to the root daemon. A request is one line of tab-separated words, the command
 * first; the answer is one line, the status (0 = done) and a message, tab-separated.
 */
public class RootSession {

    private static RootSession current;

    private final Socket socket;
    private final BufferedReader in;
    private final Writer out;

    private RootSession(String address) throws IOException {
        socket = NetworkUtils.connect(address);
        in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
    }

    /** @return the open daemon session, or null */
    public static synchronized RootSession current() {
        return current;
    }

    static synchronized RootSession open(String address) throws IOException {
        close();
        current = new RootSession(address);
        return current;
    }

    static synchronized void close() {
        if (current != null) {
            try {
                current.socket.close();
            } catch (IOException ignore) {
            }
            current = null;
        }
    }

    /** @return the answer: status and message */
    String[] call(String... request) throws IOException {
        StringBuilder line = new StringBuilder();
        for (String word : request) {
            line.append(line.length() == 0 ? "" : "\t").append(word == null ? "" : word);
        }
        out.write(line.append('\n').toString());
        out.flush();
        String answer = in.readLine();
        if (answer == null) {
            throw new IOException("the root daemon closed the session");
        }
        return answer.split("\t", 2);
    }
}
