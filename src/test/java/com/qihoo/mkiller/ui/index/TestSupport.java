/*
 * Test helpers that build MainActivity under Robolectric, hand it scan results, and drive or read
 * its screen. start() creates the activity, runs pending fragment transactions so the result
 * fragment exists, lets the caller fill its result groups, then moves the activity through start
 * and resume to visible. Readers of the shown fragment idle the main looper first so posted work
 * has run. The other helpers make inputs: scan items, files, apks built by aapt, installed
 * packages and package broadcasts.
 */
package com.qihoo.mkiller.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.qihoo.mkiller.app.App;
import com.qihoo.security.engine.FileInfo;
import com.qihoo.security.services.ScanResult;
import com.v1078.mkiller.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import unnamed.ScanResultGroups;
import unnamed.ScanResultItem;

/** Starts the app as Android does and drives its screen. */
final class TestSupport {

    private TestSupport() {
    }

    /** Starts MainActivity; the scanner hands its results in through getResults() before the screen shows. */
    static MainActivity start(Consumer<ScanResultGroups> scanner) {
        // the fix task runs its background work at once, so that a test sees each step in order
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        // Fragment transactions commit later; running them now lets fragment() find the result
        // fragment before any results are filled in.
        activity.getFragmentManager().executePendingTransactions();
        // The groups are filled between create and start, so they are in place before the
        // activity's start and resume callbacks run.
        scanner.accept(fragment(activity).getResults());
        controller.start().resume().visible();
        return activity;
    }

    /** Starts MainActivity with the items as the scan's virus items. */
    static MainActivity start(ScanResultItem... virusItems) {
        // With no items the virus list is left as it was; otherwise the items are appended in the
        // given order.
        return start(groups -> ScanResultGroups.getVirusItems(groups).addAll(List.of(virusItems)));
    }

    static Fragment shown(MainActivity activity) {
        // Running queued main-thread work first means a fragment switch that was posted but has
        // not yet run is seen.
        idle();
        return activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    static MainResultFragment fragment(MainActivity activity) {
        return (MainResultFragment) shown(activity);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the green button, and lets the cleaning that it starts run to its end. */
    static void clean(MainActivity activity) {
        activity.findViewById(R.id.btn_bottom_green).performClick();
        idle();
    }

    static void assertFailureShown(MainActivity activity, int mode) {
        // Each call takes the next started intent off the queue, so repeated checks walk through
        // the started activities in order.
        Intent failure = shadowOf(activity).getNextStartedActivity();
        assertEquals(FixFailureActivity.class.getName(), failure.getComponent().getClassName());
        // A missing "mode" extra reads as 0.
        assertEquals(mode, failure.getIntExtra("mode", 0));
    }

    static String buttonText(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.btn_bottom_green)).getText().toString();
    }

    /** @return the views of the type in the tree */
    static <T extends View> List<T> views(View root, Class<T> type) {
        // Depth-first, the root before its children: a layout holding a TextView then a Button
        // yields [TextView, Button] for View.class.
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    static boolean showsText(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            // Only the view's own visibility is checked, not that of its parents, and the text
            // must match exactly.
            if (view.getVisibility() == View.VISIBLE && view.getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    /** @return the result list, with its rows laid out */
    static ListView list(MainActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.id_scan_result_lv);
        // Makes the list create its row views, so views() and showsText() can find them.
        shadowOf(list).populateItems();
        return list;
    }

    /** An item as the scanner makes it: category 0 trojan, 1 caution. */
    static ScanResultItem item(String path, int fileType, int category, int subLevel) {
        // For fileType 1, FileInfo reads the apk at the path through the package manager, so a
        // real apk, such as one from apk(), gives the item a package name.
        return new ScanResultItem(App.getContext(), new ScanResult(new FileInfo(path, fileType, 0)), category, subLevel, true);
    }

    static File file(File dir, String name) {
        File file = new File(dir, name);
        try {
            // The content names the file, e.g. "a.txt" holds "content of a.txt", so different
            // files hold different bytes.
            Files.write(file.toPath(), ("content of " + name).getBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /** @return the path of an apk of the package, made by aapt in the folder */
    static String apk(File dir, String packageName) throws Exception {
        File manifest = new File(new File(dir, packageName), "AndroidManifest.xml");
        manifest.getParentFile().mkdirs();
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + packageName + "\"/>").getBytes());
        File apk = new File(dir, packageName + ".apk");
        // Packages the bare manifest against the framework resources into the apk; -f overwrites
        // an old one, and inheritIO shows aapt's output in the test log.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IOException("aapt failed");
        }
        return apk.getPath();
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Once added, getPackageInfo finds the package, so an apk of it is read as installed.
        shadowOf(App.getContext().getPackageManager()).installPackage(info);
    }

    static Intent packageBroadcast(String action, String packageName) {
        // Gives the data Uri "package:" plus the name.
        return new Intent(action, Uri.fromParts("package", packageName, null));
    }
}
