package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ShellUtils {

    /** Runs the command through su, waiting at most the timeout; does nothing without su. */
    public static void exec(String cmd, String timeoutSeconds) {
        String su = SuChecker.getInstance().getSuPath();
        if (su == null) {
            return;
        }
        try {
            Process process = new ProcessBuilder(su, "-c", cmd).redirectErrorStream(true).start();
            if (!process.waitFor(Long.parseLong(timeoutSeconds), TimeUnit.SECONDS)) {
                process.destroy();
            }
        } catch (IOException e) {
            LogUtils.warn("ShellUtils", "cannot run " + cmd + ": " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
