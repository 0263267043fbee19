// Stand-in server routes for writing: essay topics per level, the special essays each account submits,
// and My writing's two lists (see StubServer). Photos come through ForumRoutes' uploads; contest and
// composite essays through SportsRoutes.
//
// State (seeded from writing.json):
//   writing_topics {level: {uuid, topic, requirements}}
//   writings[]     {userid, uuid (topic), and the app's SysaRexResponse fields: source_type,
//                   difficulty_level, topic, requirements, contents {text {title, content}, image {title,
//                   images}}, is_comment, total_score, score, comment, submit_time, comment_time,
//                   comment_level, tags}; unmarked (is_comment 0) until a teacher marks it
// The composite list is made from SportsRoutes' composite_results (those with an essay) and composite_tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class WritingRoutes {
    private static final String[] LEVELS = {"", "一星", "二星", "三星", "四星", "五星", "六星"};

    static void register(StubServer server) {
        server.data("writing.json");

        server.route("study/getWriting", call -> {
            server.signedIn(call);
            JsonElement topic = server.state.getAsJsonObject("writing_topics").get(String.valueOf(call.integer("difficulty_level", 0)));
            if (topic == null) throw new StubServer.ApiError(4001, "暂无作文题目");
            return topic;
        });
        server.route("study/submitWriting", call -> {
            JsonObject account = server.signedIn(call);
            JsonObject topic = null;
            String level = null;
            for (java.util.Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("writing_topics").entrySet()) {
                if (!e.getValue().getAsJsonObject().get("uuid").getAsString().equals(call.string("uuid"))) continue;
                topic = e.getValue().getAsJsonObject();
                level = e.getKey();
            }
            if (topic == null) throw new StubServer.ApiError(4001, "作文题目不存在");
            JsonObject contents = call.body.getAsJsonObject("content");
            JsonObject text = contents.getAsJsonObject("text"), image = contents.getAsJsonObject("image");
            boolean typed = !text.get("title").getAsString().trim().isEmpty() && !text.get("content").getAsString().trim().isEmpty();
            boolean photographed = !image.get("title").getAsString().trim().isEmpty() && image.getAsJsonArray("images").size() > 0;
            if (!typed && !photographed) throw new StubServer.ApiError(4002, "请填写作文标题和内容");
            JsonObject writing = essay(1, level, topic, contents, System.currentTimeMillis());
            writing.add("userid", account.get("userid"));
            writing.add("uuid", topic.get("uuid"));
            server.state.getAsJsonArray("writings").add(writing);
            return new JsonObject();
        });
        server.route("/user/studyWritingList", call -> {
            String me = server.signedIn(call).get("userid").getAsString();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : server.state.getAsJsonArray("writings")) {
                if (me.equals(e.getAsJsonObject().get("userid").getAsString())) mine.add(0, e.getAsJsonObject());
            }
            return page(mine, call);
        });
        server.route("/user/synthesizeWritingList", call -> {
            String me = server.signedIn(call).get("userid").getAsString();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : server.state.getAsJsonArray("composite_results")) {
                JsonObject result = e.getAsJsonObject();
                if (!me.equals(result.get("userid").getAsString()) || result.get("writing").isJsonNull()) continue;
                JsonObject question = null;
                for (JsonElement t : server.state.getAsJsonArray("composite_tests")) {
                    if (!t.getAsJsonObject().get("uuid").equals(result.get("uuid"))) continue;
                    for (JsonElement x : t.getAsJsonObject().getAsJsonArray("exercises")) {
                        if (x.getAsJsonObject().get("type").getAsInt() == 4) question = x.getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
                    }
                }
                mine.add(0, essay(2, result.get("difficulty_level").getAsString(), question, result.getAsJsonObject("writing"), result.get("time").getAsLong()));
            }
            return page(mine, call);
        });
    }

    /** An essay as My writing shows it (SysaRexResponse), unmarked. */
    private static JsonObject essay(int source, String level, JsonObject topic, JsonObject contents, long time) {
        JsonObject out = new JsonObject();
        out.addProperty("source_type", source);
        out.addProperty("difficulty_level", Integer.parseInt(level));
        out.add("topic", topic.get("topic"));
        out.add("requirements", topic.get("requirements"));
        out.add("contents", contents);
        out.addProperty("is_comment", 0);
        for (String k : new String[]{"total_score", "score", "comment", "comment_time"}) out.addProperty(k, "");
        out.addProperty("comment_level", 0);
        out.addProperty("submit_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time)));
        JsonArray tags = new JsonArray();
        tags.add(LEVELS[Integer.parseInt(level)]);
        tags.add(contents.getAsJsonObject("image").getAsJsonArray("images").size() > 0 ? "拍照作文" : "文字作文");
        out.add("tags", tags);
        return out;
    }

    private static JsonArray page(List<JsonObject> list, StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.page(list, 10)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.remove("userid");
            row.remove("uuid");
            out.add(row);
        }
        return out;
    }
}
