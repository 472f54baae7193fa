/*
 * Checks the cloud re-check that runs before a file under /sbin is fixed. Each test puts a real
 * file there and points the app at a local root daemon and a local cloud server through the
 * "av_prefs" preferences. It then cleans one item for that file and reads the daemon's recorded
 * requests. The risk class the cloud returns for the file's MD5 decides the outcome: below 600 the
 * item is marked fixed and the file is kept, and 600 or more lets the "fixsbin" request go
 * through. An unreachable cloud is logged and then handled like the 600-or-more case.
 */
package com.qihoo.mkiller.ui.index;

import static com.qihoo.mkiller.ui.index.TestSupport.clean;
import static com.qihoo.mkiller.ui.index.TestSupport.item;
import static com.qihoo.mkiller.ui.index.TestSupport.start;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import stubs.StandInCloudServer;
import stubs.StandInRootDaemon;
import unnamed.CloudScanner;
import unnamed.RootDaemon;
import unnamed.ScanResultItem;
import unnamed.SystemUtils;

/** The re-check runs for a file under /sbin: each test makes its own there, under a unique name. */
@RunWith(RobolectricTestRunner.class)
public class CloudRecheckTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * nanoTime makes the name unique, so a file left by another run never collides with this one.
     */
    private final File sbinFile = new File("/sbin/mkiller-test-" + System.nanoTime());
    /**
     * Handed to the cloud server when it is built; the tests fill it only afterwards, keyed by the
     * file's MD5.
     */
    private final Map<String, Integer> riskClasses = new HashMap<String, Integer>();
    private StandInRootDaemon daemon;
    private StandInCloudServer cloud;

    @Before
    public void startServers() throws Exception {
        // The file must exist before a test reads its MD5 and before the clean runs.
        TestSupport.file(sbinFile.getParentFile(), sbinFile.getName());
        // Port 0 leaves the port choice open; the bound address is read back with getAddress and
        // stored for the app.
        daemon = new StandInRootDaemon(folder.getRoot(), 0);
        cloud = new StandInCloudServer(riskClasses, 0);
        RuntimeEnvironment.getApplication().getSharedPreferences("av_prefs", Context.MODE_PRIVATE).edit()
                .putString(RootDaemon.KEY_ADDRESS, daemon.getAddress())
                .putString(CloudScanner.KEY_ADDRESS, cloud.getAddress()).commit();
    }

    @After
    public void stopServers() throws Exception {
        sbinFile.delete();
        cloud.close();
        daemon.close();
        // RootDaemon.getInstance is shared between tests, so it is disconnected after its daemon
        // closes and the next test does not start from this test's connection.
        RootDaemon.getInstance().disconnect();
    }

    private ScanResultItem cleanSbinFile() {
        ScanResultItem item = item(sbinFile.getPath(), 2, 0, 0);
        clean(start(item));
        return item;
    }

    @Test
    public void cloudClassUnder600TakesTheItemAsFixedAndLeavesTheFile() {
        // 599 is the highest class that still stops the fix.
        riskClasses.put(SystemUtils.getFileMd5(sbinFile.getPath()), 599);

        assertTrue(cleanSbinFile().isFixed());
        assertTrue(sbinFile.exists());
        // Searches the whole request list as text, so any request that mentions fixsbin fails the
        // test.
        assertFalse(daemon.requests().toString().contains("fixsbin"));
    }

    @Test
    public void cloudClass600OrMoreGoesOnWithTheFix() {
        riskClasses.put(SystemUtils.getFileMd5(sbinFile.getPath()), 600);

        assertTrue(cleanSbinFile().isFixed());
        // substring(1) drops the leading slash, so the daemon is expected to get the path as
        // "sbin/mkiller-test-…".
        assertTrue(daemon.requests().contains("fixsbin " + sbinFile.getPath().substring(1)));
        assertFalse(sbinFile.exists());
    }

    @Test
    public void cloudNotRunningIsLoggedAndTheFixGoesOn() throws Exception {
        // Closing the cloud before the clean makes its lookup fail with an IOException.
        cloud.close();

        assertTrue(cleanSbinFile().isFixed());
        assertTrue(daemon.requests().contains("fixsbin " + sbinFile.getPath().substring(1)));
        assertFalse(sbinFile.exists());
        boolean logged = false;
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag(MainResultFragment.TAG)) {
            // ORs over every entry for the tag, so one logged IOException anywhere is enough.
            logged |= log.throwable instanceof IOException;
        }
        assertTrue(logged);
    }
}
