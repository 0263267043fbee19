/*
 * Returns an explicit intent to a fixed system activity, putting this app's package name under the
 * extra key packagename, spelled in lower case.
 */
package app.permission.library.core.rom.provider;

import android.content.Context;
import android.content.Intent;

/**
 * This app's permission page on vivo phones.
 */
public class VivoSettingsProvider extends DefaultSettingsProvider {

    public VivoSettingsProvider(Context context) {
        super(context);
    }

    @Override
    public Intent getIntent() {
        return new Intent().setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity").putExtra("packagename", context.getPackageName());
    }
}
