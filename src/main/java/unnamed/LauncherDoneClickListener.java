/*
 * Handles the notice's confirm button: the notice closes, a new progress dialog is stored in the
 * fragment and shown, and then the launcher apk download starts.
 */
package unnamed;

import android.view.View;

import com.qihoo.mkiller.ui.index.MainResultFragment;

/** A replacement launcher is wanted: it is downloaded behind a progress dialog. */
public class LauncherDoneClickListener implements View.OnClickListener {

    private final MainResultFragment fragment;
    private final NoticeDialog dialog;

    public LauncherDoneClickListener(MainResultFragment fragment, NoticeDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The notice is dismissed first, so only the progress dialog is on screen while the
        // download runs.
        dialog.dismiss();
        MainResultFragment.setProgressDialog(fragment,
                new FixProgressDialog(MainResultFragment.getHostActivity(fragment))).show();
        MainResultFragment.callDownloadLauncherApk(fragment);
    }
}
