/*
 * Returns an explicit intent naming a fixed system package and activity class; it carries no extra
 * with this app's package name, so the context goes unused.
 */
package app.permission.library.core.rom.provider;

import android.content.Context;
import android.content.Intent;

/**
 * The permission manager of Huawei phones.
 */
public class HuaweiSettingsProvider extends DefaultSettingsProvider {

    public HuaweiSettingsProvider(Context context) {
        super(context);
    }

    @Override
    public Intent getIntent() {
        return new Intent().setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
    }
}
