/*
 * No-argument callback, run by TickConsumer for each item it receives.
 */
package app.network2;

public interface VoidCallback {
    void call();
}
