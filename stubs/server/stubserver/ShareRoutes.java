// Stand-in server routes for share links and the share reward, paid into the coin ledger (MeRoutes.addCoins;
// see StubServer).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class ShareRoutes {
    /** Task type of the share reward (task/receiveCoin); other types go to the route registered before. */
    static final int SHARE_TASK = 4;

    static void register(StubServer server) {
        server.data("share.json");
        // the link a share carries: the landing page with the sharer's invite code
        server.route("app/share", call -> {
            JsonObject account = server.signedIn(call);
            JsonObject link = new JsonObject();
            link.addProperty("url", share(server).get("url").getAsString() + "?invite_code=" + account.get("invite_code").getAsString());
            return link;
        });
        StubServer.Route tasks = server.routes.get("/task/receiveCoin");
        server.route("task/receiveCoin", call -> {
            if (call.integer("type", 0) != SHARE_TASK) {
                if (tasks == null) throw new StubServer.ApiError(1, "未知任务");
                return tasks.answer(call);
            }
            JsonObject account = server.signedIn(call);
            JsonObject share = share(server);
            if (sharesToday(server, account) >= share.get("daily_times").getAsInt()) {
                throw new StubServer.ApiError(1, "今日分享奖励已领完");
            }
            int reward = share.get("reward_coin").getAsInt();
            MeRoutes.addCoins(server, call, reward, "分享奖励", SHARE_TASK);
            JsonObject data = new JsonObject();
            data.addProperty("coin", reward);
            return data;
        });
    }

    static JsonObject share(StubServer server) {
        return server.state.getAsJsonObject("share");
    }

    /** The share rewards the account received today (the task center's today_finish_times). */
    static int sharesToday(StubServer server, JsonObject account) {
        int n = 0;
        String today = LocalDate.now().toString();
        for (JsonElement e : server.state.getAsJsonArray("coin_records")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userid").getAsString().equals(account.get("userid").getAsString())
                    && r.get("add_type").getAsInt() == SHARE_TASK && r.get("create_time").getAsString().startsWith(today)) {
                n++;
            }
        }
        return n;
    }
}
