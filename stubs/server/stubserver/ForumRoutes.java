// Stand-in server routes for the forum: topics, posts, comments and likes per account, the
// recommended and hot orders computed from them; and the generic uploads (upload/index,
// upload/multiUpload) with the files they store served back (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class ForumRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(StubServer server) {
        server.data("forum.json");
        ForumRoutes forum = new ForumRoutes(server);

        server.route("/forum/topic", call -> forum.topics());
        server.route("/forum/postList", call -> forum.posts(call, p -> true, forum.newest()));
        server.route("/forum/recommendPostList", call -> forum.posts(call, p -> true, forum.recommended()));
        server.route("/forum/postListOnTopic", call -> {
            String topic = forum.topic(call.string("t_uuid")).get("uuid").getAsString();
            return forum.posts(call, p -> topic.equals(p.get("t_uuid").getAsString()), forum.newest());
        });
        server.route("/forum/myPublishPostList", call -> {
            String me = forum.me(call);
            return forum.posts(call, p -> me.equals(p.get("userid").getAsString()), forum.newest());
        });
        // Joined: the posts of others that the account commented on or liked.
        server.route("/forum/myRelatedPostList", call -> {
            String me = forum.me(call);
            return forum.posts(call, p -> !me.equals(p.get("userid").getAsString())
                    && (forum.liked(p, me) || forum.replies(p).stream().anyMatch(r -> me.equals(r.get("userid").getAsString()))),
                    forum.newest());
        });
        server.route("/forum/postInfo", call -> forum.item(forum.post(call.string("p_uuid")), forum.viewer(call)));
        server.route("/forum/publishPost", call -> {
            String me = forum.me(call);
            JsonObject topic = forum.topic(call.string("t_uuid"));
            String content = call.string("content") == null ? "" : call.string("content").trim();
            if (content.isEmpty()) throw new StubServer.ApiError(2, "请填写您的吐槽内容");
            JsonObject post = new JsonObject();
            post.addProperty("uuid", "p" + forum.next());
            post.add("t_uuid", topic.get("uuid"));
            post.addProperty("userid", me);
            post.addProperty("content", content);
            JsonArray photos = call.body.has("photos") ? call.body.getAsJsonArray("photos") : new JsonArray();
            if (photos.size() > 9) throw new StubServer.ApiError(2, "最多上传9张图片");
            post.add("photos", photos);
            post.addProperty("publish_time", LocalDateTime.now().format(TIME));
            post.addProperty("seq", forum.next());
            post.add("likes", new JsonArray());
            forum.forum().getAsJsonArray("posts").add(post);
            JsonObject out = new JsonObject();
            out.add("uuid", post.get("uuid"));
            return out;
        });
        server.route("/forum/delPost", call -> {
            JsonObject post = forum.own(forum.post(call.string("p_uuid")), forum.me(call), "只能删除自己的帖子");
            forum.forum().getAsJsonArray("posts").remove(post);
            forum.replies(post).forEach(r -> forum.forum().getAsJsonArray("replies").remove(r));
            return forum.done(post);
        });
        server.route("/forum/upvotePost", call -> forum.like(forum.post(call.string("p_uuid")), forum.me(call), true));
        server.route("/forum/cancelUpvotePost", call -> forum.like(forum.post(call.string("p_uuid")), forum.me(call), false));

        server.route("/forum/replyPost", call -> {
            String me = forum.me(call);
            JsonObject post = forum.post(call.string("p_uuid"));
            String content = call.string("content") == null ? "" : call.string("content").trim();
            if (content.isEmpty()) throw new StubServer.ApiError(2, "评论内容不能为空");
            JsonObject reply = new JsonObject();
            reply.addProperty("uuid", "r" + forum.next());
            reply.add("p_uuid", post.get("uuid"));
            reply.addProperty("userid", me);
            reply.addProperty("content", content);
            reply.addProperty("reply_time", LocalDateTime.now().format(TIME));
            reply.addProperty("seq", forum.next());
            reply.add("likes", new JsonArray());
            forum.forum().getAsJsonArray("replies").add(reply);
            return forum.comment(reply, me);
        });
        server.route("/forum/delReply", call -> {
            JsonObject reply = forum.own(forum.reply(call.string("r_uuid")), forum.me(call), "只能删除自己的评论");
            forum.forum().getAsJsonArray("replies").remove(reply);
            return forum.done(reply);
        });
        server.route("/forum/upvoteReply", call -> forum.like(forum.reply(call.string("r_uuid")), forum.me(call), true));
        server.route("/forum/cancelUpvoteReply", call -> forum.like(forum.reply(call.string("r_uuid")), forum.me(call), false));
        // By time: newest first, the page after the comment last_r_uuid (from the start without it).
        server.route("/forum/postReplyListByTime", call -> {
            String viewer = forum.viewer(call);
            List<JsonObject> replies = forum.replies(forum.post(call.string("p_uuid")));
            replies.sort(forum.newest());
            String last = call.string("last_r_uuid");
            int from = 0;
            if (last != null && !last.isEmpty()) {
                from = replies.indexOf(forum.reply(last)) + 1;
            }
            return forum.comments(replies.subList(from, Math.min(replies.size(), from + call.integer("page_size", 10))), viewer);
        });
        // By heat: most liked first (newest first among equals), by page number.
        server.route("/forum/postReplyListByHot", call -> {
            List<JsonObject> replies = forum.replies(forum.post(call.string("p_uuid")));
            replies.sort(Comparator.<JsonObject>comparingInt(r -> r.getAsJsonArray("likes").size()).reversed().thenComparing(forum.newest()));
            return forum.comments(call.page(replies, 10), forum.viewer(call));
        });

        // Uploads, for every area: each multipart file is kept and served back at the URL returned.
        server.route("upload/index", call -> forum.upload(server, call).get(0));
        server.route("upload/multiUpload", call -> forum.upload(server, call));
        server.route("upload/files/", call -> {
            JsonElement file = forum.forum().getAsJsonObject("uploads").get(call.path.substring(call.path.lastIndexOf('/') + 1));
            if (file == null) throw new StubServer.ApiError(404, "文件不存在");
            return Base64.getDecoder().decode(file.getAsString());
        });
    }

    private final StubServer server;

    private ForumRoutes(StubServer server) {
        this.server = server;
    }

    private JsonObject forum() {
        return server.state.getAsJsonObject("forum");
    }

    private int next() {
        int n = forum().get("next").getAsInt();
        forum().addProperty("next", n + 1);
        return n;
    }

    private String me(StubServer.Call call) throws StubServer.ApiError {
        return server.signedIn(call).get("userid").getAsString();
    }

    /** The signed-in account's id, or "" for a visitor. */
    private String viewer(StubServer.Call call) {
        try {
            return me(call);
        } catch (StubServer.ApiError e) {
            return "";
        }
    }

    private static List<JsonObject> all(JsonArray array, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (which.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject find(String array, String uuid, String missing) throws StubServer.ApiError {
        List<JsonObject> found = all(forum().getAsJsonArray(array), o -> o.get("uuid").getAsString().equals(uuid));
        if (found.isEmpty()) throw new StubServer.ApiError(2, missing);
        return found.get(0);
    }

    private JsonObject topic(String uuid) throws StubServer.ApiError {
        return find("topics", uuid, "请选择话题");
    }

    private JsonObject post(String uuid) throws StubServer.ApiError {
        return find("posts", uuid, "帖子不存在或已删除");
    }

    private JsonObject reply(String uuid) throws StubServer.ApiError {
        return find("replies", uuid, "评论不存在或已删除");
    }

    private List<JsonObject> replies(JsonObject post) {
        return all(forum().getAsJsonArray("replies"), r -> r.get("p_uuid").equals(post.get("uuid")));
    }

    private static boolean liked(JsonObject o, String userid) {
        return o.getAsJsonArray("likes").contains(new JsonPrimitive(userid));
    }

    private static JsonObject own(JsonObject o, String me, String msg) throws StubServer.ApiError {
        if (!me.equals(o.get("userid").getAsString())) throw new StubServer.ApiError(2, msg);
        return o;
    }

    private static JsonObject done(JsonObject o) {
        JsonObject out = new JsonObject();
        out.add("uuid", o.get("uuid"));
        return out;
    }

    /** Likes or unlikes for the account: code 8000 when already liked, 6 when there is no like to cancel. */
    private static JsonObject like(JsonObject o, String me, boolean like) throws StubServer.ApiError {
        if (like == liked(o, me)) {
            throw like ? new StubServer.ApiError(8000, "已经点过赞了") : new StubServer.ApiError(6, "还没有点赞");
        }
        if (like) {
            o.getAsJsonArray("likes").add(me);
        } else {
            o.getAsJsonArray("likes").remove(new JsonPrimitive(me));
        }
        JsonObject out = new JsonObject();
        out.addProperty("upvote_num", o.getAsJsonArray("likes").size());
        out.addProperty("is_upvote", like ? 1 : 0);
        return out;
    }

    private Comparator<JsonObject> newest() {
        return Comparator.<JsonObject>comparingInt(o -> o.get("seq").getAsInt()).reversed();
    }

    /** Recommended: two points a like and one a comment, newest first among equals. */
    private Comparator<JsonObject> recommended() {
        return Comparator.<JsonObject>comparingInt(p -> 2 * p.getAsJsonArray("likes").size() + replies(p).size())
                .reversed().thenComparing(newest());
    }

    private JsonArray posts(StubServer.Call call, Predicate<JsonObject> which, Comparator<JsonObject> order) throws StubServer.ApiError {
        String viewer = viewer(call);
        List<JsonObject> posts = all(forum().getAsJsonArray("posts"), which);
        posts.sort(order);
        JsonArray out = new JsonArray();
        for (JsonElement post : call.page(posts, 10)) out.add(item(post.getAsJsonObject(), viewer));
        return out;
    }

    /** The author as the app shows it: an account, or one of the seeded authors. */
    private JsonObject user(String userid) {
        JsonObject user = new JsonObject();
        JsonObject from = forum().getAsJsonObject("authors").getAsJsonObject(userid);
        for (JsonElement e : server.state.getAsJsonArray("accounts")) {
            if (userid.equals(e.getAsJsonObject().get("userid").getAsString())) from = e.getAsJsonObject();
        }
        for (String key : new String[]{"nickname", "head_image_url", "medal"}) {
            user.addProperty(key, from != null && from.has(key) ? from.get(key).getAsString() : "");
        }
        return user;
    }

    /** A post as ComplainItem: {post, user}, seen by the viewer. */
    private JsonObject item(JsonObject post, String viewer) throws StubServer.ApiError {
        JsonObject p = new JsonObject();
        for (String key : new String[]{"uuid", "content", "photos", "publish_time", "t_uuid"}) p.add(key, post.get(key));
        p.add("topic", topic(post.get("t_uuid").getAsString()).get("topic"));
        p.addProperty("reply_num", replies(post).size());
        p.addProperty("upvote_num", post.getAsJsonArray("likes").size());
        p.addProperty("is_upvote", liked(post, viewer) ? 1 : 0);
        p.addProperty("is_my_post", viewer.equals(post.get("userid").getAsString()) ? 1 : 0);
        JsonObject out = new JsonObject();
        out.add("post", p);
        out.add("user", user(post.get("userid").getAsString()));
        return out;
    }

    /** A comment as ComplainComment: {reply, user}, seen by the viewer. */
    private JsonObject comment(JsonObject reply, String viewer) {
        JsonObject r = new JsonObject();
        for (String key : new String[]{"uuid", "content", "reply_time"}) r.add(key, reply.get(key));
        r.addProperty("upvote_num", reply.getAsJsonArray("likes").size());
        r.addProperty("is_upvote", liked(reply, viewer) ? 1 : 0);
        r.addProperty("is_my_reply", viewer.equals(reply.get("userid").getAsString()) ? 1 : 0);
        JsonObject out = new JsonObject();
        out.add("reply", r);
        out.add("user", user(reply.get("userid").getAsString()));
        return out;
    }

    private JsonArray comments(Iterable<? extends JsonElement> replies, String viewer) {
        JsonArray out = new JsonArray();
        for (JsonElement reply : replies) out.add(comment(reply.getAsJsonObject(), viewer));
        return out;
    }

    /** Hot: the (at most three) topics with the most posts; all: every topic. Each with its post count. */
    private JsonObject topics() {
        List<JsonObject> topics = new ArrayList<>();
        for (JsonElement e : forum().getAsJsonArray("topics")) {
            JsonObject topic = e.getAsJsonObject().deepCopy();
            String uuid = topic.get("uuid").getAsString();
            topic.addProperty("post_num", all(forum().getAsJsonArray("posts"), p -> uuid.equals(p.get("t_uuid").getAsString())).size());
            topics.add(topic);
        }
        JsonArray total = new JsonArray();
        topics.forEach(total::add);
        JsonArray hot = new JsonArray();
        topics.stream().filter(t -> t.get("post_num").getAsInt() > 0)
                .sorted(Comparator.<JsonObject>comparingInt(t -> t.get("post_num").getAsInt()).reversed())
                .limit(3).forEach(hot::add);
        JsonObject out = new JsonObject();
        out.add("hot_topic", hot);
        out.add("total_topic", total);
        return out;
    }

    /** Keeps each file part of a multipart upload and answers its URL, in part order. */
    private List<JsonObject> upload(StubServer server, StubServer.Call call) throws StubServer.ApiError {
        String type = call.header("content-type");
        if (type == null || !type.contains("boundary=")) throw new StubServer.ApiError(2, "请选择要上传的文件");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so string positions are byte positions.
        String raw = new String(call.raw, StandardCharsets.ISO_8859_1);
        List<JsonObject> out = new ArrayList<>();
        for (int at = raw.indexOf(boundary); at >= 0; ) {
            int next = raw.indexOf(boundary, at + boundary.length());
            int body = raw.indexOf("\r\n\r\n", at);
            if (next < 0 || body < 0 || body > next) break;
            String head = raw.substring(at, body);
            int name = head.indexOf("filename=\"");
            if (name >= 0) {
                String file = head.substring(name + 10, head.indexOf('"', name + 10));
                String ext = file.contains(".") ? file.substring(file.lastIndexOf('.')) : "";
                String stored = "f" + next() + ext.replaceAll("[^.A-Za-z0-9]", "");
                byte[] bytes = java.util.Arrays.copyOfRange(call.raw, body + 4, next - 2);
                forum().getAsJsonObject("uploads").addProperty(stored, Base64.getEncoder().encodeToString(bytes));
                JsonObject url = new JsonObject();
                url.addProperty("url", server.baseUrl() + "upload/files/" + stored);
                out.add(url);
            }
            at = next;
        }
        if (out.isEmpty()) throw new StubServer.ApiError(2, "请选择要上传的文件");
        return out;
    }
}
