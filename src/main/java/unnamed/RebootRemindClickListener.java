/*
 * Click handler that dismisses the reboot reminder and then starts cleaning through the fragment's
 * callStartFix, so fixing begins only after the user confirms.
 */
package unnamed;

import android.view.View;

import com.qihoo.mkiller.ui.index.MainResultFragment;

/** The reminder that the phone may reboot was read: cleaning starts. */
public class RebootRemindClickListener implements View.OnClickListener {

    private final MainResultFragment fragment;
    private final NoticeDialog dialog;

    public RebootRemindClickListener(MainResultFragment fragment, NoticeDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        MainResultFragment.callStartFix(fragment);
    }
}
