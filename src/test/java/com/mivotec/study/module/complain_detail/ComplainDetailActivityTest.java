/*
 * Each test drives the post detail screen under Robolectric against the test server that
 * ForumTestBase supplies. A test signs in, seeds replies or posts into the server state, opens a
 * forum list and taps a post's row to start the detail screen. The detail list always puts the
 * post header at row 0 and the sort label at row 1, with comments from row 2 on, so every helper
 * here skips the first two entries. Each test checks the screen and also what the server received
 * or kept, so a reply, like or deletion is proven on both sides.
 */
package com.mivotec.study.module.complain_detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivotec.study.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.complain.ComplainListFragment;
import app.complain.ForumTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A post with its comments: sorting, commenting, deleting, liking. */
@Config(qualifiers = "h1600dp")
public class ComplainDetailActivityTest extends ForumTestBase {

    /** Opens the post from its row in the latest list, as a tap does. */
    private static ComplainDetailActivity open(RecyclerView latest, String content) throws Exception {
        row(latest, content).performClick();
        ComplainDetailActivity detail = (ComplainDetailActivity) startNext();
        // Returns once the adapter holds at least the header and the sort row, which means the
        // first bind is done; comments() settles again before it reads any rows.
        waitUntil(() -> detail.adapter.getItemCount() >= 2);
        return detail;
    }

    private static RecyclerView rows(ComplainDetailActivity detail) {
        return detail.getBinding().idHolderView.getSmartRecyclerView().getRecyclerView();
    }

    /** The comments shown, as their texts. */
    private static List<String> comments(ComplainDetailActivity detail) {
        // Lets pending layout and reloads finish, since the method reads laid-out child views
        // rather than adapter data.
        settle(100);
        List<String> out = new java.util.ArrayList<>();
        // Starts at child 2, past the header and the sort row; only rows that are laid out count,
        // which is why the class asks for a tall 1600dp screen.
        for (int i = 2; i < rows(detail).getChildCount(); i++) {
            out.add(((TextView) rows(detail).getChildAt(i).findViewById(R.id.tvContent)).getText().toString());
        }
        return out;
    }

    private static String replyCount(ComplainDetailActivity detail) {
        // The header in row 0 shows the post's reply count, so tests read it to see a comment
        // being added or removed.
        return ((TextView) rows(detail).getChildAt(0).findViewById(R.id.tv_complain_replynum)).getText().toString();
    }

    @Test
    public void showsThePostWithItsCommentsByHeatOrByTime() throws Exception {
        signIn("13800000001");
        addReply("f1", "p1", "早点睡吧", "f2");
        addReply("f1", "p1", "明天还有课");
        ComplainDetailActivity detail = open(recycler(list(openForum(), 1)), "今天的数学作业写到十一点。");
        assertTrue(texts(rows(detail).getChildAt(0)).contains("今天的数学作业写到十一点。"));
        assertEquals("按热度", ((TextView) rows(detail).getChildAt(1).findViewById(R.id.label_text)).getText().toString());
        // In heat order the reply seeded with the extra argument comes first, then the newer plain
        // reply, then the reply the post already had.
        assertEquals(Arrays.asList("早点睡吧", "明天还有课", "我也是，同感！"), comments(detail));

        click(rows(detail).getChildAt(1), "按热度");
        // Tapping the label switches to time order: the label then reads 按时间 and the screen asks
        // the by-time endpoint.
        waitUntil(() -> texts(rows(detail)).contains("按时间") && server.received.contains("/forum/postReplyListByTime"));
        // Time order is newest first, so the two added replies swap places and the older seeded
        // reply stays last.
        waitUntil(() -> comments(detail).equals(Arrays.asList("明天还有课", "早点睡吧", "我也是，同感！")));
    }

    @Test
    public void commentsRefusingAnEmptyOneAndDeletesOwnComment() throws Exception {
        signIn("13800000001");
        ComplainDetailActivity detail = open(recycler(list(openForum(), 1)), "今天的数学作业写到十一点。");
        // Before the test adds anything, the post already has one reply.
        assertEquals("1", replyCount(detail));

        detail.getBinding().searchInput.setText("   ");
        // Whitespace-only input counts as empty, so sending it gives a toast and sends no
        // /forum/replyPost request.
        click(detail.getBinding().emptyLayout, "发送");
        waitUntil(() -> "评论内容不能为空".equals(toast()));
        assertFalse(server.received.contains("/forum/replyPost"));

        detail.getBinding().searchInput.setText("同意，早点睡");
        settle(1100);
        click(detail.getBinding().emptyLayout, "发送");
        // A sent comment shows up in the list, raises the count from 1 to 2 and clears the input
        // box.
        waitUntil(() -> comments(detail).contains("同意，早点睡"));
        assertEquals("2", replyCount(detail));
        assertEquals("", detail.getBinding().searchInput.getText().toString());
        assertTrue(serverReplies().contains("同意，早点睡"));

        // a long press on one's own comment deletes it after confirming; others' have none
        View mine = rows(detail).getChildAt(3);
        // Child 3 is the new comment: rows 0 and 1 are the header and sort label, and row 2 is the
        // older reply.
        mine.performLongClick();
        confirm("确定要删除该评论吗？");
        waitUntil(() -> !comments(detail).contains("同意，早点睡"));
        assertEquals("1", replyCount(detail));
        assertFalse(serverReplies().contains("同意，早点睡"));
        // Row 2 is another user's reply, so a long press on it opens no dialog.
        rows(detail).getChildAt(2).performLongClick();
        assertNull(latestDialog());
    }

    @Test
    public void likesACommentAndTakesTheLikeBackWhenTheServerRefuses() throws Exception {
        signIn("13800000001");
        ComplainDetailActivity detail = open(recycler(list(openForum(), 1)), "今天的数学作业写到十一点。");
        TextView likes = rows(detail).getChildAt(2).findViewById(R.id.tvLikeCount);
        // The count goes up to 1 at once, before any reply; the wait then checks that the server
        // stored one like on reply 0.
        likes.performClick();
        assertEquals("1", likes.getText().toString());
        waitUntil(() -> server.state.getAsJsonObject("forum").getAsJsonArray("replies").get(0).getAsJsonObject()
                .getAsJsonArray("likes").size() == 1);

        // the comment is gone from the server: unliking fails and the like comes back
        server.state.getAsJsonObject("forum").getAsJsonArray("replies").remove(0);
        settle(1100);
        likes.performClick();
        // The count drops to 0 at once. When the server refuses, the toast appears and the count
        // and selected state go back to liked.
        assertEquals("0", likes.getText().toString());
        waitUntil(() -> "评论不存在或已删除".equals(toast()));
        assertEquals("1", likes.getText().toString());
        assertTrue(likes.isSelected());
    }

    @Test
    public void deletingThePostReturnsAndTakesItOffTheList() throws Exception {
        JsonObject account = signIn("13800000001");
        // addPost returns the new post's id, which serverPost later uses to confirm the post is
        // gone from the server.
        String mine = addPost(account, "t3", "食堂的菜太咸了");
        RecyclerView latest = recycler(list(openForum(), 1));
        ComplainDetailActivity detail = open(latest, "食堂的菜太咸了");
        rows(detail).getChildAt(0).findViewById(R.id.iv_f3).performClick();
        confirm("确定要删除该帖子吗？");
        waitUntil(detail::isFinishing);
        assertNull(serverPost(mine));
        waitUntil(() -> shownRow(latest, "食堂的菜太咸了") == null);
        // The latest list held the two seeded posts plus this one; after the delete it holds 2.
        assertEquals(2, latest.getAdapter().getItemCount());
    }

    @Test
    public void deletingAPostPagedInOnTheLatestListLeavesTheShorterRecommendedListAsItIs() throws Exception {
        JsonObject account = signIn("13800000001");
        // Adds 11 own posts, 第3帖 to 第13帖, so the latest list has 13 posts in all and the first
        // page cannot show every one.
        for (int i = 3; i <= 13; i++) addPost(account, "t3", "第" + i + "帖");
        app.complain.ComplainRegionFragment forum = openForum();
        ComplainListFragment latest = list(forum, 1), recommended = list(forum, 0);
        pullUp(latest.getBinding().listHolder.getSmartRecyclerView());
        // The pull-up loads the second page, bringing the list from its first page up to all 13
        // posts.
        waitUntil(() -> adapter(latest).getItemCount() == 13);
        // the oldest own post is row 10 of the latest list; the recommended list holds its first 10
        recycler(latest).scrollToPosition(10);
        ComplainDetailActivity detail = open(recycler(latest), "第3帖");
        rows(detail).getChildAt(0).findViewById(R.id.iv_f3).performClick();
        confirm("确定要删除该帖子吗？");
        waitUntil(detail::isFinishing);
        // The latest list drops from 13 to 12, while the recommended list keeps its 10 rows
        // because the deleted post was never among them.
        waitUntil(() -> adapter(latest).getItemCount() == 12);
        assertEquals(10, adapter(recommended).getItemCount());
    }

    /** The comments the screen holds, as their texts. */
    private static List<String> loaded(ComplainDetailActivity detail) {
        List<String> out = new java.util.ArrayList<>();
        // Reads adapter data rather than views, so comments scrolled off screen still count;
        // subList(2, ...) skips the header and sort entries.
        for (Object item : detail.adapter.getDatas().subList(2, detail.adapter.getItemCount())) {
            out.add(((com.mivotec.study.net_api.response.ComplainComment) item).getReply().getContent());
        }
        return out;
    }

    @Test
    public void pagesCommentsByHeatByPageNumberAndByTimeAfterTheLastOneShown() throws Exception {
        signIn("13800000001");
        addReply("f1", "p2", "第1条", "f2");
        // The post gets 11 replies: 第1条 with the extra argument, then 第2条 to 第11条 in order.
        for (int i = 2; i <= 11; i++) addReply("f1", "p2", "第" + i + "条");
        ComplainDetailActivity detail = open(recycler(list(openForum(), 1)), "期中考试的作文题目太难了。");
        pullUp(detail.getBinding().idHolderView.getSmartRecyclerView());
        // 13 is 2 fixed rows plus all 11 replies, after the pull-up has loaded the second page.
        waitUntil(() -> detail.adapter.getItemCount() == 13);
        // Heat order puts 第1条 first and lists the other ten newest first.
        assertEquals(Arrays.asList("第1条", "第11条", "第10条", "第9条", "第8条", "第7条", "第6条", "第5条", "第4条", "第3条", "第2条"), loaded(detail));

        rows(detail).scrollToPosition(0);
        settle(100);
        click(rows(detail).getChildAt(1), "按热度");
        // After the switch to time order the adapter holds 12 entries, the 2 fixed rows plus a
        // first page of 10 replies.
        waitUntil(() -> detail.adapter.getItemCount() == 12 && texts(rows(detail)).contains("按时间"));
        pullUp(detail.getBinding().idHolderView.getSmartRecyclerView());
        waitUntil(() -> detail.adapter.getItemCount() == 13);
        // The pull-up adds the one reply left, so time order runs from 第11条 down to the oldest,
        // 第1条.
        assertEquals(Arrays.asList("第11条", "第10条", "第9条", "第8条", "第7条", "第6条", "第5条", "第4条", "第3条", "第2条", "第1条"), loaded(detail));
    }
}
