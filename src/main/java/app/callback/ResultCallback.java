/*
 * Declares callbacks for a ready signal, string event messages and forwarded activity results.
 */
package app.callback;

import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public interface ResultCallback {
    void notifyReady();

    void onMessage(@Nullable String event, @Nullable String result);

    void onActivityResult2(int requestCode, int resultCode, @Nullable Intent data);
}
