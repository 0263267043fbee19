/*
 * Returns an intent carrying both a vendor action and an explicit component, so the component
 * decides the target, with this app's package name under the extra key extra_pkgname.
 */
package app.permission.library.core.rom.provider;

import android.content.Context;
import android.content.Intent;

/**
 * This app's permission editor on Xiaomi phones.
 */
public class XiaomiSettingsProvider extends DefaultSettingsProvider {

    public XiaomiSettingsProvider(Context context) {
        super(context);
    }

    @Override
    public Intent getIntent() {
        return new Intent("miui.intent.action.APP_PERM_EDITOR").setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity").putExtra("extra_pkgname", context.getPackageName());
    }
}
