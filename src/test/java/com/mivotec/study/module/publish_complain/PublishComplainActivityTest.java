/*
 * Tests publishing a forum post from the forum region screen. The first case shows that a topic is
 * required, picks one on its own screen, and adds a gallery photo that is uploaded at once. It
 * then sends the post and finds it both in the stub server's state and at the top of the refreshed
 * latest list. The second case fills the photo grid with nine camera shots and checks that the add
 * tile disappears at nine and returns after a delete. Photos are uploaded as they are added, so
 * the server's uploads still count a deleted one.
 */
package com.mivotec.study.module.publish_complain;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivotec.study.R;
import com.mivotec.study.module.select_complain_topic.SelectComplainTopicActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.complain.ComplainListFragment;
import app.complain.ComplainRegionFragment;
import app.complain.ForumTestBase;
import app.quiz.dialog.SelectUpdateImgModeDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PublishComplainActivityTest extends ForumTestBase {

    @Test
    public void publishesAPostWithATopicAndAPhoto() throws Exception {
        signIn("13800000001");
        ComplainRegionFragment region = openForum();
        // The forum's image view opens the publish screen, captured as the next started activity.
        region.getBinding().imageView.performClick();
        PublishComplainActivity publish = (PublishComplainActivity) startNext();

        // a post needs a topic
        publish.getMBinding().firstEdit.setText("周末还要补课");
        // Sending with text but no topic is refused locally with a toast.
        publish.getMBinding().topBar.getTv_right().performClick();
        waitUntil(() -> "请选择话题".equals(toast()));

        // the topic, chosen on the topic screen
        publish.getMBinding().firstContainer.performClick();
        SelectComplainTopicActivity topics = (SelectComplainTopicActivity) startNext();
        RecyclerView all = topics.getMBinding().recyclerViewFirst;
        // Choosing a row finishes the topic screen and hands the topic name back to the publish
        // screen's label.
        row(all, "考试吐槽").performClick();
        assertTrue(topics.isFinishing());
        assertEquals("考试吐槽", publish.getMBinding().textView.getText().toString());

        // a photo from the gallery, uploaded
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = publish.getMBinding().secondInputContainer;
        // The photo grid starts with a single tile, the one that adds a photo.
        waitUntil(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).findViewById(R.id.ivImg).performClick();
        assertTrue(latestDialog() instanceof SelectUpdateImgModeDialog);
        click(latestDialog().getWindow().getDecorView(), "从相册选择");
        // The gallery pick is taken from the started intents; its result is delivered by hand with
        // a Uri to a small file in the cache directory.
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(publish.getCacheDir(), "picked.png");
        // The bytes need not form a real image, because the upload is later compared byte for
        // byte.
        byte[] bytes = "a small photo".getBytes();
        Files.write(photo.toPath(), bytes);
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // getNetImageList holds one more entry than the photos added, so one uploaded photo makes
        // its size 2, with the photo at index 0.
        waitUntil(() -> publish.getNetImageList().size() == 2);
        String url = publish.getNetImageList().get(0).getUrl();
        // Fetching the URL from the stub server returns exactly the bytes written, so the file
        // itself was uploaded.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        // Over a second passes between this tap on send and the earlier taps, as before every
        // add-tile tap in the next test.
        settle(1100);
        publish.getMBinding().topBar.getTv_right().performClick();
        waitUntil(publish::isFinishing);
        // the first tap, without a topic, sent nothing
        assertEquals(1, java.util.Collections.frequency(server.received, "/forum/publishPost"));

        // The new post sits at index 2 of the forum's posts. The topic 考试吐槽 is stored as t_uuid
        // t2, and the photo is stored by its uploaded URL.
        JsonObject post = server.state.getAsJsonObject("forum").getAsJsonArray("posts").get(2).getAsJsonObject();
        assertEquals("周末还要补课", post.get("content").getAsString());
        assertEquals("t2", post.get("t_uuid").getAsString());
        assertEquals(1, post.getAsJsonArray("photos").size());
        assertEquals(url, post.getAsJsonArray("photos").get(0).getAsString());

        // the refreshed latest list shows it first, with its photo
        ComplainListFragment latest = list(region, 1);
        // Pulling the latest list down refreshes it. The first row's text must then begin with the
        // author, the delete action, the content and the topic.
        pullDown(latest.getBinding().listHolder.getSmartRecyclerView());
        waitUntil(() -> rows(recycler(latest)).get(0).startsWith("学员0001|删除|周末还要补课|#考试吐槽"));
        // The row's own photo grid holds the one uploaded photo.
        RecyclerView grid = recycler(latest).getChildAt(0).findViewById(R.id.rvComplainPhoto);
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void takesUpToNinePhotosWithTheCameraAndDropsOne() throws Exception {
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PublishComplainActivity publish = start(PublishComplainActivity.class);
        RecyclerView photos = publish.getMBinding().secondInputContainer;
        for (int n = 1; n <= 9; n++) {
            // shots copies n for the lambdas. Before shot n the grid holds n tiles, and the last
            // of them is tapped to add the next photo.
            int shots = n;
            waitUntil(() -> photos.getChildCount() == shots);
            View add = photos.getChildAt(shots - 1);
            settle(1100);
            add.findViewById(R.id.ivImg).performClick();
            click(latestDialog().getWindow().getDecorView(), "拍照");
            Intent capture = nextStarted();
            assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            // the camera writes the photo where it was asked to
            Files.write(publish.cameraFile.toPath(), ("photo " + n).getBytes());
            // No data intent is returned; the app reads the photo from cameraFile, which the test
            // has just filled.
            shadowOf(publish).receiveResult(capture, Activity.RESULT_OK, null);
            // Each shot is uploaded and adds one entry, so the list holds shots + 1.
            waitUntil(() -> publish.getNetImageList().size() == shots + 1);
        }
        // nine photos: the add tile is gone
        waitUntil(() -> photos.getChildCount() == 10);
        // The grid keeps ten children; the nine-photo cap shows as rlImg hidden on the tenth, not
        // as a removed child.
        assertEquals(View.GONE, photos.getChildAt(9).findViewById(R.id.rlImg).getVisibility());

        // Deleting the first photo leaves eight photos plus the add tile, which is visible again
        // at index 8.
        photos.getChildAt(0).findViewById(R.id.ivDeleteImg).performClick();
        waitUntil(() -> photos.getChildCount() == 9);
        assertEquals(View.VISIBLE, photos.getChildAt(8).findViewById(R.id.rlImg).getVisibility());
        // The delete does not reach the server's uploads, which still count all nine.
        assertEquals(9, server.state.getAsJsonObject("forum").getAsJsonObject("uploads").size());
    }
}
