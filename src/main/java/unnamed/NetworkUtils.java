/*
 * Network helpers: a connectivity check through ConnectivityManager, and a socket connect to a
 * host:port string with a 2000 ms timeout.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class NetworkUtils {

    public static boolean isAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** @param address host:port */
    static Socket connect(String address) throws IOException {
        // The last colon splits the host from the port, so "localhost:5656" gives host "localhost"
        // and port 5656; an address without a colon makes substring throw.
        int colon = address.lastIndexOf(':');
        Socket socket = new Socket();
        socket.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))), 2000);
        return socket;
    }
}
