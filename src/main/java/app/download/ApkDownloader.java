/*
 * Starts downloads into a single cache file and relays each progress and result callback to up to
 * two listeners, the screen's pair first, then the fallback pair; a null listener is skipped.
 */
package app.download;

import com.mivotec.study.application.BaseApplication;

import java.io.File;

import download.core.DownloadTask;

/**
 * Downloads the update APK, one download at a time. Progress and result go to the screen's
 * listeners (progressListener, resultListener) and to the notification's (the fallback ones).
 */
public final class ApkDownloader implements DownloadTask.Listener {

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public interface ResultListener {
        void onSuccess(String filePath);

        void onFailure(String errMsg);
    }

    /**
     * Shared, eagerly created instance; getInstance returns this same object.
     */
    public static final ApkDownloader instance = new ApkDownloader();

    public ProgressListener progressListener, fallbackProgressListener;
    public ResultListener resultListener, fallbackResultListener;
    public DownloadTask downloadTask;

    public static ApkDownloader getInstance() {
        return instance;
    }

    public void download(String url) {
        // A task still held is cancelled before the new one starts, since both would target the
        // same update.apk file.
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        downloadTask = new DownloadTask(url, new File(BaseApplication.getAppContext().getCacheDir(), "update.apk"), this);
        downloadTask.start();
    }

    @Override
    public void onProgress(int progress) {
        if (progressListener != null) progressListener.onProgress(progress);
        if (fallbackProgressListener != null) fallbackProgressListener.onProgress(progress);
    }

    @Override
    public void onSuccess(String filePath) {
        // Clearing the finished task means the next download call has nothing to cancel.
        downloadTask = null;
        if (resultListener != null) resultListener.onSuccess(filePath);
        if (fallbackResultListener != null) fallbackResultListener.onSuccess(filePath);
    }

    @Override
    public void onFailure(String errMsg) {
        // Cleared as on success, before the listeners run, so a listener may start a new download
        // at once.
        downloadTask = null;
        if (resultListener != null) resultListener.onFailure(errMsg);
        if (fallbackResultListener != null) fallbackResultListener.onFailure(errMsg);
    }
}
