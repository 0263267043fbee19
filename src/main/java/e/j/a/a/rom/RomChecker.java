/*
 * Tells whether the device manufacturer is in restrictedRomSet; the set is built once from
 * restrictedRoms when the class loads.
 */
package e.j.a.a.rom;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class RomChecker {

    /**
     *判断是否使用了rom的自定义权限控制
     */
    public static String restrictedRoms[] = new String[]{
            "XIAOMI",
            "meizu",
    };
    public static Set<String> restrictedRomSet = new HashSet<>(Arrays.asList(restrictedRoms));


    /**
     * 所有 rom
     */
    public static String[] allRoms = new String[]{
            "XIAOMI",
            "meizu",
            "OPPO",
    };

    static {
        new HashSet<>(Arrays.asList(allRoms));
    }


    /**
     * 判断当前系统是否包含在白名单之内
     */
    public static boolean isRestrictedRom() {
        // Uses an exact, case-sensitive set lookup on Build.MANUFACTURER, so a listed spelling
        // must match the reported name exactly.
        if(restrictedRomSet.contains(SettingsIntents.manufacturer))
            return true;
        return false;
    }


}
