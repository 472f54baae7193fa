/*
 * Robolectric tests of the cleaning flow on MainActivity, built on TestSupport helpers that
 * install packages, write apk files, make scan items and start the activity with them. Each test
 * sets up installed packages, files and device admins, cleans, and then checks the started
 * intents, the dialogs, the files on disk, the item states, the report lines and the broadcasts.
 * The TemporaryFolder rule gives each test its own directory for its files.
 */
package com.qihoo.mkiller.ui.index;

import static com.qihoo.mkiller.ui.index.TestSupport.apk;
import static com.qihoo.mkiller.ui.index.TestSupport.assertFailureShown;
import static com.qihoo.mkiller.ui.index.TestSupport.buttonText;
import static com.qihoo.mkiller.ui.index.TestSupport.clean;
import static com.qihoo.mkiller.ui.index.TestSupport.file;
import static com.qihoo.mkiller.ui.index.TestSupport.idle;
import static com.qihoo.mkiller.ui.index.TestSupport.install;
import static com.qihoo.mkiller.ui.index.TestSupport.item;
import static com.qihoo.mkiller.ui.index.TestSupport.list;
import static com.qihoo.mkiller.ui.index.TestSupport.packageBroadcast;
import static com.qihoo.mkiller.ui.index.TestSupport.showsText;
import static com.qihoo.mkiller.ui.index.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.v1078.mkiller.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.AvPreferences;
import unnamed.FixProgressDialog;
import unnamed.NoticeDialog;
import unnamed.ScanResultItem;
import unnamed.StatReporter;

@RunWith(RobolectricTestRunner.class)
public class CleaningTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Takes the next started activity and checks that it is the uninstall screen for the package,
     * with data "package:" plus the name, as PackageHelper.uninstall builds it.
     */
    private static void assertUninstallOpened(MainActivity activity, String packageName) {
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + packageName, uninstall.getDataString());
    }

    /**
     * Registers a component named package + ".Admin" as an active admin in the shadow
     * DevicePolicyManager, which makes PackageHelper.hasDeviceAdmin true whatever the package.
     */
    private static ComponentName activateAdmin(String packageName) {
        ComponentName admin = new ComponentName(packageName, packageName + ".Admin");
        shadowOf((DevicePolicyManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.DEVICE_POLICY_SERVICE)).setActiveAdmin(admin);
        return admin;
    }

    @Test
    public void installedAppOpensUninstallAndUninstalledApkIsDeletedBehindProgressDialog() throws Exception {
        install("com.example.virus");
        ScanResultItem app = item(apk(folder.getRoot(), "com.example.virus"), 1, 0, 0);
        String dropper = apk(folder.getRoot(), "com.example.dropper");
        // An installed app and a dropper apk that belongs to no installed package are cleaned in
        // one pass.
        MainActivity activity = start(app, item(dropper, 1, 0, 0));

        activity.findViewById(R.id.btn_bottom_green).performClick();
        // The click shows a FixProgressDialog at once, and after idle() it is closed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof FixProgressDialog && progress.isShowing());
        idle();

        assertFalse(progress.isShowing());
        assertUninstallOpened(activity, "com.example.virus");
        assertFalse(new File(dropper).exists());
        // The installed app stays unfixed until its package is removed, so the button still offers
        // cleaning with a count of 1, while the deleted dropper's row shows the fixed text.
        assertFalse(app.isFixed());
        assertEquals(activity.getString(R.string.av_paysafe_scan_result_button_text_one_key_clean, 1), buttonText(activity));
        assertTrue(showsText(list(activity), activity.getString(R.string.item_fixed)));
    }

    @Test
    public void unwritableNativeFileFailsIsReportedAndAPassWithItHandlesOnlyNativeFiles() throws Exception {
        // A native library path inside a folder that does not exist, so the file cannot be
        // written.
        String unwritable = new File(folder.getRoot(), "missing/libevil.so").getPath();
        String dropper = apk(folder.getRoot(), "com.example.dropper");
        MainActivity activity = start(item(unwritable, 2, 0, 0), item(dropper, 1, 0, 0));

        clean(activity);
        // A pass that includes the failing native file handles only native files, so the dropper
        // apk stays on disk, and the report file gets a KEY_FIX_VIRUS line with the failure name
        // and path as well as an EVENT line.
        assertFailureShown(activity, 6);
        assertTrue(new File(dropper).exists());
        String reports = new String(Files.readAllBytes(new File(activity.getFilesDir(), StatReporter.REPORT_FILE).toPath()));
        assertTrue(reports.contains("KEY_FIX_VIRUS\t\tFIX_FAILED_NO_ROOT_ELF_" + unwritable + "_0\n"));
        assertTrue(reports.contains("EVENT\tfixfailed\t{msg=java#FIX_FAILED_NO_ROOT_ELF}\n"));

        // Once any device admin is active, the next pass deletes the dropper and reports it with
        // status 0.
        activateAdmin("com.example.other");
        clean(activity);
        assertFailureShown(activity, 5);
        assertFalse(new File(dropper).exists());
        reports = new String(Files.readAllBytes(new File(activity.getFilesDir(), StatReporter.REPORT_FILE).toPath()));
        assertTrue(reports.contains("KEY_FIX_VIRUS\t\t0_" + dropper + "_0\n"));
    }

    @Test
    public void removedPackageIsFixedAndItsPendingResultIsBroadcastOnceAndTheListSaved() throws Exception {
        install("com.example.Virus");
        install("com.example.other");
        // Of the three ignored packages, only com.example.other, which is installed and not
        // cleaned, is left in the saved list at the end.
        AvPreferences.getInstance().setIgnoredList("com.example.Virus,com.example.other,com.example.gone");
        ScanResultItem app = item(apk(folder.getRoot(), "com.example.Virus"), 1, 0, 0);
        MainActivity activity = start(app);
        clean(activity);
        assertUninstallOpened(activity, "com.example.Virus");

        shadowOf(activity.getPackageManager()).removePackage("com.example.Virus");
        // The removal broadcast is sent twice to check that the fragment's result broadcast still
        // goes out only once.
        for (int i = 0; i < 2; i++) {
            activity.sendBroadcast(packageBroadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.Virus"));
            idle();
        }

        assertTrue(app.isFixed());
        assertEquals(activity.getString(R.string.av_finished), buttonText(activity));
        List<Intent> results = new ArrayList<Intent>();
        // Only broadcasts with the mkiller action are counted; the single one carries the package
        // name and res "1".
        for (Intent sent : shadowOf(activity.getApplication()).getBroadcastIntents()) {
            if (sent.getAction().equals("com.qihoo360.action.mkiller.BROADCAST")) {
                results.add(sent);
            }
        }
        assertEquals(1, results.size());
        assertEquals("com.example.Virus", results.get(0).getStringExtra("pkgName"));
        assertEquals("1", results.get(0).getStringExtra("res"));
        assertEquals("com.example.other", AvPreferences.getInstance().getIgnoredList());
    }

    @Test
    public void activeDeviceAdminIsDeactivatedBeforeUninstall() throws Exception {
        install("com.example.virus");
        ComponentName admin = activateAdmin("com.example.virus");
        MainActivity activity = start(item(apk(folder.getRoot(), "com.example.virus"), 1, 0, 0));
        ShadowActivity shadow = shadowOf(activity);

        clean(activity);
        // With the package itself as active admin, cleaning first asks to deactivate it with a
        // REQUEST_DEVICE_ADMIN request that names that admin, instead of opening uninstall.
        ShadowActivity.IntentForResult deactivate = shadow.getNextStartedActivityForResult();
        assertEquals(MainResultFragment.REQUEST_DEVICE_ADMIN, deactivate.requestCode);
        assertEquals(admin, deactivate.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

        // A cancelled deactivation opens no uninstall screen but shows a notice, and its positive
        // button asks for deactivation again.
        shadow.receiveResult(deactivate.intent, Activity.RESULT_CANCELED, null);
        assertNotEquals(Intent.ACTION_DELETE, shadow.peekNextStartedActivity().getAction());
        NoticeDialog notice = (NoticeDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.positiveButton.performClick();
        idle();
        assertFalse(notice.isShowing());
        deactivate = shadow.getNextStartedActivityForResult();
        assertEquals(MainResultFragment.REQUEST_DEVICE_ADMIN, deactivate.requestCode);

        ((DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE)).removeActiveAdmin(admin);
        // The admin is removed before the OK result arrives, so the uninstall screen can open.
        shadow.receiveResult(deactivate.intent, Activity.RESULT_OK, null);
        assertUninstallOpened(activity, "com.example.virus");
    }
}
