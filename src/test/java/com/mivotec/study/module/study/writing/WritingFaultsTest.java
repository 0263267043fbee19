/*
 * Checks two error paths in the writing screens. The first is the photo upload's camera path, with
 * the CAMERA permission denied and then granted. The second is a contest essay submitted after its
 * answering time has lapsed. The first test reaches the upload screen through openEntrance. The
 * second walks from the main screen's sports tab to the first contest by performClick. Both drive
 * dialogs through click with a button's text.
 */
package com.mivotec.study.module.study.writing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import com.mivotec.study.R;
import com.mivotec.study.module.main.MainActivity;
import com.mivotec.study.module.sports.contest.ContestActivity;
import com.mivotec.study.module.sports.contest.ContestDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.contest.detail.ContestListFragment;
import app.databinding2.ListHolderBaseBinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the writing jobs rest on. */
public class WritingFaultsTest extends WritingTestBase {

    @Test
    public void theCameraIsOfferedOnlyOnceItsPermissionIsGranted() throws Exception {
        signIn("13800000096");
        // The camera feature is declared present while the permission is denied, so only the
        // permission decides whether the camera opens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera.any", true);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        WritingEntranceActivity entrance = openEntrance(1);
        entrance.getBinding().textViewFourth.performClick();
        UploadWriting4SpecialPhotoActivity upload = start(UploadWriting4SpecialPhotoActivity.class, nextStarted());
        // The image list starts with one item, and its picNoticePublish view opens the
        // photo-source dialog.
        waitUntil(() -> upload.getBinding().rvWritingImage.getChildCount() == 1);
        upload.getBinding().rvWritingImage.getChildAt(0).findViewById(R.id.picNoticePublish).performClick();
        click(latestDialog().getWindow().getDecorView(), "拍照");
        // asked, and denied: the app says where to allow it; turned down, the camera stays closed
        Intent ask = nextStarted();
        // Under Robolectric the runtime permission request shows up as a started intent with the
        // request-permissions action. Its answer is delivered back through receiveResult, carrying
        // the permission names and their results.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        shadowOf(upload).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        // After the denial, a dialog points to the settings. Cancelling it ends in the
        // camera-permission toast, and no camera intent is started.
        assertEquals("请在设置中允许所需的权限", texts(latestDialog().getWindow().getDecorView()).get(1));
        click(latestDialog().getWindow().getDecorView(), "取消");
        assertEquals("请授予摄像头权限", toast());

        // asked again, and granted: the camera opens
        settle(1100);
        upload.getBinding().rvWritingImage.getChildAt(0).findViewById(R.id.picNoticePublish).performClick();
        click(latestDialog().getWindow().getDecorView(), "拍照");
        ask = nextStarted();
        // The grant is recorded on the application before the granted result is delivered. The
        // image-capture intent follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(upload).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, nextStarted().getAction());
    }

    @Test
    public void aContestEssayPastItsAnsweringTimeEndsWithTheDeadline() throws Exception {
        signIn("13800000097");
        MainActivity main = start(MainActivity.class);
        // layoutArray[1] opens the sports tab. The 700 ms settle comes before the tab's bound
        // contestView is clicked.
        main.layoutArray[1].performClick();
        settle(700);
        ((app.databinding2.SportsEntranceBindingImpl) main.sportsFragment.getBinding()).contestView.performClick();
        ContestActivity contests = (ContestActivity) startNext();
        waitUntil(() -> !contests.getSupportFragmentManager().getFragments().isEmpty());
        androidx.recyclerview.widget.RecyclerView list = ((ListHolderBaseBinding) ((ContestListFragment) contests
                .getSupportFragmentManager().getFragments().get(0)).getBinding()).idHolderView.getSmartRecyclerView().getRecyclerView();
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ContestDetailActivity detail = (ContestDetailActivity) startNext();
        waitUntil(() -> detail.contestDetail != null);
        detail.getBinding().tvOperate.performClick();
        // The operate label switching to 提交作文 shows that the join went through. The 700 ms settle
        // then comes before the second tap.
        waitUntil(() -> "提交作文".contentEquals(detail.getBinding().tvOperate.getText()));
        settle(700);
        detail.getBinding().tvOperate.performClick();
        click(detail.selectSubmitWritingTypDialog.getWindow().getDecorView(), "在线写作");
        Writing4ContestActivity essay = start(Writing4ContestActivity.class, nextStarted());
        essay.getMBinding().etTitle.setText("春天的故事");
        essay.getMBinding().etContent.setText("春天来了。");
        // the answering time runs out while the essay is being written
        server.state.getAsJsonArray("contest_entries").get(0).getAsJsonObject().addProperty("joined", 0);
        // joined is set to 0 only after the essay screen has opened, so the lapse is caught at
        // submission. The essay screen finishes with the deadline toast, and the detail underneath
        // shows the same status.
        essay.getMBinding().topbar.getTv_right().performClick();
        click(latestDialog().getWindow().getDecorView(), "提交");
        waitUntil(essay::isFinishing);
        assertEquals("交卷时间已到", toast());
        assertEquals("交卷时间已到", detail.getBinding().tvContestStatus.getText().toString());
    }
}
