/*
 * Base of the stand-in servers (the root daemon and the cloud, which can't be had here): plain
 * Java, listening on this machine's loopback. A request is one line of tab-separated words, the
 * answer one line.
 */
package stubs;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public abstract class StandInServer implements Closeable {

    private final ServerSocket server;
    /** The open connections; guards them and closed. */
    private final List<Socket> clients = new ArrayList<Socket>();
    private boolean closed;

    /** @param port the port to listen on, 0 for any free one */
    protected StandInServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptAll, getClass().getSimpleName());
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** @return the answer to one request */
    protected abstract String answer(String[] request);

    public int getPort() {
        return server.getLocalPort();
    }

    /** @return "localhost:port", the value for the app's address setting */
    public String getAddress() {
        return "localhost:" + getPort();
    }

    private void acceptAll() {
        try {
            while (true) {
                Socket client = server.accept();
                synchronized (clients) {
                    if (closed) {
                        // accepted while the server closed
                        client.close();
                        return;
                    }
                    clients.add(client);
                }
                Thread worker = new Thread(() -> serve(client), getClass().getSimpleName());
                worker.setDaemon(true);
                worker.start();
            }
        } catch (IOException closed) {
            // the server was closed
        }
    }

    private void serve(Socket client) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
             Writer out = new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8)) {
            for (String line; (line = in.readLine()) != null; ) {
                String answer;
                synchronized (this) {
                    answer = answer(line.split("\t", -1));
                }
                out.write(answer + "\n");
                out.flush();
            }
        } catch (IOException closed) {
            // the client went away
        } finally {
            synchronized (clients) {
                clients.remove(client);
            }
        }
    }

    /** Stops listening and ends every open connection. */
    @Override
    public void close() throws IOException {
        synchronized (clients) {
            closed = true;
            server.close();
            for (Socket client : clients) {
                client.close();
            }
        }
    }
}
