package com.mivotec.study.module.personal_info;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.mivotec.study.module.mine.MineFragment;

import org.junit.Test;

import app.databinding2.PersonalInfoBindingImpl;
import app.quiz.dialog.InputTextDialog;
import testsupport.AppTest;
import testsupport.MineTab;

import static org.junit.Assert.assertEquals;

/** Personal info from the Mine tab: nickname and region changed, saved and shown. */
public class PersonalInfoTest extends AppTest {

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
        mine.getBinding().topbar.getIv_right().performClick();
        PersonalInfoActivity info = (PersonalInfoActivity) startNext();
        PersonalInfoBindingImpl binding = (PersonalInfoBindingImpl) info.getBinding();

        binding.mboundView3.performClick();
        InputTextDialog nickname = (InputTextDialog) latestDialog();
        nickname.getMBinding().etText.setText("小明同学");
        nickname.getMBinding().titleText.performClick();
        waitUntil(() -> !nickname.isShowing());
        assertEquals("小明同学", binding.mboundView4.getText().toString());
        assertEquals("小明同学", account.get("nickname").getAsString());

        binding.mboundView7.performClick();
        waitUntil(() -> latestDialog() != null && latestDialog() != nickname);
        Dialog picker = latestDialog();
        wheel(picker.getWindow().getDecorView()).setValue(1);
        MineTab.tap(picker.getWindow().getDecorView(), "确定");
        waitUntil(() -> "上海市 上海市".equals(binding.inviteCodeText.getText().toString()));
        assertEquals("上海市", account.get("province").getAsString());
        assertEquals("上海市", account.get("city").getAsString());

        info.finish();
        mine.onResume();
        waitUntil(() -> "小明同学".equals(mine.getBinding().hintText.getText().toString()));
    }
}
