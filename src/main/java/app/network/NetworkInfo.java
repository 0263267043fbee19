/*
 * Exposes a status code, a Statistics object and a URL for one network request.
 */
package app.network;

import app.network.stats.Statistics;

public interface NetworkInfo {
    public int getStatusCode();

    public Statistics getStatistics();

    public String getUrl();
}
