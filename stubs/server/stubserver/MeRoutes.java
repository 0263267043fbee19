// Stand-in server routes for the Me screens: sign-in days, coins, tasks, medals, messages, reports, profile changes,
// feedback (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps, per account (state "me".accounts[userid]), the days signed in, the streak rewards and
 * tasks claimed, the chosen medal's id and the messages read; the chosen medal's name and image go
 * on the account (current_medal_name, medal). The rules (rewards, tasks, medals, messages) come from
 * me.json. Coins: the account's "coin" is its balance, and every change of it (addCoins: sign-in,
 * streak rewards, task rewards, ShareRoutes' share reward) appends one record to "coin_records"
 * [{userid, type, add_type (1 streak reward, 2 task, 3 daily sign-in, 4 share), reduce_type, num,
 * before_num, after_num, detail_note, create_time}], which user/coinFlowList lists. The task center's
 * share task reads ShareRoutes' "share" rules and its share rewards of today. Reports are derived
 * from what SportsRoutes stores (see there): composite_results by level; the finished PKs (status
 * 6) the account entered, its place the entrant's rank (0 when it didn't answer); the ranked
 * contests (status 4), an entry's place 1 + the entries of its contest that scored more, the
 * winners the entries placed 1 to 3, the organizers the contest's sponsor.
 */
final class MeRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(StubServer server) {
        server.data("me.json");

        // Sign-in: today's state, the counts and the streak rewards with what was claimed.
        server.route("user/signInfo", call -> {
            JsonObject me = mine(server, call);
            JsonObject info = counts(me);
            info.addProperty("is_sign", signed(me).contains(LocalDate.now().toString()) ? 1 : 0);
            JsonArray rewards = new JsonArray();
            for (JsonElement e : rules(server).getAsJsonArray("sign_rewards")) {
                JsonObject reward = e.getAsJsonObject().deepCopy();
                reward.addProperty("is_receive", me.getAsJsonArray("sign_rewards").contains(reward.get("condition")) ? 1 : 0);
                rewards.add(reward);
            }
            info.add("reward_list", rewards);
            return info;
        });
        server.route("user/sign", call -> {
            JsonObject me = mine(server, call);
            String today = LocalDate.now().toString();
            if (signed(me).contains(today)) throw new StubServer.ApiError(3001, "今天已经签到过了");
            me.getAsJsonArray("sign_days").add(today);
            addCoins(server, call, rules(server).get("sign_coin").getAsInt(), "每日签到", 3);
            return counts(me);
        });
        server.route("user/receiveContinuousSignReward", call -> {
            JsonObject me = mine(server, call);
            int condition = call.integer("condition", 0);
            JsonObject reward = null;
            for (JsonElement e : rules(server).getAsJsonArray("sign_rewards")) {
                if (e.getAsJsonObject().get("condition").getAsInt() == condition) reward = e.getAsJsonObject();
            }
            if (reward == null) throw new StubServer.ApiError(3002, "没有这项奖励");
            if (me.getAsJsonArray("sign_rewards").contains(reward.get("condition"))) throw new StubServer.ApiError(3003, "奖励已领取");
            if (counts(me).get("continuous_sign_times").getAsInt() < condition) throw new StubServer.ApiError(3004, "连续签到天数不足");
            me.getAsJsonArray("sign_rewards").add(condition);
            addCoins(server, call, reward.get("coin").getAsInt(), "连续签到" + condition + "天奖励", 1);
            return new JsonObject();
        });

        // Coins: the description and the account's records, newest first.
        server.route("app/coinDescription", call -> {
            JsonObject out = new JsonObject();
            out.add("description", rules(server).get("coin_description"));
            return out;
        });
        server.route("user/coinFlowList", call -> {
            JsonElement userid = server.signedIn(call).get("userid");
            JsonArray records = server.state.getAsJsonArray("coin_records"), newestFirst = new JsonArray();
            for (int i = records.size() - 1; i >= 0; i--) {
                if (records.get(i).getAsJsonObject().get("userid").equals(userid)) newestFirst.add(records.get(i));
            }
            return call.page(newestFirst, 20);
        });

        // Task center: each task is finished by what the account holds; a finished one is claimed once.
        server.route("task/index", call -> {
            JsonObject account = server.signedIn(call);
            JsonObject me = mine(server, call);
            JsonObject out = new JsonObject();
            String[] names = {"user_info", "parent_invite_code", "bind_we_chat"};
            for (int type = 1; type <= 3; type++) {
                JsonObject task = new JsonObject();
                task.addProperty("is_finish", finished(account, type) ? 1 : 0);
                task.add("reward_coin", rules(server).getAsJsonObject("tasks").getAsJsonObject("" + type).get("coin"));
                task.addProperty("is_receive", me.getAsJsonArray("tasks").contains(new com.google.gson.JsonPrimitive(type)) ? 1 : 0);
                out.add(names[type - 1], task);
            }
            JsonObject share = new JsonObject();
            for (String key : new String[]{"daily_times", "reward_coin"}) share.add(key, ShareRoutes.share(server).get(key));
            share.addProperty("today_finish_times", ShareRoutes.sharesToday(server, account));
            out.add("share", share);
            return out;
        });
        server.route("task/receiveCoin", call -> {
            JsonObject account = server.signedIn(call);
            JsonObject me = mine(server, call);
            int type = call.integer("type", 0);
            JsonObject task = rules(server).getAsJsonObject("tasks").getAsJsonObject("" + type);
            if (task == null) throw new StubServer.ApiError(3010, "没有这项任务");
            if (!finished(account, type)) throw new StubServer.ApiError(3011, "任务尚未完成");
            if (me.getAsJsonArray("tasks").contains(new com.google.gson.JsonPrimitive(type))) throw new StubServer.ApiError(3012, "奖励已领取");
            me.getAsJsonArray("tasks").add(type);
            int coin = task.get("coin").getAsInt();
            addCoins(server, call, coin, task.get("name").getAsString() + "奖励", 2);
            JsonObject out = new JsonObject();
            out.addProperty("coin", coin);
            return out;
        });

        // Medals: won by level, sign-in days or coins; a won one can be chosen as the account's title.
        server.route("user/medals", call -> {
            JsonObject account = server.signedIn(call);
            JsonObject me = mine(server, call);
            JsonObject out = new JsonObject();
            out.add("current_medal", new JsonObject());
            JsonArray level = new JsonArray(), other = new JsonArray();
            for (JsonElement e : rules(server).getAsJsonArray("medals")) {
                JsonObject medal = medal(account, me, e.getAsJsonObject());
                if (medal.get("is_win").getAsInt() == 1 && medal.get("id").equals(me.get("medal_id"))) out.add("current_medal", medal);
                ("level".equals(e.getAsJsonObject().get("kind").getAsString()) ? level : other).add(medal);
            }
            out.add("level_list", level);
            out.add("other_list", other);
            return out;
        });
        server.route("user/updateSelfMedal", call -> {
            JsonObject account = server.signedIn(call);
            JsonObject me = mine(server, call);
            JsonArray ids = call.body.getAsJsonArray("medal_id");
            JsonArray urls = new JsonArray();
            for (JsonElement e : rules(server).getAsJsonArray("medals")) {
                JsonObject medal = medal(account, me, e.getAsJsonObject());
                if (ids != null && ids.size() > 0 && medal.get("id").equals(ids.get(0))) {
                    if (medal.get("is_win").getAsInt() != 1) throw new StubServer.ApiError(3020, "还没有获得该称号");
                    me.add("medal_id", medal.get("id"));
                    account.add("current_medal_name", medal.get("name"));
                    account.add("medal", medal.get("medal_url"));
                    urls.add(medal.get("medal_url"));
                }
            }
            if (urls.size() == 0) throw new StubServer.ApiError(3021, "没有该称号");
            return urls;
        });

        // Messages: system messages are handed over once (the app keeps them), activity messages by page.
        server.route("v2/user/unreadNewsCount", call -> {
            JsonObject me = mine(server, call);
            JsonObject out = new JsonObject();
            out.addProperty("system_news_count", unread(server, me, "system_news").size());
            out.addProperty("activity_news_count", unread(server, me, "activity_news").size());
            return out;
        });
        server.route("user/allUnreadNews", call -> {
            JsonObject me = mine(server, call);
            List<JsonObject> news = unread(server, me, "system_news");
            JsonArray out = new JsonArray();
            for (JsonObject message : news) {
                me.getAsJsonArray("read").add(message.get("uuid"));
                out.add(message);
            }
            return out;
        });
        server.route("user/activityNewsList", call -> {
            JsonObject me = mine(server, call);
            JsonArray all = new JsonArray();
            for (JsonElement e : rules(server).getAsJsonArray("activity_news")) {
                JsonObject message = e.getAsJsonObject().deepCopy();
                message.addProperty("is_read", me.getAsJsonArray("read").contains(message.get("uuid")) ? 1 : 0);
                all.add(message);
            }
            JsonArray out = call.page(all, 20);
            for (JsonElement e : out) {
                if (!me.getAsJsonArray("read").contains(e.getAsJsonObject().get("uuid"))) me.getAsJsonArray("read").add(e.getAsJsonObject().get("uuid"));
            }
            return out;
        });

        // Report cards, derived from the composite tests, PKs and contests the account finished (SportsRoutes' records).
        server.route("athletics/synthesizeReportCardList", call -> {
            String userid = server.signedIn(call).get("userid").getAsString();
            int level = call.integer("difficulty_level", 0);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : server.state.getAsJsonArray("composite_results")) {
                JsonObject result = e.getAsJsonObject();
                if (userid.equals(SportsRoutes.text(result, "userid")) && (level == 0 || result.get("difficulty_level").getAsInt() == level)) {
                    mine.add(result);
                }
            }
            mine.sort(Comparator.comparingLong((JsonObject result) -> result.get("time").getAsLong()).reversed());
            JsonArray cards = new JsonArray();
            for (JsonObject result : mine) {
                JsonObject card = new JsonObject();
                card.addProperty("finish_time", time(result.get("time").getAsLong()));
                card.add("score", result.get("score"));
                cards.add(card);
            }
            return call.page(cards, 20);
        });
        server.route("athletics/pkReportCard", call -> {
            JsonObject account = server.signedIn(call);
            JsonArray out = new JsonArray();
            for (JsonElement e : server.state.getAsJsonArray("pks")) {
                JsonObject pk = e.getAsJsonObject();
                JsonObject entry = SportsRoutes.entrant(pk, account);
                if (entry == null || SportsRoutes.status(pk) != 6) continue;
                JsonObject card = new JsonObject();
                card.add("name", pk.get("name"));
                card.addProperty("join_time", time(entry.get("joined").getAsLong()));
                card.addProperty("rank", entry.has("rank") ? entry.get("rank").getAsInt() : 0);
                JsonObject initiator = SportsRoutes.account(server, SportsRoutes.text(pk, "initiator"));
                card.addProperty("initiator_nickname", SportsRoutes.text(initiator, "nickname"));
                card.addProperty("initiator_head_image_url", SportsRoutes.text(initiator, "head_image_url"));
                out.add(card);
            }
            return call.page(out, 20);
        });
        server.route("athletics/competitionReportCardList", call -> {
            JsonObject account = server.signedIn(call);
            JsonArray out = new JsonArray();
            for (JsonElement e : server.state.getAsJsonArray("contests")) {
                JsonObject contest = e.getAsJsonObject();
                if (contest.get("status").getAsInt() != 4) continue;
                JsonObject entry = SportsRoutes.contestEntry(server, account, contest);
                JsonObject card = new JsonObject();
                for (String key : new String[]{"uuid", "image_url", "name"}) card.addProperty(key, SportsRoutes.text(contest, key));
                card.addProperty("is_join", entry == null ? 0 : 1);
                card.addProperty("rank", rank(server, entry));
                out.add(card);
            }
            return call.page(out, 20);
        });
        server.route("athletics/competitionReportCardInfo", call -> {
            JsonObject account = server.signedIn(call);
            JsonObject contest = SportsRoutes.contest(server, call.string("uuid"));
            JsonObject detail = new JsonObject();
            for (String key : new String[]{"uuid", "description", "prize"}) detail.addProperty(key, SportsRoutes.text(contest, key));
            detail.addProperty("organizers", "");
            for (JsonElement sponsor : server.state.getAsJsonArray("contest_sponsors")) {
                if (sponsor.getAsJsonObject().get("id").equals(contest.get("sponsor_id"))) detail.add("organizers", sponsor.getAsJsonObject().get("sponsor"));
            }
            List<JsonObject> entries = new ArrayList<>();
            JsonArray joined = new JsonArray(), winners = new JsonArray();
            for (JsonElement e : server.state.getAsJsonArray("contest_entries")) {
                if (!e.getAsJsonObject().get("uuid").equals(contest.get("uuid"))) continue;
                entries.add(e.getAsJsonObject());
                joined.add(user(server, SportsRoutes.text(e.getAsJsonObject(), "userid")));
            }
            entries.sort(Comparator.comparingInt(entry -> rank(server, entry)));
            for (JsonObject entry : entries) {
                if (rank(server, entry) >= 1 && rank(server, entry) <= 3) winners.add(user(server, SportsRoutes.text(entry, "userid")));
            }
            detail.add("join_users", joined);
            detail.add("win_users", winners);
            JsonObject entry = SportsRoutes.contestEntry(server, account, contest);
            detail.addProperty("my_description", entry == null ? "未参加本次竞赛"
                    : rank(server, entry) == 0 ? "未交卷" : "第" + rank(server, entry) + "名，得分" + SportsRoutes.text(entry, "score"));
            return detail;
        });

        // Profile changes from the personal info screen.
        server.route("user/modifyUserInfo", call -> {
            JsonObject account = server.signedIn(call);
            String parent = call.string("parent_invite_code");
            if (parent != null) {
                JsonObject inviter = null;
                for (JsonElement e : server.state.getAsJsonArray("accounts")) {
                    if (parent.equals(SportsRoutes.text(e.getAsJsonObject(), "invite_code")) && e != account) inviter = e.getAsJsonObject();
                }
                if (inviter == null) throw new StubServer.ApiError(3040, "邀请码不存在");
            }
            for (String key : new String[]{"nickname", "sign", "head_image_url", "province", "city", "parent_invite_code"}) {
                String value = call.string(key);
                if (value != null) account.addProperty(key, value);
            }
            return StubServer.visible(account);
        });
        server.route("user/bindWeChat", call -> {
            JsonObject account = server.signedIn(call);
            if (call.string("code") == null || call.string("code").isEmpty()) throw new StubServer.ApiError(3041, "微信授权失败");
            account.addProperty("bind_wechat", 1);
            account.addProperty("wechat_openid", call.string("code"));
            return StubServer.visible(account);
        });

        // Feedback: 10 to 200 characters and at most 2 images, kept with the account.
        server.route("app/feedback", call -> {
            JsonObject account = server.signedIn(call);
            String content = call.string("content");
            if (content == null || content.length() < 10 || content.length() > 200) throw new StubServer.ApiError(3050, "反馈内容需为10-200个字");
            JsonArray images = call.body.has("images") ? call.body.getAsJsonArray("images") : new JsonArray();
            if (images.size() > 2) throw new StubServer.ApiError(3051, "最多上传2张图片");
            JsonObject feedback = new JsonObject();
            feedback.add("userid", account.get("userid"));
            feedback.addProperty("content", content);
            feedback.add("images", images);
            feedback.addProperty("time", LocalDateTime.now().format(TIME));
            rules(server).getAsJsonArray("feedback").add(feedback);
            return new JsonObject();
        });
    }

    private static JsonObject rules(StubServer server) {
        return server.state.getAsJsonObject("me");
    }

    /** The signed-in account's record of Me things, made on first use. */
    static JsonObject mine(StubServer server, StubServer.Call call) throws StubServer.ApiError {
        String userid = server.signedIn(call).get("userid").getAsString();
        JsonObject accounts = rules(server).getAsJsonObject("accounts");
        if (!accounts.has(userid)) {
            JsonObject me = new JsonObject();
            for (String key : new String[]{"sign_days", "sign_rewards", "tasks", "read"}) {
                me.add(key, new JsonArray());
            }
            accounts.add(userid, me);
        }
        return accounts.getAsJsonObject(userid);
    }

    private static List<String> signed(JsonObject me) {
        List<String> days = new ArrayList<>();
        me.getAsJsonArray("sign_days").forEach(e -> days.add(e.getAsString()));
        return days;
    }

    /** Continuous days (up to today, or yesterday while today is not signed yet) and all days. */
    private static JsonObject counts(JsonObject me) {
        List<String> days = signed(me);
        LocalDate day = LocalDate.now();
        if (!days.contains(day.toString())) day = day.minusDays(1);
        int continuous = 0;
        while (days.contains(day.toString())) {
            continuous++;
            day = day.minusDays(1);
        }
        JsonObject out = new JsonObject();
        out.addProperty("continuous_sign_times", continuous);
        out.addProperty("cumulative_sign_times", days.size());
        return out;
    }

    /** Adds coins to the account and its record to the ledger (reduce_type 0 = added). */
    static void addCoins(StubServer server, StubServer.Call call, int coins, String note, int addType) throws StubServer.ApiError {
        JsonObject account = server.signedIn(call);
        int before = account.get("coin").getAsInt();
        account.addProperty("coin", before + coins);
        JsonObject record = new JsonObject();
        record.add("userid", account.get("userid"));
        record.addProperty("type", 1);
        record.addProperty("add_type", addType);
        record.addProperty("reduce_type", 0);
        record.addProperty("num", coins);
        record.addProperty("before_num", before);
        record.addProperty("after_num", before + coins);
        record.addProperty("detail_note", note);
        record.addProperty("create_time", LocalDateTime.now().format(TIME));
        server.state.getAsJsonArray("coin_records").add(record);
    }

    /** 1 profile filled (avatar, signature, region), 2 parent invite code given, 3 WeChat bound. */
    private static boolean finished(JsonObject account, int type) {
        switch (type) {
            case 1:
                return !SportsRoutes.text(account, "head_image_url").isEmpty() && !SportsRoutes.text(account, "sign").isEmpty() && !SportsRoutes.text(account, "province").isEmpty();
            case 2:
                return !SportsRoutes.text(account, "parent_invite_code").isEmpty();
            default:
                return account.get("bind_wechat").getAsInt() == 1;
        }
    }

    private static JsonObject medal(JsonObject account, JsonObject me, JsonObject rule) {
        String by = rule.get("rule").getAsString();
        int value = by.equals("sign_days") ? me.getAsJsonArray("sign_days").size() : account.get(by).getAsInt();
        JsonObject medal = new JsonObject();
        for (String key : new String[]{"id", "name", "medal_url"}) medal.add(key, rule.get(key));
        medal.addProperty("is_win", value >= rule.get("min").getAsInt() ? 1 : 0);
        return medal;
    }

    private static List<JsonObject> unread(StubServer server, JsonObject me, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rules(server).getAsJsonArray(kind)) {
            if (!me.getAsJsonArray("read").contains(e.getAsJsonObject().get("uuid"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static String time(long ms) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), java.time.ZoneId.systemDefault()).format(TIME);
    }

    /** A contest entry's place: 1 + the entries of its contest that scored more; 0 when it has no score. */
    private static int rank(StubServer server, JsonObject entry) {
        if (entry == null || !entry.has("score")) return 0;
        int rank = 1;
        for (JsonElement e : server.state.getAsJsonArray("contest_entries")) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("uuid").equals(entry.get("uuid")) && other.has("score") && other.get("score").getAsInt() > entry.get("score").getAsInt()) rank++;
        }
        return rank;
    }

    private static JsonObject user(StubServer server, String userid) {
        JsonObject account = SportsRoutes.account(server, userid), out = new JsonObject();
        out.addProperty("nickname", SportsRoutes.text(account, "nickname"));
        out.addProperty("head_image_url", SportsRoutes.text(account, "head_image_url"));
        return out;
    }
}
