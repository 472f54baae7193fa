package unnamed;

import android.view.View;

import com.qihoo.mkiller.ui.index.MainResultFragment;

/** The launcher is skipped: its items are unticked and the rest is cleaned. */
public class LauncherSkipClickListener implements View.OnClickListener {

    private final MainResultFragment fragment;
    private final NoticeDialog dialog;

    public LauncherSkipClickListener(MainResultFragment fragment, NoticeDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        MainResultFragment.callUncheckLaunchers(fragment);
        MainResultFragment.runFixTask(fragment);
    }
}
