/*
 * Robolectric tests of the forum tab, built on ForumTestBase helpers and the test server's two
 * seeded posts. They cover the order of the recommended and latest lists, refresh and paging,
 * likes per account, the topic link, deleting one's own post, and the photo viewer. rows()
 * flattens each shown row into its texts joined with "|", which lets a whole list be compared as
 * strings.
 */
package app.complain;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mellaro.refreshlayoutlibrary.SmartRecyclerView;
import com.mivotec.study.R;
import com.mivotec.study.module.complain_in_topic.ComplainListInTopicActivity;
import com.mivotec.study.module.photo_browse.BrowsePhotoActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The forum tab: its two lists and what a post's row does. */
public class ComplainRegionFragmentTest extends ForumTestBase {

    @Test
    public void showsTheRecommendedAndTheLatestPosts() {
        signIn("13800000001");
        ComplainRegionFragment region = openForum();
        // Both tab titles must appear among the fragment's texts.
        assertTrue(texts(region.getView()).containsAll(Arrays.asList("推荐", "吐槽")));
        // recommended: the liked and commented post first; latest: the newest first
        List<String> recommended = rows(recycler(list(region, 0)));
        // Each row reads author, text, topic, time, then the comment label and count, then the
        // like label and count. The older post, with one comment and one like, ranks first.
        assertEquals(Arrays.asList("小林同学|今天的数学作业写到十一点。|#作业太多|2024-05-06 21:40|评论|1|赞|1",
                "阿杰|期中考试的作文题目太难了。|#考试吐槽|2024-05-07 08:15|评论|0|赞|0"), recommended);
        List<String> latest = rows(recycler(list(region, 1)));
        // The latest list is ordered newest first, which is the reverse of the recommended list
        // here.
        assertTrue(latest.get(0).startsWith("阿杰|期中考试"));
        assertTrue(latest.get(1).startsWith("小林同学|今天的数学"));
    }

    @Test
    public void aRefreshKeepsTheFirstPageAndPagingGoesOnFromIt() {
        JsonObject account = signIn("13800000001");
        // Gives this account an avatar on the test server, so its own rows produce a request that
        // can be seen.
        account.addProperty("head_image_url", server.baseUrl() + "upload/files/me.png");
        // Adds 11 posts to the 2 seeded ones, 13 in total, so the first page of 10 leaves 3 for
        // the next page.
        for (int i = 3; i <= 13; i++) addPost(account, "t3", "第" + i + "帖");
        ComplainListFragment latest = list(openForum(), 1);
        SmartRecyclerView list = latest.getBinding().listHolder.getSmartRecyclerView();
        assertEquals(10, adapter(latest).getItemCount());
        pullDown(list);
        // The refresh is seen as a second postList request. The 300 ms settle lets its result be
        // applied.
        waitUntil(() -> Collections.frequency(server.received, "/forum/postList") == 2);
        settle(300);
        // Still 10 after the refresh: the first page replaces the list rather than being appended.
        assertEquals(10, adapter(latest).getItemCount());
        pullUp(list);
        // Load-more fetches the next page: 10 + 3 = 13 rows.
        waitUntil(() -> adapter(latest).getItemCount() == 13);
        // the seeded authors have no avatar: their rows ask the server for none
        waitUntil(() -> server.received.contains("/upload/files/me.png"));
        // An empty avatar resolved against the base URL would appear as a request for "/".
        assertFalse(server.received.contains("/"));
    }

    @Test
    public void eachAccountsLikeCounts() {
        JsonObject first = signIn("13800000001");
        View row = row(recycler(list(openForum(), 1)), "期中考试的作文题目太难了。");
        TextView likes = row.findViewById(R.id.tvLikeCount);
        // The count and the selected state change at the click. The server's like list is checked
        // after a wait.
        likes.performClick();
        assertEquals("1", likes.getText().toString());
        assertTrue(likes.isSelected());
        waitUntil(() -> serverPost("p2").getAsJsonArray("likes").size() == 1);

        JsonObject second = signIn("13800000002");
        likes = row(recycler(list(openForum(), 1)), "期中考试的作文题目太难了。").findViewById(R.id.tvLikeCount);
        assertEquals("1", likes.getText().toString());
        // The second account sees the first account's like in the count, but not as its own
        // selection.
        assertFalse(likes.isSelected());
        likes.performClick();
        assertEquals("2", likes.getText().toString());
        waitUntil(() -> serverPost("p2").getAsJsonArray("likes").size() == 2);

        // unliking takes back this account's like only
        settle(1100);
        likes.performClick();
        assertEquals("1", likes.getText().toString());
        waitUntil(() -> serverPost("p2").getAsJsonArray("likes").size() == 1);
        // The like left on the server is the first account's userid.
        assertEquals(first.get("userid"), serverPost("p2").getAsJsonArray("likes").get(0));
    }

    @Test
    public void aTopicOpensItsPosts() throws Exception {
        signIn("13800000001");
        View row = row(recycler(list(openForum(), 1)), "期中考试的作文题目太难了。");
        // textViewThird holds the post's topic. Clicking it opens that topic's post list.
        row.findViewById(R.id.textViewThird).performClick();
        ComplainListInTopicActivity topic = (ComplainListInTopicActivity) startNext();
        // The title shows the topic name without the leading "#" shown in the row.
        assertEquals("考试吐槽", topic.getMBinding().topbar.getTitle().getText().toString());
        ComplainListFragment list = (ComplainListFragment) topic.getSupportFragmentManager().findFragmentById(R.id.complainList);
        RecyclerView posts = recycler(list);
        row(posts, "期中考试的作文题目太难了。");
        // Only one seeded post belongs to this topic.
        assertEquals(1, list.getAdapter2().getItemCount());
    }

    @Test
    public void deletesOwnPostAfterConfirming() {
        JsonObject account = signIn("13800000001");
        String mine = addPost(account, "t3", "食堂的菜太咸了");
        RecyclerView latest = recycler(list(openForum(), 1));
        // only one's own post has the delete icon
        assertEquals(View.GONE, row(latest, "期中考试的作文题目太难了。").findViewById(R.id.iv_f3).getVisibility());
        row(latest, "食堂的菜太咸了").findViewById(R.id.iv_f3).performClick();
        // The deletion goes through only after the confirmation dialog with this text is accepted.
        confirm("确定要删除该帖子吗？");
        waitUntil(() -> shownRow(latest, "食堂的菜太咸了") == null);
        assertNull(serverPost(mine));
        // The two seeded posts remain after the own post is removed.
        assertEquals(2, latest.getAdapter().getItemCount());
    }

    @Test
    public void aPhotoOpensTheViewer() throws Exception {
        JsonObject account = signIn("13800000001");
        addPost(account, "t3", "看看今天的晚霞", server.baseUrl() + "upload/files/a.png", server.baseUrl() + "upload/files/b.png");
        RecyclerView photos = row(recycler(list(openForum(), 1)), "看看今天的晚霞").findViewById(R.id.rvComplainPhoto);
        // Waits until both thumbnails are bound before clicking the second one.
        waitUntil(() -> photos.getChildCount() == 2);
        photos.getChildAt(1).findViewById(R.id.image).performClick();
        Intent intent = nextStarted();
        BrowsePhotoActivity viewer = start(BrowsePhotoActivity.class, intent);
        TextView position = viewer.findViewById(R.id.tvPosition);
        // The second photo, index 1 on the 0-based pager, is shown as position 2 of 2.
        assertEquals("2/2", position.getText().toString());
        androidx.viewpager.widget.ViewPager pager = viewer.findViewById(R.id.viewPager_2cb);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        // Moving the pager updates the position text to match.
        assertEquals("1/2", position.getText().toString());
    }
}
