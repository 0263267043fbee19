// Stand-in server routes for the main screen: version check and the release packages it offers (see StubServer).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class MainRoutes {
    static void register(StubServer server) {
        server.data("main.json");
        // the newest published release above the version the app runs (it sends none: client_version);
        // forced when any release it would skip is forced
        server.route("app/checkUpdate", call -> {
            String running = server.state.get("client_version").getAsString();
            JsonObject latest = null;
            int forced = 0;
            for (JsonElement e : server.state.getAsJsonArray("releases")) {
                JsonObject release = e.getAsJsonObject();
                if (newer(release, running)) {
                    forced |= release.get("forced").getAsInt();
                    if (latest == null || newer(release, latest.get("version").getAsString())) latest = release;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("is_update", latest == null ? 0 : 1);
            out.addProperty("forced", forced);
            out.addProperty("current_version", latest == null ? running : latest.get("version").getAsString());
            out.addProperty("change_log", latest == null ? "" : latest.get("change_log").getAsString());
            out.addProperty("package_link", latest == null ? "" : server.baseUrl() + "app/package/" + latest.get("version").getAsString() + ".apk");
            return out;
        });
        // the package file of a release, app/package/<version>.apk: its "package" text as the file
        server.route("app/package/", call -> {
            String name = call.path.substring(call.path.lastIndexOf('/') + 1);
            for (JsonElement e : server.state.getAsJsonArray("releases")) {
                JsonObject release = e.getAsJsonObject();
                if (name.equals(release.get("version").getAsString() + ".apk")) {
                    return release.get("package").getAsString().getBytes(StandardCharsets.UTF_8);
                }
            }
            throw new StubServer.ApiError(404, "文件不存在");
        });
    }

    /** Whether the release's version (dotted numbers) is above the given one. */
    private static boolean newer(JsonObject release, String than) {
        String[] a = release.get("version").getAsString().split("\\."), b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }
}
