package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.qihoo.mkiller.app.App;

/** The app's settings. */
public class AvPreferences {

    private static final String KEY_IGNORED_LIST = "ignored_list";

    private final SharedPreferences prefs;

    private AvPreferences(Context context) {
        prefs = context.getSharedPreferences("av_prefs", Context.MODE_PRIVATE);
    }

    /** The system keeps one SharedPreferences per name, so every instance reads the same settings. */
    public static AvPreferences getInstance() {
        return new AvPreferences(App.getContext());
    }

    /** @return the packages and files, comma separated, whose cleaning result is still to be told */
    public String getIgnoredList() {
        return prefs.getString(KEY_IGNORED_LIST, "");
    }

    public void setIgnoredList(String list) {
        prefs.edit().putString(KEY_IGNORED_LIST, list).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
