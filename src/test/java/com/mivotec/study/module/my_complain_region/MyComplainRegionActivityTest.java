/*
 * Checks the personal forum screen. The signed-in account publishes a post on topic t3 and replies
 * to post p2. The screen must then show the published post under its first tab. After a tap on the
 * indicator's second tab, the pager must be on page 1, showing the replied-to post by its own text
 * rather than the reply.
 */
package com.mivotec.study.module.my_complain_region;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import app.complain.ForumTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My forum: the posts one published, and the others' posts one commented on or liked. */
public class MyComplainRegionActivityTest extends ForumTestBase {

    @Test
    public void showsPublishedAndJoinedPosts() {
        JsonObject account = signIn("13800000001");
        addPost(account, "t3", "食堂的菜太咸了");
        addReply(account.get("userid").getAsString(), "p2", "我也觉得难");
        MyComplainRegionActivity mine = start(MyComplainRegionActivity.class);
        assertTrue(texts(mine.getBinding().magicIndicator).containsAll(Arrays.asList("我发布的", "我参与的")));
        // Both lists fill asynchronously, so rows are read only after each holds exactly one item.
        waitUntil(() -> adapter(list(mine, 2)).getItemCount() == 1 && adapter(list(mine, 3)).getItemCount() == 1);
        row(recycler(list(mine, 2)), "食堂的菜太咸了");

        click(mine.getBinding().magicIndicator, "我参与的");
        assertEquals(1, mine.getBinding().viewPager.getCurrentItem());
        row(recycler(list(mine, 3)), "期中考试的作文题目太难了。");
    }
}
