/*
 * Returns an explicit intent naming a fixed system package and activity class, with no extra, so
 * the inherited context is not read.
 */
package app.permission.library.core.rom.provider;

import android.content.Context;
import android.content.Intent;

/**
 * The permission manager of OPPO phones.
 */
public class OppoSettingsProvider extends DefaultSettingsProvider {

    public OppoSettingsProvider(Context context) {
        super(context);
    }

    @Override
    public Intent getIntent() {
        return new Intent().setClassName("com.coloros.safecenter", "com.coloros.safecenter.permission.PermissionManagerActivity");
    }
}
