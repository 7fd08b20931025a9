package com.solvivia.glayacrm.function.base;

import android.app.Application;

/**
 * The app's Application; instance() serves as an app-wide Context once onCreate has run.
 */
public class SolviviaApplication extends Application {
    private static SolviviaApplication instance;

    public static SolviviaApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
