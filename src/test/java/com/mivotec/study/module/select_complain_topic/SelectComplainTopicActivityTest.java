/*
 * Opens the topic picker from the publish screen after adding two posts under topic "t3", then
 * checks both lists and the returned choice. The hot list puts "校园生活", with 2 posts, first, while
 * in the all-topics list it comes last. Tapping it finishes the picker and writes its name into
 * the publish screen.
 */
package com.mivotec.study.module.select_complain_topic;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivotec.study.module.publish_complain.PublishComplainActivity;

import org.junit.Test;

import java.util.Arrays;

import app.complain.ForumTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The topic picker: hot topics (most posts first) and all topics, the choice going back to the publish screen. */
public class SelectComplainTopicActivityTest extends ForumTestBase {

    @Test
    public void listsHotAndAllTopicsAndReturnsTheChoice() throws Exception {
        JsonObject account = signIn("13800000001");
        addPost(account, "t3", "食堂的菜太咸了");
        addPost(account, "t3", "操场又在修");
        PublishComplainActivity publish = start(PublishComplainActivity.class);
        publish.getMBinding().firstContainer.performClick();
        SelectComplainTopicActivity topics = (SelectComplainTopicActivity) startNext();
        RecyclerView hot = topics.getMBinding().recyclerViewSecond;
        RecyclerView all = topics.getMBinding().recyclerViewFirst;
        // Both lists load after the screen opens, so the test waits until each has bound its 3
        // rows before rows() reads them.
        waitUntil(() -> hot.getChildCount() == 3 && all.getChildCount() == 3);
        assertTrue(texts(topics.getWindow().getDecorView()).containsAll(Arrays.asList("热门话题", "全部话题")));
        assertEquals(Arrays.asList("校园生活|讨论 2", "作业太多|讨论 1", "考试吐槽|讨论 1"), rows(hot));
        assertEquals(Arrays.asList("作业太多|讨论 1", "考试吐槽|讨论 1", "校园生活|讨论 2"), rows(all));

        row(hot, "校园生活").performClick();
        assertTrue(topics.isFinishing());
        assertEquals("校园生活", publish.getMBinding().textView.getText().toString());
    }
}
