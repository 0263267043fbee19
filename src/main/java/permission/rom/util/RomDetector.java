package permission.rom.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the system build properties (build.prop when it is readable, else the system properties)
 * to tell which system skin runs.
 */
public final class RomDetector {
    public static RomDetector instance;

    /** The loaded build.prop, or null when it cannot be read. */
    public Properties properties;

    public RomDetector() throws IOException {
        File file = new File(Environment.getRootDirectory(), "build.prop");
        if (file.canRead()) {
            properties = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            }
        }
    }

    public boolean containsKey(String key) {
        return properties != null ? properties.containsKey(key) : getSystemProperty(key) != null;
    }

    /** The system property's value, or null when it is unset or cannot be read. */
    public static String getSystemProperty(String key) {
        try {
            String value = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null || value.isEmpty() ? null : value;
        } catch (Exception e) {
            return null;
        }
    }
}
