// Stand-in for Luban (top.zibin, not served): shrinks images to JPEG on a background thread, one
// onSuccess per source on the main thread; files up to ignoreBy KB are passed through as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            sources.add(new File(path));
            return this;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        public Builder load(Uri uri) {
            sources.add(uri);
            return this;
        }

        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof String) {
                    load((String) item);
                } else if (item instanceof File) {
                    load((File) item);
                } else if (item instanceof Uri) {
                    load((Uri) item);
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
                }
            }
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreBy = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (Object source : sources) {
                main.post(() -> listener.onStart());
                executor.execute(() -> {
                    try {
                        File result = compress(source);
                        main.post(() -> listener.onSuccess(result));
                    } catch (Exception e) {
                        main.post(() -> listener.onError(e));
                    }
                });
            }
        }

        private InputStream open(Object source) throws IOException {
            return source instanceof Uri
                    ? context.getContentResolver().openInputStream((Uri) source)
                    : Files.newInputStream(((File) source).toPath());
        }

        private File compress(Object source) throws IOException {
            if (source instanceof File && ((File) source).length() <= ignoreBy * 1024L) {
                return (File) source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open(source)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int longSide = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Halves the sample size while the halved long side stays at least 1280 px, so a 4000
            // px side gets inSampleSize 2 and decodes near 2000 px; the real Luban picks its
            // sample size from the side ratio and fixed thresholds instead, and turns JPEGs
            // upright by their EXIF orientation, which this stub never does.
            while (longSide / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = open(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("Cannot decode image " + source);
            }
            // With no target dir, files go straight into the cache dir, whereas the real Luban
            // puts them in a luban_disk_cache folder inside it.
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            dir.mkdirs();
            File target = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            bitmap.recycle();
            return target;
        }
    }
}
