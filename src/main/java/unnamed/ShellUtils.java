/*
 * Runs a shell command as root through the su binary that SuChecker finds. It polls every 100 ms
 * until the process exits or the timeout passes, and destroys the process when the timeout passes
 * first.
 */
package unnamed;

import java.io.IOException;

public class ShellUtils {

    /** Runs the command through su, waiting at most the timeout; does nothing without su. */
    public static void exec(String cmd, String timeoutSeconds) {
        String su = SuChecker.getInstance().getSuPath();
        if (su == null) {
            return;
        }
        try {
            Process process = new ProcessBuilder(su, "-c", cmd).redirectErrorStream(true).start();
            // The timeout comes as a string of seconds, so "5" puts the deadline 5000 ms ahead; a
            // string that is not a number throws NumberFormatException out of exec.
            long deadline = System.currentTimeMillis() + Long.parseLong(timeoutSeconds) * 1000;
            while (true) {
                try {
                    // exitValue throws IllegalThreadStateException while the process still runs,
                    // and the loop uses that to poll.
                    process.exitValue();
                    return;
                } catch (IllegalThreadStateException running) {
                    if (System.currentTimeMillis() >= deadline) {
                        process.destroy();
                        return;
                    }
                    Thread.sleep(100);
                }
            }
        } catch (IOException e) {
            LogUtils.warn("ShellUtils", "cannot run " + cmd + ": " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
