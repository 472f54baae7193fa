package unnamed;

import android.app.Fragment;
import android.view.KeyEvent;

/** A screen of MainActivity; it may take the back press and key downs. */
public class BaseFragment extends Fragment {

    /** @return true when the fragment handled the back press */
    public boolean onBackPressed() {
        return false;
    }

    /** @return true when the fragment handled the key */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
