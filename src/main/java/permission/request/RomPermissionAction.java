/*
 * Picks a settings screen from system properties when the user confirms, then clears the
 * controller's requesting flag; dismissal reports a cancellation instead. Detection goes through a
 * RomDetector that is created lazily and then shared. Both callbacks reach the controller through
 * the listener, which must be a PermissionCallbackAdapter.
 */
package permission.request;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import c.w.Helpers;

import app.network2.DialogCallback;
import permission.rom.RomType;
import permission.rom.util.RomDetector;

import java.io.IOException;
import java.util.Properties;

/**
 * Permission dialog callback. On confirm it opens a screen chosen by the detected RomType. It
 * falls back to Helpers.openAppSettings(activity) when no specific screen applies or launching one fails.
 */
public final class RomPermissionAction extends DialogCallback {
    /**
     * Both callbacks cast this to PermissionCallbackAdapter, so any other PermissionCallback
     * throws ClassCastException.
     */
    public final PermissionCallback listener;
    /**
     * Used to start the chosen screen and to read the package name placed in its extras.
     */
    public final FragmentActivity activity;

    @Override
    public void onConfirmed() {
        FragmentActivity activity = this.activity;
        // Stays OTHER_ROM unless a check below matches. Each assignment is the last step of its
        // branch, so an IOException from the detector also leaves OTHER_ROM.
        RomType romType = RomType.OTHER_ROM;
        try {
            // Created on first use, then reused by later confirmations through the static field.
            if (RomDetector.instance == null) {
                RomDetector.instance = new RomDetector();
            }
            RomDetector detector = RomDetector.instance;
            // Checks run in a fixed order and the first match wins. Either EMUI key gives
            // EMUI_ROM; otherwise either MIUI key gives MIUI_ROM; otherwise any of the next three
            // keys gives FLYME_ROM; otherwise the display id decides.
            if (!detector.containsKey("ro.build.version.emui") && !detector.containsKey("ro.build.hw_emui_api_level")) {
                if (!detector.containsKey("ro.miui.ui.version.code") && !detector.containsKey("ro.miui.ui.version.name")) {
                    if (!detector.containsKey("persist.sys.use.flyme.icon") && !detector.containsKey("ro.meizu.setupwizard.flyme")
                            && !detector.containsKey("ro.flyme.published")) {
                        // Last check: a display id that contains the substring tested below gives
                        // FLYME_ROM. A display id without it, or an empty one, leaves OTHER_ROM.
                        if (detector.containsKey("ro.build.display.id")) {
                            Properties properties = detector.properties;
                            String property;
                            // Reads the detector's loaded Properties when it has them and
                            // otherwise asks RomDetector.getSystemProperty. TextUtils.isEmpty then
                            // covers both a null and an empty result.
                            if (properties != null) {
                                property = properties.getProperty("ro.build.display.id");
                            } else {
                                property = RomDetector.getSystemProperty("ro.build.display.id");
                            }
                            if (!TextUtils.isEmpty(property) && property.contains("Flyme")) {
                                romType = RomType.FLYME_ROM;
                            }
                        }
                    } else {
                        romType = RomType.FLYME_ROM;
                    }
                } else {
                    romType = RomType.MIUI_ROM;
                }
            } else {
                romType = RomType.EMUI_ROM;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // ordinal 0 opens the MIUI permission editor, 1 the Meizu security app, anything else the app settings
        int ordinal = romType.ordinal();
        // Only ordinals 0 and 1 get a screen of their own. Every other ordinal opens the app
        // settings directly, outside any try block.
        if (ordinal != 0) {
            if (ordinal != 1) {
                Helpers.openAppSettings(activity);
            } else {
                try {
                    // Any failure to start this screen, such as ActivityNotFoundException, falls
                    // back to Helpers.openAppSettings(activity).
                    Intent mIntent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                    mIntent.addCategory("android.intent.category.DEFAULT");
                    // Passes this app's package name as the extra that the target screen receives.
                    mIntent.putExtra("packageName", activity.getApplication().getApplicationInfo().packageName);
                    activity.startActivity(mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Helpers.openAppSettings(activity);
                }
            }
        } else {
            try {
                // Any failure to start this screen, such as ActivityNotFoundException, falls back
                // to Helpers.openAppSettings(activity).
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                // The intent names an explicit component, so it starts only if that exact package
                // and activity exist on the device.
                ComponentName componentName = new ComponentName("com.miui.securitycenter",
                        "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.setComponent(componentName);
                intent.putExtra("extra_pkgname", activity.getPackageName());
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Helpers.openAppSettings(activity);
            }
        }
        // The flag is cleared whichever screen opened, and only when it is set. No granted or
        // canceled outcome is reported from this path.
        PermissionCallback callback = this.listener;
        if (((PermissionCallbackAdapter) callback).controller.isRequesting()) {
            ((PermissionCallbackAdapter) callback).controller.setRequesting(false);
        }
    }

    @Override
    public void onDismissed() {
        // A cancellation is reported first and the flag cleared after; no screen is opened.
        PermissionCallback callback = this.listener;
        ((PermissionCallbackAdapter) callback).controller.onRequestCanceled();
        ((PermissionCallbackAdapter) callback).controller.setRequesting(false);
    }

    /**
     * Neither argument is checked, so a null one fails only when a callback runs.
     */
    public RomPermissionAction(FragmentActivity activity, PermissionCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

}
