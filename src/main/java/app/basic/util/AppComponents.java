package app.basic.util;

import android.app.Application;

/**
 * Holds the application for the app's components, set once when the process starts.
 */
public final class AppComponents {
    private static final AppComponents INSTANCE = new AppComponents();

    public Application application;

    public static AppComponents getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }
}
