/*
 * Exercises the personal info screen opened from the Mine tab's top bar. Each test signs in a
 * fresh account, opens the screen, and taps rows on its generated binding. It then works the
 * dialog or activity each row launches. The checks cover both the displayed text and the stub
 * server's account object, which the server updates in place. Covered are the nickname dialog and
 * the region picker, an album photo sent through the uCrop screen and uploaded as the avatar, and
 * the parent invite code and WeChat binding, whose rows end up disabled.
 */
package com.mivotec.study.module.personal_info;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.mivotec.study.module.mine.MineFragment;
import com.mivotec.study.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.account.AccountManager;
import app.databinding2.PersonalInfoBindingImpl;
import app.quiz.dialog.InputTextDialog;
import testsupport.AppTest;
import testsupport.MineTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal info from the Mine tab: nickname and region changed, saved and shown. */
public class PersonalInfoTest extends AppTest {

    /**
     * Depth-first search of a view tree for the first NumberPicker, checking children in order. It
     * returns null when the tree holds none, so callers rely on the picker dialog containing one.
     */
    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void changesNicknameAndRegion() throws Exception {
        JsonObject account = signIn("13800000041");
        MineFragment mine = MineTab.open();
        // The top bar's right icon opens personal info, captured as the next started activity.
        mine.getBinding().topbar.getIv_right().performClick();
        PersonalInfoActivity info = (PersonalInfoActivity) startNext();
        PersonalInfoBindingImpl binding = (PersonalInfoBindingImpl) info.getBinding();

        // mboundView3 opens the nickname dialog; mboundView4 is where the saved nickname is shown.
        binding.mboundView3.performClick();
        InputTextDialog nickname = (InputTextDialog) latestDialog();
        nickname.getMBinding().etText.setText("小明同学");
        nickname.getMBinding().tvConfirm.performClick();
        // Waiting for the dialog to close gives the save time to finish before the row and the
        // stub account are both checked.
        waitUntil(() -> !nickname.isShowing());
        assertEquals("小明同学", binding.mboundView4.getText().toString());
        assertEquals("小明同学", account.get("nickname").getAsString());

        binding.mboundView7.performClick();
        // The region picker is a new dialog, so the wait excludes the nickname dialog until the
        // picker has been created.
        waitUntil(() -> latestDialog() != null && latestDialog() != nickname);
        Dialog picker = latestDialog();
        // Moving the first wheel to index 1 selects the entry the assertions below expect to
        // produce 上海市 for both province and city.
        wheel(picker.getWindow().getDecorView()).setValue(1);
        click(picker.getWindow().getDecorView(), "确定");
        // The row shows province and city joined by a space, while the account stores them as
        // separate fields.
        waitUntil(() -> "上海市 上海市".equals(binding.inviteCodeText.getText().toString()));
        assertEquals("上海市", account.get("province").getAsString());
        assertEquals("上海市", account.get("city").getAsString());

        info.finish();
        // onResume is called by hand so the Mine fragment reloads and shows the new nickname.
        mine.onResume();
        waitUntil(() -> "小明同学".equals(mine.getBinding().hintText.getText().toString()));
    }

    @Test
    public void avatarFromTheAlbumIsCroppedUploadedAndSaved() throws Exception {
        JsonObject account = signIn("13800000042");
        // Both storage permissions are granted first, so no runtime request stands between the tap
        // and the album intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineTab.open().getBinding().topbar.getIv_right().performClick();
        PersonalInfoActivity info = (PersonalInfoActivity) startNext();
        ((PersonalInfoBindingImpl) info.getBinding()).mboundView1.performClick();
        click(latestDialog().getWindow().getDecorView(), "从相册选择");
        settle(100);
        // The album is started for a result; the shadow records it so the result can be delivered
        // by hand.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // the album hands back a 300x200 photo from shared storage; the crop screen makes it square
        File photo = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera/photo.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the file's Uri as the pick result makes the screen start the crop activity,
        // which is captured as the next intent for result.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        // The real UCropActivity runs on the captured intent; tapping 完成 makes it write the
        // cropped file and set its result.
        UCropActivity cropper = start(UCropActivity.class, crop.intent);
        click(cropper.getWindow().getDecorView(), "完成");
        Intent cropped = shadowOf(cropper).getResultIntent();
        // The output Uri extra names the cropped file; a square result from the 300x200 source
        // shows the crop is held to a 1:1 ratio.
        Bitmap square = BitmapFactory.decodeFile(((Uri) cropped.getParcelableExtra("com.yalantis.ucrop.OutputUri")).getPath());
        assertEquals(square.getWidth(), square.getHeight());

        // Feeding uCrop's own result code and intent back triggers the upload; the local head
        // image URL fills in only after the server answers.
        shadowOf(info).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), cropped);
        waitUntil(() -> !AccountManager.getInstance().getAccount().getHead_image_url().isEmpty());
        // The stored URL lies under the stub server's upload/files/ path, and the locally saved
        // account holds the same value.
        assertTrue(account.get("head_image_url").getAsString().startsWith(server.baseUrl() + "upload/files/"));
        assertEquals(account.get("head_image_url").getAsString(), AccountManager.getInstance().getAccount().getHead_image_url());
    }

    @Test
    public void parentInviteCodeAndWeChatLockTheirRowsOnceBound() throws Exception {
        // The parent account exists only on the server; its invite_code is what the child enters.
        JsonObject parent = server.addAccount("13800000043", "x");
        JsonObject account = signIn("13800000044");
        MineTab.open().getBinding().topbar.getIv_right().performClick();
        PersonalInfoActivity info = (PersonalInfoActivity) startNext();
        PersonalInfoBindingImpl binding = (PersonalInfoBindingImpl) info.getBinding();

        // a code no account has is refused and the dialog stays for another try
        binding.inviteRow.performClick();
        InputTextDialog code = (InputTextDialog) latestDialog();
        code.getMBinding().etText.setText("IV9999");
        code.getMBinding().tvConfirm.performClick();
        waitUntil(() -> "邀请码不存在".equals(toast()));
        assertTrue(code.isShowing());
        settle(500);
        // The real code is entered into the same dialog that stayed open after the refusal.
        code.getMBinding().etText.setText(parent.get("invite_code").getAsString());
        code.getMBinding().tvConfirm.performClick();
        waitUntil(() -> !code.isShowing());
        assertEquals(parent.get("invite_code").getAsString(), binding.signText.getText().toString());
        // Once a parent is bound, the invite row is disabled, so the code cannot be changed from
        // this screen.
        assertFalse(binding.inviteRow.isEnabled());
        assertEquals(parent.get("invite_code").getAsString(), account.get("parent_invite_code").getAsString());

        // WeChat answers the authorization with a code, which binds the account
        assertEquals("未绑定", binding.nicknameText.getText().toString());
        binding.avatarRow.performClick();
        // Tapping the row only sends the authorization request. The test plays WeChat's side by
        // handing WXEntryActivity a successful SendAuth response carrying a code, which the app
        // passes on to bind the account.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-auth-1";
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        waitUntil(() -> "已绑定".equals(binding.nicknameText.getText().toString()));
        // The WeChat row is then locked like the invite row, and the server records bind_wechat as
        // 1.
        assertFalse(binding.avatarRow.isEnabled());
        assertEquals(1, account.get("bind_wechat").getAsInt());
    }
}
