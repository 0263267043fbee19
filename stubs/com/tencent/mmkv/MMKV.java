// Stand-in for Tencent MMKV (its native library cannot load here): a key-value store kept in one
// properties file per MMKV id under <files dir>/mmkv, written on each change.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        load(file);
    }

    private synchronized void load(File file) {
        this.file = file;
        values.clear();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
    }

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        synchronized (instances) { // a store already open now reads the files under the new root
            instances.forEach((id, mmkv) -> mmkv.load(new File(rootDir, id + ".properties")));
        }
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        synchronized (instances) {
            MMKV mmkv = instances.get(mmapID);
            if (mmkv == null) {
                mmkv = new MMKV(new File(rootDir, mmapID + ".properties"));
                instances.put(mmapID, mmkv);
            }
            return mmkv;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    /** The crypt key only encrypts the real store's file; this stand-in keeps plain text. */
    public static MMKV defaultMMKV(int mode, String cryptKey) {
        // The mode argument is also ignored, where the library uses it to choose single-process or
        // multi-process access.
        return defaultMMKV();
    }

    public synchronized String getString(String key, String defValue) {
        return values.getProperty(key, defValue);
    }

    public synchronized int getInt(String key, int defValue) {
        String value = values.getProperty(key);
        try {
            return value == null ? defValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public synchronized boolean getBoolean(String key, boolean defValue) {
        String value = values.getProperty(key);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    public MMKV putString(String key, String value) {
        return change(key, value);
    }

    public MMKV putInt(String key, int value) {
        return change(key, String.valueOf(value));
    }

    public MMKV putBoolean(String key, boolean value) {
        return change(key, String.valueOf(value));
    }

    public MMKV remove(String key) {
        return change(key, null);
    }

    private synchronized MMKV change(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        save();
        return this;
    }

    /**
     * Each change rewrites the whole properties file at once, unlike the library, which appends
     * changes to a memory-mapped file.
     */
    private void save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
