// Stand-in server routes for study: question banks by type and level, finished levels raising the account, the novice test (see StubServer).
package stubserver;

import com.google.gson.JsonObject;

final class StudyRoutes {
    /** Question types as the app numbers them (1 choice, 2 fill-in, 3 true/false) and their path names. */
    private static final String[] TYPES = {null, "SingleChoice", "FillTheBlanks", "TrueFalseQuestion"};

    static void register(StubServer server) {
        server.data("study.json");
        for (int type = 1; type < TYPES.length; type++) {
            final String key = String.valueOf(type);
            // The level's questions, for a level the account has unlocked.
            server.route("study/get" + TYPES[type], call -> {
                int level = unlockedLevel(server, call);
                return server.state.getAsJsonObject("study_bank").getAsJsonObject(key).getAsJsonArray(String.valueOf(level));
            });
            // A finished level: recorded for the account, whose level rises to it.
            server.route("study/submit" + TYPES[type], call -> {
                int level = unlockedLevel(server, call);
                JsonObject account = server.signedIn(call);
                JsonObject result = new JsonObject();
                result.addProperty("userid", account.get("userid").getAsString());
                result.addProperty("type", Integer.parseInt(key));
                result.addProperty("difficulty_level", level);
                server.state.getAsJsonArray("study_results").add(result);
                if (level > account.get("level").getAsInt()) {
                    account.addProperty("level", level);
                }
                JsonObject data = new JsonObject();
                data.add("level", account.get("level"));
                return data;
            });
        }
        server.route("novice/getQuestions", call -> {
            server.signedIn(call);
            return server.state.getAsJsonArray("novice_questions");
        });
        // The level the novice test reached (0 when the first question failed), taken once per account.
        server.route("novice/submitResult", call -> {
            JsonObject account = server.signedIn(call);
            int level = call.integer("novice_level", -1);
            if (level < 0 || level > 6) {
                throw new StubServer.ApiError(1002, "参数错误");
            }
            if (account.get("novice_test_is_show").getAsInt() != 1) {
                throw new StubServer.ApiError(1013, "已完成新手测试");
            }
            account.addProperty("novice_level", level);
            account.addProperty("novice_test_is_show", 0);
            return new JsonObject();
        });
    }

    /** The request's difficulty_level: 1 to 6 and at most one above the account's level. */
    private static int unlockedLevel(StubServer server, StubServer.Call call) throws StubServer.ApiError {
        JsonObject account = server.signedIn(call);
        int level = call.integer("difficulty_level", 0);
        if (level < 1 || level > 6) {
            throw new StubServer.ApiError(1002, "参数错误");
        }
        if (level > account.get("level").getAsInt() + 1) {
            throw new StubServer.ApiError(1014, "该星级尚未解锁");
        }
        return level;
    }
}
