/*
 * Checks the result screen MainResultFragment shows after a scan: the header's color, icon and
 * status, and the list rows with their check boxes. It also covers the green button's text and
 * action, the way back to MainFragment and the counts saved to ScanStatistics. Results come in
 * through start, either as items or as a callback that fills ScanResultGroups, and views are found
 * by walking the view tree with TestSupport helpers. The last test reads hasResults and
 * getFixState straight off the groups the fragment holds.
 */
package com.qihoo.mkiller.ui.index;

import static com.qihoo.mkiller.ui.index.TestSupport.buttonText;
import static com.qihoo.mkiller.ui.index.TestSupport.clean;
import static com.qihoo.mkiller.ui.index.TestSupport.file;
import static com.qihoo.mkiller.ui.index.TestSupport.fragment;
import static com.qihoo.mkiller.ui.index.TestSupport.item;
import static com.qihoo.mkiller.ui.index.TestSupport.list;
import static com.qihoo.mkiller.ui.index.TestSupport.showsText;
import static com.qihoo.mkiller.ui.index.TestSupport.shown;
import static com.qihoo.mkiller.ui.index.TestSupport.start;
import static com.qihoo.mkiller.ui.index.TestSupport.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.qihoo.mkiller.ui.index.widget.UpLayoutColorBgView;
import com.v1078.mkiller.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import unnamed.ScanResultGroups;
import unnamed.ScanResultItem;
import unnamed.ScanStatistics;

@RunWith(RobolectricTestRunner.class)
public class MainResultFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Takes the first UpLayoutColorBgView and the first ImageView under the header, so their order
     * in the layout matters.
     */
    private static void assertHeader(MainActivity activity, int color, int iconRes, String status) {
        View header = activity.findViewById(R.id.id_scan_result_up_layout);
        assertEquals(color, views(header, UpLayoutColorBgView.class).get(0).getColor());
        // The shadow records the resource id the drawable was created from, so the icon is
        // compared by id.
        assertEquals(iconRes, shadowOf(views(header, ImageView.class).get(0).getDrawable()).getCreatedFromResId());
        assertTrue(showsText(header, status));
    }

    /**
     * Every check box under the list counts as a row, whether shown or not.
     */
    private static List<CheckBox> rows(MainActivity activity) {
        return views(list(activity), CheckBox.class);
    }

    @Test
    public void startShowsTheSafeScreenWithoutResults() {
        MainActivity activity = start();

        assertTrue(shown(activity) instanceof MainResultFragment);
        // COLORS[2] is the header color with no results, the same one the root cleaning test
        // expects after a full fix.
        assertHeader(activity, UpLayoutColorBgView.COLORS[2], R.drawable.av_main_result_safe,
                activity.getString(R.string.status_safe));
        assertEquals(activity.getString(R.string.av_finished), buttonText(activity));
    }

    @Test
    public void resultsShowDangerCountRowsAndCleanButton() throws Exception {
        // The callback fills the groups directly: two virus items, one risk item and one warning
        // item.
        MainActivity activity = start(groups -> {
            ScanResultGroups.getVirusItems(groups).add(item(file(folder.getRoot(), "a.so").getPath(), 2, 0, 0));
            ScanResultGroups.getVirusItems(groups).add(item(file(folder.getRoot(), "b.so").getPath(), 2, 0, 0));
            ScanResultGroups.getRiskItems(groups).add(item(file(folder.getRoot(), "c.so").getPath(), 2, 1, 0));
            ScanResultGroups.getWarningItems(groups).add(item(file(folder.getRoot(), "d.so").getPath(), 2, 1, 0));
        });

        // the header, the list and the green button each show within the screen
        for (int id : new int[] {R.id.id_scan_result_up_layout, R.id.id_scan_result_lv, R.id.btn_bottom_green}) {
            View view = activity.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Each view's bottom, its y in the window plus its height, must not pass the decor
            // view's height.
            assertTrue(view.getHeight() > 0 && at[1] + view.getHeight() <= activity.getWindow().getDecorView().getHeight());
        }

        assertHeader(activity, UpLayoutColorBgView.COLORS[0], R.drawable.av_main_result_danger,
                activity.getString(R.string.status_trojans_found, 3));
        // the warning item is listed, without a check box: only virus and risk items are cleaned
        assertTrue(showsText(list(activity), new File(folder.getRoot(), "d.so").getPath()));
        // Counting only shown boxes gives 3, one for each virus or risk item.
        assertEquals(3, rows(activity).stream().filter(View::isShown).count());
        assertTrue(showsText(list(activity), new File(folder.getRoot(), "c.so").getPath()));
        assertEquals(activity.getString(R.string.av_paysafe_scan_result_button_text_one_key_clean, 3), buttonText(activity));
    }

    @Test
    public void tickingRowsChangesTheSelectionAndNoneSelectedAsksToSelect() throws Exception {
        MainActivity activity = start(item(file(folder.getRoot(), "a.so").getPath(), 2, 0, 0),
                item(file(folder.getRoot(), "b.so").getPath(), 2, 0, 0));

        // Both items start checked, so the first click unchecks one and the count falls from 2 to
        // 1.
        rows(activity).get(0).performClick();
        assertEquals(activity.getString(R.string.av_paysafe_scan_result_button_text_one_key_clean, 1), buttonText(activity));
        rows(activity).get(1).performClick();
        // With nothing ticked, the button asks for a choice instead of showing a count.
        assertEquals(activity.getString(R.string.av_paysafe_scan_result_button_text_one_key_clean_no_choice), buttonText(activity));
        clean(activity);
        // Cleaning with nothing ticked only shows this toast, and a.so is left in place.
        assertEquals(activity.getString(R.string.av_malware_sel_fix_item), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(folder.getRoot(), "a.so").exists());
        rows(activity).get(1).performClick();
        assertEquals(activity.getString(R.string.av_paysafe_scan_result_button_text_one_key_clean, 1), buttonText(activity));
    }

    @Test
    public void allFixedReturnsToMainByButtonBackKeyAndBackPressAndSavesStatistics() throws Exception {
        String path = file(folder.getRoot(), "a.so").getPath();
        // Way 0 presses the button, 1 sends a back key down and 2 calls onBackPressed; each run
        // starts a new activity whose only item is already fixed.
        for (int way = 0; way < 3; way++) {
            ScanResultItem fixed = item(path, 2, 0, 0);
            ScanResultItem.setFixed(fixed, true);
            MainActivity activity = start(fixed);
            assertEquals(activity.getString(R.string.av_finished), buttonText(activity));
            if (way == 0) {
                clean(activity);
            } else if (way == 1) {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            } else {
                activity.onBackPressed();
            }
            assertTrue(shown(activity) instanceof MainFragment);
            // Going back reaches MainFragment instead of closing the activity.
            assertFalse(activity.isFinishing());
        }
        ScanStatistics statistics = ScanStatistics.getInstance();
        // Both counts match a single item, so they hold only the last run's figures; the total
        // keeps growing across runs and is checked only from below.
        assertEquals(1, statistics.fixedTrojanCount);
        assertEquals(1, statistics.virusItemCount);
        assertTrue(statistics.totalFixedTrojanCount >= 3);
    }

    @Test
    public void hasResultsAndFixStateFollowTheGroups() throws Exception {
        MainResultFragment fragment = fragment(start());
        // getResults returns the groups the fragment reads, so adding to them here changes
        // hasResults and getFixState at once.
        ScanResultGroups groups = fragment.getResults();
        String path = file(folder.getRoot(), "a.so").getPath();

        assertFalse(fragment.hasResults());
        assertEquals(MainResultFragment.FIX_RESULT_NONE, fragment.getFixState());
        // A warning item or a risk item alone gives a partial fix state; each list is cleared
        // before the next case.
        for (List<ScanResultItem> partial : List.of(ScanResultGroups.getWarningItems(groups), ScanResultGroups.getRiskItems(groups))) {
            partial.add(item(path, 2, 1, 0));
            assertTrue(fragment.hasResults());
            assertEquals(MainResultFragment.FIX_RESULT_PARTIAL, fragment.getFixState());
            partial.clear();
        }
        // A system item or a virus item left over gives a failed fix state.
        for (List<ScanResultItem> failed : List.of(ScanResultGroups.getSystemItems(groups), ScanResultGroups.getVirusItems(groups))) {
            failed.add(item(path, 2, 0, 0));
            assertTrue(fragment.hasResults());
            assertEquals(MainResultFragment.FIX_RESULT_FAILED, fragment.getFixState());
            failed.clear();
        }
        // With every group empty again, the fragment reports no results and no fix state.
        assertFalse(fragment.hasResults());
        assertEquals(MainResultFragment.FIX_RESULT_NONE, fragment.getFixState());
    }
}
