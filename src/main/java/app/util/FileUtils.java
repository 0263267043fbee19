package app.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The app's file helpers: the image directory, copying and deleting.
 */
public final class FileUtils {

    /** The directory the app keeps its images in, created when missing. */
    public static File getImageDir(Context context) {
        File dir = new File(context.getCacheDir(), "image");
        dir.mkdirs();
        return dir;
    }

    public static File getDirPath(Context context) { return getImageDir(context); }

    /** Copies into the target, creating its directory when missing. */
    public static void copyFile(File source, File target) {
        target.getParentFile().mkdirs();
        try {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void copy(File source, File target) { copyFile(source, target); }

    /** Deletes the file, or the directory with everything in it. */
    public static void delete(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children != null) for (File child : children) delete(child);
        if (file != null) file.delete();
    }
}
