/*
 * Drives the writing flow end to end under Robolectric: each test signs in a new account on the
 * stub server, opens the level-1 writing entrance through openEntrance, and taps its entries to
 * reach the typed or the photographed essay screen. Every screen is created from an intent the app
 * has just started, so each click that starts an activity is followed by exactly one nextStarted
 * or startNext that consumes that intent. Otherwise a later wait would pick up the wrong one.
 * Results are checked on the screens, in the server's JSON state (writings, composite_results,
 * account records) and in the request paths the server received.
 */
package com.mivotec.study.module.study.writing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivotec.study.R;
import com.mivotec.study.module.my_writing.SysaRexActivity;
import com.mivotec.study.module.my_writing.SysaRexDetailActivity;
import com.mivotec.study.module.study.SelectQuestionLevelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import app.quiz.dialog.SubmitWritingSuccessDialog;
import app.sysarex.SysaRexFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing: the level's topic, typed and photographed essays, drafts, and My writing. */
public class WritingJobTest extends WritingTestBase {

    /**
     * A typed essay goes through submission and then appears in the special tab of My writing,
     * with a detail screen that repeats its title, level, kind and text.
     */
    @Test
    public void typedSpecialEssaySubmittedThenListedInMyWritingWithItsDetail() throws Exception {
        // The returned server record is kept because its userid is needed below to file a
        // composite result under this account.
        JsonObject account = signIn("13800000091");
        WritingEntranceActivity entrance = openEntrance(1);
        // By now openEntrance has waited for topicUuid, so the level's topic title and
        // requirements are already on screen.
        assertEquals("我的好朋友", entrance.getBinding().textViewThird.getText().toString());
        assertEquals("①写出朋友的样子和性格\n②写一件你们之间的事\n③不少于200字\n", entrance.getBinding().textViewSecond.getText().toString());
        entrance.getBinding().textViewFirst.performClick();
        // textViewFirst starts the typed essay screen, and nextStarted consumes that intent.
        Writing4SpecialActivity writing = start(Writing4SpecialActivity.class, nextStarted());

        writing.getMBinding().etTitle.setText("我的同桌");
        writing.getMBinding().etContent.setText("他 很高\n也很爱笑");
        // Whitespace is not counted. "他 很高\n也很爱笑" is nine characters, and dropping the space and
        // the newline leaves the 7 that are shown.
        assertEquals("字数：7", writing.getMBinding().tvWordCount.getText().toString());
        // The right top-bar button only opens a confirmation dialog. Nothing is sent until its
        // "提交" is clicked.
        writing.getMBinding().topbar.getTv_right().performClick();
        click(latestDialog().getWindow().getDecorView(), "提交");
        // The success dialog appears only after the server has answered, so the stored record can
        // be read right after this wait.
        waitUntil(() -> latestDialog() instanceof SubmitWritingSuccessDialog);
        JsonObject stored = server.state.getAsJsonArray("writings").get(0).getAsJsonObject();
        assertEquals("w-1", stored.get("uuid").getAsString());
        // The server keeps the content exactly as typed, space and newline included, unlike the
        // word count.
        assertEquals("他 很高\n也很爱笑", stored.getAsJsonObject("contents").getAsJsonObject("text").get("content").getAsString());
        latestDialog().dismiss();
        // Dismissing the success dialog is what starts the level choice, here for question_type 4.
        Intent levels = nextStarted();
        assertEquals(SelectQuestionLevelActivity.class.getName(), levels.getComponent().getClassName());
        assertEquals(4, levels.getIntExtra("question_type", 0));

        // and a composite test the account finished with a photographed essay, for the composite tab
        server.state.getAsJsonArray("composite_results").add(com.google.gson.JsonParser.parseString("{\"userid\": \""
                + account.get("userid").getAsString() + "\", \"uuid\": \"ct-1\", \"difficulty_level\": 1, \"time\": 0, \"writing\": "
                + "{\"text\": {\"title\": \"\", \"content\": \"\"}, \"image\": {\"title\": \"我的假期\", \"images\": [\"p.png\"]}}}"));

        // The Mine tab's "作文" entry starts SysaRexActivity, which startNext creates from that
        // intent.
        testsupport.MineTab.menu(testsupport.MineTab.open(), "作文");
        SysaRexActivity mine = (SysaRexActivity) startNext();
        // Fragment 0 is the special tab. The composite tab is fragment 1.
        SysaRexFragment special = (SysaRexFragment) mine.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = special.getDataBinding().listHolder.getSmartRecyclerView().getRecyclerView();
        waitUntil(() -> rows.getChildCount() == 1);
        // The first four texts are level, kind, title and status. The fifth is the submission
        // time, and only its prefix is checked because it comes from the real clock.
        assertEquals(Arrays.asList("一星", "文字作文", "我的同桌", "未批改"), texts(rows.getChildAt(0)).subList(0, 4));
        assertTrue(texts(rows.getChildAt(0)).get(4).startsWith("提交时间：20"));
        rows.getChildAt(0).findViewById(R.id.cardViewLayout).performClick();
        SysaRexDetailActivity detail = (SysaRexDetailActivity) startNext();
        // The detail screen's texts, in view order, repeat what the row and the stored record
        // hold.
        assertEquals(Arrays.asList("作文详情", "我的同桌", "一星", "文字作文", "他 很高\n也很爱笑"), texts(detail.getWindow().getDecorView()));

        // The tab is found by its text, and the click goes to its nearest clickable parent.
        click(mine.getWindow().getDecorView(), "综合测试");
        SysaRexFragment composite = (SysaRexFragment) mine.getSupportFragmentManager().getFragments().get(1);
        RecyclerView compositeRows = composite.getDataBinding().listHolder.getSmartRecyclerView().getRecyclerView();
        waitUntil(() -> compositeRows.getChildCount() == 1);
        // The row's title and "拍照作文" match the image part of the composite record added above,
        // whose text part is empty.
        assertEquals(Arrays.asList("一星", "拍照作文", "我的假期", "未批改"), texts(compositeRows.getChildAt(0)).subList(0, 4));
    }

    /**
     * Two pages of a photographed essay, one from the camera and one from the gallery, are
     * uploaded and then submitted with a title.
     */
    @Test
    public void photographedEssayWithTwoPhotosUploadedAndSubmitted() throws Exception {
        signIn("13800000092");
        // The permissions and the camera feature are granted before the upload screen is opened,
        // so that both source choices can start their intents.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera.any", true);
        WritingEntranceActivity entrance = openEntrance(1);
        entrance.getBinding().textViewFourth.performClick();
        UploadWriting4SpecialPhotoActivity upload = start(UploadWriting4SpecialPhotoActivity.class, nextStarted());
        RecyclerView grid = upload.getBinding().rvWritingImage;

        // the first page with the camera
        waitUntil(() -> grid.getChildCount() == 1);
        // At first the grid holds only the add tile. Tapping its picNoticePublish view opens the
        // choice between camera and gallery.
        grid.getChildAt(0).findViewById(R.id.picNoticePublish).performClick();
        click(latestDialog().getWindow().getDecorView(), "拍照");
        Intent capture = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A capture result carries no data, so the photo's bytes are written to the file the
        // screen gave the camera (cameraFile) before RESULT_OK is delivered with a null intent.
        Files.write(upload.cameraFile.toPath(), "page one".getBytes());
        shadowOf(upload).receiveResult(capture, Activity.RESULT_OK, null);
        // the second from the gallery
        waitUntil(() -> grid.getChildCount() == 2);
        settle(1100);
        grid.getChildAt(1).findViewById(R.id.picNoticePublish).performClick();
        click(latestDialog().getWindow().getDecorView(), "从相册选择");
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery pick is answered with a file Uri in the result intent, pointing at bytes
        // written into the app's cache directory.
        File photo = new File(upload.getCacheDir(), "picked.png");
        Files.write(photo.toPath(), "page two".getBytes());
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // two is all it takes: the add tile, still last, is hidden
        waitUntil(() -> grid.getChildCount() == 3);
        // With two photos there are three children. The add tile at index 2 is GONE, and the
        // second photo at index 1 is visible.
        assertEquals(View.GONE, grid.getChildAt(2).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(1).getVisibility());

        upload.getBinding().etTitle.setText("春天的公园");
        upload.getBinding().topBar.getTv_right().performClick();
        click(latestDialog().getWindow().getDecorView(), "提交");
        waitUntil(() -> latestDialog() instanceof SubmitWritingSuccessDialog);
        // The stored record holds the uploaded pages as URLs that the server serves back.
        JsonObject image = server.state.getAsJsonArray("writings").get(0).getAsJsonObject()
                .getAsJsonObject("contents").getAsJsonObject("image");
        assertEquals("春天的公园", image.get("title").getAsString());
        String[] pages = {"page one", "page two"};
        // Reading each URL checks both the uploaded bytes and their order: the camera page is
        // first and the gallery page second.
        for (int i = 0; i < 2; i++) {
            try (InputStream in = new URL(image.getAsJsonArray("images").get(i).getAsString()).openStream()) {
                assertEquals(pages[i], new String(in.readAllBytes()));
            }
        }
        latestDialog().dismiss();
        // As with the typed essay, dismissing the success dialog returns to the level choice for
        // question_type 4.
        assertEquals(4, nextStarted().getIntExtra("question_type", 0));
    }

    /**
     * Drafts of both kinds survive leaving their screens and are restored separately when each
     * screen is opened again.
     */
    @Test
    public void draftsRestoredAfterLeaving() throws Exception {
        signIn("13800000093");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WritingEntranceActivity entrance = openEntrance(1);
        entrance.getBinding().textViewFirst.performClick();
        // The screen is built through a controller rather than start, so that the test can drive
        // pause, stop and destroy itself.
        ActivityController<Writing4SpecialActivity> typed = Robolectric.buildActivity(Writing4SpecialActivity.class, nextStarted()).setup();
        typed.get().getMBinding().etTitle.setText("半篇作文");
        typed.get().getMBinding().etContent.setText("写到一半");
        typed.get().onBackPressed();
        // Back is pressed first and the screen is then torn down completely, yet the next visit
        // still finds the draft.
        typed.pause().stop().destroy();
        settle(1100);
        entrance.getBinding().textViewFirst.performClick();
        Writing4SpecialActivity again = start(Writing4SpecialActivity.class, nextStarted());
        assertEquals("半篇作文", again.getMBinding().etTitle.getText().toString());
        assertEquals("写到一半", again.getMBinding().etContent.getText().toString());
        // The restored content "写到一半" is four characters, so the word count is recomputed as 4.
        assertEquals("字数：4", again.getMBinding().tvWordCount.getText().toString());

        // the photographed one keeps its title and photo apart from the typed one
        entrance.getBinding().textViewFourth.performClick();
        ActivityController<UploadWriting4SpecialPhotoActivity> photographed =
                Robolectric.buildActivity(UploadWriting4SpecialPhotoActivity.class, nextStarted()).setup();
        UploadWriting4SpecialPhotoActivity upload = photographed.get();
        waitUntil(() -> upload.getBinding().rvWritingImage.getChildCount() == 1);
        upload.getBinding().rvWritingImage.getChildAt(0).findViewById(R.id.picNoticePublish).performClick();
        click(latestDialog().getWindow().getDecorView(), "从相册选择");
        File photo = new File(upload.getCacheDir(), "page.png");
        Files.write(photo.toPath(), "page".getBytes());
        // Here nextStarted consumes the gallery pick intent and hands it straight to
        // receiveResult.
        shadowOf(upload).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        upload.getBinding().etTitle.setText("照片作文");
        photographed.pause().stop().destroy();
        settle(1100);
        entrance.getBinding().textViewFourth.performClick();
        UploadWriting4SpecialPhotoActivity back = start(UploadWriting4SpecialPhotoActivity.class, nextStarted());
        assertEquals("照片作文", back.getBinding().etTitle.getText().toString());
        // The one restored photo gives imageList two entries.
        assertEquals(2, back.imageList.size());
        // The restored upload path still points at a file holding the picked bytes.
        assertEquals("page", new String(Files.readAllBytes(new File(back.getUploadPaths().get(0)).toPath())));
        // The typed draft, read from WritingDraftStore under key "w-1", keeps its own title, so
        // saving the photographed draft did not overwrite it.
        assertEquals("半篇作文", app.startup.WritingDraftStore.getInstance().getDraft("w-1").getTitle());
    }

    /**
     * Blank fields are refused with a toast before any dialog or request, on both the typed and
     * the photographed screen.
     */
    @Test
    public void anEmptyTitleOrContentIsRefused() throws Exception {
        signIn("13800000094");
        WritingEntranceActivity entrance = openEntrance(1);
        entrance.getBinding().textViewFirst.performClick();
        Writing4SpecialActivity typed = start(Writing4SpecialActivity.class, nextStarted());
        typed.getMBinding().etContent.setText("只有内容");
        // A title of spaces is treated as empty. With content present, the title check is what
        // fails.
        typed.getMBinding().etTitle.setText("  ");
        typed.getMBinding().topbar.getTv_right().performClick();
        assertEquals("请输入作文标题", toast());
        typed.getMBinding().etTitle.setText("有标题");
        // Content made only of a space, a newline and a space is refused in the same way.
        typed.getMBinding().etContent.setText(" \n ");
        typed.getMBinding().topbar.getTv_right().performClick();
        assertEquals("请输入作文内容", toast());
        // No confirmation dialog was opened by either refused attempt.
        assertEquals(null, latestDialog());

        // The clock is advanced before the entrance is tapped again.
        settle(1100);
        entrance.getBinding().textViewFourth.performClick();
        UploadWriting4SpecialPhotoActivity photographed = start(UploadWriting4SpecialPhotoActivity.class, nextStarted());
        // With an empty title and no photo, the title is what gets reported first.
        photographed.getBinding().topBar.getTv_right().performClick();
        assertEquals("请输入作文标题", toast());
        photographed.getBinding().etTitle.setText("有标题");
        photographed.getBinding().topBar.getTv_right().performClick();
        // Once a title is given, the missing photo is reported.
        assertEquals("请拍照上传作文", toast());
        assertEquals(null, latestDialog());
        settle(300);
        // After a pause for any late work, the server has received neither a submission nor an
        // upload.
        assertTrue(!server.received.contains("/study/submitWriting") && !server.received.contains("/upload/multiUpload"));
    }

    /**
     * The indent buttons appear only while the content field has focus, and they insert
     * indentation.
     */
    @Test
    public void theIndentButtonsShowWhileTheContentIsBeingWritten() throws Exception {
        signIn("13800000095");
        WritingEntranceActivity entrance = openEntrance(1);
        entrance.getBinding().textViewFirst.performClick();
        Writing4SpecialActivity typed = start(Writing4SpecialActivity.class, nextStarted());
        // The buttons start INVISIBLE, so they keep their space in the layout.
        assertEquals(View.INVISIBLE, typed.getMBinding().ivInputEnter.getVisibility());
        typed.getMBinding().etContent.requestFocus();
        assertEquals(View.VISIBLE, typed.getMBinding().ivInputEnter.getVisibility());
        assertEquals(View.VISIBLE, typed.getMBinding().ivInputRetract.getVisibility());
        typed.getMBinding().ivInputRetract.performClick();
        typed.getMBinding().etContent.append("第一段");
        typed.getMBinding().ivInputEnter.performClick();
        typed.getMBinding().etContent.append("第二段");
        // Retract inserts eight spaces at the start. Enter adds a newline followed by eight more
        // spaces.
        assertEquals("        第一段\n        第二段", typed.getMBinding().etContent.getText().toString());
        // The count is 6 because only the six characters of "第一段" and "第二段" are counted, not the
        // spaces or the newline.
        assertEquals("字数：6", typed.getMBinding().tvWordCount.getText().toString());
        typed.getMBinding().etTitle.requestFocus();
        // Moving focus to the title hides the buttons again.
        assertEquals(View.INVISIBLE, typed.getMBinding().ivInputRetract.getVisibility());
    }
}
