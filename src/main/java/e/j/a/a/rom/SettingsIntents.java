/*
 * Builds and launches system settings screens for the current app. getSettingsIntent picks a
 * manufacturer-specific SettingsProvider by comparing Build.MANUFACTURER, ignoring case, against
 * five names. It uses the default provider for any other name and falls back to the
 * overlay-permission screen if building fails. The open methods start their screens with
 * startActivityForResult so the caller gets the request code back, and they catch launch failures
 * instead of throwing.
 */
package e.j.a.a.rom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import app.permission.library.core.rom.provider.DefaultSettingsProvider;
import app.permission.library.core.rom.provider.HuaweiSettingsProvider;
import app.permission.library.core.rom.provider.MeizuSettingsProvider;
import app.permission.library.core.rom.provider.OppoSettingsProvider;
import app.permission.library.core.rom.provider.SettingsProvider;
import app.permission.library.core.rom.provider.VivoSettingsProvider;
import app.permission.library.core.rom.provider.XiaomiSettingsProvider;

public class SettingsIntents {

    /**
     * Read once at class load; RomChecker also compares against it.
     */
    public static final String manufacturer = Build.MANUFACTURER;

    public static Intent getSettingsIntent(Context context) {

        // The default provider is kept when the manufacturer matches none of the names below.
        SettingsProvider settingsProvider = new DefaultSettingsProvider(context);

        try {
            if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
                settingsProvider = new HuaweiSettingsProvider(context);
            } else if ("OPPO".equalsIgnoreCase(manufacturer)) {
                settingsProvider = new OppoSettingsProvider(context);
            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                settingsProvider = new VivoSettingsProvider(context);
            } else if ("XIAOMI".equalsIgnoreCase(manufacturer)) {
                settingsProvider = new XiaomiSettingsProvider(context);
            } else if ("meizu".equalsIgnoreCase(manufacturer)) {
                settingsProvider = new MeizuSettingsProvider(context);
            }
        return settingsProvider.getIntent();
        }catch (Exception e){
            // Any exception from a provider constructor or getIntent lands here and yields the
            // overlay-permission screen for this package instead.
            Log.e("PermissionsPageManager", "手机品牌为：" + manufacturer + "异常抛出，：" + e.getMessage());
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            return intent;
        }

    }

    /**
     * 常规打开权限设置的方法
     * @param activity
     * @param SETTINGS_REQUEST_CODE
     */
    public static void openManufacturerSettings(Activity activity,  int SETTINGS_REQUEST_CODE){
        // A failure to launch the provider's intent, such as no activity able to handle it,
        // triggers a second try with the overlay-permission screen; if that also fails, only the
        // stack trace is printed.
        try {
            Intent intent = getSettingsIntent(activity);
            activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }




    }

    /**
     * 打开应用详细页面
     * @param activity
     * @param REQUEST_CODE
     */
    public static void openAppDetails(Activity activity, int REQUEST_CODE) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package Uri built with fromParts targets this app's detail page; launch failures
            // are printed, not thrown.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** 允许开启安装包
     */
    public static void openUnknownSourcesSettings(Activity activity, int REQUEST_CODE) {
        try {
            // Same launch-and-catch pattern for the screen that lets this app install packages
            // from unknown sources.
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);

            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));

            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static Intent getWriteSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // NEW_TASK lets the intent be started from a non-Activity context; this method only builds
        // the intent and the caller starts it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent;
    }
}
