package app.complain;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.study.module.complain.adapter.ComplainItemAdapter;

import testsupport.AppTest;

/** The forum's tests: the forum tab hosted as MainActivity hosts it, and the rows of its lists. */
public abstract class ForumTestBase extends AppTest {

    /** The forum tab's fragment, added to a screen as MainActivity adds it, with both lists loaded. */
    protected static ComplainRegionFragment openForum() {
        AppCompatActivity host = start(AppCompatActivity.class);
        ComplainRegionFragment region = new ComplainRegionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, region).commitNow();
        waitUntil(() -> {
            try {
                return adapter(list(region, 0)).getItemCount() > 0 && adapter(list(region, 1)).getItemCount() > 0;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        return region;
    }

    /** The list of the given type (0 recommended, 1 latest, ...) among the fragment's pages. */
    protected static ComplainListFragment list(Fragment parent, int type) {
        return list(parent.getChildFragmentManager().getFragments(), type);
    }

    /** The list of the given type (2 published, 3 joined) among the screen's pages. */
    protected static ComplainListFragment list(androidx.fragment.app.FragmentActivity screen, int type) {
        return list(screen.getSupportFragmentManager().getFragments(), type);
    }

    private static ComplainListFragment list(java.util.List<Fragment> pages, int type) {
        for (Fragment f : pages) {
            if (f instanceof ComplainListFragment && list(f).getComplainListType() == type) return list(f);
        }
        throw new AssertionError("no list of type " + type);
    }

    private static ComplainListFragment list(Fragment f) {
        return (ComplainListFragment) f;
    }

    protected static RecyclerView recycler(ComplainListFragment list) {
        return list.getBinding().listHolder.getSmartRecyclerView().getRecyclerView();
    }

    /** The shown row holding the text, waiting for it. */
    protected static View row(RecyclerView recycler, String text) {
        View[] found = new View[1];
        waitUntil(() -> (found[0] = shownRow(recycler, text)) != null);
        return found[0];
    }

    protected static View shownRow(RecyclerView recycler, String text) {
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (texts(recycler.getChildAt(i)).contains(text)) return recycler.getChildAt(i);
        }
        return null;
    }

    /** The texts of the list's shown rows, in order. */
    protected static java.util.List<String> rows(RecyclerView recycler) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) out.add(String.join("|", texts(recycler.getChildAt(i))));
        return out;
    }

    protected static ComplainItemAdapter adapter(ComplainListFragment list) {
        return list.getAdapter2();
    }


    /** Confirms the dialog on top (its "确定"), checking its message. */
    protected static void confirm(String message) {
        View dialog = latestDialog().getWindow().getDecorView();
        org.junit.Assert.assertTrue(texts(dialog).contains(message));
        click(dialog, "确定");
    }

    /** Adds a post to the server's forum as if the account had published it, newest of all. */
    protected static String addPost(com.google.gson.JsonObject account, String topic, String content, String... photos) {
        com.google.gson.JsonObject forum = server.state.getAsJsonObject("forum");
        int n = forum.get("next").getAsInt();
        forum.addProperty("next", n + 1);
        com.google.gson.JsonObject post = new com.google.gson.JsonObject();
        post.addProperty("uuid", "p" + n);
        post.addProperty("t_uuid", topic);
        post.add("userid", account.get("userid"));
        post.addProperty("content", content);
        com.google.gson.JsonArray urls = new com.google.gson.JsonArray();
        for (String photo : photos) urls.add(photo);
        post.add("photos", urls);
        post.addProperty("publish_time", "2024-05-08 09:00");
        post.addProperty("seq", n);
        post.add("likes", new com.google.gson.JsonArray());
        forum.getAsJsonArray("posts").add(post);
        return "p" + n;
    }

    /** Adds a comment by the account (its user id) to the post, newest of all, liked by the given user ids. */
    protected static String addReply(String userid, String post, String content, String... likes) {
        com.google.gson.JsonObject forum = server.state.getAsJsonObject("forum");
        int n = forum.get("next").getAsInt();
        forum.addProperty("next", n + 1);
        com.google.gson.JsonObject reply = new com.google.gson.JsonObject();
        reply.addProperty("uuid", "r" + n);
        reply.addProperty("p_uuid", post);
        reply.addProperty("userid", userid);
        reply.addProperty("content", content);
        reply.addProperty("reply_time", "2024-05-08 10:00");
        reply.addProperty("seq", n);
        com.google.gson.JsonArray users = new com.google.gson.JsonArray();
        for (String like : likes) users.add(like);
        reply.add("likes", users);
        forum.getAsJsonArray("replies").add(reply);
        return "r" + n;
    }

    /** The server's comments, as the texts they hold. */
    protected static java.util.List<String> serverReplies() {
        java.util.List<String> out = new java.util.ArrayList<>();
        server.state.getAsJsonObject("forum").getAsJsonArray("replies").forEach(e -> out.add(e.getAsJsonObject().get("content").getAsString()));
        return out;
    }

    /** The server's post with this id, or null. */
    protected static com.google.gson.JsonObject serverPost(String uuid) {
        for (com.google.gson.JsonElement e : server.state.getAsJsonObject("forum").getAsJsonArray("posts")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) return e.getAsJsonObject();
        }
        return null;
    }
}
