package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Asks the cloud for the risk class of files, by MD5. Its address is the setting
 * {@link #KEY_ADDRESS}, host:port. A question is the line "query", tab, the MD5; the answer is the
 * line status (0 = known), tab, the risk class.
 */
public class CloudScanner {

    public static final String KEY_ADDRESS = "cloud_server_address";
    private static final String DEFAULT_ADDRESS = "localhost:5657";

    private final Socket socket;

    private CloudScanner(String address) throws IOException {
        socket = NetworkUtils.connect(address);
    }

    public static CloudScanner getInstance(Context context) throws IOException {
        return new CloudScanner(AvPreferences.getInstance().getString(KEY_ADDRESS, DEFAULT_ADDRESS));
    }

    /** @return 0 when the cloud answered for every item */
    public int query(ArrayList<CloudScanItem> items) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        int unanswered = 0;
        for (CloudScanItem item : items) {
            out.write("query\t" + SystemUtils.getFileMd5(item.result.fileInfo.filePath) + "\n");
            out.flush();
            String answer = in.readLine();
            if (answer == null) {
                throw new IOException("the cloud closed the connection");
            }
            String[] parts = answer.split("\t", 2);
            if ("0".equals(parts[0])) {
                item.result.riskClass = Integer.parseInt(parts[1]);
            } else {
                unanswered++;
            }
        }
        return unanswered;
    }

    public void close() throws IOException {
        socket.close();
    }
}
