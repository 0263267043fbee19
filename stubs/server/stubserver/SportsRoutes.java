// Stand-in server routes for sports: composite tests and drafts, contests, PK duels (see StubServer).
//
// State (seeded from sports.json; the ranking routes and MeRoutes' report cards derive from the result parts):
//   composite_tests[]   {uuid, difficulty_level, exercises[{type 1 choice|2 fill-in|3 true/false|4 writing,
//                        list[{uuid, question, possible_answers, right_answer | right_answers, topic, requirements}]}]}
//   composite_drafts    {userid: {test uuid: the app's SubmitDraftRequest {uuid, answers[{type, list[{uuid,
//                        answer, answers, contents}]}]}}}, dropped when the test is submitted
//   composite_results[] {userid, uuid, difficulty_level, right, total, score (0-100), writing {text, image}, time (ms)}
//   contest_sponsors[]  {id, sponsor};  contests[] {uuid, sponsor_id, name, image_url, status (1 sign-up, 2 sign-up
//                        closed, 3 answering closed, 4 ranked, 5 not started), description, rules, user_level_floor,
//                        topic, requirements, answer_seconds, prize}
//   contest_entries[]   {uuid (contest), userid, joined (ms), submitted 0|1, answer {text, image}, submit_time (ms),
//                        score (set when the contest is judged and ranked)}
//   pk_rules[], pk_questions[] {type, question, possible_answers, right_answer}
//   pks[]               {uuid, name, type (1-4), initiator (userid), total_num, duration_hour, created, end (ms),
//                        questions[{uuid, question, possible_answers, right_answer}],
//                        entrants[{userid, joined (ms), submitted 0|1, answers, score, right, time (s), rank}]}
//   A PK is recruiting (3) until full (5, answering from 3 entrants on in both), finished (6) when its time is up
//   or everyone has answered, or failed (4) when its time ends with fewer than 3 entrants.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class SportsRoutes {
    static void register(StubServer server) {
        server.data("sports.json");

        // Composite test of a level, with the account's draft answers and where to resume.
        server.route("athletics/getSynthesize", call -> {
            JsonObject account = server.signedIn(call);
            JsonObject test = compositeTest(server, call.integer("difficulty_level", 0));
            JsonObject draft = drafts(server, account).getAsJsonObject(test.get("uuid").getAsString());
            JsonObject out = new JsonObject();
            out.add("uuid", test.get("uuid"));
            JsonObject location = null;
            JsonArray exercises = new JsonArray();
            for (JsonElement e : test.getAsJsonArray("exercises")) {
                int type = e.getAsJsonObject().get("type").getAsInt();
                JsonArray list = new JsonArray();
                for (JsonElement q : e.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject question = q.getAsJsonObject().deepCopy();
                    question.remove("right_answer");
                    question.remove("right_answers");
                    JsonObject saved = draftOf(draft, question.get("uuid").getAsString());
                    if (saved != null) {
                        for (String k : new String[]{"answer", "answers", "contents"}) {
                            if (saved.has(k)) question.add(k, saved.get(k));
                        }
                    }
                    if (location == null && (type == 4 || !answered(type, saved))) {
                        location = new JsonObject();
                        location.addProperty("type", type);
                        location.addProperty("index", list.size());
                    }
                    list.add(question);
                }
                JsonObject exercise = new JsonObject();
                exercise.addProperty("type", type);
                exercise.add("list", list);
                exercises.add(exercise);
            }
            out.add("location", location);
            out.add("exercises", exercises);
            return out;
        });
        server.route("athletics/submitSynthesizeDraft", call -> {
            JsonObject account = server.signedIn(call);
            compositeTestByUuid(server, call.string("uuid"));
            drafts(server, account).add(call.string("uuid"), call.body);
            return new JsonObject();
        });
        // Final submission: choice, fill-in and true/false answers scored, the essay kept, the draft dropped.
        server.route("athletics/submitSynthesize", call -> {
            JsonObject account = server.signedIn(call);
            JsonObject test = compositeTestByUuid(server, call.string("uuid"));
            JsonObject writing = null;
            int right = 0, total = 0;
            for (JsonElement e : test.getAsJsonArray("exercises")) {
                int type = e.getAsJsonObject().get("type").getAsInt();
                for (JsonElement q : e.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject question = q.getAsJsonObject();
                    JsonObject saved = draftOf(call.body, question.get("uuid").getAsString());
                    if (type == 4) {
                        writing = saved == null ? null : saved.getAsJsonObject("contents");
                        continue;
                    }
                    total++;
                    if (!answered(type, saved)) continue;
                    if (type == 2 ? saved.get("answers").equals(question.get("right_answers"))
                            : saved.get("answer").equals(question.get("right_answer"))) right++;
                }
            }
            if (writing == null || empty(writing.getAsJsonObject("text").get("content"))
                    && writing.getAsJsonObject("image").getAsJsonArray("images").size() == 0) {
                throw new StubServer.ApiError(4002, "请完成作文");
            }
            JsonObject result = new JsonObject();
            result.add("userid", account.get("userid"));
            result.add("uuid", test.get("uuid"));
            result.add("difficulty_level", test.get("difficulty_level"));
            result.addProperty("right", right);
            result.addProperty("total", total);
            result.addProperty("score", total == 0 ? 0 : Math.round(100f * right / total));
            result.add("writing", writing);
            result.addProperty("time", System.currentTimeMillis());
            server.state.getAsJsonArray("composite_results").add(result);
            drafts(server, account).remove(test.get("uuid").getAsString());
            return result;
        });

        server.route("/athletics/competitionSponsorList", call -> {
            server.signedIn(call);
            return server.state.get("contest_sponsors");
        });
        server.route("athletics/competitionList", call -> {
            server.signedIn(call);
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : server.state.getAsJsonArray("contests")) {
                JsonObject contest = e.getAsJsonObject();
                if (contest.get("sponsor_id").getAsInt() != call.integer("sponsor_id", 0)) continue;
                JsonObject item = new JsonObject();
                for (String k : new String[]{"uuid", "image_url", "name", "status"}) item.add(k, contest.get(k));
                item.addProperty("competition_status_url", "");
                items.add(item);
            }
            return call.page(items, 10);
        });
        server.route("athletics/competitionInfo", call -> contestDetail(server, server.signedIn(call), contest(server, call.string("uuid"))));
        server.route("athletics/joinCompetition", call -> {
            JsonObject account = server.signedIn(call);
            JsonObject contest = contest(server, call.string("uuid"));
            if (contest.get("status").getAsInt() != 1) throw new StubServer.ApiError(5006, "当前不可报名");
            if (contestEntry(server, account, contest) != null) throw new StubServer.ApiError(5005, "已报名");
            JsonObject entry = new JsonObject();
            entry.add("uuid", contest.get("uuid"));
            entry.add("userid", account.get("userid"));
            entry.addProperty("joined", System.currentTimeMillis());
            entry.addProperty("submitted", 0);
            server.state.getAsJsonArray("contest_entries").add(entry);
            JsonObject detail = contestDetail(server, account, contest);
            JsonObject out = detail.getAsJsonObject("question");
            out.add("submit_answer_ttl", detail.get("submit_answer_ttl"));
            return out;
        });
        // The essay of a joined entrant within the answering time; 5008 when that time is over.
        server.route("athletics/submitCompetition", call -> {
            JsonObject account = server.signedIn(call);
            JsonObject contest = contest(server, call.string("uuid"));
            JsonObject entry = contestEntry(server, account, contest);
            if (entry == null) throw new StubServer.ApiError(5007, "请先报名");
            if (entry.get("submitted").getAsInt() == 1) throw new StubServer.ApiError(5009, "已交卷");
            if (ttl(contest, entry) == 0 || contest.get("status").getAsInt() != 1) throw new StubServer.ApiError(5008, "交卷时间已到");
            entry.addProperty("submitted", 1);
            entry.add("answer", call.body.get("answer"));
            entry.addProperty("submit_time", System.currentTimeMillis());
            return new JsonObject();
        });

        server.route("athletics/initPkRule", call -> server.state.get("pk_rules"));
        server.route("athletics/initPk", call -> {
            JsonObject account = server.signedIn(call);
            int type = call.integer("type", 0), totalNum = call.integer("total_num", 0), hours = call.integer("duration_hour", 0);
            if (empty(call.body.get("name"))) throw new StubServer.ApiError(6001, "请填写比赛名称");
            if (type < 1 || type > 4 || totalNum < 3 || totalNum > 10 || hours < 24 || hours > 72) {
                throw new StubServer.ApiError(6002, "PK设置不正确");
            }
            JsonArray pks = server.state.getAsJsonArray("pks");
            JsonObject pk = new JsonObject();
            pk.addProperty("uuid", "pk-" + (pks.size() + 1));
            pk.addProperty("name", call.string("name"));
            pk.addProperty("type", type);
            pk.add("initiator", account.get("userid"));
            pk.addProperty("total_num", totalNum);
            pk.addProperty("duration_hour", hours);
            long now = System.currentTimeMillis();
            pk.addProperty("created", now);
            pk.addProperty("end", now + hours * 3_600_000L);
            JsonArray questions = new JsonArray();
            for (JsonElement e : server.state.getAsJsonArray("pk_questions")) {
                if (e.getAsJsonObject().get("type").getAsInt() != type) continue;
                JsonObject question = e.getAsJsonObject().deepCopy();
                question.remove("type");
                question.addProperty("uuid", pk.get("uuid").getAsString() + "-q" + (questions.size() + 1));
                questions.add(question);
            }
            pk.add("questions", questions);
            pk.add("entrants", new JsonArray());
            join(pk, account);
            pks.add(pk);
            JsonObject out = new JsonObject();
            out.add("uuid", pk.get("uuid"));
            return out;
        });
        server.route("athletics/pkList", call -> {
            JsonObject account = server.signedIn(call);
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : server.state.getAsJsonArray("pks")) {
                JsonObject pk = e.getAsJsonObject();
                int status = call.integer("status", 0);
                if (pk.get("type").getAsInt() == call.integer("type", 0) && (status == 0 || status == status(pk))) {
                    items.add(pkItem(server, account, pk));
                }
            }
            return call.page(items, 10);
        });
        server.route("/athletics/myInitPk", call -> myPks(server, call, true));
        server.route("/athletics/myJointPk", call -> myPks(server, call, false));
        server.route("athletics/pkInfo", call -> pkDetail(server, server.signedIn(call), pk(server, call.string("uuid"))));
        server.route("athletics/joinPk", call -> {
            JsonObject account = server.signedIn(call);
            JsonObject pk = pk(server, call.string("uuid"));
            if (entrant(pk, account) != null) throw new StubServer.ApiError(6003, "已报名");
            if (status(pk) != 3) throw new StubServer.ApiError(6004, "当前不可报名");
            join(pk, account);
            return pkDetail(server, account, pk);
        });
        // Answers scored 10 a right one; entrants ranked by score, then by the shorter time.
        server.route("athletics/submitPkAnswer", call -> {
            JsonObject account = server.signedIn(call);
            JsonObject pk = pk(server, call.string("uuid"));
            JsonObject entrant = entrant(pk, account);
            int status = status(pk);
            if (entrant == null) throw new StubServer.ApiError(6005, "请先报名");
            if (entrant.get("submitted").getAsInt() == 1) throw new StubServer.ApiError(6006, "已答题");
            if (status != 3 && status != 5 || pk.getAsJsonArray("entrants").size() < 3) {
                throw new StubServer.ApiError(6007, "当前不可答题");
            }
            JsonArray answers = call.body.has("answer") ? call.body.getAsJsonArray("answer") : new JsonArray();
            int right = 0;
            for (JsonElement q : pk.getAsJsonArray("questions")) {
                for (JsonElement a : answers) {
                    if (a.getAsJsonObject().get("uuid").equals(q.getAsJsonObject().get("uuid"))
                            && a.getAsJsonObject().get("answer").equals(q.getAsJsonObject().get("right_answer"))) {
                        right++;
                        break;
                    }
                }
            }
            entrant.addProperty("submitted", 1);
            entrant.add("answers", answers);
            entrant.addProperty("right", right);
            entrant.addProperty("score", right * 10);
            entrant.addProperty("time", call.integer("answer_time", 0));
            List<JsonObject> done = new ArrayList<>();
            for (JsonElement e : pk.getAsJsonArray("entrants")) {
                if (e.getAsJsonObject().get("submitted").getAsInt() == 1) done.add(e.getAsJsonObject());
            }
            done.sort((a, b) -> a.get("score").getAsInt() != b.get("score").getAsInt()
                    ? b.get("score").getAsInt() - a.get("score").getAsInt() : a.get("time").getAsInt() - b.get("time").getAsInt());
            for (int i = 0; i < done.size(); i++) done.get(i).addProperty("rank", i + 1);
            return pkDetail(server, account, pk);
        });
    }

    static JsonObject compositeTest(StubServer server, int level) throws StubServer.ApiError {
        for (JsonElement e : server.state.getAsJsonArray("composite_tests")) {
            if (e.getAsJsonObject().get("difficulty_level").getAsInt() == level) return e.getAsJsonObject();
        }
        throw new StubServer.ApiError(4001, "该星级暂无综合测试");
    }

    static JsonObject compositeTestByUuid(StubServer server, String uuid) throws StubServer.ApiError {
        for (JsonElement e : server.state.getAsJsonArray("composite_tests")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) return e.getAsJsonObject();
        }
        throw new StubServer.ApiError(4001, "综合测试不存在");
    }

    static JsonObject drafts(StubServer server, JsonObject account) {
        JsonObject all = server.state.getAsJsonObject("composite_drafts");
        String userid = account.get("userid").getAsString();
        if (!all.has(userid)) all.add(userid, new JsonObject());
        return all.getAsJsonObject(userid);
    }

    /** The draft entry {uuid, answer, answers, contents} of one question, or null. */
    static JsonObject draftOf(JsonObject draft, String questionUuid) {
        if (draft == null || !draft.has("answers")) return null;
        for (JsonElement group : draft.getAsJsonArray("answers")) {
            for (JsonElement q : group.getAsJsonObject().getAsJsonArray("list")) {
                if (q.getAsJsonObject().has("uuid") && questionUuid.equals(q.getAsJsonObject().get("uuid").getAsString())) {
                    return q.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static boolean answered(int type, JsonObject saved) {
        if (saved == null) return false;
        if (type != 2) return !empty(saved.get("answer"));
        if (!saved.has("answers") || saved.getAsJsonArray("answers").size() == 0) return false;
        for (JsonElement a : saved.getAsJsonArray("answers")) if (empty(a)) return false;
        return true;
    }

    static boolean empty(JsonElement e) {
        return e == null || e.isJsonNull() || e.getAsString().trim().isEmpty();
    }

    static JsonObject account(StubServer server, String userid) {
        for (JsonElement e : server.state.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("userid").getAsString().equals(userid)) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    static String text(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static JsonObject contest(StubServer server, String uuid) throws StubServer.ApiError {
        for (JsonElement e : server.state.getAsJsonArray("contests")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) return e.getAsJsonObject();
        }
        throw new StubServer.ApiError(5004, "赛事不存在");
    }

    static JsonObject contestEntry(StubServer server, JsonObject account, JsonObject contest) {
        for (JsonElement e : server.state.getAsJsonArray("contest_entries")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("uuid").equals(contest.get("uuid")) && entry.get("userid").equals(account.get("userid"))) return entry;
        }
        return null;
    }

    /** Seconds of answering time left to the entrant. */
    static long ttl(JsonObject contest, JsonObject entry) {
        long end = entry.get("joined").getAsLong() + contest.get("answer_seconds").getAsLong() * 1000;
        return Math.max(0, (end - System.currentTimeMillis()) / 1000);
    }

    static JsonObject contestDetail(StubServer server, JsonObject account, JsonObject contest) {
        JsonObject detail = new JsonObject();
        for (String k : new String[]{"uuid", "status", "image_url", "name", "description", "rules", "user_level_floor"}) {
            detail.add(k, contest.get(k));
        }
        JsonObject entry = contestEntry(server, account, contest);
        detail.addProperty("is_join", entry == null ? 0 : 1);
        detail.addProperty("is_submit_answer", entry == null ? 0 : entry.get("submitted").getAsInt());
        detail.addProperty("submit_answer_ttl", entry == null ? 0 : ttl(contest, entry));
        if (entry != null) {
            JsonObject question = new JsonObject();
            question.add("topic", contest.get("topic"));
            question.add("requirements", contest.get("requirements"));
            detail.add("question", question);
        } else {
            detail.add("question", null);
        }
        return detail;
    }

    static JsonObject pk(StubServer server, String uuid) throws StubServer.ApiError {
        for (JsonElement e : server.state.getAsJsonArray("pks")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) return e.getAsJsonObject();
        }
        throw new StubServer.ApiError(6008, "PK不存在");
    }

    static void join(JsonObject pk, JsonObject account) {
        JsonObject entrant = new JsonObject();
        entrant.add("userid", account.get("userid"));
        entrant.addProperty("joined", System.currentTimeMillis());
        entrant.addProperty("submitted", 0);
        entrant.addProperty("score", 0);
        entrant.addProperty("time", 0);
        pk.getAsJsonArray("entrants").add(entrant);
    }

    static JsonObject entrant(JsonObject pk, JsonObject account) {
        for (JsonElement e : pk.getAsJsonArray("entrants")) {
            if (e.getAsJsonObject().get("userid").equals(account.get("userid"))) return e.getAsJsonObject();
        }
        return null;
    }

    static int status(JsonObject pk) {
        JsonArray entrants = pk.getAsJsonArray("entrants");
        boolean allDone = true;
        for (JsonElement e : entrants) allDone &= e.getAsJsonObject().get("submitted").getAsInt() == 1;
        if (System.currentTimeMillis() >= pk.get("end").getAsLong()) return entrants.size() < 3 ? 4 : 6;
        if (entrants.size() < pk.get("total_num").getAsInt()) return 3;
        return allDone ? 6 : 5;
    }

    static final String[] STATUS_MSG = {"", "待审核", "未通过", "报名中", "已结束", "进行中", "已结束", ""};

    static JsonArray users(StubServer server, JsonObject pk) {
        JsonArray users = new JsonArray();
        for (JsonElement e : pk.getAsJsonArray("entrants")) {
            JsonObject account = account(server, e.getAsJsonObject().get("userid").getAsString());
            JsonObject user = new JsonObject();
            user.addProperty("nickname", text(account, "nickname"));
            user.addProperty("head_image_url", text(account, "head_image_url"));
            users.add(user);
        }
        return users;
    }

    static JsonObject webUseStatus(JsonObject pk, int status) {
        JsonObject web = new JsonObject();
        web.addProperty("btn_text", status == 6 ? "查看PK榜" : status == 3 ? "报名" : "");
        web.addProperty("step_text", STATUS_MSG[status] + " " + pk.getAsJsonArray("entrants").size() + "/" + pk.get("total_num").getAsInt());
        web.addProperty("pk_status_url", "");
        web.addProperty("btn_action", "");
        return web;
    }

    static JsonObject pkItem(StubServer server, JsonObject account, JsonObject pk) {
        JsonObject initiator = account(server, pk.get("initiator").getAsString());
        int status = status(pk);
        JsonObject item = new JsonObject();
        for (String k : new String[]{"uuid", "name", "total_num", "type"}) item.add(k, pk.get(k));
        item.addProperty("initiator_head_image_url", text(initiator, "head_image_url"));
        item.addProperty("initiator_nickname", text(initiator, "nickname"));
        item.add("join_users", users(server, pk));
        item.addProperty("status", status);
        item.addProperty("is_join", entrant(pk, account) == null ? 0 : 1);
        item.add("web_use_status", webUseStatus(pk, status));
        return item;
    }

    static JsonArray myPks(StubServer server, StubServer.Call call, boolean initiated) throws StubServer.ApiError {
        JsonObject account = server.signedIn(call);
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : server.state.getAsJsonArray("pks")) {
            JsonObject pk = e.getAsJsonObject();
            if (initiated ? pk.get("initiator").equals(account.get("userid"))
                    : entrant(pk, account) != null && !pk.get("initiator").equals(account.get("userid"))) {
                items.add(pkItem(server, account, pk));
            }
        }
        return call.page(items, 10);
    }

    static JsonObject pkDetail(StubServer server, JsonObject account, JsonObject pk) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        int status = status(pk);
        JsonObject detail = new JsonObject();
        for (String k : new String[]{"uuid", "name", "type", "total_num"}) detail.add(k, pk.get(k));
        detail.addProperty("initiator_nickname", text(account(server, pk.get("initiator").getAsString()), "nickname"));
        JsonArray times = new JsonArray();
        for (String[] t : new String[][]{{"发起时间", "created"}, {"结束时间", "end"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("title", t[0]);
            row.addProperty("value", format.format(new Date(pk.get(t[1]).getAsLong())));
            times.add(row);
        }
        detail.add("show_time", times);
        detail.addProperty("status", status);
        detail.addProperty("status_msg", STATUS_MSG[status]);
        detail.addProperty("is_initiator", pk.get("initiator").equals(account.get("userid")) ? 1 : 0);
        JsonObject me = entrant(pk, account);
        detail.addProperty("is_join", me == null ? 0 : 1);
        detail.addProperty("is_submit_answer", me == null ? 0 : me.get("submitted").getAsInt());
        JsonObject champion = null;
        for (JsonElement e : pk.getAsJsonArray("entrants")) {
            if (e.getAsJsonObject().has("rank") && e.getAsJsonObject().get("rank").getAsInt() == 1) champion = e.getAsJsonObject();
        }
        String championName = champion == null ? "" : text(account(server, champion.get("userid").getAsString()), "nickname");
        detail.addProperty("champion_nickname", championName);
        detail.addProperty("remark", status == 4 ? "参赛不足3人，PK未成团" : status == 6 ? "冠军：" + championName : "");
        detail.addProperty("my_performance", me == null || me.get("submitted").getAsInt() == 0 ? ""
                : "答对" + me.get("right").getAsInt() + "/" + pk.getAsJsonArray("questions").size() + "题，得分"
                + me.get("score").getAsInt() + "，用时" + me.get("time").getAsInt() + "秒，当前排名第" + me.get("rank").getAsInt() + "名");
        detail.add("rule", server.state.get("pk_rules"));
        JsonArray questions = new JsonArray();
        for (JsonElement q : pk.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            question.remove("right_answer");
            questions.add(question);
        }
        detail.add("questions", me == null ? new JsonArray() : questions);
        detail.add("users", users(server, pk));
        detail.add("web_use_status", webUseStatus(pk, status));
        return detail;
    }
}
