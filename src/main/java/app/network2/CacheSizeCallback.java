/*
 * Receives cache size text from CacheSizeTask, or "error" on failure.
 */
package app.network2;

public interface CacheSizeCallback {
    void onResult(String result);
}
