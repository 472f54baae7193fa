package unnamed;

/** Where the app's settings are read and written. */
public class AppSettings {

    public static AvPreferences getPrefs() {
        return AvPreferences.getInstance();
    }
}
