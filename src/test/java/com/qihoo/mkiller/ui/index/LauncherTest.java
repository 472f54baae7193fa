/*
 * Drives the cleaning path when the device's only home launcher is itself infected. The app stops
 * on a dialog that offers a replacement launcher and cleans the other items only after an answer.
 * The tests cover the dialog's buttons and the back key, and the download it starts through
 * DownloadService with a ResultReceiver. They also cover the download's outcome (valid apk,
 * invalid file, failure, or the package being installed) and the root cases: with root the file
 * goes into the app's own storage, and with no network the dialog is skipped. A local HTTP server,
 * reached through the JVM proxy properties, exercises the service itself.
 */
package com.qihoo.mkiller.ui.index;

import static com.qihoo.mkiller.ui.index.TestSupport.apk;
import static com.qihoo.mkiller.ui.index.TestSupport.clean;
import static com.qihoo.mkiller.ui.index.TestSupport.idle;
import static com.qihoo.mkiller.ui.index.TestSupport.install;
import static com.qihoo.mkiller.ui.index.TestSupport.item;
import static com.qihoo.mkiller.ui.index.TestSupport.packageBroadcast;
import static com.qihoo.mkiller.ui.index.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.KeyEvent;

import com.qihoo.mkiller.daemon.DownloadService;
import com.sun.net.httpserver.HttpServer;
import com.v1078.mkiller.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import stubs.StandInRootDaemon;
import unnamed.FixProgressDialog;
import unnamed.NoticeDialog;
import unnamed.RootDaemon;
import unnamed.ScanResultItem;
import unnamed.SystemUtils;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Item for the infected launcher's apk; the tests expect it to end up unchecked whenever the
     * launcher is skipped.
     */
    private ScanResultItem launcher;
    /**
     * Path of a second infected apk under the "device" folder; its deletion shows that cleaning
     * went on.
     */
    private String dropper;

    /** The device's only home launcher, a non-system app, is infected; so is an apk file. */
    @Before
    public void infectOnlyLauncher() throws Exception {
        // External storage is marked mounted, since without root the download is saved on the sd
        // card.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        install("com.example.home");
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.home";
        home.activityInfo.name = "com.example.home.Home";
        // Registering the package as the sole resolver of the HOME intent makes it the device's
        // only launcher.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        launcher = item(apk(folder.getRoot(), "com.example.home"), 1, 0, 0);
        dropper = apk(folder.newFolder("device"), "com.example.dropper");
    }

    private MainActivity startAndClean() throws Exception {
        MainActivity activity = start(launcher, item(dropper, 1, 0, 0));
        clean(activity);
        return activity;
    }

    /** Presses Done on the launcher dialog. @return the download's start */
    private static Intent download(MainActivity activity) {
        ((NoticeDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        // The download is started as a service, so its intent is the next one in the shadow's
        // queue of started services.
        return shadowOf(activity).getNextStartedService();
    }

    private static void sendProgress(Intent download, int progress) {
        Bundle data = new Bundle();
        data.putInt("progress", progress);
        ((ResultReceiver) download.getParcelableExtra("receiver")).send(DownloadService.RESULT_PROGRESS, data);
        // Lets the app's reaction queued on the main looper run before the caller asserts.
        idle();
    }

    private void assertLauncherSkippedAndRestCleaned() {
        assertFalse(ScanResultItem.isChecked(launcher));
        assertFalse(new File(dropper).exists());
    }

    @Test
    public void launcherDialogSkipAndBackKeyCleanTheRest() throws Exception {
        // Runs once for the negative button and once for the back key, each with a fresh activity.
        for (boolean backKey : new boolean[] {false, true}) {
            // The previous pass unchecked the launcher and deleted the dropper, so both are
            // restored before the next clean.
            ScanResultItem.setChecked(launcher, true);
            Files.copy(Paths.get(apk(folder.getRoot(), "com.example.dropper")), Paths.get(dropper), StandardCopyOption.REPLACE_EXISTING);
            MainActivity activity = startAndClean();
            NoticeDialog dialog = (NoticeDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dropper still exists at this point, so cleaning waits on the dialog's answer.
            assertTrue(new File(dropper).exists());
            if (backKey) {
                // Both the down and the up event are sent, so the dialog sees a full key press.
                dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                dialog.negativeButton.performClick();
            }
            idle();
            assertFalse(dialog.isShowing());
            assertLauncherSkippedAndRestCleaned();
        }
    }

    @Test
    public void doneStartsTheDownloadBehindAProgressDialog() throws Exception {
        Intent download = download(startAndClean());

        assertTrue(ShadowDialog.getLatestDialog() instanceof FixProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // Without root the apk goes to the sd card; the root test below expects the files dir
        // instead.
        assertEquals(SystemUtils.getSdcardPath() + "/360launcher.apk", download.getStringExtra("path"));
        assertTrue(download.getStringExtra("url").startsWith("http://"));
        assertTrue(download.getParcelableExtra("receiver") instanceof ResultReceiver);
    }

    @Test
    public void serviceDownloadsOffTheMainThreadAndReportsProgress() throws Exception {
        byte[] content = new byte[100000];
        // Port 0 picks a free local port; the handler answers with 100000 zero bytes.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/mzm/launcher-lite.apk", exchange -> {
            exchange.sendResponseHeaders(200, content.length);
            exchange.getResponseBody().write(content);
            exchange.close();
        });
        server.start();
        // Routes plain HTTP from java.net URL connections to this server, so the host
        // downloads.example reaches it. The first URL's path matches the context; the second has
        // no context and gets a 404.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            for (String url : new String[] {"http://downloads.example/mzm/launcher-lite.apk", "http://downloads.example/missing.apk"}) {
                File path = new File(folder.getRoot(), "360launcher.apk");
                List<Integer> progress = new ArrayList<Integer>();
                Intent intent = new Intent().putExtra("url", url).putExtra("path", path.getPath())
                        .putExtra("receiver", new ResultReceiver(new Handler(Looper.getMainLooper())) {
                            @Override
                            protected void onReceiveResult(int resultCode, Bundle data) {
                                // Every callback must carry this result code.
                                assertEquals(8344, resultCode);
                                progress.add(data.getInt("progress"));
                            }
                        });
                // startCommand returns on the test thread; progress can only appear while the loop
                // below sleeps if the download runs on another thread.
                Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
                // Polls up to 500 times at 10 ms, about five seconds, until a final 100 or a -1
                // failure arrives.
                for (int i = 0; i < 500 && !progress.contains(100) && !progress.contains(-1); i++) {
                    Thread.sleep(10);
                    idle();
                }
                if (url.contains("missing")) {
                    // A failed download reports exactly one value, -1, with no progress before it.
                    assertEquals(List.of(-1), progress);
                } else {
                    assertEquals(100, (int) progress.get(progress.size() - 1));
                    // More than two updates shows that progress is reported along the way, not
                    // only at the end.
                    assertTrue(progress.size() > 2);
                    assertEquals(content.length, path.length());
                }
            }
        } finally {
            // Cleared in finally so later code in this JVM is not routed to a stopped server.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop(0);
        }
    }

    @Test
    public void downloadedValidApkOpensTheSystemInstaller() throws Exception {
        MainActivity activity = startAndClean();
        Intent download = download(activity);
        // A valid apk for the replacement package is placed where the download would have written
        // it.
        Files.copy(Paths.get(apk(folder.getRoot(), "com.qihoo360.launcher")), Paths.get(download.getStringExtra("path")));

        sendProgress(download, 100);

        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals(download.getStringExtra("path"), installer.getData().getPath());
        // The progress dialog is dismissed once the installer is opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedDownloadOrInvalidApkGoesOnCleaning() throws Exception {
        // -1 is a failed download and 100 a finished one whose file is not a valid apk; both must
        // fall back to skipping the launcher.
        for (int progress : new int[] {-1, 100}) {
            ScanResultItem.setChecked(launcher, true);
            Files.copy(Paths.get(apk(folder.getRoot(), "com.example.dropper")), Paths.get(dropper), StandardCopyOption.REPLACE_EXISTING);
            Intent download = download(startAndClean());
            // Creates or overwrites the file with text that cannot be parsed as an apk.
            Files.write(Paths.get(download.getStringExtra("path")), "not an apk".getBytes());

            sendProgress(download, progress);

            assertLauncherSkippedAndRestCleaned();
            // The skip_launcher toast tells the user the launcher was passed over.
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.skip_launcher), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void installedReplacementLauncherLetsCleaningGoOn() throws Exception {
        MainActivity activity = startAndClean();
        download(activity);
        // The replacement is installed directly, and the broadcast below announces it as the
        // system would.
        install("com.qihoo360.launcher");

        activity.sendBroadcast(packageBroadcast(Intent.ACTION_PACKAGE_ADDED, "com.qihoo360.launcher"));
        idle();

        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        // The old launcher's uninstall is started for its package URI, and cleaning of the other
        // items has gone on.
        assertEquals("package:com.example.home", uninstall.getDataString());
        assertFalse(new File(dropper).exists());
    }

    private StandInRootDaemon rootDaemon() throws Exception {
        // The daemon works on the "device" folder created in setUp, which holds the dropper.
        StandInRootDaemon daemon = new StandInRootDaemon(new File(folder.getRoot(), "device"), 0);
        RuntimeEnvironment.getApplication().getSharedPreferences("av_prefs", Context.MODE_PRIVATE).edit()
                .putString(RootDaemon.KEY_ADDRESS, daemon.getAddress()).commit();
        return daemon;
    }

    @Test
    public void withRootTheLauncherIsDownloadedIntoTheAppsOwnStorageAndNotOpenedInTheInstaller() throws Exception {
        StandInRootDaemon daemon = rootDaemon();
        try {
            MainActivity activity = startAndClean();
            Intent download = download(activity);
            // With root the apk is saved under the app's files dir instead of the sd card.
            assertEquals(new File(activity.getFilesDir(), "360launcher.apk").getPath(), download.getStringExtra("path"));
            Files.copy(Paths.get(apk(folder.getRoot(), "com.qihoo360.launcher")), Paths.get(download.getStringExtra("path")));

            sendProgress(download, 100);

            // With root no installer activity is started.
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            daemon.close();
            RootDaemon.getInstance().disconnect();
        }
    }

    @Test
    public void withRootAndNoNetworkTheOnlyLauncherIsPassedOver() throws Exception {
        StandInRootDaemon daemon = rootDaemon();
        // A null active network means there is no connection, so no download is offered.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        try {
            startAndClean();

            // no launcher dialog: the dialog after the clean is the reboot notice
            assertTrue(TestSupport.showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    RuntimeEnvironment.getApplication().getString(R.string.av_need_reboot)));
            assertLauncherSkippedAndRestCleaned();
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.skip_launcher), ShadowToast.getTextOfLatestToast());
            // The dropper is fixed through the daemon with its path, package and 0.
            assertTrue(daemon.requests().contains("fix " + dropper + " com.example.dropper 0"));
        } finally {
            daemon.close();
            // Closed in finally so a failed assertion does not leave the daemon or the shared
            // RootDaemon connection for the next test.
            RootDaemon.getInstance().disconnect();
        }
    }
}
