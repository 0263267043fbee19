/*
 * Downloads one URL into a file with OkHttp on its worker thread and hands every result to the
 * listener through a main-looper Handler. start() enqueues the single prebuilt Call, and OkHttp
 * then calls back onResponse or onFailure. onResponse streams the body into the file and posts
 * progress only when the whole percent changes. Both outcomes check isCanceled() before reporting.
 */
package download.core;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into a file, reporting the progress in percent, then the file path or the
 * error message, on the main thread. After cancel() nothing more is reported.
 */
public final class DownloadTask implements Callback {

    public interface Listener {
        void onProgress(int progress);

        void onSuccess(String filePath);

        void onFailure(String errMsg);
    }

    public final Call call;
    public final File file;
    public final Listener listener;
    /**
     * OkHttp runs the callbacks on a background thread, so each listener call is posted here to
     * reach the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadTask(String url, File file, Listener listener) {
        this.file = file;
        this.listener = listener;
        // The Call is built once. OkHttp rejects a second enqueue of the same Call, so start() may
        // run only once per task.
        call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
    }

    public void start() {
        call.enqueue(this);
    }

    public void cancel() {
        call.cancel();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (!call.isCanceled()) {
            // String.valueOf turns a null exception message into the text "null" rather than
            // passing null on.
            handler.post(() -> listener.onFailure(String.valueOf(e.getMessage())));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The output file is opened, and truncated, before the status check. The resources are
        // closed in reverse order when the block ends.
        try (ResponseBody body = response.body(); InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            if (!response.isSuccessful()) {
                // A non-2xx status, for example 404, becomes "HTTP 404" and goes down the same
                // failure path as a network error.
                throw new IOException("HTTP " + response.code());
            }
            // contentLength() is -1 when the length is unknown, which keeps the reported progress
            // at 0.
            long total = body.contentLength(), done = 0;
            int last = -1;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                // Multiplying in long avoids overflow. For example, total 20000 and done 8192 give
                // 819200 / 20000 = 40.
                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                // last starts at -1, so the first chunk always posts, even at 0%.
                if (progress != last) {
                    last = progress;
                    handler.post(() -> listener.onProgress(progress));
                }
            }
        } catch (IOException e) {
            // Reading from a canceled call throws here, and the isCanceled check in onFailure
            // keeps that silent. The return skips the success report.
            onFailure(call, e);
            return;
        }
        if (!call.isCanceled()) {
            handler.post(() -> listener.onSuccess(file.getPath()));
        }
    }
}
