/*
 * Stores the application context in a static field on creation, so code without a Context, such as
 * AvPreferences.getInstance, can reach it.
 */
package com.qihoo.mkiller.app;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
