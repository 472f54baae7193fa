/*
 * Stand-in for the root daemon, the privileged program on the device (which can't be had here).
 * It answers as a daemon that runs as root, does the file work on this machine, but only inside
 * the folder it is given (it refuses to change any other path, so that a run never touches this
 * machine's own /sbin or /system), and reports device actions (stop, reboot) instead of doing them.
 * Every request is kept in requests(). Start: java -cp target/classes stubs.StandInRootDaemon FOLDER [PORT]
 */
package stubs;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInRootDaemon extends StandInServer {

    private final File folder;
    private final List<String> requests = new CopyOnWriteArrayList<String>();

    public StandInRootDaemon(File folder, int port) throws IOException {
        super(port);
        this.folder = folder.getCanonicalFile();
    }

    /** @return the requests so far, each as its words joined by spaces */
    public List<String> requests() {
        return requests;
    }

    @Override
    protected String answer(String[] request) {
        requests.add(String.join(" ", request));
        try {
            switch (request[0]) {
                case "id":
                    return "0\troot";
                case "stop":
                case "reboot":
                case "finish":
                    System.out.println("[stand-in root daemon] device action, not done: " + String.join(" ", request));
                    return "0\t";
                case "delete":
                case "fix":
                    return delete(request[1]);
                case "fixsbin":
                    return delete("/" + request[1]);
                case "clean":
                    try (RandomAccessFile file = new RandomAccessFile(inside(request[1]), "rw")) {
                        file.setLength(0);
                    }
                    return "0\t";
                case "replace":
                    Files.copy(new File(request[1]).toPath(), inside(request[2]).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    return "0\t";
                default:
                    return "1\tunknown command " + request[0];
            }
        } catch (IOException | RuntimeException e) {
            return "1\t" + e.getMessage();
        }
    }

    private String delete(String path) throws IOException {
        File file = inside(path);
        return !file.exists() || file.delete() ? "0\t" : "1\tcannot delete " + path;
    }

    /** @return the file, when it lies inside the folder */
    private File inside(String path) throws IOException {
        File file = new File(path).getCanonicalFile();
        if (!file.getPath().startsWith(folder.getPath() + File.separator)) {
            throw new IOException("refused: " + path + " is outside " + folder);
        }
        return file;
    }

    public static void main(String[] args) throws Exception {
        StandInRootDaemon daemon = new StandInRootDaemon(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 5656);
        System.out.println("stand-in root daemon on " + daemon.getAddress() + ", changing files only inside " + daemon.folder);
        Thread.currentThread().join();
    }
}
