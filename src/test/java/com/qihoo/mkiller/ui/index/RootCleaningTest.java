/*
 * Checks cleaning with root, where the app sends text requests to a local root daemon working
 * inside a temporary "device" folder. The tests read the daemon's request list and the files it
 * changed. They cover stopping and removing an installed app, and the sub-level choice between
 * replacing, emptying and deleting a file. They also cover failures when a replacement is refused,
 * a pass that handles only native files and then reboots, a system path that was already hit once,
 * and falling back to the no-root way when the daemon goes away. Each test starts its own daemon
 * in setUp and closes it, together with the shared RootDaemon connection, in tearDown.
 */
package com.qihoo.mkiller.ui.index;

import static com.qihoo.mkiller.ui.index.TestSupport.apk;
import static com.qihoo.mkiller.ui.index.TestSupport.assertFailureShown;
import static com.qihoo.mkiller.ui.index.TestSupport.clean;
import static com.qihoo.mkiller.ui.index.TestSupport.file;
import static com.qihoo.mkiller.ui.index.TestSupport.install;
import static com.qihoo.mkiller.ui.index.TestSupport.item;
import static com.qihoo.mkiller.ui.index.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.qihoo.mkiller.ui.index.widget.UpLayoutColorBgView;
import com.v1078.mkiller.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import stubs.StandInRootDaemon;
import unnamed.AppSettings;
import unnamed.FileHelper;
import unnamed.NoticeDialog;
import unnamed.RootDaemon;
import unnamed.ScanResultItem;
import unnamed.SuChecker;

@RunWith(RobolectricTestRunner.class)
public class RootCleaningTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInRootDaemon daemon;

    @Before
    public void startDaemon() throws Exception {
        // newFolder creates "device", so device() and apk() can write into it later.
        daemon = new StandInRootDaemon(folder.newFolder("device"), 0);
        RuntimeEnvironment.getApplication().getSharedPreferences("av_prefs", Context.MODE_PRIVATE).edit()
                .putString(RootDaemon.KEY_ADDRESS, daemon.getAddress()).commit();
    }

    @After
    public void stopDaemon() throws Exception {
        daemon.close();
        RootDaemon.getInstance().disconnect();
    }

    private File device(String name) {
        // Creates a file of that name inside the daemon's folder.
        return file(new File(folder.getRoot(), "device"), name);
    }

    @Test
    public void installedAppIsStoppedRemovedByTheDaemonAndTheRebootNoticeFollows() throws Exception {
        install("com.example.virus");
        String path = apk(new File(folder.getRoot(), "device"), "com.example.virus");
        ScanResultItem app = item(path, 1, 0, 0);
        MainActivity activity = start(app);

        clean(activity);

        List<String> requests = daemon.requests();
        int stop = requests.indexOf("stop com.example.virus");
        // The stop request must be sent, and sent before the fix request with path, package and 0.
        assertTrue(stop >= 0 && stop < requests.indexOf("fix " + path + " com.example.virus 0"));
        assertFalse(new File(path).exists());
        assertTrue(app.isFixed());
        // The header turns to COLORS[2] once the only item is fixed.
        assertEquals(UpLayoutColorBgView.COLORS[2], TestSupport.views(activity.findViewById(R.id.id_scan_result_up_layout),
                UpLayoutColorBgView.class).get(0).getColor());
        NoticeDialog notice = (NoticeDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(TestSupport.showsText(notice.getWindow().getDecorView(), activity.getString(R.string.av_need_reboot)));
    }

    @Test
    public void subLevelsChooseReplaceCleanOrFixAndAChangedFileIsLeft() throws Exception {
        // Clears the force-reboot flag; the native-file test below leaves it in place, and that
        // test ends in a reboot request.
        AppSettings.getPrefs().putBoolean("key_need_force_reboot", false);
        File replaced = device("replaced.so");
        File cleaned = device("cleaned.so");
        File fixed = device("fixed.so");
        File changed = device("changed.so");
        ScanResultItem changedItem = item(changed.getPath(), 2, 0, 0);
        // The file is rewritten after its item is built, so it differs from the file as it was
        // scanned.
        Files.write(changed.toPath(), "changed since the scan".getBytes());
        // The last value chooses the action: 4 replaces the file, 6 empties it and 3 deletes it,
        // as the assertions below show.
        MainActivity activity = start(item(replaced.getPath(), 2, 0, 4), item(cleaned.getPath(), 2, 0, 6),
                item(fixed.getPath(), 2, 0, 3), changedItem);

        clean(activity);

        // A replaced file holds "dummy\n" afterwards.
        assertEquals("dummy\n", new String(Files.readAllBytes(replaced.toPath())));
        assertEquals(0, cleaned.length());
        assertFalse(fixed.exists());
        assertTrue(changed.exists());
        // The changed file is marked fixed yet left in place, and no daemon request names it.
        assertTrue(changedItem.isFixed());
        for (String request : daemon.requests()) {
            assertFalse(request, request.contains(changed.getPath()));
        }
    }

    @Test
    public void refusedReplacementFailsWithRootMode() throws Exception {
        AppSettings.getPrefs().putBoolean("key_need_force_reboot", false);
        // outside.so lies outside the daemon's "device" folder, and its replacement is expected to
        // fail.
        File outside = file(folder.getRoot(), "outside.so");
        ScanResultItem item = item(outside.getPath(), 2, 0, 4);
        MainActivity activity = start(item);

        clean(activity);
        // The failure shown carries 4 here; after the device admin change below it carries 3.
        assertFailureShown(activity, 4);
        assertTrue(outside.exists());
        assertFalse(item.isFixed());

        // Another app's device admin is made active before the same clean is tried again.
        shadowOf((DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setActiveAdmin(new ComponentName("com.example.other", "com.example.other.Admin"));
        clean(activity);
        assertFailureShown(activity, 3);
    }

    @Test
    public void nativeFilePassWhileForcedRebootIsSetHandlesOnlyNativeFilesAndReboots() throws Exception {
        File library = device("libevil.so");
        String dropper = apk(new File(folder.getRoot(), "device"), "com.example.dropper");
        // One native library and one apk are cleaned together.
        MainActivity activity = start(item(library.getPath(), 2, 0, 0), item(dropper, 1, 0, 0));

        clean(activity);

        assertFalse(library.exists());
        // The apk is left in place; only the .so file is removed before the reboot request.
        assertTrue(new File(dropper).exists());
        assertTrue(daemon.requests().contains("reboot cleanVirus"));
    }

    @Test
    public void systemPathHitTwiceIsFixedWithExtraBit() throws Exception {
        // nanoTime keeps the system path unique; no file is created at it.
        String path = "/system/bin/evil-" + System.nanoTime();
        HashMap<String, Integer> hits = new HashMap<String, Integer>();
        hits.put(path, 1);
        // Writes the hit map to the file the fragment reads, recording one earlier hit for this
        // path.
        FileHelper.writeObject(RuntimeEnvironment.getApplication().getFilesDir() + "/" + MainResultFragment.LOG_FILE_NAME, hits);
        MainActivity activity = start(item(path, 2, 0, 0));

        clean(activity);

        // The two spaces mean the package field is empty, and the final field is 1 where other
        // fixes send 0.
        assertTrue(daemon.requests().contains("fix " + path + "  1"));
    }

    @Test
    public void withoutDaemonTheCleanTakesTheNoRootWay() throws Exception {
        install("com.example.virus");
        MainActivity activity = start(item(apk(folder.getRoot(), "com.example.virus"), 1, 0, 0));
        // hasRoot is checked while the daemon is up, then again after it closes.
        assertTrue(RootDaemon.getInstance().hasRoot());
        daemon.close();

        assertFalse(RootDaemon.getInstance().hasRoot());
        assertFalse(SuChecker.getInstance().isRooted());
        clean(activity);
        // Without root the app asks the system to remove the package with ACTION_DELETE.
        assertEquals(Intent.ACTION_DELETE, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
