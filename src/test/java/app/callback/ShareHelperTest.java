/*
 * Robolectric tests of the share sheet opened from ContestActivity's top bar. installWeChat
 * registers a fake WeChat package carrying the certificate so the WeChat SDK's check passes. Each
 * test clicks a sheet item, rebuilds the SendMessageToWX request from the started intent, and
 * checks its scene and content. A pause and resume of the activity then stands for the return from
 * WeChat, and the test checks the coin claim against the test server's state. Without the package,
 * only a toast appears and no request goes out.
 */
package app.callback;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivotec.study.R;
import com.mivotec.study.module.sports.contest.ContestActivity;
import com.mivotec.study.module.task_center.TaskCenterActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.quiz.dialog.ShareDialog;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The share sheet: a share through WeChat, then the share reward on return. */
public class ShareHelperTest extends AppTest {
    /** The certificate WeChat is signed with, which the WeChat SDK checks before it sends. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /**
     * Registers com.tencent.mm with WECHAT_CERT in Robolectric's package manager. The test that
     * skips this call shows the not-installed path.
     */
    private static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The contest home with its share sheet opened from the top bar. */
    private static ActivityController<ContestActivity> openShareSheet() {
        // setup() drives the activity through create, start and resume before the top-bar click.
        ActivityController<ContestActivity> controller = Robolectric.buildActivity(ContestActivity.class).setup();
        controller.get().getBinding().topbar.iv_right.performClick();
        // Waits until the newest dialog is the ShareDialog, rather than assuming it shows at the
        // click.
        waitUntil(() -> latestDialog() instanceof ShareDialog);
        return controller;
    }

    private static long requests(String path) {
        // Counts the received request paths that end with the given suffix, so "task/receiveCoin"
        // matches whatever prefix the path carries.
        return server.received.stream().filter(p -> p.endsWith(path)).count();
    }

    @Test
    public void weChatSessionShareSendsTheServerLinkAndTheRewardIsClaimedOnceOnReturn() {
        // signIn returns the server's live account object, so later coin reads see the server-side
        // updates.
        JsonObject account = signIn("13800000001");
        installWeChat();
        ActivityController<ContestActivity> controller = openShareSheet();
        ((ShareDialog) latestDialog()).binding.layoutThree.performClick();

        // The intent the WeChat SDK started, which holds the request in its extras.
        Intent sent = nextStarted();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // fromBundle rebuilds the request from the extras so its scene and message can be checked.
        req.fromBundle(sent.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // The expected link is the server's share url with ?invite_code= and the account's invite
        // code appended.
        assertEquals(server.state.getAsJsonObject("share").get("url").getAsString() + "?invite_code=" + account.get("invite_code").getAsString(),
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        // back from WeChat the reward is claimed, once
        controller.pause().resume();
        // The first resume after the share triggers the claim. The wait lasts until the server has
        // credited 10 coins.
        waitUntil(() -> account.get("coin").getAsInt() == 10);
        // A second return, followed by 300 ms of settling, must not claim again: exactly one
        // receiveCoin request is made.
        controller.pause().resume();
        settle(300);
        assertEquals(1, requests("task/receiveCoin"));
        assertEquals(10, account.get("coin").getAsInt());
        // The first coin record holds the same 10 coins the account received.
        assertEquals(10, server.state.getAsJsonArray("coin_records").get(0).getAsJsonObject().get("num").getAsInt());
    }

    @Test
    public void theSharesRewardCountsForTheTaskCentersShareTask() {
        JsonObject account = signIn("13800000005");
        installWeChat();
        ActivityController<ContestActivity> controller = openShareSheet();
        ((ShareDialog) latestDialog()).binding.layoutThree.performClick();
        // The WeChat intent is consumed here. This test only needs the share to have happened.
        nextStarted();
        controller.pause().resume();
        waitUntil(() -> account.get("coin").getAsInt() == 10);
        TaskCenterActivity tasks = start(TaskCenterActivity.class);
        // The task center's share counter must show one share done out of the three allowed each
        // day. The test waits for the text because it loads asynchronously.
        waitUntil(() -> "每天1/3次".equals(tasks.getBinding().shareCountText.getText().toString()));
    }

    @Test
    public void aTimelineShareIsTitledWithItsDescription() {
        signIn("13800000003");
        installWeChat();
        ActivityController<ContestActivity> controller = openShareSheet();
        ((ShareDialog) latestDialog()).binding.layoutFour.performClick();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(nextStarted().getExtras());
        // The fourth sheet item shares to the timeline scene, where the second item shared to the
        // session.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals(controller.get().getString(R.string.intent_des_integralmall), req.message.title);
        // The description must equal the title, which comes from the intent_des_integralmall
        // string.
        assertEquals(req.message.title, req.message.description);
    }

    @Test
    public void withoutWeChatTheShareAsksForItAndNothingIsClaimed() {
        signIn("13800000004");
        ActivityController<ContestActivity> controller = openShareSheet();
        ((ShareDialog) latestDialog()).binding.layoutThree.performClick();
        // The toast uses a custom view, so its text is read from tv_toastText instead of the
        // toast's own text.
        assertEquals("您还没有安装微信~", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.mivotec.library.common.R.id.tv_toastText)).getText().toString());
        controller.pause().resume();
        settle(300);
        // Request counts are never negative, so a sum of 0 means neither the share report nor the
        // reward claim was sent.
        assertEquals(0, requests("app/share") + requests("task/receiveCoin"));
    }
}
