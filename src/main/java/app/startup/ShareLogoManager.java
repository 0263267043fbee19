package app.startup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mivotec.study.R;

import java.io.File;
import java.io.FileOutputStream;

import app.network2.AppHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app logo that QQ shares show: a local copy of the share thumbnail, and its address once
 * uploaded.
 */
public final class ShareLogoManager {
    public static final Lazy<ShareLogoManager> lazyInstance = LazyKt.lazy(ShareLogoManager::new);

    /** Address of the uploaded logo; null until an upload succeeded. */
    public String logoUrl;

    /** Writes the logo file once into the cache directory and returns its path. */
    public String ensureShareLogo() {
        File file = new File(AppHolder.getApplication().getCacheDir(), "share_logo.png");
        if (!file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeResource(AppHolder.getApplication().getResources(), R.drawable.ic_share_thumb);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file.getPath();
    }
}
