package unnamed;

import android.view.View;

import com.qihoo.mkiller.ui.index.MainResultFragment;

/** The notice that a reboot finishes cleaning was read. */
public class RebootNoticeClickListener implements View.OnClickListener {

    private final NoticeDialog dialog;

    public RebootNoticeClickListener(MainResultFragment fragment, NoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
