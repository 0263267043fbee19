// Stand-in server routes for the app's own start-up reports (see StubServer).
package stubserver;

import com.google.gson.JsonObject;

final class AppRoutes {
    static void register(StubServer server) {
        // First launch of an install: counted, nothing returned.
        server.route("/app/firstOpen", call -> {
            JsonObject stats = server.state.getAsJsonObject("stats");
            stats.addProperty("first_opens", stats.get("first_opens").getAsInt() + 1);
            return null;
        });
    }
}
