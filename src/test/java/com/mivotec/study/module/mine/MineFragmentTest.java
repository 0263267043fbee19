/*
 * Tests the Mine tab after launching through the splash screen as a returning user. It checks that
 * the header shows the server's account data, that each top-bar icon, header view and menu item
 * starts the expected screen, and that a revoked token leads to a signed-out state. In that state,
 * entries that need an account open login while 作文 still opens its own screen. Started screens are
 * compared by short class name.
 */
package com.mivotec.study.module.mine;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.mivotec.study.base.BaseZmWebActivity;
import com.mivotec.study.module.account.login.LoginActivity;
import com.mivotec.study.module.main.MainActivity;
import com.mivotec.study.module.medal.MedalActivity;
import com.mivotec.study.module.message.MessageEntranceActivity;
import com.mivotec.study.module.my_complain_region.MyComplainRegionActivity;
import com.mivotec.study.module.my_pk.MyPkActivity;
import com.mivotec.study.module.my_writing.SysaRexActivity;
import com.mivotec.study.module.personal_info.PersonalInfoActivity;
import com.mivotec.study.module.report.ReportEntranceActivity;
import com.mivotec.study.module.setting.SettingActivity;
import com.mivotec.study.module.sign.SignActivity;
import com.mivotec.study.module.splash.SplashActivity;
import com.mivotec.study.module.study_coin.StudyCoinActivity;
import com.mivotec.study.module.wrong_question_collect.WrongQuestionEntranceActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import app.account.AccountManager;
import app.api.MmkvStore;
import app.databinding2.FragmentMineBinding;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Mine tab: the profile header, its top-bar actions, the menu grid, and the signed-out state. */
public class MineFragmentTest extends AppTest {

    /** Launches the app as a returning user and opens the Mine tab by its label. */
    private static MainActivity openMine() {
        // As in the main screen tests, the accepted agreement lets splash go on to the main
        // screen.
        MmkvStore.getInstance().mmkv.putBoolean("is_agree_agreement", true);
        start(SplashActivity.class);
        MainActivity main = start(MainActivity.class, nextStarted());
        tab(main, "我的").performClick();
        settle(100);
        return main;
    }

    private static View tab(MainActivity main, String label) {
        // The tab's label is found within the tab bar, and its parent is the part that takes the
        // tap.
        return (View) withText((View) main.layoutArray[0].getParent(), label).getParent();
    }

    /** Taps the view and returns the short name of the screen it started. */
    private static String opens(View view) {
        view.performClick();
        // Returns the short class name, for example .module.sign.SignActivity.
        return nextStarted().getComponent().getShortClassName();
    }

    private static String opensMenu(MineFragment mine, String item) {
        return opens((View) withText(mine.getBinding().menuList, item).getParent());
    }

    private static String name(Class<?> screen) {
        // Strips the package prefix to match the short name, so
        // com.mivotec.study.module.sign.SignActivity becomes .module.sign.SignActivity.
        return screen.getName().substring("com.mivotec.study".length());
    }

    @Test
    public void theHeaderShowsTheAccountAsTheServerHasIt() {
        JsonObject account = signIn("13800000001");
        account.addProperty("nickname", "小明");
        account.addProperty("sign", "天天向上");
        account.addProperty("coin", 35);
        account.addProperty("current_medal_name", "学霸");
        MineFragment mine = openMine().mineFragment;
        // Waits for the nickname, which shows the header has bound the account the server
        // returned.
        waitUntil(() -> texts(mine.getView()).contains("小明"));
        List<String> header = texts(mine.getView());
        // The header shows the invite code after a label, the signature after a label, the coin
        // count 35 as 35DE, and the medal name.
        assertTrue(header.toString(), header.containsAll(Arrays.asList(
                "邀请码：" + account.get("invite_code").getAsString(), "签名：天天向上", "35DE", "学霸")));
        // Loading the header also updates the locally held account.
        assertEquals("小明", AccountManager.getInstance().getAccount().getNickname());
    }

    @Test
    public void theTopBarTheHeaderAndEachMenuItemOpenTheirScreens() {
        signIn("13800000001");
        MineFragment mine = openMine().mineFragment;
        FragmentMineBinding binding = (FragmentMineBinding) mine.getBinding();
        assertEquals(name(SignActivity.class), opens(binding.topbar.iv_left));
        assertEquals(name(PersonalInfoActivity.class), opens(binding.topbar.getIv_right()));
        assertEquals(name(MessageEntranceActivity.class), opens(binding.topbar.getIv_right2()));
        // Both the header image and the right top-bar icon open the personal info screen.
        assertEquals(name(PersonalInfoActivity.class), opens(binding.headerImage));
        assertEquals(name(MedalActivity.class), opens(binding.layoutMedal));
        assertEquals(name(StudyCoinActivity.class), opens(binding.layoutStudyCoin));
        assertEquals(name(WrongQuestionEntranceActivity.class), opensMenu(mine, "错题集"));
        assertEquals(name(ReportEntranceActivity.class), opensMenu(mine, "成绩单"));
        assertEquals(name(SysaRexActivity.class), opensMenu(mine, "作文"));
        assertEquals(name(MyPkActivity.class), opensMenu(mine, "PK"));
        assertEquals(name(MyComplainRegionActivity.class), opensMenu(mine, "吐槽"));
        assertEquals(name(SettingActivity.class), opensMenu(mine, "设置"));
        ((View) withText(mine.getBinding().menuList, "新手手册").getParent()).performClick();
        Intent guide = nextStarted();
        assertEquals(BaseZmWebActivity.class.getName(), guide.getComponent().getClassName());
        // The guide opens the shared web screen, which gets its title as the h5_title extra.
        assertEquals("新手手册", guide.getStringExtra("h5_title"));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsShowsThePlaceholdersAndLeadsToLogin() {
        JsonObject account = signIn("13800000001");
        // With a token the server rejects, the app ends up signed out, as the wait below confirms.
        account.addProperty("token", "revoked");
        MainActivity main = openMine();
        waitUntil(() -> !AccountManager.getInstance().isLoggedIn());
        // Going to another tab and back makes the Mine tab show again after sign-out.
        tab(main, "学习").performClick();
        // a second tap on a view within 500 ms is filtered out
        settle(600);
        tab(main, "我的").performClick();
        settle(100);
        MineFragment mine = main.mineFragment;
        List<String> header = texts(mine.getView());
        // The signed-out placeholders are shown, and the text 学员0001 is not.
        assertTrue(header.toString(), header.containsAll(Arrays.asList("登录/注册", "登录查看")));
        assertFalse(header.toString(), header.contains("学员0001"));
        String login = name(LoginActivity.class);
        FragmentMineBinding binding = (FragmentMineBinding) mine.getBinding();
        assertEquals(login, opens(binding.topbar.iv_left));
        assertEquals(login, opens(binding.topbar.getIv_right2()));
        assertEquals(login, opens(binding.layoutStudyCoin));
        // Each entry that needs an account opens login instead.
        assertEquals(login, opensMenu(mine, "错题集"));
        // screens that need no account still open
        assertEquals(name(SysaRexActivity.class), opensMenu(mine, "作文"));
    }
}
