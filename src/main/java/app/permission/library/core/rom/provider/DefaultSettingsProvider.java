/*
 * Builds the intent for the system's application details screen of this app, identified by a
 * package URI; subclasses keep the context to read the package name.
 */
package app.permission.library.core.rom.provider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * This app's page in the system settings.
 */
public class DefaultSettingsProvider implements SettingsProvider {
    public final Context context;

    public DefaultSettingsProvider(Context context) {
        this.context = context;
    }

    @Override
    public Intent getIntent() {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }
}
