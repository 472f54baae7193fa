/*
 * Turns the back key on the launcher notice into the same skip action as its skip button, through
 * a LauncherSkipClickListener built from the same fragment and dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.qihoo.mkiller.ui.index.MainResultFragment;

/** The back key on the launcher dialog skips the launcher. */
public class LauncherDialogKeyListener implements DialogInterface.OnKeyListener {

    private final LauncherSkipClickListener skip;

    public LauncherDialogKeyListener(MainResultFragment fragment, NoticeDialog dialog) {
        skip = new LauncherSkipClickListener(fragment, dialog);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Both the down and the up event of the back key are consumed, but the skip runs only on
        // ACTION_UP, so one press skips once.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            skip.onClick(null);
        }
        return true;
    }
}
