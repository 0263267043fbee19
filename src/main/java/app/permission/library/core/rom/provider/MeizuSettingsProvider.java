/*
 * Returns an implicit intent with a vendor action and the default category, with this app's
 * package name in the extra packageName; no component is set.
 */
package app.permission.library.core.rom.provider;

import android.content.Context;
import android.content.Intent;

/**
 * This app's security page on Meizu phones.
 */
public class MeizuSettingsProvider extends DefaultSettingsProvider {

    public MeizuSettingsProvider(Context context) {
        super(context);
    }

    @Override
    public Intent getIntent() {
        return new Intent("com.meizu.safe.security.SHOW_APPSEC").addCategory(Intent.CATEGORY_DEFAULT).putExtra("packageName", context.getPackageName());
    }
}
