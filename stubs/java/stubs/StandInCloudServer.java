/*
 * Stand-in for the cloud server (which can't be had here): answers a file's risk class from the
 * table it is given, file MD5 to risk class. "query", tab, MD5 is answered with "0", tab, the class,
 * or "1", tab, "unknown". Start: java -cp target/classes stubs.StandInCloudServer TABLE [PORT],
 * where TABLE is a file of lines "MD5 CLASS".
 */
package stubs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class StandInCloudServer extends StandInServer {

    private final Map<String, Integer> riskClasses;

    public StandInCloudServer(Map<String, Integer> riskClasses, int port) throws IOException {
        super(port);
        this.riskClasses = riskClasses;
    }

    @Override
    protected String answer(String[] request) {
        Integer riskClass = request.length == 2 && request[0].equals("query") ? riskClasses.get(request[1]) : null;
        return riskClass == null ? "1\tunknown" : "0\t" + riskClass;
    }

    public static void main(String[] args) throws Exception {
        Map<String, Integer> table = new HashMap<String, Integer>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] words = line.trim().split("\\s+");
            if (words.length == 2) {
                table.put(words[0].toLowerCase(), Integer.valueOf(words[1]));
            }
        }
        StandInCloudServer server = new StandInCloudServer(table, args.length > 1 ? Integer.parseInt(args[1]) : 5657);
        System.out.println("stand-in cloud server on " + server.getAddress() + " with " + table.size() + " risk classes");
        Thread.currentThread().join();
    }
}
