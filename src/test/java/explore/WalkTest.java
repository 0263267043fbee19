package explore;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import testsupport.AppTest;

public class WalkTest extends AppTest {
    static void show(String name, Activity a) {
        settle(1500);
        System.out.println("WALK " + name + " " + texts(a.getWindow().getDecorView()));
    }

    @Test
    public void walk() throws Exception {
        JsonObject me = signIn("13800000071");
        JsonObject other = server.addAccount("13800000072", "x");
        JsonArray contests = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("uuid", "c1"); c.addProperty("name", "春季作文大赛"); c.addProperty("image_url", "");
        c.addProperty("description", "描述"); c.addProperty("organizers", "DE教育"); c.addProperty("prize", "一等奖一名");
        c.addProperty("is_finish", 1);
        JsonArray ent = new JsonArray();
        JsonObject e1 = new JsonObject(); e1.add("userid", me.get("userid")); e1.addProperty("score", 80); ent.add(e1);
        JsonObject e2 = new JsonObject(); e2.add("userid", other.get("userid")); e2.addProperty("score", 90); ent.add(e2);
        c.add("entrants", ent);
        JsonArray win = new JsonArray(); win.add(other.get("userid")); c.add("winners", win);
        contests.add(c);
        server.state.add("contests", contests);
        JsonArray pks = new JsonArray();
        JsonObject pk = new JsonObject();
        pk.addProperty("uuid", "p1"); pk.addProperty("name", "三星PK"); pk.add("initiator", other.get("userid")); pk.addProperty("is_finish", 1);
        JsonArray pe = new JsonArray();
        JsonObject p1 = new JsonObject(); p1.add("userid", me.get("userid")); p1.addProperty("score", 5); p1.addProperty("join_time", "2024-05-01 10:00"); pe.add(p1);
        JsonObject p2 = new JsonObject(); p2.add("userid", other.get("userid")); p2.addProperty("score", 7); p2.addProperty("join_time", "2024-05-01 09:00"); pe.add(p2);
        pk.add("entrants", pe); pks.add(pk);
        server.state.add("pks", pks);

        for (String cls : new String[]{
                "com.mivotec.study.module.sign.SignRuleActivity",
                "com.mivotec.study.module.message.activity_message.ActivityMessageActivity",
                "com.mivotec.study.module.report.ReportEntranceActivity",
                "com.mivotec.study.module.report.pk.Report4PkActivity",
                "com.mivotec.study.module.report.contest.Report4ContestActivity",
                "com.mivotec.study.module.setting.SettingActivity",
                "com.mivotec.study.module.about.AboutUsActivity",
                "com.mivotec.study.module.personal_info.PersonalInfoActivity",
                "com.mivotec.study.module.study_coin.StudyCoinActivity",
                "com.mivotec.study.module.task_center.TaskCenterActivity",
                "com.mivotec.study.module.message.MessageEntranceActivity",
                "com.mivotec.study.module.medal.MedalActivity",
                "com.mivotec.study.module.feedback.FeedbackActivity",
        }) {
            try {
                Activity a = start(Class.forName(cls).asSubclass(Activity.class));
                show(cls.substring(cls.lastIndexOf('.') + 1), a);
            } catch (Throwable t) {
                System.out.println("WALK " + cls + " FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
        try {
            Activity d = start(com.mivotec.study.module.report.contest.ReportDetail4ContestActivity.class,
                new Intent().putExtra("uuid", "c1").putExtra("contest_title", "春季作文大赛"));
            show("ContestDetail", d);
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }
}
