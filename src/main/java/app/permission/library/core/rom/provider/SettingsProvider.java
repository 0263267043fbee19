package app.permission.library.core.rom.provider;

import android.content.Intent;

/**
 * The screen where the user can grant this app's permissions on one kind of phone.
 */
public interface SettingsProvider {
    Intent getIntent();
}
