package unnamed;

import java.io.IOException;

/**
 * Client of the root daemon, the privileged program on the device that does the file work. Its
 * address is the setting {@link #KEY_ADDRESS}, host:port.
 */
public class RootDaemon {

    public static final String KEY_ADDRESS = "root_daemon_address";
    private static final String DEFAULT_ADDRESS = "localhost:5656";

    private static final RootDaemon instance = new RootDaemon();

    private String lastError = "";
    private String lastMessage = "";

    public static RootDaemon getInstance() {
        return instance;
    }

    /** @return true when connected to a daemon that runs as root */
    public synchronized boolean hasRoot() {
        return call("id") == 0 && "root".equals(lastMessage);
    }

    public void disconnect() {
        RootSession.close();
    }

    public int stopPackage(String packageName) {
        return call("stop", packageName);
    }

    public int forceDelete(String path) {
        return call("delete", path);
    }

    public int reboot(String reason) {
        return call("reboot", reason);
    }

    /** @param path the file's path below the root folder, without the leading slash */
    public int fixSbinFile(String path) {
        return call("fixsbin", path);
    }

    public int fixFile(String path, String packageName, long extra) {
        return call("fix", path, packageName, String.valueOf(extra));
    }

    public int cleanFile(String path, String packageName, long extra) {
        return call("clean", path, packageName, String.valueOf(extra));
    }

    /** Replaces dst with a copy of src. */
    public int replaceFile(String src, String dst) {
        return call("replace", src, dst);
    }

    public int finishFix() {
        return call("finish");
    }

    /** @return what failed last, or "" */
    public synchronized String getLastError() {
        return lastError;
    }

    /** @return the daemon's status, 0 = done; -1 when no daemon answers */
    private synchronized int call(String... request) {
        for (int attempt = 0; attempt < 2; attempt++) {
            RootSession session = RootSession.current();
            boolean reused = session != null;
            try {
                if (!reused) {
                    session = RootSession.open(AvPreferences.getInstance().getString(KEY_ADDRESS, DEFAULT_ADDRESS));
                }
                String[] answer = session.call(request);
                int status = Integer.parseInt(answer[0]);
                lastMessage = answer.length > 1 ? answer[1] : "";
                lastError = status == 0 ? "" : lastMessage;
                return status;
            } catch (IOException e) {
                RootSession.close();
                lastError = "no root daemon: " + e.getMessage();
                if (!reused) {
                    break;
                }
                // a session that the daemon has closed is opened again once
            }
        }
        lastMessage = "";
        return -1;
    }
}
