// Stand-in server routes for rankings computed from stored results, and their likes (see StubServer).
//
// The values come from what the sports routes store (shape at the top of SportsRoutes.java):
//   PK ranking of a type: the scores of an account's answers in the finished PKs (status 6) of that type;
//   composite-test ranking of a level: the account's best composite_results score of that level;
//   contest (talent) ranking: the scores of its contest_entries in ranked contests (status 4), an entry's
//   "score" being set when the contest is judged.
// A higher value ranks first; ranks run 1, 2, 3... (equal values in the order reached), as the app finds the
// account's own row by its rank. State (ranking.json):
//   rank_likes[] {board ("pk" | "synthesize" | "competition"), scope (PK type, test level, 0), from, to (userids)}
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RankingRoutes {
    /** Rows a ranking lists; "my rank" counts the whole ranking. */
    static final int TOP = 50;

    static void register(StubServer server) {
        server.data("ranking.json");

        server.route("rank/pkRank", call -> {
            int type = call.integer("type", 0);
            Map<String, Integer> values = new LinkedHashMap<>();
            for (JsonElement e : server.state.getAsJsonArray("pks")) {
                JsonObject pk = e.getAsJsonObject();
                if (pk.get("type").getAsInt() != type || SportsRoutes.status(pk) != 6) continue;
                for (JsonElement entrant : pk.getAsJsonArray("entrants")) {
                    JsonObject en = entrant.getAsJsonObject();
                    if (en.get("submitted").getAsInt() == 1) values.merge(en.get("userid").getAsString(), en.get("score").getAsInt(), Integer::sum);
                }
            }
            return ranking(server, server.signedIn(call), "pk", type, values, "total_pk_coin");
        });
        server.route("rank/synthesizeRank", call -> {
            int level = call.integer("difficulty_level", 0);
            Map<String, Integer> values = new LinkedHashMap<>();
            List<String> notices = new ArrayList<>();
            for (JsonElement e : server.state.getAsJsonArray("composite_results")) {
                JsonObject result = e.getAsJsonObject();
                if (result.get("difficulty_level").getAsInt() != level) continue;
                values.merge(result.get("userid").getAsString(), result.get("score").getAsInt(), Math::max);
                notices.add(0, SportsRoutes.text(SportsRoutes.account(server, result.get("userid").getAsString()), "nickname")
                        + " 完成了综合测试，得分" + result.get("score").getAsInt());
            }
            JsonObject out = ranking(server, server.signedIn(call), "synthesize", level, values, null);
            // the marquee's notices: the level's latest results, newest first
            out.add("carousel", StubServer.GSON.toJsonTree(notices.subList(0, Math.min(5, notices.size()))));
            return out;
        });
        server.route("rank/competitionRank", call -> {
            Map<String, Integer> values = new LinkedHashMap<>();
            for (JsonElement e : server.state.getAsJsonArray("contest_entries")) {
                JsonObject entry = e.getAsJsonObject();
                if (entry.has("score") && SportsRoutes.contest(server, entry.get("uuid").getAsString()).get("status").getAsInt() == 4) {
                    values.merge(entry.get("userid").getAsString(), entry.get("score").getAsInt(), Integer::sum);
                }
            }
            return ranking(server, server.signedIn(call), "competition", 0, values, "total_talent_coin");
        });

        server.route("rank/pkLike", call -> like(server, call, "pk", call.integer("type", 0)));
        server.route("rank/synthesizeLike", call -> like(server, call, "synthesize", call.integer("difficulty_level", 0)));
        server.route("rank/competitionLike", call -> like(server, call, "competition", 0));
    }

    /** The app's RankingResponse {rank_list, my_rank, carousel} of the values (userid → value). */
    static JsonObject ranking(StubServer server, JsonObject me, String board, int scope, Map<String, Integer> values, String valueKey) {
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(values.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        String myId = me.get("userid").getAsString();
        JsonArray list = new JsonArray();
        int myRank = 0;
        for (int i = 0; i < sorted.size(); i++) {
            String userid = sorted.get(i).getKey();
            if (userid.equals(myId)) myRank = i + 1;
            if (i >= TOP) continue;
            JsonObject account = SportsRoutes.account(server, userid);
            JsonObject row = new JsonObject();
            row.addProperty("user_uuid", userid);
            row.addProperty("nickname", SportsRoutes.text(account, "nickname"));
            row.addProperty("head_image_url", SportsRoutes.text(account, "head_image_url"));
            row.addProperty("like_count", likes(server, board, scope, userid, null));
            row.addProperty("rank", i + 1);
            row.addProperty("is_like", likes(server, board, scope, userid, myId));
            row.addProperty("total_talent_coin", 0);
            row.addProperty("total_pk_coin", 0);
            if (valueKey != null) row.addProperty(valueKey, sorted.get(i).getValue());
            row.add("self_medals", medals(account));
            list.add(row);
        }
        JsonObject mine = new JsonObject();
        mine.addProperty("head_image_url", SportsRoutes.text(me, "head_image_url"));
        mine.addProperty("nickname", SportsRoutes.text(me, "nickname"));
        mine.addProperty("rank", myRank);
        mine.addProperty("like_count", likes(server, board, scope, myId, null));
        mine.add("self_medals", medals(me));
        JsonObject out = new JsonObject();
        out.add("rank_list", list);
        out.add("my_rank", mine);
        out.add("carousel", new JsonArray());
        return out;
    }

    /** The medal the account chose (MeRoutes keeps its image on the account as "medal"). */
    static JsonArray medals(JsonObject account) {
        JsonArray out = new JsonArray();
        if (!SportsRoutes.text(account, "medal").isEmpty()) out.add(account.get("medal"));
        return out;
    }

    /** Likes the user got on the board (from anyone, or from the given account only). */
    static int likes(StubServer server, String board, int scope, String to, String from) {
        int n = 0;
        for (JsonElement e : server.state.getAsJsonArray("rank_likes")) {
            JsonObject like = e.getAsJsonObject();
            if (like.get("board").getAsString().equals(board) && like.get("scope").getAsInt() == scope
                    && like.get("to").getAsString().equals(to) && (from == null || like.get("from").getAsString().equals(from))) n++;
        }
        return n;
    }

    /** One like per account and user on a board: 7001 for a second one, 7002 for the account's own row. */
    static JsonObject like(StubServer server, StubServer.Call call, String board, int scope) throws StubServer.ApiError {
        String from = server.signedIn(call).get("userid").getAsString(), to = call.string("user_uuid");
        if (from.equals(to)) throw new StubServer.ApiError(7002, "不能给自己点赞");
        if (likes(server, board, scope, to, from) > 0) throw new StubServer.ApiError(7001, "已经点过赞了");
        JsonObject like = new JsonObject();
        like.addProperty("board", board);
        like.addProperty("scope", scope);
        like.addProperty("from", from);
        like.addProperty("to", to);
        server.state.getAsJsonArray("rank_likes").add(like);
        JsonObject out = new JsonObject();
        out.addProperty("like_count", likes(server, board, scope, to, null));
        return out;
    }
}
